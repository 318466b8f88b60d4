/*
 * Forwards each ValueAnimator update to one of two static AnimatedImageView handlers, chosen by
 * kind, and passes them the bound view together with the animator.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils;

import android.animation.ValueAnimator;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedImageView view;
    public final int kind;

    public AnimatorUpdateDispatcher(AnimatedImageView animatedImageView, int i) {
            this.kind = i;
            this.view = animatedImageView;
        }

        @Override
        public final void onAnimationUpdate(ValueAnimator valueAnimator) {
            switch (this.kind) {
                case 0:
                    AnimatedImageView.onFirstAnimatorUpdate(this.view, valueAnimator);
                    return;
                // Any kind other than 0 selects the second handler, so one instance always drives
                // the same handler for its whole life.
                default:
                    AnimatedImageView.onSecondAnimatorUpdate(this.view, valueAnimator);
                    return;
            }
        }
    }
