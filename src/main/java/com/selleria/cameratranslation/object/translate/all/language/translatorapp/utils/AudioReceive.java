package com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils;

/**
 * Receives the path of the audio file SynthesizeApiClient wrote.
 */
public interface AudioReceive {
    void onAudioReceive(String path);
}
