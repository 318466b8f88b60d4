/*
 * Wraps two no-argument actions on a BrireLiaFragment in one Function0, chosen by kind: 0 calls
 * onBackClicked, and any other value calls inflateBinding. invoke returns whatever that static
 * call returns.
 */
package app.brirelia;

import kotlin.jvm.functions.Function0;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.notificationChat.brireLia.BrireLiaFragment;

public final class BrireLiaCallback implements Function0 {
    public final int kind;
    public final BrireLiaFragment fragment;

    public BrireLiaCallback(BrireLiaFragment brireLiaFragment, int i2) {
        this.kind = i2;
        this.fragment = brireLiaFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrireLiaFragment.onBackClicked(this.fragment);
            default:
                return BrireLiaFragment.inflateBinding(this.fragment);
        }
    }
}
