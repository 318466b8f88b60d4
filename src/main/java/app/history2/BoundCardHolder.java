/*
 * Row holder for a TaskQueue binding; its root field must be a CardView, or the constructor's cast
 * throws.
 */
package app.history2;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.compat.TaskQueue;

public final class BoundCardHolder extends RecyclerView.ViewHolder {
    public final TaskQueue binding;

    public BoundCardHolder(TaskQueue binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}
