/*
 * Function0 with no captured state whose invoke returns the result of one of three static calls,
 * selected by kind.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils;

import kotlin.jvm.functions.Function0;

public final class SupplierDispatcher implements Function0 {
    public final int kind;

    public SupplierDispatcher(int i) {
            this.kind = i;
        }

        @Override
        public final Object invoke() {
            switch (this.kind) {
                case 0:
                    return DeepLink.getDatabaseInstance();
                case 1:
                    return EventParam.createInstance();
                // Any kind above 1 returns the result of Helper.Companion.unitCallback.
                default:
                    return Helper.Companion.unitCallback();
            }
        }
    }
