/*
 * Continuation state for AdManager.handlePurchase. When resumed, invokeSuspend stores the result,
 * sets the sign bit of label and calls handlePurchase again with a null first argument and this
 * object as its continuation, returning whatever that call returns.
 */
package app.billing;

import app.bridge3.AdManager;

import com.android.billingclient.api.Purchase;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurchaseAckContinuation extends ContinuationImpl {
    public Purchase purchase;
    /**
     * Holds the latest resume value passed to invokeSuspend.
     */
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before the suspend call is entered again
        this.label |= Integer.MIN_VALUE;
        MainActivity activity = AppState.activity;
        return AdManager.handlePurchase(null, this);
    }

    public PurchaseAckContinuation(Continuation continuation) {
        super(continuation);
    }
}
