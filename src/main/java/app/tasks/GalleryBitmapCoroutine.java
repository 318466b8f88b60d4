/*
 * Kotlin suspend-lambda class holding one GalleryFragment. create builds a fresh instance for each
 * continuation, and invoke runs the body at once and returns Unit.
 */
package app.tasks;

import ads.AdsManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.GalleryFragment;

/**
 * Coroutine body that shows the "gallery_img_select" ad over the gallery fragment's activity, then
 * opens the OCR result screen for the picked photo. It never suspends, so one call runs it to the end.
 */
public final class GalleryBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The fragment must still be attached when the body runs, because requireActivity throws
     * otherwise.
     */
    public final GalleryFragment fragment;

    public GalleryBitmapCoroutine(GalleryFragment galleryFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = galleryFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The receiver argument is ignored, and only the fragment carries over to the new
        // instance.
        return new GalleryBitmapCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GalleryBitmapCoroutine create = (GalleryBitmapCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is discarded and Unit is returned in its place.
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletonsA = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, before any UI work.
        ResultKt.throwOnFailure(obj);
        GalleryFragment galleryFragment = this.fragment;
        FragmentActivity fragmentActivityRequireActivity = galleryFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
        // The navigation lives in the callback handed to AdsManager, so it happens only when and
        // if AdsManager calls it, not when this body returns.
        AdsManager.INSTANCE.showInterstitialAd(fragmentActivityRequireActivity, "gallery_img_select", false, false, () -> {
            galleryFragment.getNavController().navigate(com.selleria.cameratranslation.object.translate.all.language.translatorapp.R.id.ocrResultFragment);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
