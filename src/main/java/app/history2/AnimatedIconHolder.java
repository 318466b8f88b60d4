/*
 * Row holder that caches an ImageView and a Lottie animation view, looked up once by id when the
 * holder is made.
 */
package app.history2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;

public final class AnimatedIconHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final LottieAnimationView anim;

    public AnimatedIconHolder(View view) {
        super(view);
        // A view of another type under this id makes the cast throw ClassCastException; a missing
        // id leaves the field null.
        View iconView = view.findViewById(R.id.txt);
        this.icon = (ImageView) iconView;
        View animView = view.findViewById(R.id.anim);
        this.anim = (LottieAnimationView) animView;
    }
}
