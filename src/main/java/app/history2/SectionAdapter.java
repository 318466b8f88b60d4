/*
 * Shows conversation history grouped into sections, each a title taken from the model's timestamp
 * above a nested vertical list of that section's records. onCreateViewHolder checks for the nested
 * RecyclerView and the title view before wrapping them in a SectionBinding. onBindViewHolder then
 * gives the nested list a fresh ConversationListAdapter over item.data, with one callbacks object
 * shared by all sections.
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

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.VoiceConversationHistory;

import model.VoiceConversationMainModel;

import java.util.List;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class SectionAdapter extends RecyclerView.Adapter {
    public Context context;
    public final List items;
    public final VoiceConversationHistory callbacks;

    /**
     * callbacks is not checked here, but the ConversationListAdapter constructor checks it, so a
     * null value throws on the first bind instead.
     */
    public SectionAdapter(List list, VoiceConversationHistory voiceTranslationCallbacks) {
        Intrinsics.checkNotNullParameter(list, "items");
        this.items = list;
        this.callbacks = voiceTranslationCallbacks;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder abstractViewHolder, int i) {
        SectionHolder holder = (SectionHolder) abstractViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        VoiceConversationMainModel item = (VoiceConversationMainModel) this.items.get(i);
        SectionBinding binding = holder.binding;
        binding.title.setText(item.timestamp);
        // Orientation 1 is vertical and the list is not reversed; a new manager and adapter
        // replace any left on a recycled holder.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.itemView.getContext(), 1, false);
        RecyclerView recyclerView = binding.list;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(new ConversationListAdapter(item.data, this.callbacks));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        context = parent.getContext();
        View inflate = from.inflate(2131558613, parent, false);
        // i2 tracks the view being looked up, so the exception after the checks names whichever id
        // was missing first.
        int i2 = 2131363166;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131363166);
        if (recyclerView != null) {
            i2 = 2131363558;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363558);
            if (textView != null) {
                return new SectionHolder(new SectionBinding((ConstraintLayout) inflate, recyclerView, textView));
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
