/*
 * Row holder that caches the ImageView with id mask, which ImageListAdapter loads each image path
 * into; it stays null if the row lacks that id.
 */
package app.history2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;

public final class ImageHolder extends RecyclerView.ViewHolder {
    public final ImageView image;

    public ImageHolder(View view) {
        super(view);
        View imageView = view.findViewById(R.id.mask);
        this.image = (ImageView) imageView;
    }
}
