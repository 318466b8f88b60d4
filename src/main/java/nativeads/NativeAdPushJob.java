/*
 * Coroutine body that decides which debounced push to request from the configured ad priority and,
 * for priority ordinals 1 and 2, the current placement's layout. Its only effect is the
 * ImpressionTracker call, which cancels and replaces the shared adPusherJob.
 */
package nativeads;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import ads.AdConfig2;

import adtypes.AdPosition;

import kotlin.Unit;

import helpers.AdFormatResolver;

import kotlin.NoWhenBranchMatchedException;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NativeAdPushJob extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Ignores the scope argument; each run gets a fresh instance with arity 2.
        return new NativeAdPushJob(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NativeAdPushJob) create((CoroutineScope) obj, (Continuation) obj2))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Ordinal 0 pushes the general ad. Ordinal 1 or 2 resolves the layout and pushes native
        // for layout ordinals 4, 5 or 8, and the general ad otherwise. Any other ordinal throws
        // NoWhenBranchMatchedException.
        int ordinal = AdConfig2.adSettings.adPriority.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            String str = AdSdkHelper.callingPlace;
            // Only the ordinal 1 and 2 path needs AdSdkHelper.callingPlace and adPlacement; if
            // either is null, this line or the next throws NullPointerException.
            Intrinsics.checkNotNull(str);
            AdPosition adPosition = AdSdkHelper.adPlacement;
            Intrinsics.checkNotNull(adPosition);
            int ordinal2 = AdFormatResolver.resolveLayout(str, adPosition).ordinal();
            if (ordinal2 == 4 || ordinal2 == 5 || ordinal2 == 8) {
                AtomicBoolean atomicBoolean = ImpressionTracker.isNativeAdEnabled;
                ImpressionTracker.pushNativeAdDebounced();
            } else {
                AtomicBoolean atomicBoolean2 = ImpressionTracker.isNativeAdEnabled;
                ImpressionTracker.pushAdDebounced();
            }
        } else {
            AtomicBoolean atomicBoolean3 = ImpressionTracker.isNativeAdEnabled;
            ImpressionTracker.pushAdDebounced();
        }
        return Unit.INSTANCE;
    }

    public NativeAdPushJob(int i, Continuation continuation2) {
        super(i, continuation2);
    }
}
