/*
 * Holds the icon, title and container views of a mode 0 LanguageAdapter row, found once by id at
 * construction.
 */
package app.history2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageItemHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView title;
    public final LinearLayout container;

    public LanguageItemHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131362482);
        // Each id is null-checked, so a layout without one of them throws here rather than at
        // bind, and a view of the wrong type fails at its cast.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.icon = (ImageView) findViewById;
        View findViewById2 = view.findViewById(2131363027);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.title = (TextView) findViewById2;
        View findViewById3 = view.findViewById(2131362665);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.container = (LinearLayout) findViewById3;
    }
}
