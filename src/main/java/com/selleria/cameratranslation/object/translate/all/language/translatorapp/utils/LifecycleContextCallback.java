/*
 * Function1 that binds a lifecycle owner and a Context so that the L6.a_2 passed to invoke can be
 * handed, with both, to DeepLink$readImageDatabase$2$1.onSnapshotLoaded, whose result it returns.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class LifecycleContextCallback implements Function1 {
    public final Context context;
    public final androidx.lifecycle.u_2 lifecycleOwner;

    public LifecycleContextCallback(androidx.lifecycle.u_2 lifecycleOwner, Context context) {
            this.lifecycleOwner = lifecycleOwner;
            this.context = context;
        }

        @Override
        public final Object invoke(Object obj) {
            // The argument must be an L6.a_2 or the cast throws.
            L6.a_2 snapshot = (L6.a_2) obj;
            return DeepLink$readImageDatabase$2$1.onSnapshotLoaded(this.lifecycleOwner, this.context, snapshot);
        }
    }
