/*
 * Play services success listener that hands the result object, together with a stored Function1,
 * to one of three static handlers chosen by kind.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class SuccessDispatcher implements OnSuccessListener {
    /**
     * Stored as Function1 but downcast per branch: to FunctionDispatcher for kind 0 and any kind
     * above 1, and to LifecycleContextCallback for kind 1.
     */
    public final Function1 callback;
    public final int kind;
    public SuccessDispatcher(int i, Function1 callback) {
            this.kind = i;
            this.callback = callback;
        }

        @Override
        public final void onSuccess(Object obj) {
            switch (this.kind) {
                case 0:
                    AdsDataSet$Companion$setValues$1.handleSuccess((FunctionDispatcher) this.callback, obj);
                    return;
                case 1:
                    DeepLink$readImageDatabase$2$1.handleSuccess((LifecycleContextCallback) this.callback, obj);
                    return;
                default:
                    StaticLanguages.Companion.onOfflineLanguageResult((FunctionDispatcher) this.callback, obj);
                    return;
            }
        }
    }
