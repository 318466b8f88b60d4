/*
 * Holds the four views of a lock screen row, looked up once when the holder is created so that
 * each bind can reuse them.
 */
package lockscreen;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class WordViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final ImageView button;
    public final TextView word;
    public final TextView translation;

    public WordViewHolder(View view) {
        super(view);
        // Each lookup fails fast with an exception if the inflated layout lacks the view. The
        // casts assume image and button are ImageViews and the two text views are TextViews.
        View imageView = view.findViewById(2131362560);
        Intrinsics.checkNotNullExpressionValue(imageView, "findViewById(...)");
        image = (ImageView) imageView;
        View buttonView = view.findViewById(2131362008);
        Intrinsics.checkNotNullExpressionValue(buttonView, "findViewById(...)");
        button = (ImageView) buttonView;
        View wordView = view.findViewById(2131363447);
        Intrinsics.checkNotNullExpressionValue(wordView, "findViewById(...)");
        word = (TextView) wordView;
        View translationView = view.findViewById(2131362354);
        Intrinsics.checkNotNullExpressionValue(translationView, "findViewById(...)");
        translation = (TextView) translationView;
    }
}
