/*
 * Zero-argument function that forwards to one of three static AppLanguageFragment helpers and
 * returns whatever that helper returns.
 */
package app.tasks;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.AppLanguageFragment;

import kotlin.jvm.functions.Function0;

public final class AppLanguageSupplier implements Function0 {
    // Selects which fragment callback this supplier forwards to
    public final int which;
    public final AppLanguageFragment fragment;

    public AppLanguageSupplier(AppLanguageFragment appLanguageFragment, int i) {
        this.which = i;
        this.fragment = appLanguageFragment;
    }

    @Override
    public final Object invoke() {
        // 0 calls markTimerFinished and 1 calls findNavController; 2 and any other index run
        // defaultAction.
        switch (this.which) {
            case 0:
                return AppLanguageFragment.markTimerFinished(this.fragment);
            case 1:
                return AppLanguageFragment.findNavController(this.fragment);
            default:
                return AppLanguageFragment.defaultAction(this.fragment);
        }
    }
}
