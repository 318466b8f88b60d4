/*
 * Passes the TextToSpeech initialization status code straight to Utils.Companion.onTtsInitialized.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils;

import android.speech.tts.TextToSpeech;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    @Override
    public final void onInit(int i) {
        Utils.Companion.onTtsInitialized(i);
    }
}
