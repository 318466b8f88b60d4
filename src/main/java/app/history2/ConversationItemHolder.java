/*
 * Keeps a conversation row's binding so the adapter can reach its views; the binding's root, cast
 * to ConstraintLayout, becomes the item view.
 */
package app.history2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ConversationItemBinding;

public final class ConversationItemHolder extends RecyclerView.ViewHolder {
public final ConversationItemBinding binding;

public ConversationItemHolder(ConversationItemBinding binding) {
super((ConstraintLayout) binding.root);
this.binding = binding;
}
}
