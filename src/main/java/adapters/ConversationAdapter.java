package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.history2.TitleIconHolder;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.SavedChat;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.room.ConversationName;

import java.util.List;

/**
 * The saved conversations of SavedChat, one row per Conversations name: a click on the row opens the
 * conversation, the more button opens the rename/share/delete menu. The list is kept by reference.
 */
public final class ConversationAdapter extends RecyclerView.Adapter<TitleIconHolder> {
    public final Context context;
    public final List items;
    public final SavedChat onConversationClick;

    public ConversationAdapter(Context context, List items, SavedChat onConversationClick) {
        this.context = context;
        this.items = items;
        this.onConversationClick = onConversationClick;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public TitleIconHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TitleIconHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saved_chat, parent, false));
    }

    @Override
    public void onBindViewHolder(TitleIconHolder holder, int position) {
        ConversationName item = (ConversationName) this.items.get(position);
        holder.title.setText(item.name);
        holder.itemView.setOnClickListener(v -> this.onConversationClick.openChat(item.name));
        holder.itemView.findViewById(R.id.btn_more_options_history).setOnClickListener(v ->
                this.onConversationClick.optionMenuEvent(holder.getAdapterPosition(), item.name));
    }
}
