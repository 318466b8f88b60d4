/*
 * Adapts a two-argument Kotlin function to one of two static AppLanguageFragment handlers. It
 * passes on the captured callback, flag and fragment along with the two invocation arguments.
 */
package app.tasks;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.AppLanguageFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AppLanguageFunction implements Function2 {
    // Selects which fragment callback this function forwards to
    public final int which;
    public final Function1 callback;
    public final Boolean flag;
    public final AppLanguageFragment fragment;

    public AppLanguageFunction(Function1 callback2, Boolean bool, AppLanguageFragment appLanguageFragment, int i) {
        this.which = i;
        this.callback = callback2;
        this.flag = bool;
        this.fragment = appLanguageFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any nonzero index goes to onLanguageSelected and only 0 goes to
        // onLanguageSelectedWithLog. Both arguments are cast to String, so a non-String argument
        // throws ClassCastException.
        if (this.which != 0) {
            return AppLanguageFragment.onLanguageSelected(this.callback, this.flag, this.fragment, (String) obj, (String) obj2);
        }
        return AppLanguageFragment.onLanguageSelectedWithLog(this.callback, this.flag, this.fragment, (String) obj, (String) obj2);
    }
}
