package app.billing;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** Row that shows one drawable; the row view is the ImageView itself. */
public final class IconViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public IconViewHolder(View view) {
        super(view);
        this.imageView = (ImageView) view;
    }
}
