package adcallback;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import kotlin.Unit;

import ads.AdConfig2;

import locks.KeyedLockMap;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.SharedPreference;

/**
 * Launched by AdDisplayManager before an interstitial is shown: under the request lock, brings the
 * ad settings' premium flag up to the stored purchase flag, so a purchase made meanwhile stops ads.
 */
public final class PremiumSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KeyedLockMap lock;

    public PremiumSyncCoroutine(KeyedLockMap lock, Continuation continuation) {
        super(2, continuation);
        this.lock = lock;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PremiumSyncCoroutine(lock, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PremiumSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        synchronized (lock) {
            if (SharedPreference.getBoolean("INAPP_Purchase", false)) {
                AdConfig2.adSettings.isPremium = true;
            }
        }
        return Unit.INSTANCE;
    }
}
