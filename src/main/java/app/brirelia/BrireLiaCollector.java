/*
 * Collects flow values on behalf of a BrireLiaFragment, with kind deciding how each value is read.
 * Kind 0 expects a Boolean and switches between the loading indicator with its text and the empty
 * view. Any other kind expects a Map and calls showAds when the map has six or more entries. emit
 * never suspends and always returns Unit.
 */
package app.brirelia;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.notificationChat.brireLia.BrireLiaFragment;

import java.util.Map;

public final class BrireLiaCollector implements FlowCollector {
    public final int kind;
    public final BrireLiaFragment fragment;

    public BrireLiaCollector(BrireLiaFragment brireLiaFragment, int i2) {
        this.kind = i2;
        this.fragment = brireLiaFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        boolean zBooleanValue;
        switch (this.kind) {
            case 0:
                zBooleanValue = ((Boolean) obj).booleanValue();
                BrireLiaFragment brireLiaFragment = this.fragment;
                // True shows the loading indicator and text and hides the empty view; false does
                // the reverse, so only one of the two states is visible.
                if (zBooleanValue) {
                    brireLiaFragment.getBinding().loadingIndicator.setVisibility(0);
                    brireLiaFragment.getBinding().loadingText.setVisibility(0);
                    brireLiaFragment.getBinding().emptyView.setVisibility(8);
                } else {
                    brireLiaFragment.getBinding().loadingIndicator.setVisibility(8);
                    brireLiaFragment.getBinding().loadingText.setVisibility(8);
                    brireLiaFragment.getBinding().emptyView.setVisibility(0);
                }
                break;
            default:
                // Example: a map of 5 entries does nothing, while 6 or more entries call showAds
                // on every such emission, not only the first.
                if (((Map) obj).size() >= 6) {
                    this.fragment.showAds();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
