/*
 * Holds the title and value text views for a non-boolean debug row; DebugAdapter assigns both
 * fields after inflating the row.
 */
package debug.ui;

import android.view.View;
import android.widget.TextView;

import viewholder.ChildViewHolder;

public final class TextPairViewHolder extends ChildViewHolder {
    public TextView title;
    public TextView value;

    public TextPairViewHolder(View view) {
        super(view);
    }
}
