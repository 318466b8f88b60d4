/*
 * Backs the offline language list: it keeps every submitted language, shows only those whose name
 * contains the search text, and draws each row's flag, name, download state and radio selection.
 * submitList and setQuery both end by refiltering, which rebuilds models and carries the picked
 * language over by looking it up in the new list. Binding reads the activity's view model to learn
 * which model keys are downloaded and which have a download pending, then wires the radio, the
 * download icon and the row click. The radio and selectedPosition together decide which single row
 * shows as picked.
 */
package app.deeplink;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.OfflineLanguageSelection;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;

import java.util.ArrayList;
import java.util.List;

import languageitem.LanguageItemBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import app.feedback.ViewVisibilityUtils;

public final class OfflineLanguageAdapter extends RecyclerView.Adapter {
    /**
     * Position in models of the row the user picked, or -1 when there is none; while it is -1,
     * rows are checked by matching the activity's current language instead.
     */
    public int selectedPosition = -1;

    public ArrayList models = new ArrayList<>();

    public final ArrayList pendingList = new ArrayList<>();

    public final OfflineLanguageSelection selection;

    /** The search text; pendingList holds every language, models the ones whose name holds it. */
    public String query = "";

    public OfflineLanguageAdapter(OfflineLanguageSelection offlineLanguageSelection) {
        this.selection = offlineLanguageSelection;
    }

    public final void submitList(List list) {
        pendingList.clear();
        // A null list leaves the adapter empty, and reapplying the current query keeps the search
        // text in force over the new data.
        if (list != null) pendingList.addAll(list);
        setQuery(query);
    }

    public final void setQuery(String text) {
        query = text;
        // The picked item is captured as an object before the list changes, because its position
        // does not survive filtering.
        Object selected = selectedPosition >= 0 && selectedPosition < models.size() ? models.get(selectedPosition) : null;
        ArrayList filtered = new ArrayList<>();
        for (Object item : pendingList) {
            CLanguageModel model = (CLanguageModel) item;
            // Matching ignores case, so "fr" matches "French". text must not be null. An empty
            // text keeps every entry, nulls included; otherwise null entries drop out, and a model
            // with a null name throws NullPointerException.
            if (text.isEmpty() || (model != null && model.getName().toLowerCase().contains(text.toLowerCase()))) filtered.add(model);
        }
        models = filtered;
        // Example: models [English, French, German] with French picked at 1, then query "fr".
        // filtered is [French] and selectedPosition becomes 0. Had French been filtered out,
        // indexOf would give -1 and the current-language match would take over.
        selectedPosition = selected != null ? filtered.indexOf(selected) : -1;
        notifyDataSetChanged();
    }

    /**
     * Each of these three methods shows exactly one of the download icon, the progress layout and
     * the done icon, and hides the other two.
     */
    public final void bindNotDownloaded(LanguageItemBinding keyedLockMap) {
        ViewVisibilityUtils.show((ImageView) keyedLockMap.download);
        ViewVisibilityUtils.hide((ConstraintLayout) keyedLockMap.startProgress);
        ViewVisibilityUtils.hide((ImageView) keyedLockMap.downloadComplete);
    }

    public final void bindDownloading(LanguageItemBinding keyedLockMap) {
        ViewVisibilityUtils.hide((ImageView) keyedLockMap.download);
        ViewVisibilityUtils.show((ConstraintLayout) keyedLockMap.startProgress);
        ViewVisibilityUtils.hide((ImageView) keyedLockMap.downloadComplete);
    }

    public final void bindDownloaded(LanguageItemBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        ImageView imageView = (ImageView) binding.download;
        Intrinsics.checkNotNullExpressionValue(imageView, "download");
        ViewVisibilityUtils.hide(imageView);
        ConstraintLayout constraintLayout = (ConstraintLayout) binding.startProgress;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "startProgress");
        ViewVisibilityUtils.hide(constraintLayout);
        ImageView imageView2 = (ImageView) binding.downloadComplete;
        Intrinsics.checkNotNullExpressionValue(imageView2, "downloadComplete");
        ViewVisibilityUtils.show(imageView2);
    }

    @Override 
    public int getItemCount() {
        return this.models.size();
    }

    @Override 
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OfflineModelViewHolder holder = (OfflineModelViewHolder) viewHolder;
        OfflineLanguageAdapter adapter = holder.adapter;
        CLanguageModel model = (CLanguageModel) adapter.models.get(position);
        LanguageItemBinding binding = LanguageItemBinding.bind(holder.itemView);
        ConstraintLayout root = (ConstraintLayout) binding.root;
        Integer flag = model != null ? Integer.valueOf(model.getFlag()) : null;
        ((RequestBuilder) Glide.with(root.getContext()).load(flag).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into((ImageView) binding.flagImage);
        String name = model != null ? model.getName() : null;
        ((TextView) binding.nameText).setText(name);
        int screenCode = OfflineLanguageSelection.DEFAULT_MODE;
        OfflineLanguageSelection offlineLanguageSelection = adapter.selection;
        List list = (List) offlineLanguageSelection.getViewModel().getRemoteModelCodesLiveData().getValue();
        // Downloaded rows are enabled and clickable, and others are disabled. It is the disabled
        // state that later keeps the row click listener from firing, since setOnClickListener
        // makes a view clickable again but does not enable it.
        if (list != null && CollectionsKt.contains((Iterable) list, model != null ? model.getKey() : null)) {
            adapter.bindDownloaded(binding);
            root.setClickable(true);
            root.setEnabled(true);
        } else {
            adapter.bindNotDownloaded(binding);
            root.setClickable(false);
            root.setEnabled(false);
        }
        // A pending download replaces the icon state just set with the progress view, but leaves
        // the enabled state as it was.
        if (offlineLanguageSelection.getViewModel().getPendingDownloads().containsKey(model != null ? model.getKey() : null)) {
            adapter.bindDownloading(binding);
            Task task = (Task) offlineLanguageSelection.getViewModel().getPendingDownloads().get(model != null ? model.getKey() : null);
            if (task != null) {
                // When the pending download ends: its entry goes, and the row shows the result.
                task.addOnCompleteListener(done -> {
                    // Every bind of this row adds another listener to the same task, so remove
                    // returns the entry for only the first listener to run, which keeps the
                    // snackbar to one per download. The entry is removed whether or not the
                    // download worked.
                    boolean pending = offlineLanguageSelection.getViewModel().getPendingDownloads().remove(model != null ? model.getKey() : null) != null;
                    int current = holder.getAdapterPosition();
                    // The holder may since have been recycled for another language. The captured
                    // binding belongs to the holder's view, so it is redrawn only while that
                    // position still shows this very model object.
                    boolean sameRow = current != RecyclerView.NO_POSITION && current < adapter.models.size() && adapter.models.get(current) == model;
                    if (done.isSuccessful()) {
                        if (pending) {
                            Snackbar snackbar = ViewVisibilityUtils.showStyledSnackbar(offlineLanguageSelection.getBinding().getRoot(), offlineLanguageSelection.getString(2132017533, model != null ? model.getName() : null));
                            if (snackbar != null) snackbar.show();
                        }
                        if (sameRow) adapter.bindDownloaded(binding);
                    } else if (sameRow) {
                        adapter.bindNotDownloaded(binding);
                    }
                });
            }
        }
        CLanguageModel cLanguageModel = (CLanguageModel) offlineLanguageSelection.currentLanguage.getValue();
        // With no user pick, a row is checked when its key equals the current language's key, and
        // null on both sides also counts as equal; otherwise only the row at selectedPosition is
        // checked.
        boolean z = adapter.selectedPosition == -1 ? Intrinsics.areEqual(cLanguageModel != null ? cLanguageModel.getKey() : null, model != null ? model.getKey() : null) : adapter.selectedPosition == position;
        RadioButton radioButton = (RadioButton) binding.radioButton;
        radioButton.setChecked(z);
        // Checking a row unchecks the one checked before.
        radioButton.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                int previous = adapter.selectedPosition;
                adapter.selectedPosition = holder.getAdapterPosition();
                // Example: row 3 is picked, then row 5 is checked. selectedPosition becomes 5 and
                // the post rebinds row 3, which now draws unchecked because 3 is not 5. With no
                // earlier pick, the checked row came from the current-language match, whose
                // position is unknown, so every row rebinds.
                if (adapter.selectedPosition != previous) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (previous != -1) adapter.notifyItemChanged(previous);
                        else adapter.notifyDataSetChanged();
                    });
                }
            }
        });

        // The download icon asks first, then ModelRecentUpdater starts the model download.
        ((ImageView) binding.download).setOnClickListener(v -> {
            // A null model or name falls back to "en" for both title and message; Cancel has no
            // listener, so it only closes the dialog.
            String languageName = model != null && model.getName() != null ? model.getName() : "en";
            new AlertDialog.Builder(offlineLanguageSelection)
                    .setTitle(languageName)
                    .setMessage("Download " + languageName + " for offline translation?")
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> new ModelRecentUpdater(holder, adapter, offlineLanguageSelection, model, binding).invoke())
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        });
        // A downloaded row picks its language for forWhat (RecentModelSaver, on IO, not awaited) and
        // closes the screen, as ClickActionListener's action 0 does.
        root.setOnClickListener(v -> {
            // When the row was not already checked, this runs the radio's listener, so
            // selectedPosition is updated before the screen finishes. The save runs in a new scope
            // tied to no lifecycle, so finishing the activity does not cancel it.
            radioButton.setChecked(true);
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RecentModelSaver(offlineLanguageSelection, model, null));
            offlineLanguageSelection.finish();
        });
    }

    @Override 
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // offline language row layout
        LanguageItemBinding binding = LanguageItemBinding.bind(from.inflate(2131558591, viewGroup, false));
        return new OfflineModelViewHolder(this, binding);
    }
}
