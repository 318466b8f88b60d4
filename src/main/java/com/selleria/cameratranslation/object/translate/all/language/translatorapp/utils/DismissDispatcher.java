/*
 * Dialog dismiss listener that forwards the dismissed DialogInterface to one of two
 * DialogUtils.Companion handlers; kind 0 picks the first, any other value the second.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils;

import android.content.DialogInterface;

public final class DismissDispatcher implements DialogInterface.OnDismissListener {
    public final int kind;

    /**
     * Holds no dialog reference; the dialog arrives as the onDismiss argument.
     */
    public DismissDispatcher(int i) {
            this.kind = i;
        }

        @Override
        public final void onDismiss(DialogInterface dialogInterface) {
            switch (this.kind) {
                case 0:
                    DialogUtils.Companion.onNoInternetDialogDismissed(dialogInterface);
                    return;
                default:
                    DialogUtils.Companion.onRateDialogDismissed(dialogInterface);
                    return;
            }
        }
    }
