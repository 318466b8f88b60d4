/*
 * Runnable that only calls Helper.Companion.resetSharingFlag and holds no state.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils;

public final class RefreshRunnable implements Runnable {
    @Override
    public final void run() {
        Helper.Companion.resetSharingFlag();
    }
}
