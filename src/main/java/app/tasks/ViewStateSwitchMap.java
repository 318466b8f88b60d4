/*
 * Static lookup table that translates ViewState ordinals into small case numbers for switch
 * statements.
 */
package app.tasks;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.ViewState;

public abstract class ViewStateSwitchMap {
    public static final int[] $SwitchMap$com$selleria$cameratranslation$object$translate$all$language$translatorapp$utils$ViewState;

    static {
        // Maps each ViewState to the case index used by switch statements
        int[] mapping = new int[ViewState.values().length];
        // Each entry has its own try, so a constant missing at run time leaves only its slot at 0.
        // Example: VIEW_CLEAR maps to 1, VIEW_TEXT to 2, VIEW_TRANSLATED to 3, and any other state
        // reads 0.
        try {
            mapping[ViewState.VIEW_CLEAR.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ViewState.VIEW_TEXT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ViewState.VIEW_TRANSLATED.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$selleria$cameratranslation$object$translate$all$language$translatorapp$utils$ViewState = mapping;
    }
}
