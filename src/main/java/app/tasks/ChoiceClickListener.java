/*
 * Click listener that sends a click to AppLanguageFragment's continue handler when the index is 0,
 * and to its skip handler for any other value. It passes along the captured flag, the fragment and
 * the clicked view.
 */
package app.tasks;

import android.view.View;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.AppLanguageFragment;

public final class ChoiceClickListener implements View.OnClickListener {
    // Selects which fragment callback this listener forwards to
    public final int which;
    /**
     * The flag is boxed, so it may be null; it is passed on unchanged.
     */
    public final Boolean flag;
    public final AppLanguageFragment fragment;

    public ChoiceClickListener(Boolean bool, AppLanguageFragment appLanguageFragment, int i) {
        this.which = i;
        this.flag = bool;
        this.fragment = appLanguageFragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.which == 0) {
            AppLanguageFragment.onContinueClicked(this.flag, this.fragment, view);
        } else {
            AppLanguageFragment.onSkipClicked(this.flag, this.fragment, view);
        }
    }
}
