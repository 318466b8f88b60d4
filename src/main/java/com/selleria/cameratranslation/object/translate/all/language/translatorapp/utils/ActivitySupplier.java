/*
 * Wraps one of two DialogUtils.Companion calls as a Kotlin Function0, picking the call by kind
 * when invoke runs and passing the stored target to it.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class ActivitySupplier implements Function0 {
    public final Object target;
    public final int kind;

    public ActivitySupplier(Object obj, int i) {
            this.kind = i;
            this.target = obj;
        }

        @Override
        public final Object invoke() {
            switch (this.kind) {
                case 0:
                    return DialogUtils.Companion.navigateToMain((Activity) this.target);
                // Every kind except 0 lands here, so target must then be an s5.f_2 or the cast
                // throws ClassCastException.
                default:
                    return DialogUtils.Companion.dismissCountryBottomSheet((s5.f_2) this.target);
            }
        }
    }
