/*
 * Function0 holding a P9.L_2 and an owner object; on invoke, kind 0 passes both to
 * DialogUtils.Companion.toggleSpeech with the owner as app.history.S_2, and any other kind passes
 * them to copyResultText with the owner as an Activity.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils;

import P9.L_2;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import app.history.S_2;

public final class ProviderSupplier implements Function0 {
    public final int kind;
    public final Object owner;
    public final L_2 tag;

    public ProviderSupplier(L_2 tag, Object obj, int i) {
            this.kind = i;
            this.tag = tag;
            this.owner = obj;
        }

        @Override
        public final Object invoke() {
            switch (this.kind) {
                case 0:
                    return DialogUtils.Companion.toggleSpeech(this.tag, (S_2) this.owner);
                default:
                    return DialogUtils.Companion.copyResultText(this.tag, (Activity) this.owner);
            }
        }
    }
