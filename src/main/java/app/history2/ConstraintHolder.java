/*
 * Row holder for a ProcessorHub binding whose primary view must be a ConstraintLayout, while
 * LinearHolder casts that same field to LinearLayout.
 */
package app.history2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.support.ProcessorHub;

public final class ConstraintHolder extends RecyclerView.ViewHolder {
    public final ProcessorHub binding;

    public ConstraintHolder(ProcessorHub binding) {
        super((ConstraintLayout) binding.primary);
        this.binding = binding;
    }
}
