/*
 * Shows offline language models as a list that mixes header rows and selectable language rows; a
 * model's version field decides the kind, with 1 meaning a language row and any other value a
 * header. items holds what is shown: updateList replaces it wholesale, and getFilter hands out a
 * new SearchFilter over this adapter. Tapping a language row runs onItemClick, which moves the
 * selection and reports the model to the PrefsHolder callbacks. The selection is kept as a
 * languageCode in selectedKey, not as a position.
 */
package app.history2;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge2.PrefsHolder;
import app.feedback.ViewVisibilityUtils;

import com.bumptech.glide.Glide;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CountryLibModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.OfflineModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.Utils;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class OfflineModelAdapter extends RecyclerView.Adapter implements Filterable {
    public final FragmentActivity activity;
    public final PrefsHolder callbacks;
    public final ArrayList<OfflineModel> allItems;
    public final ArrayList<OfflineModel> items;
    /**
     * It is null until the first tap. Because bind compares codes, not positions, the highlight
     * follows a model when the list is replaced or filtered.
     */
    public String selectedKey;

    public OfflineModelAdapter(FragmentActivity activity, PrefsHolder callbacks) {
        this.activity = activity;
        this.callbacks = callbacks;
        this.allItems = new ArrayList<>();
        this.items = new ArrayList<>();
    }

    /** Shows list in place of the current items. */
    public final void updateList(java.util.List<OfflineModel> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new SearchFilter(OfflineModelAdapter.this);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever rows move.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // version serves as the view type: onCreateViewHolder makes an OfflineItemHolder for 1 and
        // an OfflineHeaderHolder for anything else, and onBindViewHolder splits on the same value.
        return ((OfflineModel) this.items.get(position)).version;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        OfflineModel model = (OfflineModel) items.get(holder.getAdapterPosition());
        Log.d("View", "onBindViewHolder: type : " + model.version + "  :  name   : " + model.modelName + " : key : " + model.languageCode + ": cKey : " + model.filePath);

        if (model.version == 1) {
            OfflineItemHolder itemHolder = (OfflineItemHolder) holder;
            TextView textView = itemHolder.name;
            textView.setText(model.modelName);


            // Both branches set the same text color. The selected row differs by its background
            // and a visible check, while GONE on the other rows also removes the check's space.
            if (Intrinsics.areEqual(selectedKey, model.languageCode)) {
                itemHolder.container.setBackgroundResource(2131232576);
                itemHolder.flag.requestLayout();
                textView.setTextColor(activity.getColor(2131100660));
                itemHolder.check.setVisibility(View.VISIBLE);
            } else {
                itemHolder.container.setBackgroundResource(2131232573);
                textView.setTextColor(activity.getColor(2131100660));
                itemHolder.flag.requestLayout();
                itemHolder.check.setVisibility(View.GONE);
            }

            // With no entry for filePath, jId stays null and goes down the fallback Glide path below.
            CountryLibModel jModel = (CountryLibModel) Utils.Companion.countryLibDataList().get(model.filePath);
            Integer jId = null;
            if (jModel != null) {
                jId = jModel.regionId;

            }

            Log.i("TAG", "onBindViewHolder: ckey is :::: " + model.filePath + " and id is " + jId);

            // A region id of 0 falls back to the model's own image
            if (jId != null && jId != 0) {
                Glide.with(activity).load(jId).into(itemHolder.flag);
            } else {
                Glide.with(activity).load(model.sizeBytes).into(itemHolder.flag);
            }

            // The lambda captures this model and holder, so each bind rewires the row to the model
            // it now shows.
            itemHolder.itemView.setOnClickListener(view -> onItemClick(model, this, itemHolder));
            // Language rows end here; header rows continue, get only the model's name as their
            // title and have no click listener set here.
            return;
        }
        ((OfflineHeaderHolder) holder).title.setText(model.modelName);
    }

    /**
     * A language row was tapped (kind 3 of app.deeplink.ClickActionListener, which calls this): the
     * row becomes the selected one, the old and new rows are redrawn and the callbacks get the model.
     */
    public static void onItemClick(OfflineModel model, OfflineModelAdapter adapter, OfflineItemHolder holder) {
        // Set on every tap, whether or not the row was already selected.
        model.downloaded = true;
        FragmentActivity context = adapter.activity;
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        ViewVisibilityUtils.hideKeyboard(context, itemView);
        String oldKey = adapter.selectedKey;
        adapter.selectedKey = model.languageCode;
        // The new row is redrawn first. If the tapped row was already selected, the loop below
        // finds that same index, and the row is redrawn twice.
        adapter.notifyItemChanged(adapter.items.indexOf(model));
        ArrayList<OfflineModel> list = adapter.items;
        int i = 0;
        int oldIndex = -1;
        // Finds the first row whose languageCode equals the old key. Example: selectedKey held row
        // 2's code and row 5 is tapped, so row 5 is notified, the loop stops at i = 2, and row 2
        // is notified so its highlight clears.
        for (OfflineModel item : list) {
            if (Intrinsics.areEqual(item.languageCode, oldKey)) {
                oldIndex = i;
                break;
            }
            i = i + 1;
        }
        // -1 means the old key matched no current row, for instance after a filter removed it, so
        // nothing more is redrawn.
        if (oldIndex >= 0)
            adapter.notifyItemChanged(oldIndex);

        adapter.callbacks.onClick(model.modelName, model.sizeBytes, model.languageCode,
                model.filePath);
    }

    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder holder;
        if (viewType == 1) {
            View rowView = LayoutInflater.from(parent.getContext()).inflate(2131558779, parent, false);
            parent.getContext();
            holder = new OfflineItemHolder(rowView);
        } else {
            View rowView2 = LayoutInflater.from(parent.getContext()).inflate(2131558590, parent, false);
            parent.getContext();
            holder = new OfflineHeaderHolder(rowView2);
        }
        return holder;
    }
}
