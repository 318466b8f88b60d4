/*
 * Function0 that, when invoked, either dismisses the bound dialog itself (kind 0) or passes it to
 * DialogUtils.Companion.dismissRateDialog.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogSupplier implements Function0 {
    public final Dialog dialog;
    public final int kind;
    public DialogSupplier(Dialog dialog, int i) {
            this.kind = i;
            this.dialog = dialog;
        }

        @Override
        public final Object invoke() {
            switch (this.kind) {
                case 0:
                    this.dialog.dismiss();
                    // Both branches return Unit because Kotlin callers of Function0 expect a
                    // value.
                    return Unit.INSTANCE;
                default:
                    DialogUtils.Companion.dismissRateDialog(this.dialog);
                    return Unit.INSTANCE;
            }
        }
    }
