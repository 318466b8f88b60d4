/*
 * Holds the word header row's binding and its WordAdapter, with binding.root as the item view.
 * Binding code uses them to fill the word, the phonetic and the three buttons.
 */
package dictionary;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.compat.TaskQueue;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final WordAdapter adapter;
    public final TaskQueue binding;

    public HeaderViewHolder(WordAdapter adapter, TaskQueue binding) {
        super((ConstraintLayout)binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
