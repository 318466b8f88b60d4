package app.ui.translate;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.translation.LiveDataObserverAdapter;



import app.ui.binding.ItemBinding;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;


import kotlin.NoWhenBranchMatchedException;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.DirectChatFragment.DirectMessageFragment;

import java.util.List;
import kotlinx.coroutines.BuildersKt;

public final class ChatListAdapter extends RecyclerView.Adapter {

    public final List<TabItem> items;
    public final Context context;
    public final TabsViewModel viewModel;
    public final DirectMessageFragment lifecycleOwner;
    public String currentLanguage;

    public ChatListAdapter(DirectMessageFragment lifecycleOwner, Context context, List<TabItem> items, TabsViewModel viewModel) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.items = items;
        this.context = context;
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.currentLanguage = "";
    }

    public int getItemCount() { return items.size(); }

    public int getItemViewType(int position) {
        TabItem item = (TabItem) items.get(position);
        if (item instanceof Tab1Item) return 0;
        if (item instanceof Tab2Item) return 1;
        throw new NoWhenBranchMatchedException();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemBinding binding;
        Intrinsics.checkNotNullParameter(holder, "holder");
        TabItem item = (TabItem) items.get(position);
        if (item instanceof Tab1Item) {
            Tab1ViewHolder tab1Holder = (Tab1ViewHolder) holder;
            viewModel.countryState.observe(this.lifecycleOwner, new LiveDataObserverAdapter(new CountryCallback(tab1Holder.binding, this)));
            tab1Holder.binding.countrySelector.setOnClickListener(new CountryClickListener(this, 0));
            tab1Holder.binding.actionButton.setOnClickListener(new SendClickListener(11, tab1Holder.binding, this));
            Ref.BooleanRef collectionState = new Ref.BooleanRef();
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.lifecycleOwner);
            scope.launchWhenStarted(new SearchCollectorJob(this, collectionState, tab1Holder.binding, null));
            tab1Holder.binding.messageInput.addTextChangedListener(new MessageWatcher(collectionState, viewModel.translatedText, tab1Holder.binding));
            binding = tab1Holder.binding;
        } else {
            if (!(item instanceof Tab2Item)) throw new NoWhenBranchMatchedException();
            Tab2ViewHolder tab2Holder = (Tab2ViewHolder) holder;
            viewModel.countryState.observe(this.lifecycleOwner, new LiveDataObserverAdapter(new CountryCallback(tab2Holder.binding, this)));
            tab2Holder.binding.actionButton.setOnClickListener(new SendClickListener(12, tab2Holder.binding, this));
            tab2Holder.binding.countrySelector.setOnClickListener(new CountryClickListener(this, 1));
            Ref.BooleanRef collectionState2 = new Ref.BooleanRef();
            LifecycleCoroutineScope scope2 = LifecycleOwnerKt.getLifecycleScope(this.lifecycleOwner);
            scope2.launchWhenStarted(new MessageCollectorJob(this, collectionState2, tab2Holder.binding, null));
            tab2Holder.binding.messageInput.addTextChangedListener(new MessageWatcher(collectionState2, viewModel.sourceText, tab2Holder.binding));
            binding = tab2Holder.binding;
        }
        android.view.ViewGroup.LayoutParams layoutParams = binding.root.getLayoutParams();
        layoutParams.width = -1;
        layoutParams.height = -1;
        binding.root.setLayoutParams(layoutParams);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        switch (viewType) {
            case 0:
                return new Tab1ViewHolder(ItemBinding.inflateTab1(LayoutInflater.from(parent.getContext()), parent));
            case 1:
                return new Tab2ViewHolder(ItemBinding.inflateTab2(LayoutInflater.from(parent.getContext()), parent));
            default:
                throw new IllegalArgumentException("Invalid ViewType");
        }
    }
}
