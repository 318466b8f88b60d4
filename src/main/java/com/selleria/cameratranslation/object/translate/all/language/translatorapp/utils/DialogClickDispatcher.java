/*
 * Passes the bound dialog and the clicked view to one of three helpers, picked by kind, when a
 * view is clicked.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

public final class DialogClickDispatcher implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogClickDispatcher(Dialog dialog, int i) {
            this.kind = i;
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            switch (this.kind) {
                case 0:
                    // Kind 0 needs the dialog to be a k.e_2 and kinds above 1 need an AlertDialog;
                    // only kind 1 accepts any Dialog.
                    DialogUtils.Companion.dismissNoInternetDialog((k.e_2) this.dialog, view);
                    return;
                case 1:
                    Helper.Companion.dismissDialog(this.dialog, view);
                    return;
                default:
                    Helper.Companion.dismissAlertDialog((AlertDialog) this.dialog, view);
                    return;
            }
        }
    }
