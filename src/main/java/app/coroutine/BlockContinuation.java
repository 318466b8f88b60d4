/*
 * Wraps a CropActionHandler as a one-shot suspend body: the first invokeSuspend calls the handler
 * with this continuation as its argument, and a later resume hands back the result the handler
 * produced.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.TypeIntrinsics;

import app.bridge.CropActionHandler;

import io.ktor.utils.io.w_2;

public final class BlockContinuation extends RestrictedContinuationImpl {
    public int label;
    public final CropActionHandler block;

    public BlockContinuation(CropActionHandler blockNavigation) {
        super(w_2.a);
        this.block = blockNavigation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // label tracks progress: 0 means not started, 1 means suspended inside the handler, and
        // any other value means finished, so a further resume throws.
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException("This coroutine had already completed");
            }
            this.label = 2;
            ResultKt.throwOnFailure(obj);
            return obj;
        }
        this.label = 1;
        ResultKt.throwOnFailure(obj);
        Function1 callback = this.block;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(callback, 1);
        return callback.invoke(this);
    }
}
