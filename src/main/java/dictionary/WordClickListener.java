/*
 * Handles a header button click for one word. Action 0 speaks the word through the adapter's
 * SpeechEngine; any other action copies it with Helper, using the adapter's context.
 */
package dictionary;

import android.content.Context;
import android.view.View;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.Helper;

public final class WordClickListener implements View.OnClickListener {
    // 0: speak the word, otherwise copy it
    public final int action;
    /**
     * The text captured at bind time; it is the empty string when the adapter's word is null.
     */
    public final String word;
    public final WordAdapter adapter;

    public WordClickListener(String word, WordAdapter adapter, int action) {
        this.action = action;
        this.word = word;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                this.adapter.textToSpeech.speak(this.word);
                return;
            default: {
                Helper.Companion companion = Helper.Companion;
                Context context = this.adapter.context;
                companion.copyText(this.word, context);
                return;
            }
        }
    }
}
