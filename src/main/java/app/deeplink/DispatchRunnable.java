/*
 * Defers one position-based call until run: run casts target to the type its kind expects and
 * passes position to it. Kinds 0 and 1 refresh one row of a language adapter. Kind 2 acts on a
 * side sheet behavior's view. Kinds 3 to 9 call static helpers on the target's class, and any
 * other kind falls to the last helper. A target of the wrong type for its kind makes run throw
 * ClassCastException.
 */
package app.deeplink;

import android.view.View;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.inmobi.media.D1_2;
import com.inmobi.media.D5_2;
import com.inmobi.media.s1_2;
import com.inmobi.media.w5_2;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final int position;
    public final Object target;

    /**
     * Arguments come in the order target, position, kind, unlike the fields. All three fields are
     * final, so each instance always performs the same dispatch.
     */
    public DispatchRunnable(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((LanguageDownloadAdapter) target).notifyItemChanged(position);
                return;
            case 1:
                ((OfflineLanguageAdapter) target).notifyItemChanged(position);
                return;
            case 2:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                View view = (View) sideSheetBehavior.r.get();
                // When r yields no view, case 2 returns without calling z.
                if (view != null) {
                    sideSheetBehavior.z(view, position, false);
                    return;
                }
                return;
            case 3:
                com.applovin.impl.adview.a_2.r((com.applovin.impl.adview.a_2) target, position);
                return;
            case 4:
                com.applovin.impl.sdk.h_2.b((com.applovin.impl.sdk.h_2.a_2) target, position);
                return;
            case 5:
                MaxAdPlacer.a((MaxAdPlacer) target, position);
                return;
            case 6:
                ((f1.b_2) target).g(position);
                return;
            case 7:
                D1_2.x((D1_2) target, position);
                return;
            case 8:
                D5_2.a((D5_2) target, position);
                return;
            case 9:
                com.inmobi.media.u_2.b(position, (s1_2) target);
                return;
            default:
                w5_2.a((w5_2) target, position);
                return;
        }
    }

    /**
     * Shorthand for kind 9, whose target must be an s1_2.
     */
    public DispatchRunnable(int position, s1_2 target) {
        this.kind = 9;
        this.position = position;
        this.target = target;
    }
}
