/*
 * Shows debug entries in a RecyclerView as expandable groups. Each group has a header row that
 * toggles it and child rows showing a key with either a checkbox or a text value. Two TaskRouter
 * objects share state: items holds the group list plus a per-group expanded flag array, and
 * selection wraps items and this adapter to expand or collapse groups. Each flat position is
 * mapped through items to a group, child index and row type, which drives both view-type choice
 * and binding. When editable, toggling a checkbox saves straight to shared preferences, and
 * tapping a text row opens a dialog to edit its value.
 */
package debug.ui;

import app.hub.MultiHolder;
import app.shared.TaskRouter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.preference.ui.debug.DebugActivity;

import debugactions.SaveEntryListener;

import debugentries.DebugEntry;

import dialogparams.DialogParams;

import dialogs.DialogBuilder;

import enumutil.EnumOrdinals;

import expandable.ExpandableGroup;
import expandable.ItemPosition;

import java.util.ArrayList;

import viewholder.ChildViewHolder;

public final class DebugAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * items.primary is the ArrayList of ExpandableGroup objects and items.secondary is a boolean
     * array with one expanded flag per group, indexed like the list; every lookup here casts these
     * two fields.
     */
    public TaskRouter items;
    /**
     * selection.secondary points to items and selection.primary to this adapter; header taps and
     * updateSelection expand or collapse groups through it.
     */
    public TaskRouter selection;
    public final DebugActivity activity;
    /**
     * When false, checkboxes are not clickable and text rows get no click listener, so the list is
     * read-only.
     */
    public final boolean editable;

    public DebugAdapter(ArrayList arrayList, DebugActivity debugActivity, boolean editable) {
        TaskRouter itemsRouter = new TaskRouter(5);
        itemsRouter.primary = arrayList;
        // The flag array is sized once from the list it shares, so the list must not grow
        // afterwards or flag lookups for new groups throw ArrayIndexOutOfBoundsException.
        itemsRouter.secondary = new boolean[arrayList.size()];
        // Every group starts collapsed.
        for (int i = 0; i < arrayList.size(); i++) {
            ((boolean[]) itemsRouter.secondary)[i] = false;
        }
        this.items = itemsRouter;
        TaskRouter selectionRouter = new TaskRouter(4);
        selectionRouter.secondary = itemsRouter;
        selectionRouter.primary = this;
        this.selection = selectionRouter;
        this.activity = debugActivity;
        this.editable = editable;
    }

    /**
     * Walks flat positions from groupCount minus 1 down to 0. Each position whose group is
     * collapsed has that group expanded through selection, and the list refreshes at the end.
     */
    public final void updateSelection() {
        for (int size = ((ArrayList) this.items.primary).size() - 1; size >= 0; size--) {
            TaskRouter selectionRouter = this.selection;
            if (((boolean[]) ((TaskRouter) selectionRouter.secondary).secondary)[((TaskRouter) selectionRouter.secondary).findStateForPosition(size).groupIndex]) {
                // The first position that falls in an expanded group ends the method here, which
                // also skips notifyDataSetChanged.
                return;
            }
            ItemPosition position = ((TaskRouter) selectionRouter.secondary).findStateForPosition(size);
            if (((boolean[]) ((TaskRouter) selectionRouter.secondary).secondary)[position.groupIndex]) {
                selectionRouter.onChildRemoved(position);
            } else {
                selectionRouter.onChildInserted(position);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // The row total is the sum of getGroupSize over every group index, e.g. groups of sizes 1
        // and 4 give 5.
        int i = 0;
        int i2 = 0;
        while (i2 < ((ArrayList) this.items.primary).size()) {
            i += this.items.getGroupSize(i2);
            i2++;
        }
        return i;
    }

    @Override
    public final int getItemViewType(int i) {
        TaskRouter router = this.items;
        // Resolves the flat position to a group index, a child index and a row type.
        ItemPosition position = router.findStateForPosition(i);
        ExpandableGroup group = (ExpandableGroup) ((ArrayList) router.primary).get(position.groupIndex);
        int type = position.type;
        // Types other than 1 come back unchanged, with type 2 read again from a second lookup of
        // the same position; onCreateViewHolder accepts only 2, 3 and 4 and throws for any other.
        if (type != 1) {
            if (type != 2) {
                return type;
            }
            return this.items.findStateForPosition(i).type;
        }
        // child rows: boolean entries use the checkbox layout
        return ((DebugEntry) group.items.get(position.childIndex)).type == 1 ? 4 : 3;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TaskRouter router = this.items;
        ItemPosition position = router.findStateForPosition(i);
        ExpandableGroup group = (ExpandableGroup) ((ArrayList) router.primary).get(position.groupIndex);
        // Header rows only get the group title set.
        if (getItemViewType(i) == 2) {
            ClickableViewHolder itemViewHolder = (ClickableViewHolder) viewHolder;
            TaskRouter selectionRouter = this.selection;
            itemViewHolder.getClass();
            itemViewHolder.titleView.setText(group.title);
            boolean expanded = ((boolean[]) ((TaskRouter) selectionRouter.secondary).secondary)[((ArrayList) ((TaskRouter) selectionRouter.secondary).primary).indexOf(group)];
        } else {
            int itemViewType = getItemViewType(i);
            switch (itemViewType) {
            case 3:
            case 4:
                // These casts match because getItemViewType chose layout 4 or 3 from the same
                // entry type tested below.
                ChildViewHolder holder = (ChildViewHolder) viewHolder;
                int childIndex = position.childIndex;
                DebugEntry entry = (DebugEntry) group.items.get(childIndex);
                if (entry.type == 1) {
                    CheckableViewHolder checkableHolder = (CheckableViewHolder) holder;
                    checkableHolder.title.setText(entry.key);
                    CheckBox checkBox = checkableHolder.checkBox;
                    // A type-1 entry must hold a Boolean value, or this cast throws
                    // ClassCastException.
                    checkBox.setChecked(((Boolean) entry.value).booleanValue());
                    if (this.editable) {
                        checkBox.setClickable(true);
                        // The tag lets onClick recover the entry from the checkbox view it is
                        // given.
                        checkBox.setTag(entry);
                        checkBox.setOnClickListener(this);
                    } else {
                        checkBox.setClickable(false);
                    }
                } else {
                    TextPairViewHolder textPairHolder = (TextPairViewHolder) holder;
                    textPairHolder.title.setText(entry.key);
                    // Concatenation turns any value, null included, into text.
                    textPairHolder.value.setText(entry.value + "");
                    if (this.editable) {
                        // Editable values get a different text color, and the whole row, not only
                        // the value, becomes the click target carrying the entry as its tag.
                        textPairHolder.value.setTextColor(-1);
                        holder.itemView.setTag(entry);
                        holder.itemView.setOnClickListener(this);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // Each view routed here was tagged with a DebugEntry in onBindViewHolder; an untagged view
        // would leave entry null, and the next line would throw NullPointerException.
        final DebugEntry entry = (DebugEntry) view.getTag();
        int type = entry.type;
        String key = entry.key;
        DebugActivity debugActivity = this.activity;
            // An ordinal of 0 is handled as a checkbox toggle below; any other ordinal opens a
            // text edit dialog.
            if (EnumOrdinals.ordinal(type) != 0) {
                // Without an activity, no dialog is shown and nothing changes.
                if (debugActivity != null) {
                    // The dialog and its inflater use the activity held by the helper as context.
                    DebugActivity debugActivity2 = (DebugActivity) debugActivity.helper.activity;
                    DialogBuilder materialAlertDialogBuilder = new DialogBuilder(debugActivity2);
                    View inflate = LayoutInflater.from(debugActivity2).inflate(2131558520, (ViewGroup) null);
                    final EditText editText = (EditText) inflate.findViewById(2131363575);
                    ((TextView) inflate.findViewById(2131362654)).setText(entry.key);
                    // The field is prefilled with the entry's current value as text.
                    editText.setText(String.valueOf(entry.value));
                    ((DialogParams) materialAlertDialogBuilder.params).view = inflate;
                    // Save passes the activity, entry and edit field to SaveEntryListener, which
                    // handles the new text; Cancel gets no listener.
                    SaveEntryListener saveListener
                            = new SaveEntryListener(debugActivity2,
                            entry,
                            editText);
                    DialogParams dialogParams = (DialogParams) materialAlertDialogBuilder.params;
                    dialogParams.positiveText = "Save";
                    dialogParams.positiveListener = saveListener;
                    ((DialogParams) materialAlertDialogBuilder.params).negativeText = "Cancel";
                    materialAlertDialogBuilder.create().show();
                    return;
                }
                return;
            }
            // In this branch the clicked view is the checkbox itself, tagged in onBindViewHolder.
            CheckBox checkBox = (CheckBox) view;
            if (debugActivity != null) {
                // By the time the click listener runs, the checkbox has already toggled, so
                // isChecked is the new value.
                boolean isChecked = checkBox.isChecked();
                debugActivity.helper.getClass();
                ((Context) MultiHolder.getInstance().first).getSharedPreferences(entry.prefsName, 0).edit().putBoolean(key, isChecked).apply();
                // Updating the entry as well keeps a later rebind of this row in step with the
                // saved value.
                entry.value = Boolean.valueOf(isChecked);
            }
        }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ChildViewHolder viewHolder = null;
        // A header holder is its own click listener and keeps a back-reference to this adapter for
        // toggling.
        if (i == 2) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558773, viewGroup, false);
            ClickableViewHolder clickableHolder = new ClickableViewHolder(inflate);
            inflate.setOnClickListener(clickableHolder);
            clickableHolder.titleView = (TextView) inflate.findViewById(2131363144);
            clickableHolder.adapter = this;
            return clickableHolder;
        } else if (i == 3 || i == 4) {
            switch (i) {
            case 3:
                View textPairView = LayoutInflater.from(viewGroup.getContext()).inflate(2131558772, viewGroup, false);
                TextPairViewHolder textPairHolder = new TextPairViewHolder(textPairView);
                viewHolder = textPairHolder;
                textPairHolder.title = (TextView) textPairView.findViewById(2131362653);
                textPairHolder.value = (TextView) textPairView.findViewById(2131363574);
                return viewHolder;
            case 4:
                View checkableView = LayoutInflater.from(viewGroup.getContext()).inflate(2131558771, viewGroup, false);
                CheckableViewHolder checkableHolder = new CheckableViewHolder(checkableView);
                viewHolder = checkableHolder;
                checkableHolder.title = (TextView) checkableView.findViewById(2131362653);
                checkableHolder.checkBox = (CheckBox) checkableView.findViewById(2131363574);
                return viewHolder;
            }
            return viewHolder;
        } else {
            // Any view type other than 2, 3 or 4 is rejected, so getItemViewType must never
            // produce one.
            throw new IllegalArgumentException("viewType is not valid");
        }
    }
}
