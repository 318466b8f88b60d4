/*
 * RecyclerView adapter that lists language models for DataViewActivity, each row showing a flag, a
 * name and a download indicator in one of three states. onBindViewHolder picks the state from the
 * shared data view model: languages whose key is in the selected-keys list show as complete and
 * enabled, others as idle and disabled, and keys with a pending download task show progress and
 * get a completion handler attached.
 */
package app.deeplink;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.tasks.Task;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.DataViewActivity;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ClickHandler;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.collections.CollectionsKt;
import util.KeyedLockMap;
import viewmodel.ViewModelFactory;
import views.ViewVisibilityUtils;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public final DataViewActivity activity;
    public final ArrayList<CLanguageModel> items;
    public int selectedPosition;

    public LanguageAdapter(DataViewActivity dataViewActivity) {
        this.activity = dataViewActivity;
        this.selectedPosition = -1;
        this.items = new ArrayList<>();
        new ArrayList();
    }

    /**
     * Each of the three state helpers shows exactly one of the download icon, the progress layout
     * and the completion icon and hides the other two, so one call fully replaces whatever state a
     * recycled row had.
     */
    public final void bindIdleState(KeyedLockMap binding) {
        ViewVisibilityUtils.show((ImageView) binding.download);
        ViewVisibilityUtils.hide((ConstraintLayout) binding.startProgress);
        ViewVisibilityUtils.hide((ImageView) binding.downloadComplete);
    }

    public final void bindProgressState(KeyedLockMap binding) {
        ViewVisibilityUtils.hide((ImageView) binding.download);
        ViewVisibilityUtils.show((ConstraintLayout) binding.startProgress);
        ViewVisibilityUtils.hide((ImageView) binding.downloadComplete);
    }

    public final void bindCompleteState(KeyedLockMap binding) {
        ViewVisibilityUtils.hide((ImageView) binding.download);
        ViewVisibilityUtils.hide((ConstraintLayout) binding.startProgress);
        ViewVisibilityUtils.show((ImageView) binding.downloadComplete);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        LanguageAdapter adapter = languageViewHolder.adapter;
        CLanguageModel item = adapter.items.get(i);
        // The row binding is rebuilt from the holder's itemView on each bind rather than taken
        // from the holder's stored binding.
        KeyedLockMap binding = KeyedLockMap.bind(languageViewHolder.itemView);
        View root = (ConstraintLayout) binding.root;
        RequestManager requestManager = Glide.with(root.getContext());
        // With a null item both the load argument and the name text are null; disk caching is
        // turned off for the flag image.
        requestManager.load(item != null ? Integer.valueOf(item.getFlag()) : null)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into((ImageView) binding.flagImage);
        ((TextView) binding.nameText).setText(item != null ? item.getName() : null);
        List list = (List) ViewModelFactory.getDataViewModel().selectedKeysLiveData.d();
        // Membership decides both the icon state and whether the row responds: selected languages
        // are clickable and enabled, the rest disabled. A null list counts as not selected.
        if (list != null && CollectionsKt.contains((Iterable) list, item != null ? item.getKey() : null)) {
            adapter.bindCompleteState(binding);
            root.setClickable(true);
            root.setEnabled(true);
        } else {
            adapter.bindIdleState(binding);
            root.setClickable(false);
            root.setEnabled(false);
        }
        // This check runs after the selection check, so a pending download overrides the complete
        // or idle icons while keeping the enabled state set above.
        if (ViewModelFactory.getDataViewModel().downloadTasks.containsKey(item != null ? item.getKey() : null)) {
            adapter.bindProgressState(binding);
            Task task = (Task) ViewModelFactory.getDataViewModel().downloadTasks.get(item != null ? item.getKey() : null);
            if (task != null) {
                task.addOnCompleteListener(new TaskCompleteHandler(item, adapter, binding, 0));
            }
        }
        // Listeners are set again on each bind so a recycled row does not keep handlers tied to
        // its previous item; the download icon and the whole row get separate click handlers.
        CheckedChangeHandler checkedChangeHandler = new CheckedChangeHandler(0, adapter, languageViewHolder);
        ((RadioButton) binding.radioButton).setOnCheckedChangeListener(checkedChangeHandler);
        DataViewActivity activity = adapter.activity;
        ItemClickListener itemClickHandler = new ItemClickListener(activity, item, adapter, binding, languageViewHolder, 0);
        ((ImageView) binding.download).setOnClickListener(itemClickHandler);
        root.setOnClickListener(new ClickHandler(1, binding, activity));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Rows are inflated with no parent and not attached, and the resulting binding is handed
        // to the holder.
        return new LanguageViewHolder(this, KeyedLockMap.bind(LayoutInflater.from(parent.getContext()).inflate(2131558591, null, false)));
    }
}
