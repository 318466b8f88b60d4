/*
 * Starts a billing query for an AppLogger listener, as a coroutine body that never suspends. If
 * the shared client from AdManager is not ready, a disconnect record is logged and nothing else
 * happens. Otherwise a QueryTask runs asynchronously with a 30-second timeout. The listener and
 * one consumer go to both the task and the DispatchRunnable timeout handler, so either path can
 * report back. Unlike the acknowledge coroutine, failures here are only logged and are not
 * forwarded to the consumer.
 */
package app.billing;

import logging.AppLogger;

import kotlin.ResultKt;

import app.bridge3.AdManager;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.billing2.BillingUtils;

import app.constraints.DispatchRunnable;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import billingcore.BillingClientBase;
import billingcore.BillingClientCore;
import billingcore.BillingOutcome;
import billingcore.BillingResults;
import billingcore.QueryTask;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;

import kotlin.Unit;

public final class BillingQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the query result; the same reference is shared by every instance that create makes.
     */
    public final AppLogger listener;

    public BillingQueryCoroutine(AppLogger listener, Continuation continuation) {
        super(2, continuation);
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BillingQueryCoroutine(this.listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BillingQueryCoroutine coroutine = (BillingQueryCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MainActivity activity = AppState.activity;
        BillingClientBase billingClient = AdManager.getBillingClient();
        final com.facebook.appevents.l billingResultConsumer = new com.facebook.appevents.l(21);

        BillingClientCore client = (BillingClientCore) billingClient;
        boolean ready = client.isReady();
        final AppLogger listener = this.listener;

        // A disconnected client only logs; neither the listener nor the consumer is handed to
        // anything on this path.
        if (!ready) {
            client.logger.log(BillingUtils.buildErrorRecord(2, 4, BillingResults.serviceDisconnected));

        } else if (client.runAsync(new QueryTask(client, listener, billingResultConsumer, 0), 30000L,
                new DispatchRunnable(client, billingResultConsumer, listener, 9), client.callbackHandler()) == null) {
            // A null result from runAsync is logged with the client's current outcome, and again
            // nothing is forwarded to the listener or the consumer here.
            final BillingOutcome billingResult = client.currentOutcome();
            client.logger.log(BillingUtils.buildErrorRecord(25, 4, billingResult));

        }

        return Unit.INSTANCE;
    }
}
