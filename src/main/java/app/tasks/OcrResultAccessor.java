/*
 * Adapts static accessors on OcrResultFragment to zero-argument functions. Each instance binds one
 * fragment and an index, and invoke() passes that fragment to the matching accessor and returns
 * its result. Indexes 0 to 12 select distinct accessors, and any other index falls to
 * getListenerFour.
 */
package app.tasks;

import kotlin.jvm.functions.Function0;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OcrResultFragment;

public final class OcrResultAccessor implements Function0 {

    /**
     * Set once in the constructor, so every call to invoke() reaches the same accessor.
     */
    public final int index;
    public final OcrResultFragment fragment;

    public OcrResultAccessor(OcrResultFragment ocrResultFragment, int i) {
        this.index = i;
        this.fragment = ocrResultFragment;
    }

    @Override
    public final Object invoke() {
        // The mapping is by position, not by the number in the accessor name: index 10 returns
        // getListenerOne and index 0 returns getListenerFive. Changing the number at a call site
        // changes which accessor runs.
        switch (this.index) {
            case 0:
                return OcrResultFragment.getListenerFive(this.fragment);
            case 1:
                return OcrResultFragment.getListeners(this.fragment);
            case 2:
                return OcrResultFragment.getOnCreateViewResult(this.fragment);
            case 3:
                return OcrResultFragment.getListenerSix(this.fragment);
            case 4:
                return OcrResultFragment.speakMethodResult(this.fragment);
            case 5:
                return OcrResultFragment.getListenerSeven(this.fragment);
            case 6:
                return OcrResultFragment.getListenerEight(this.fragment);
            case 7:
                return OcrResultFragment.createTextToSpeechEngine(this.fragment);
            case 8:
                return OcrResultFragment.speakMethod2(this.fragment);
            case 9:
                return OcrResultFragment.getListenerNine(this.fragment);
            case 10:
                return OcrResultFragment.getListenerOne(this.fragment);
            case 11:
                return OcrResultFragment.getListenerTwo(this.fragment);
            case 12:
                return OcrResultFragment.getListenerThree(this.fragment);
            default:
                return OcrResultFragment.getListenerFour(this.fragment);
        }
    }
}
