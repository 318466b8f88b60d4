/*
 * Holds the six child views of an item_chat_inbox row. They are looked up once by id when the
 * holder is built, so binding can set them without searching the view tree again. The holder also
 * keeps the adapter that created it, which binding uses to reach the PackageManager. Each lookup
 * is null-checked and cast, so a layout missing one of these ids fails when the holder is created
 * rather than during binding.
 */
package app.brirelia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class BrireLiaViewHolder extends RecyclerView.ViewHolder {
    /**
     * The owning adapter; binding reads its fragment field for the app icon lookup.
     */
    public final BrireLiaAdapter adapter;
    public final TextView nameView;
    public final TextView unreadBadge;
    public final TextView previewView;
    public final ImageView appIconView;
    public final ImageView avatarView;
    public final TextView timeView;

    public BrireLiaViewHolder(BrireLiaAdapter brireLiaAdapter, View view) {
        super(view);
        this.adapter = brireLiaAdapter;
        View viewFindViewById = view.findViewById(R.id.nameView);
        // Throws a NullPointerException naming findViewById if the id is not in the inflated
        // layout; the same check guards each lookup below.
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.nameView = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.unreadBadge);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.unreadBadge = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.previewView);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        this.previewView = (TextView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.appIconView);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
        this.appIconView = (ImageView) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(R.id.avatarView);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "findViewById(...)");
        this.avatarView = (ImageView) viewFindViewById5;
        View viewFindViewById6 = view.findViewById(R.id.timeView);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById6, "findViewById(...)");
        this.timeView = (TextView) viewFindViewById6;
    }
}
