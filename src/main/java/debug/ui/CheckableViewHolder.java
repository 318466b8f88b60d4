/*
 * Holds the title and checkbox views for a boolean debug row; DebugAdapter assigns both fields
 * after inflating the row.
 */
package debug.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import viewholder.ChildViewHolder;

public final class CheckableViewHolder extends ChildViewHolder {
    public TextView title;
    public CheckBox checkBox;

    public CheckableViewHolder(View view) {
        super(view);
    }
}
