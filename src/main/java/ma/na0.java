package ma;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;

/** View binding of language_selection_item_online: a root, c flag, d name, e radio button. */
public final class na0 {
    public final Object a;
    public final Object c;
    public final Object d;
    public final Object e;

    private na0(ConstraintLayout root, ImageView flag, TextView name, RadioButton radio) {
        this.a = root;
        this.c = flag;
        this.d = name;
        this.e = radio;
    }

    public static na0 c(View view) {
        return new na0((ConstraintLayout) view, (ImageView) ViewBindings.findChildViewById(view, R.id.flagImage),
                (TextView) ViewBindings.findChildViewById(view, R.id.nameText),
                (RadioButton) ViewBindings.findChildViewById(view, R.id.radioButton));
    }
}
