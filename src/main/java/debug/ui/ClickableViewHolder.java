/*
 * Row holder for a group header that is its own click listener. A tap asks the adapter's selection
 * router to collapse or expand the group under the tapped position.
 */
package debug.ui;

import app.shared.TaskRouter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import expandable.ItemPosition;

public final class ClickableViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Set by DebugAdapter.onCreateViewHolder; while it is null, taps do nothing.
     */
    public DebugAdapter adapter;
    public TextView titleView;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DebugAdapter debugAdapter = this.adapter;
        if (debugAdapter != null) {
            // This is a flat adapter position, which the item router maps to a group index before
            // the group's expanded flag is read.
            int adapterPosition = getAdapterPosition();
            TaskRouter selection = debugAdapter.selection;
            ItemPosition position = ((TaskRouter) selection.secondary).findStateForPosition(adapterPosition);
            // expanded groups collapse, collapsed ones expand
            if (((boolean[]) ((TaskRouter) selection.secondary).secondary)[position.groupIndex]) {
                selection.onChildRemoved(position);
            } else {
                selection.onChildInserted(position);
            }
        }
    }

    public ClickableViewHolder(View view) {
        super(view);
    }
}
