package app.deeplink;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.tasks.Task;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.OfflineLanguageSelection;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;

import java.util.ArrayList;
import java.util.List;

import bindings.KeyedLockMap;
import caching.CachePolicy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import views.ViewVisibilityUtils;

public final class OfflineLanguageAdapter extends RecyclerView.Adapter {
    public int selectedPosition = -1;

    public ArrayList models = new ArrayList<>();

    public final ArrayList pendingList = new ArrayList<>();

    public final OfflineLanguageSelection selection;

    public OfflineLanguageAdapter(OfflineLanguageSelection offlineLanguageSelection) {
        this.selection = offlineLanguageSelection;
    }

    public final void bindNotDownloaded(KeyedLockMap keyedLockMap) {
        ViewVisibilityUtils.show((ImageView) keyedLockMap.download);
        ViewVisibilityUtils.hide((ConstraintLayout) keyedLockMap.startProgress);
        ViewVisibilityUtils.hide((ImageView) keyedLockMap.downloadComplete);
    }

    public final void bindDownloading(KeyedLockMap keyedLockMap) {
        ViewVisibilityUtils.hide((ImageView) keyedLockMap.download);
        ViewVisibilityUtils.show((ConstraintLayout) keyedLockMap.startProgress);
        ViewVisibilityUtils.hide((ImageView) keyedLockMap.downloadComplete);
    }

    public final void bindDownloaded(KeyedLockMap binding) {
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
        OfflineLanguageViewHolder holder = (OfflineLanguageViewHolder) viewHolder;
        OfflineLanguageAdapter adapter = holder.adapter;
        CLanguageModel model = (CLanguageModel) adapter.models.get(position);
        KeyedLockMap binding = KeyedLockMap.bind(holder.itemView);
        ConstraintLayout root = (ConstraintLayout) binding.root;
        Integer flag = model != null ? Integer.valueOf(model.getFlag()) : null;
        ((RequestBuilder) Glide.with(root.getContext()).load(flag).d(CachePolicy.STANDARD)).into((ImageView) binding.flag);
        String name = model != null ? model.getName() : null;
        ((TextView) binding.name).setText(name);
        int screenCode = OfflineLanguageSelection.SCREEN_CODE;
        OfflineLanguageSelection offlineLanguageSelection = adapter.selection;
        List list = (List) offlineLanguageSelection.getViewModel().downloadedModels.getValue();
        if (list != null && CollectionsKt.contains((Iterable) list, model != null ? model.getKey() : null)) {
            adapter.bindDownloaded(binding);
            root.setClickable(true);
            root.setEnabled(true);
        } else {
            adapter.bindNotDownloaded(binding);
            root.setClickable(false);
            root.setEnabled(false);
        }
        if (offlineLanguageSelection.getViewModel().downloadTasks.containsKey(model != null ? model.getKey() : null)) {
            adapter.bindDownloading(binding);
            Task task = (Task) offlineLanguageSelection.getViewModel().downloadTasks.get(model != null ? model.getKey() : null);
            if (task != null) {
                task.addOnCompleteListener(new OfflineTaskCompleteListener(offlineLanguageSelection, model, adapter, binding, 0));
            }
        }
        CLanguageModel cLanguageModel = (CLanguageModel) offlineLanguageSelection.currentLanguage.getValue();
        boolean z = Intrinsics.areEqual(cLanguageModel != null ? cLanguageModel.getKey() : null, model != null ? model.getKey() : null) || adapter.selectedPosition == position;
        RadioButton radioButton = (RadioButton) binding.radio;
        radioButton.setChecked(z);
        radioButton.setOnCheckedChangeListener(new CheckedChangeHandler(1, adapter, holder));

        ItemClickListener itemClickListener = new ItemClickListener(offlineLanguageSelection, model, adapter, binding, holder, 1);

        ((ImageView) binding.download).setOnClickListener(itemClickListener);
        root.setOnClickListener(new RowClickListener(binding, offlineLanguageSelection, model, 0));
    }

    @Override 
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // offline language row layout
        KeyedLockMap binding = KeyedLockMap.bind(from.inflate(2131558591, null, false));
        return new OfflineLanguageViewHolder(this, binding);
    }
}
