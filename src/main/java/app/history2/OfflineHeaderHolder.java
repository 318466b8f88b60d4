package app.history2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A section header of OfflineModelAdapter (layout item_offline_header, whose root is the title). */
public final class OfflineHeaderHolder extends RecyclerView.ViewHolder {
    public final TextView title;

    public OfflineHeaderHolder(View view) {
        super(view);
        this.title = (TextView) view;
    }
}
