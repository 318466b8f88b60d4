/*
 * Routes a view click to one of three handlers picked by kind: two DialogUtils.Companion settings
 * calls that get a Context and a dialog, or FeatureCardManager.onCardClick, which gets a String
 * and an s5.f_2.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils;

import android.content.Context;
import android.view.View;

import k.w_2;

public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;
    /**
     * Declared as k.w_2 but downcast in each branch, to k.e_2 for kinds 0 and 1 and to s5.f_2
     * otherwise, so it must match kind.
     */
    public final w_2 tag;

    public ClickDispatcher(Object obj, w_2 dialog, int i) {
            this.kind = i;
            this.target = obj;
            this.tag = dialog;
        }

        @Override
        public final void onClick(View view) {
            switch (this.kind) {
                case 0:
                    DialogUtils.Companion.openDataRoamingSettings((Context) this.target, (k.e_2) this.tag, view);
                    return;
                case 1:
                    DialogUtils.Companion.openWifiSettings((Context) this.target, (k.e_2) this.tag, view);
                    return;
                default:
                    FeatureCardManager.onCardClick((String) this.target, (s5.f_2) this.tag, view);
                    return;
            }
        }
    }
