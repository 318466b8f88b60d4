package app.tasks;

import ads.AdConfig2;
import ads.AdDisplayManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.continuation.Continuation2;
import app.coroutine.CoroutineSingletons;
import app.function.TwoArgFunction;
import app.lambda.SuspendLambda;
import app.launch.CoroutineScope;
import app.result.ResultKt;
import app.runtime.Checks;
import app.unit.Unit;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.GalleryFragment;

/**
 * Coroutine body that shows the "gallery_img_select" ad over the gallery fragment's activity. It
 * never suspends, so one call runs it to the end.
 */
public final class GalleryBitmapCoroutine extends SuspendLambda implements TwoArgFunction {
    public final GalleryFragment fragment;

    public GalleryBitmapCoroutine(GalleryFragment galleryFragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = galleryFragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new GalleryBitmapCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GalleryBitmapCoroutine create = (GalleryBitmapCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped; invoke always returns Unit.
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletonsA = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AdDisplayManager adDisplayManager = AdConfig2.adManager;
        Fragment galleryFragment = this.fragment;
        // requireActivity throws if the fragment is not attached, so this must run while it is
        // attached.
        FragmentActivity fragmentActivityRequireActivity = galleryFragment.requireActivity();
        Checks.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
        // 28 is the mask of defaulted arguments
        AdDisplayManager.showAd(fragmentActivityRequireActivity, "gallery_img_select", false, false, new HalfScreenBinding(galleryFragment, 0), 28);
        return Unit.INSTANCE;
    }
}
