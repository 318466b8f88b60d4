/*
 * Key listener for an AppDialog whose behaviour is set by kind. Kind 0 dismisses the dialog on
 * Back, while kind 1 and any other value delegate to static handlers in History and
 * OcrResultFragment.
 */
package app.tasks;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.History;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OcrResultFragment;

import dialogs.AppDialog;

public final class KeyListenerDispatcher implements DialogInterface.OnKeyListener {

    public final int kind;
    public final AppDialog dialog;

    public KeyListenerDispatcher(AppDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Kind 0 consumes every key by returning true, including keys other than Back (4 is
        // KeyEvent.KEYCODE_BACK). The delegated cases return their handler's own answer.
        switch (kind) {
            case 0:
                if (keyCode == 4) {
                    this.dialog.dismiss();
                }
                break;
            case 1:
                // this.dialog is the AppDialog held here, while the parameter dialog is the
                // interface that raised the event.
                return History.onDialogKey(this.dialog, dialog, keyCode, event);
            default:
                return OcrResultFragment.onDialogKey(this.dialog, dialog, keyCode, event);
        }
        return true;
    }


}
