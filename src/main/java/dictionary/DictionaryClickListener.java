/*
 * Sends a click to one of three DictionaryFragment handlers, chosen by the action code given at
 * construction, and passes the clicked view along.
 */
package dictionary;

import android.view.View;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.dictionary.DictionaryFragment;

public final class DictionaryClickListener implements View.OnClickListener {
    public final int action;
    public final DictionaryFragment fragment;

    public DictionaryClickListener(DictionaryFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // 0 runs the back handler, 1 runs search, and any other value requests a random word.
        switch (this.action) {
            case 0:
                DictionaryFragment.onBackClick(this.fragment, v);
                return;
            case 1:
                DictionaryFragment.onSearchClick(this.fragment, v);
                return;
            default:
                DictionaryFragment.onRandomWordClick(this.fragment, v);
                return;
        }
    }
}
