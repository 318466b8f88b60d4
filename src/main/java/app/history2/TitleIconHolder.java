/*
 * Row holder that caches a TextView (id img) as title and an ImageView (id select_language_exit)
 * as icon, both found once at creation.
 */
package app.history2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;

public final class TitleIconHolder extends RecyclerView.ViewHolder {

    public final TextView title;
    public final ImageView icon;

    public TitleIconHolder(View view) {
        super(view);

        // The generic findViewById infers TextView here, so a view of another type still fails
        // with ClassCastException on assignment.
        TextView textView = view.findViewById(R.id.img);
        this.title = textView;

        View imageExit = view.findViewById(R.id.select_language_exit);
        this.icon = (ImageView) imageExit;
    }
}
