/*
 * Runs one of four deferred actions chosen by kind, casting the single stored target to a Context
 * for kinds 0 to 2 and to a Dialog for any other kind.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils;

import android.app.Dialog;
import android.content.Context;

public final class ContextRunnable implements Runnable {
    public final int kind;
    /**
     * Its runtime type must match kind, because the cast happens only when run is called, not at
     * construction.
     */
    public final Object target;

    public ContextRunnable(Object obj, int i) {
            this.kind = i;
            this.target = obj;
        }

        @Override
        public final void run() {
            switch (this.kind) {
                case 0:
                    ImageUtil.Companion.runFirstCallback((Context) this.target);
                    return;
                case 1:
                    ImageUtil.Companion.runSecondCallback((Context) this.target);
                    return;
                case 2:
                    SynthesizeApiClient$Companion$makeSynthesizeRequest$1.showNoAudioMessage((Context) this.target);
                    return;
                default:
                    Utils.Companion.dismissLoadingDialog((Dialog) this.target);
                    return;
            }
        }
    }
