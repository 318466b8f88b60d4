/*
 * Wraps a RecentItemBinding and uses its root as the item view; ConversationActionListener reads
 * this holder's position.
 */
package app.history2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecentItemBinding;

public final class RecentItemHolder extends RecyclerView.ViewHolder {
public final RecentItemBinding binding;

public RecentItemHolder(RecentItemBinding binding) {
super(binding.root);
this.binding = binding;
}
}
