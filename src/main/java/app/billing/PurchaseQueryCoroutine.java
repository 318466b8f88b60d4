/*
 * Fires two purchase queries on the shared billing client from AdManager, one for each
 * MultiHolder, and each query builds its own params and gets its own consumer instance. Both calls
 * are issued back to back without waiting for either result, and the body returns Unit without
 * suspending. Completion is therefore seen only through the consumers.
 */
package app.billing;

import kotlin.ResultKt;

import app.bridge3.AdManager;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.hub.MultiHolder;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;

import kotlin.Unit;

public final class PurchaseQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MultiHolder subsParams;
    public final MultiHolder inAppParams;

    /**
     * The first argument becomes subsParams and drives the first query; swapping the arguments
     * swaps which consumer receives each result.
     */
    public PurchaseQueryCoroutine(MultiHolder queryBuilder, MultiHolder queryBuilder2, Continuation continuation) {
        super(2, continuation);
        this.subsParams = queryBuilder;
        this.inAppParams = queryBuilder2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PurchaseQueryCoroutine(this.subsParams, this.inAppParams, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PurchaseQueryCoroutine coroutine = (PurchaseQueryCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MainActivity activity = AppState.activity;
        // buildQueryParams is called when the coroutine runs, not at construction, so it reflects
        // each holder's state at that moment.
        AdManager.getBillingClient().queryPurchases(this.subsParams.buildQueryParams(), new com.facebook.appevents.l(22));
        AdManager.getBillingClient().queryPurchases(this.inAppParams.buildQueryParams(), new com.facebook.appevents.l(23));
        return Unit.INSTANCE;
    }
}
