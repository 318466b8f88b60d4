/*
 * Row holder that caches an ImageView (id image_library) and a TextView (id lay3), found once at
 * creation; a view of another type under either id makes the cast throw.
 */
package app.history2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;

public final class IconLabelHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView label;

    public IconLabelHolder(View view) {
        super(view);
        View iconView = view.findViewById(R.id.image_library);
        this.icon = (ImageView) iconView;
        View labelView = view.findViewById(R.id.lay3);
        this.label = (TextView) labelView;
    }
}
