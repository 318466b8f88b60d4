/*
 * Acknowledges one purchase as a coroutine body. invokeSuspend reads the purchase token from the
 * held PurchaseParams, wraps it in AcknowledgeParams and hands it to the shared billing client
 * from AdManager. Before dispatching, it checks in order that the client is ready, that the token
 * is non-empty and that acknowledgement is supported. Each failing check logs an error record and
 * passes a fixed BillingOutcome to com.facebook.appevents.l.g. Otherwise an AcknowledgeTask runs
 * asynchronously with a 30-second timeout, and the same consumer instance is given to both the
 * task and its TimeoutHandler.
 */
package app.billing;

import purchases.PurchaseParams;

import kotlin.ResultKt;

import app.bridge3.AdManager;

import app.billing2.BillingUtils;

import app.shared.BillingLogger;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.text.TextUtils;

import billingcore.BillingClientBase;
import billingcore.BillingClientCore;
import billingcore.BillingOutcome;
import billingcore.BillingResults;
import billingcore.TimeoutHandler;

import billingparams.AcknowledgeParams;

import com.google.android.gms.internal.play_billing.zzb;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;

import kotlin.Unit;

import tasks.AcknowledgeTask;

/**
 * Suspend lambda of arity 2, invoked with a CoroutineScope and a Continuation; invokeSuspend never
 * returns COROUTINE_SUSPENDED, so one run of it does all the work.
 */
public final class AcknowledgePurchaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies the purchase token; create copies this same reference into each new instance.
     */
    public final PurchaseParams params;

    /**
     * The arity 2 passed to super matches the two arguments that invoke receives.
     */
    public AcknowledgePurchaseCoroutine(PurchaseParams params, Continuation continuation) {
        super(2, continuation);
        this.params = params;
    }

    /**
     * Builds a fresh instance per launch carrying the same params; the scope argument is not kept.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AcknowledgePurchaseCoroutine(this.params, continuation);
    }

    /**
     * Creates a new instance, runs its body directly with Unit as the resume value and returns
     * Unit whatever invokeSuspend returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        AcknowledgePurchaseCoroutine coroutine = (AcknowledgePurchaseCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result; Unit passes straight through.
        ResultKt.throwOnFailure(obj);
        MainActivity activity = AppState.activity;
        BillingClientBase billingClient = AdManager.getBillingClient();
        String purchaseToken = this.params.purchaseToken;
        // A null token fails fast with IllegalArgumentException before any client call, while an
        // empty string passes here and is rejected by the TextUtils.isEmpty branch below.
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        AcknowledgeParams acknowledgeParams = new AcknowledgeParams();
        acknowledgeParams.purchaseToken = purchaseToken;

        final com.facebook.appevents.l billingResultConsumer = new com.facebook.appevents.l(20);
        // The cast requires AdManager to return a BillingClientCore; any other BillingClientBase
        // subclass throws ClassCastException here.
        BillingClientCore client = (BillingClientCore) billingClient;
        // Readiness is checked first, so a disconnected client reports serviceDisconnected even
        // when the token is also empty.
        if (!client.isReady()) {
            BillingLogger logger = client.logger;
            final BillingOutcome billingResult = BillingResults.serviceDisconnected;
            logger.log(BillingUtils.buildErrorRecord(2, 3, billingResult));
            com.facebook.appevents.l.g(billingResult);

        } else if (TextUtils.isEmpty(acknowledgeParams.purchaseToken)) {
            zzb.zzj("BillingClient", "Please provide a valid purchase token.");
            BillingLogger logger = client.logger;
            final BillingOutcome billingResult = BillingResults.invalidToken;
            logger.log(BillingUtils.buildErrorRecord(26, 3, billingResult));
            com.facebook.appevents.l.g(billingResult);

        } else if (!client.acknowledgeSupported) {
            BillingLogger logger = client.logger;
            final BillingOutcome billingResult = BillingResults.featureUnsupported;
            logger.log(BillingUtils.buildErrorRecord(27, 3, billingResult));
            com.facebook.appevents.l.g(billingResult);

        } else if (client.runAsync(new AcknowledgeTask(client, acknowledgeParams, billingResultConsumer), 30000L,
                new TimeoutHandler(client, billingResultConsumer, 1), client.callbackHandler()) == null) {

            // On a null return from runAsync, the client's current outcome is logged and forwarded
            // in the same way as the earlier failures.
            final BillingOutcome billingResult = client.currentOutcome();
            client.logger.log(BillingUtils.buildErrorRecord(25, 3, billingResult));
            com.facebook.appevents.l.g(billingResult);

        }

        // Every path returns Unit, so no outcome travels through the return value.
        return Unit.INSTANCE;
    }
}
