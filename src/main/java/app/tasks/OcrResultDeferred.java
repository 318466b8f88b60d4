package app.tasks;

import functions.NoArgFunction;
import state.ViewState;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OcrResultFragment;

public final class OcrResultDeferred implements NoArgFunction {
    public final int index;
    public final ViewState state;
    public final OcrResultFragment fragment;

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
