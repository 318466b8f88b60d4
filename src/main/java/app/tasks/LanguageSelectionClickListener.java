/*
 * Routes a click on a LanguageSelectionFragment view to one of two fragment handlers, chosen by
 * the selector fixed at construction.
 */
package app.tasks;

import android.view.View;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.LanguageSelectionFragment;

public final class LanguageSelectionClickListener implements View.OnClickListener {
    public final int selector;
    public final LanguageSelectionFragment fragment;

    public LanguageSelectionClickListener(LanguageSelectionFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Selector 0 runs the back handler; any other value, such as 1 or -1, runs the search
        // handler.
        switch (this.selector) {
            case 0:
                LanguageSelectionFragment.onBackClicked(this.fragment, v);
                break;
            default:
                LanguageSelectionFragment.onSearchClicked(this.fragment, v);
        }
    }
}
