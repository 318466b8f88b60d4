/*
 * Adapts a list of two kinds of tab items to pages in a RecyclerView, each page with a message
 * input, a country selector and an action button. getItemViewType maps the item class to a view
 * type, onCreateViewHolder inflates the matching layout, and onBindViewHolder wires the page to
 * the shared TabsViewModel. Each bind registers a country observer, a coroutine collector and a
 * text watcher. These are recorded per holder in three maps, so the next bind of that holder can
 * undo them first through releaseBinding.
 */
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import android.text.TextWatcher;
import android.widget.TextView;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

public final class ChatListAdapter extends RecyclerView.Adapter {

    public final List<TabItem> items;
    public final Context context;
    public final TabsViewModel viewModel;
    public final DirectMessageFragment lifecycleOwner;
    public String currentLanguage;
    /**
     * Keyed by holder, these maps hold what the last bind registered, so a recycled holder can
     * detach it; each bind replaces the entry.
     */
    private final Map<RecyclerView.ViewHolder, LiveDataObserverAdapter> countryObservers = new HashMap<>();
    private final Map<RecyclerView.ViewHolder, Job> collectorJobs = new HashMap<>();
    private final Map<RecyclerView.ViewHolder, TextWatcher> messageWatchers = new HashMap<>();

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

    /**
     * Undoes the previous bind of this holder: the observer leaves countryState, the collector job
     * is cancelled with the default cause, and the watcher is removed from the input. On a
     * holder's first bind all three lookups return null and nothing happens.
     */
    private void releaseBinding(RecyclerView.ViewHolder holder, TextView messageInput) {
        LiveDataObserverAdapter observer = countryObservers.remove(holder);
        if (observer != null) viewModel.countryState.removeObserver(observer);
        Job job = collectorJobs.remove(holder);
        if (job != null) job.cancel((CancellationException) null);
        TextWatcher watcher = messageWatchers.remove(holder);
        if (watcher != null) messageInput.removeTextChangedListener(watcher);
    }

    public int getItemViewType(int position) {
        // Type 0 for Tab1Item and type 1 for Tab2Item must stay in step with onCreateViewHolder;
        // any other TabItem subclass throws.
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
            // Releasing before registering keeps one observer, one job and one watcher per holder;
            // without it a recycled page would keep reacting to its previous bind as well.
            releaseBinding(holder, tab1Holder.binding.messageInput);
            LiveDataObserverAdapter countryObserver = new LiveDataObserverAdapter(new CountryCallback(tab1Holder.binding, this));
            // Observing with the fragment as owner also drops the observer when that lifecycle is
            // destroyed.
            viewModel.countryState.observe(this.lifecycleOwner, countryObserver);
            countryObservers.put(holder, countryObserver);
            tab1Holder.binding.countrySelector.setOnClickListener(new CountryClickListener(this, 0));
            tab1Holder.binding.actionButton.setOnClickListener(new SendClickListener(11, tab1Holder.binding, this));
            // One flag object is shared by the collector job and the watcher below, so both see
            // the same value.
            Ref.BooleanRef collectionState = new Ref.BooleanRef();
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.lifecycleOwner);
            // launchWhenStarted suspends the block while the fragment's lifecycle is below
            // STARTED, and the block ends with the lifecycle scope.
            collectorJobs.put(holder, scope.launchWhenStarted(new SearchCollectorJob(this, collectionState, tab1Holder.binding, null)));
            // The first tab's watcher is given translatedText, while the second tab's is given
            // sourceText.
            MessageWatcher watcher = new MessageWatcher(collectionState, viewModel.translatedText, tab1Holder.binding);
            tab1Holder.binding.messageInput.addTextChangedListener(watcher);
            messageWatchers.put(holder, watcher);
            binding = tab1Holder.binding;
        } else {
            if (!(item instanceof Tab2Item)) throw new NoWhenBranchMatchedException();
            Tab2ViewHolder tab2Holder = (Tab2ViewHolder) holder;
            releaseBinding(holder, tab2Holder.binding.messageInput);
            LiveDataObserverAdapter countryObserver2 = new LiveDataObserverAdapter(new CountryCallback(tab2Holder.binding, this));
            viewModel.countryState.observe(this.lifecycleOwner, countryObserver2);
            countryObservers.put(holder, countryObserver2);
            tab2Holder.binding.actionButton.setOnClickListener(new SendClickListener(12, tab2Holder.binding, this));
            tab2Holder.binding.countrySelector.setOnClickListener(new CountryClickListener(this, 1));
            Ref.BooleanRef collectionState2 = new Ref.BooleanRef();
            LifecycleCoroutineScope scope2 = LifecycleOwnerKt.getLifecycleScope(this.lifecycleOwner);
            collectorJobs.put(holder, scope2.launchWhenStarted(new MessageCollectorJob(this, collectionState2, tab2Holder.binding, null)));
            MessageWatcher watcher2 = new MessageWatcher(collectionState2, viewModel.sourceText, tab2Holder.binding);
            tab2Holder.binding.messageInput.addTextChangedListener(watcher2);
            messageWatchers.put(holder, watcher2);
            binding = tab2Holder.binding;
        }
        android.view.ViewGroup.LayoutParams layoutParams = binding.root.getLayoutParams();
        // -1 is MATCH_PARENT, so each page fills the RecyclerView in both directions.
        layoutParams.width = -1;
        layoutParams.height = -1;
        binding.root.setLayoutParams(layoutParams);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The view type comes from getItemViewType; any unknown value throws.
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
