package app.coroutine;

import continuations.RestrictedContinuationBase;

import results.ResultChecks;

import functions.Callback2;

import runtime.CollectionUtils;

import app.bridge.CropActionHandler;

import io.ktor.utils.io.w_2;

public final class BlockContinuation extends RestrictedContinuationBase {
    public int label;
    public final CropActionHandler block;

    public BlockContinuation(CropActionHandler blockNavigation) {
        super(w_2.a);
        this.block = blockNavigation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException("This coroutine had already completed");
            }
            this.label = 2;
            ResultChecks.rethrowFailure(obj);
            return obj;
        }
        this.label = 1;
        ResultChecks.rethrowFailure(obj);
        Callback2 callback = this.block;
        // Verifies the block takes exactly one argument before invoking it.
        CollectionUtils.checkArity(1, callback);
        return callback.invoke(this);
    }
}
