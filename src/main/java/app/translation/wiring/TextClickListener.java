/*
 * Routes a view click to one of fifteen static handlers on TextTranslationResultFragment, chosen
 * by the kind number given at construction. Each clickable view on that screen gets its own
 * instance with its own kind, so one class serves them all. onClick passes the stored fragment and
 * the clicked view to the chosen handler. Kinds 0 through 13 call the handler with the same
 * number, and any other value runs handler 14.
 */
package app.translation.wiring;

import android.view.View;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.textTranslationResult.TextTranslationResultFragment;

public final class TextClickListener implements View.OnClickListener {
    /**
     * Selects the handler. It is final and set once, so a given instance calls the same handler on
     * every click.
     */
    public final int kind;
    public final TextTranslationResultFragment fragment;
    public TextClickListener(TextTranslationResultFragment f, int kind) {
        this.kind = kind;
        this.fragment = f;
    }
    @Override
    public final void onClick(View p) {
        // Every listed case returns right after its call, so exactly one handler runs per click.
        switch (kind) {
            case 0: {
                TextTranslationResultFragment.setClickListeners$lambda$0(fragment, p);
                return;
            }
            case 1: {
                TextTranslationResultFragment.setClickListeners$lambda$1(fragment, p);
                return;
            }
            case 2: {
                TextTranslationResultFragment.setClickListeners$lambda$2(fragment, p);
                return;
            }
            case 3: {
                TextTranslationResultFragment.setClickListeners$lambda$3(fragment, p);
                return;
            }
            case 4: {
                TextTranslationResultFragment.setClickListeners$lambda$4(fragment, p);
                return;
            }
            case 5: {
                TextTranslationResultFragment.setClickListeners$lambda$5(fragment, p);
                return;
            }
            case 6: {
                TextTranslationResultFragment.setClickListeners$lambda$6(fragment, p);
                return;
            }
            case 7: {
                TextTranslationResultFragment.setClickListeners$lambda$7(fragment, p);
                return;
            }
            case 8: {
                TextTranslationResultFragment.setClickListeners$lambda$8(fragment, p);
                return;
            }
            case 9: {
                TextTranslationResultFragment.setClickListeners$lambda$9(fragment, p);
                return;
            }
            case 10: {
                TextTranslationResultFragment.setClickListeners$lambda$10(fragment, p);
                return;
            }
            case 11: {
                TextTranslationResultFragment.setClickListeners$lambda$11(fragment, p);
                return;
            }
            case 12: {
                TextTranslationResultFragment.setClickListeners$lambda$12(fragment, p);
                return;
            }
            case 13: {
                TextTranslationResultFragment.setClickListeners$lambda$13(fragment, p);
                return;
            }
            // Catches every kind not listed above. For example, kind 14, kind 99 and kind -3 all
            // run handler 14.
            default: {
                TextTranslationResultFragment.setClickListeners$lambda$14(fragment, p);
            }
        }
    }
}
