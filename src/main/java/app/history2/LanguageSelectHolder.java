/*
 * Holds the flag, name, check mark and container of a mode 1 LanguageAdapter row. It reads the
 * same flag, name and container ids as LanguageItemHolder, plus one more for the check.
 */
package app.history2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageSelectHolder extends RecyclerView.ViewHolder {
    public final ImageView flag;
    public final TextView name;
    public final ImageView check;
    public final LinearLayout container;

    public LanguageSelectHolder(View view) {
        super(view);
        View findViewById = view.findViewById(2131362482);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.flag = (ImageView) findViewById;
        View findViewById2 = view.findViewById(2131363027);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.name = (TextView) findViewById2;
        View findViewById3 = view.findViewById(2131362252);
        // The layout used for these rows must contain all four ids, or this constructor throws.
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.check = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(2131362665);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.container = (LinearLayout) findViewById4;
    }
}
