/*
 * Dialog click listener that keeps a WebView geolocation permission callback and its origin. It
 * forwards them, with the dialog and the clicked button, to wa_2.a for mode 0 or to wa_2.b
 * otherwise.
 */
package app.dispatch;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.wa_2;

public final class GeoPermissionClickListener implements DialogInterface.OnClickListener {
    public final GeolocationPermissions.Callback callback;
    public final String origin;
    public final int mode;

    public GeoPermissionClickListener(GeolocationPermissions.Callback callback, String origin, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is passed through unchanged, so the static handler sees the button
        // code the dialog reported.
        switch (this.mode) {
            case 0:
                wa_2.a(this.callback, this.origin, dialog, which);
                break;
            default:
                wa_2.b(this.callback, this.origin, dialog, which);
                break;
        }
    }
}
