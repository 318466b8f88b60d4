/*
 * Performs one of three locale actions for AppLanguageFragment, chosen by the index given at
 * construction, on whichever thread runs it.
 */
package app.tasks;

import androidx.fragment.app.FragmentActivity;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.AppLanguageFragment;

import kotlin.jvm.internal.Intrinsics;
import locale.LocaleHelper;

public final class AppLanguageRunnable implements Runnable {
    // Selects which fragment action this runnable performs
    public final int which;
    public final AppLanguageFragment fragment;

    public AppLanguageRunnable(AppLanguageFragment appLanguageFragment, int i) {
        this.which = i;
        this.fragment = appLanguageFragment;
    }

    @Override
    public final void run() {
        // 0 takes the skip path and 1 the continue path. 2 and every other value fall through to a
        // direct LocaleHelper.setLocale with the fragment's current language code.
        switch (this.which) {
            case 0:
                AppLanguageFragment.applyLocaleOnSkip(this.fragment);
                break;
            case 1:
                AppLanguageFragment.applyLocaleOnContinue(this.fragment);
                break;
            case 2:
            default:
                AppLanguageFragment appLanguageFragment = this.fragment;
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this branch must run while it is.
                FragmentActivity lngActivity = appLanguageFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(lngActivity, "requireActivity(...)");
                LocaleHelper.setLocale(lngActivity, appLanguageFragment.getLang_code());
                break;
        }
    }
}
