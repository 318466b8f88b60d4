/*
 * Shows a list of image path strings, loading each into an ImageHolder with Glide and passing the
 * path to listener on click. There is no constructor, so items, listener and context must be
 * assigned before the RecyclerView counts or binds rows.
 */
package app.history2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.tasks.GalleryFunction1;

import com.bumptech.glide.Glide;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;

import java.util.List;

public final class ImageListAdapter extends RecyclerView.Adapter {
    public List items;
    /**
     * Read when the click happens, so replacing it later changes where rows bound earlier report.
     */
    public GalleryFunction1 listener;
    public Context context;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageHolder holder = (ImageHolder) viewHolder;
        ImageListAdapter imageListAdapter = this;
        String imagePath = (String) imageListAdapter.items.get(position);
        Glide.with(imageListAdapter.context).load(imagePath).into(holder.image);
        // A click hands this row's path to the listener.
        holder.itemView.setOnClickListener(v -> imageListAdapter.listener.invoke(imagePath));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout's root params are dropped and RecyclerView
        // applies its own defaults.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_image, (ViewGroup) null);
        return new ImageHolder(view);
    }
}
