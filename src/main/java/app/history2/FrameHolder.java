package app.history2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;

/**
 * Caches the FrameLayout with id container. The cast throws if the layout holds another view type
 * under that id.
 */
public final class FrameHolder extends RecyclerView.ViewHolder {
    public final FrameLayout container;

    public FrameHolder(View view) {
        super(view);
        View containerView = view.findViewById(R.id.container);
        this.container = (FrameLayout) containerView;
    }
}
