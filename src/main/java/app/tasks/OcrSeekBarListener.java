/*
 * Seek bar listener that acts only when the user lifts their finger. If the position changed, it
 * stores the new value in the shared SpeechState, refreshes SpeechPlayback and reformats the
 * fragment's speech blocks.
 */
package app.tasks;

import android.widget.SeekBar;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OcrResultFragment;

import kotlin.jvm.internal.Intrinsics;
import playback.SpeechPlayback;
import speech.SpeechState;

public final class OcrSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final OcrResultFragment fragment;

    public OcrSeekBarListener(OcrResultFragment ocrResultFragment) {
        this.fragment = ocrResultFragment;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        boolean active = SpeechState.active;
        // Throws NullPointerException if a null seek bar is passed.
        Intrinsics.checkNotNull(seekBar);
        int progress = seekBar.getProgress();
        // Comparing with the stored progress skips redundant refreshes. Example: releasing the
        // thumb at 40 when lastProgress is already 40 does nothing.
        if (SpeechState.lastProgress != progress) {
            SpeechState.lastProgress = progress;
            SpeechPlayback.update(false);
            this.fragment.speechBlocksFormat(false);
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i10, boolean z) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }
}
