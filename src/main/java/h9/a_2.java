package h9;

import android.view.View;

/** View binding of a one-view layout (language_selection_title): a root, b the text view. */
public final class a_2 {
    public final Object a;
    public final Object b;

    public a_2(View root, int kind, View view) {
        this.a = root;
        this.b = view;
    }
}
