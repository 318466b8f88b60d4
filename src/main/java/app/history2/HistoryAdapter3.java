/*
 * Binds one section per TimestampData: the title shows its timestamp, and its nested RecyclerView
 * gets a fresh reverse vertical LinearLayoutManager and a fresh HistoryItemAdapter over the
 * section's data. Section views come from badge_layout, whose list and title views are checked
 * when the holder is created, failing early with a NullPointerException that names the missing id.
 */
package app.history2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SectionBinding;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.History;

import model.TimestampData;

import java.util.ArrayList;
import java.util.List;
import androidx.viewbinding.ViewBindings;

/**
 * Outer history list with one section per TimestampData. Each section has its own nested
 * HistoryItemAdapter.
 */
public final class HistoryAdapter3 extends RecyclerView.Adapter {
    public final History fragment;
    public final List items;
    /**
     * Set from the parent each time a holder is created, so it is null until the first
     * onCreateViewHolder call.
     */
    public Context context;
    public final History history;

    /**
     * The two History arguments are passed separately to every nested HistoryItemAdapter.
     */
    public HistoryAdapter3(History fragContext, List items, History history) {
        this.fragment = fragContext;
        this.items = items;
        this.history = history;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryGroupHolder historyGroupHolder = (HistoryGroupHolder) holder;
        TimestampData timestampData = (TimestampData) this.items.get(position);
        SectionBinding binding = historyGroupHolder.binding;
        binding.title.setText(timestampData.timestamp);
        // vertical list in reverse order
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(historyGroupHolder.itemView.getContext(), 1, true);
        RecyclerView recyclerView = binding.list;
        recyclerView.setLayoutManager(linearLayoutManager);
        // The nested adapter gets the holder's adapter position at bind time, not the position
        // parameter.
        int adapterPosition = historyGroupHolder.getAdapterPosition();
        ArrayList entries = timestampData.data;
        History historyListener = this.history;
        History hostFragment = this.fragment;
        // Each bind replaces the recycled holder's manager and adapter, so nothing from the row's
        // previous section carries over, at the cost of rebuilding the nested list every time.
        recyclerView.setAdapter(new HistoryItemAdapter(hostFragment, entries, historyListener, adapterPosition));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        this.context = parent.getContext();
        View view = inflater.inflate(R.layout.badge_layout, parent, false);
        // missingId follows the lookup in progress, so the exception names the first id not found:
        // if the list is found but the title is not, it reports R.id.size.
        int missingId = R.id.ads_fragment;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.ads_fragment);
        if (recyclerView != null) {
            missingId = R.id.size;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.size);
            if (textView != null) {
                return new HistoryGroupHolder(new SectionBinding((ConstraintLayout) view, recyclerView, textView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
