/*
 * Defers a view-state operation on OcrResultFragment until invoke() is called, then returns that
 * operation's result. The constructor used fixes which operation runs: fragment-first arguments
 * select applyViewState, and state-first arguments select updateViewState.
 */
package app.tasks;

import kotlin.jvm.functions.Function0;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.ViewState;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OcrResultFragment;

public final class OcrResultDeferred implements Function0 {
    public final int index;
    public final ViewState state;
    public final OcrResultFragment fragment;

    /**
     * Passing the state before the fragment sets index 1, so invoke() later calls updateViewState.
     */
    public OcrResultDeferred(ViewState viewState, OcrResultFragment ocrResultFragment) {
        this.index = 1;
        this.state = viewState;
        this.fragment = ocrResultFragment;
    }

    public OcrResultDeferred(OcrResultFragment fragment, final ViewState state) {
        this.index = 0;
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return index == 0
                ? OcrResultFragment.applyViewState(fragment, state)
                : OcrResultFragment.updateViewState(fragment, state);
    }
}
