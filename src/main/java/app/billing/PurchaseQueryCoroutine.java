package app.billing;

import results.ResultChecks;

import app.bridge3.AdManager;

import coroutines.LaunchScope;

import coroutinestate.SuspendSignal;

import app.hub.MultiHolder;

import functions.TwoArgFunction;

import coroutinecore.Continuation2;

import coroutinebase.SuspendBlock;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;

import core.UnitValue;

/**
 * Queries purchases for both parameter holders, each with its own result consumer.
 */
public final class PurchaseQueryCoroutine extends SuspendBlock implements TwoArgFunction {
    public final MultiHolder subsParams;
    public final MultiHolder inAppParams;

    /**
     * The first holder is stored as subsParams, the second as inAppParams.
     */
    public PurchaseQueryCoroutine(MultiHolder queryBuilder, MultiHolder queryBuilder2, Continuation2 continuation) {
        super(2, continuation);
        this.subsParams = queryBuilder;
        this.inAppParams = queryBuilder2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new PurchaseQueryCoroutine(this.subsParams, this.inAppParams, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PurchaseQueryCoroutine coroutine = (PurchaseQueryCoroutine) create((LaunchScope) obj, (Continuation2) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure(obj);
        MainActivity activity = AppState.activity;
        // Both queries start back to back without waiting, so their results may arrive in either
        // order.
        AdManager.getBillingClient().queryPurchases(this.subsParams.buildQueryParams(), new com.facebook.appevents.l(22));
        AdManager.getBillingClient().queryPurchases(this.inAppParams.buildQueryParams(), new com.facebook.appevents.l(23));
        return UnitValue.INSTANCE;
    }
}
