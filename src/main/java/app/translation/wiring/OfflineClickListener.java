/*
 * Routes a view click to one of thirteen static handlers on OfflineTranslationResultFragment,
 * chosen by the kind number given at construction. One class serves all the clickable views on
 * that screen: each view gets its own instance with its own kind. onClick passes the stored
 * fragment and the clicked view to the matching handler. Kinds 0 through 11 call the handler with
 * the same number, and any other value, negatives included, falls to the default and runs handler
 * 12.
 */
package app.translation.wiring;

import android.view.View;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.textTranslationResult.OfflineTranslationResultFragment;

public final class OfflineClickListener implements View.OnClickListener {
    /**
     * Selects the handler. It is final and set once, so a given instance calls the same handler on
     * every click.
     */
    public final int kind;
    public final OfflineTranslationResultFragment fragment;
    public OfflineClickListener(OfflineTranslationResultFragment f, int kind) {
        this.kind = kind;
        this.fragment = f;
    }
    @Override
    public final void onClick(View p) {
        // Each case returns right after its call so that no later handler also runs; the default
        // sits last and needs no return.
        switch (kind) {
            case 0: {
                OfflineTranslationResultFragment.setClickListeners$lambda$0(fragment, p);
                return;
            }
            case 1: {
                OfflineTranslationResultFragment.setClickListeners$lambda$1(fragment, p);
                return;
            }
            case 2: {
                OfflineTranslationResultFragment.setClickListeners$lambda$2(fragment, p);
                return;
            }
            case 3: {
                OfflineTranslationResultFragment.setClickListeners$lambda$3(fragment, p);
                return;
            }
            case 4: {
                OfflineTranslationResultFragment.setClickListeners$lambda$4(fragment, p);
                return;
            }
            case 5: {
                OfflineTranslationResultFragment.setClickListeners$lambda$5(fragment, p);
                return;
            }
            case 6: {
                OfflineTranslationResultFragment.setClickListeners$lambda$6(fragment, p);
                return;
            }
            case 7: {
                OfflineTranslationResultFragment.setClickListeners$lambda$7(fragment, p);
                return;
            }
            case 8: {
                OfflineTranslationResultFragment.setClickListeners$lambda$8(fragment, p);
                return;
            }
            case 9: {
                OfflineTranslationResultFragment.setClickListeners$lambda$9(fragment, p);
                return;
            }
            case 10: {
                OfflineTranslationResultFragment.setClickListeners$lambda$10(fragment, p);
                return;
            }
            case 11: {
                OfflineTranslationResultFragment.setClickListeners$lambda$11(fragment, p);
                return;
            }
            // Catches every kind not listed above. For example, kind 12, kind 40 and kind -1 all
            // run handler 12.
            default: {
                OfflineTranslationResultFragment.setClickListeners$lambda$12(fragment, p);
            }
        }
    }
}
