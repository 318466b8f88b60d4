/*
 * Dialog click listener that holds a WebView JsResult and forwards it, with the dialog and the
 * clicked button, to wa_2.a, wa_2.b or wa_2.c for mode 0, 1 or any other value.
 */
package app.dispatch;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.wa_2;

public final class JsResultClickListener implements DialogInterface.OnClickListener {

    public final JsResult result;
    public final int mode;

    public JsResultClickListener(JsResult result, int mode) {
        this.mode = mode;
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Each branch returns at once, so exactly one handler runs per click.
        switch (this.mode) {
            case 0:
                wa_2.a(this.result, dialog, which);
                return;
            case 1:
                wa_2.b(this.result, dialog, which);
                return;
            default:
                wa_2.c(this.result, dialog, which);
                return;
        }
    }
}
