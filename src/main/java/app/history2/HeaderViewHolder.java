/*
 * Caches four child views of a row, found once by id: a flag image, name text, code text and a
 * selection view, so binding code needs no repeated lookups.
 */
package app.history2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final ImageView flag;
    public final TextView name;
    public final TextView code;
    public final View selection;

    public HeaderViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131362484);
        // Each lookup is null-checked, so a layout lacking any of the four ids fails in this
        // constructor, and a view of the wrong type fails at its cast.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.flag = (ImageView) findViewById;
        View findViewById2 = view.findViewById(2131362321);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.name = (TextView) findViewById2;
        View findViewById3 = view.findViewById(2131362319);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.code = (TextView) findViewById3;
        View findViewById4 = view.findViewById(2131363193);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.selection = findViewById4;
    }
}
