/*
 * Builds a floating icon in code: three pulsing rings, a looping Lottie animation, a close button
 * and a count badge, all centred in a FrameLayout. The view listens to its own touches. When
 * draggable, a press records an offset, moves follow the finger clamped to the parent's size, and
 * a release either counts as a tap or snaps the icon to the nearer side. A tap both emits on
 * iconClickFlow and calls onIconClick. When not draggable, a press only calls onIconClick. The
 * parent's size comes from a posted read after attachment, so drag bounds exist only after layout.
 */
package com.selleria.cameratranslation.object.translate.all.language.notificationchat.presentataion.utils;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;


import com.airbnb.lottie.LottieAnimationView;

import androidx.core.content.ContextCompat;
import kotlinx.coroutines.channels.BufferOverflow;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class DraggableFloatingIcon extends FrameLayout implements View.OnTouchListener {
    public static final int STABILITY = 0;
    public final ArrayList<View> dotViews = new ArrayList<>();
    /**
     * Backs iconClickFlow; onTouch emits into it with tryEmit on each tap.
     */
    public final MutableSharedFlow iconClickChannel;
    public final SharedFlow iconClickFlow;
    /**
     * Distance from the finger's raw position to the view's top-left corner at press time, keeping
     * the grabbed point under the finger while dragging.
     */
    public float dragOffsetX;
    public float dragOffsetY;
    public boolean draggable;
    public int rippleColor;
    /**
     * Both stay 0 until the post in onAttachedToWindow runs; until then the clamps in onTouch pin
     * the view at 0,0.
     */
    public int containerWidth;
    public int containerHeight;
    public final TextView badgeView;
    /**
     * Press time and raw position, used on release to tell a tap from a drag.
     */
    public long touchStartTime;
    private float touchStartRawX;
    private float touchStartRawY;
    public Function0 onIconClick;
    public Function0 onClose;

    /**
     * Unit 1 is density-independent pixels; at a display density of 2.0, dpToPx(40) gives 80, with
     * any fraction truncated by the int cast.
     */
    public final int dpToPx(int i) {
        return (int) TypedValue.applyDimension(1, (float) i, getResources().getDisplayMetrics());
    }

    public DraggableFloatingIcon(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNull(context, "context");
        // Read once here; the ring drawables built below copy this value, so a later
        // setRippleColor leaves them unchanged.
        this.rippleColor = ContextCompat.getColor(context, 2131100622);
        // No replay and one extra buffer slot: tryEmit can hold one tap for a slow collector
        // without suspending, and under SUSPEND a further tryEmit while that slot is full returns
        // false and the tap is lost.
        this.iconClickChannel = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        this.iconClickFlow = FlowKt.asSharedFlow(this.iconClickChannel);
        this.draggable = true;
        int i = 0;
        // Builds three 40 dp circles (shape 1 is an oval, gravity 17 centres them) stacked behind
        // the animation; the loop at the end of the constructor animates each one.
        for (int i2 = 0; i2 < 3; i2++) {
            int dpToPx = dpToPx(40);
            View view = new View(getContext());
            LayoutParams layoutParams = new LayoutParams(dpToPx, dpToPx);
            layoutParams.gravity = 17;
            view.setLayoutParams(layoutParams);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(1);
            gradientDrawable.setColor(this.rippleColor);
            view.setBackground(gradientDrawable);
            view.setAlpha(0.1f);
            this.dotViews.add(view);
            addView(view);
        }
        LottieAnimationView lottieAnimationView = new LottieAnimationView(context);
        LayoutParams layoutParams2 = new LayoutParams(dpToPx(80), dpToPx(80));
        layoutParams2.gravity = 17;
        lottieAnimationView.setLayoutParams(layoutParams2);
        // A repeat count of -1 loops the animation forever.
        lottieAnimationView.setAnimation((int) 2131951681);
        lottieAnimationView.setRepeatCount(-1);
        lottieAnimationView.playAnimation();
        TextView textView = new TextView(context);
        LayoutParams layoutParams3 = new LayoutParams(dpToPx(18), dpToPx(18));
        // The negative left margin and positive top margin shift the 18 dp badge off centre toward
        // one corner of the icon.
        layoutParams3.setMargins(dpToPx(-35), dpToPx(15), 0, 0);
        layoutParams3.gravity = 17;
        textView.setLayoutParams(layoutParams3);
        // The badge starts showing "10" until setBadgeText replaces it; -1 is opaque white and
        // alignment 4 centres the text.
        textView.setText("10");
        textView.setTextColor(-1);
        textView.setTextSize(9.0f);
        textView.setGravity(17);
        textView.setTextAlignment(4);
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setShape(1);
        gradientDrawable2.setColor(Color.parseColor("#4CAF50"));
        textView.setBackground(gradientDrawable2);
        textView.setElevation(12.0f);
        this.badgeView = textView;
        TextView textView2 = new TextView(context);
        LayoutParams layoutParams4 = new LayoutParams(dpToPx(22), dpToPx(22));
        // Margins push the close button toward the opposite corner from the badge.
        layoutParams4.setMargins(dpToPx(35), dpToPx(-30), 0, 0);
        layoutParams4.gravity = 17;
        textView2.setLayoutParams(layoutParams4);
        textView2.setText("X");
        textView2.setTextColor(-1);
        textView2.setTextSize(10.0f);
        textView2.setGravity(17);
        textView2.setTextAlignment(4);
        GradientDrawable gradientDrawable3 = new GradientDrawable();
        gradientDrawable3.setShape(1);
        gradientDrawable3.setColor(Color.parseColor("#0D0D0D"));
        textView2.setBackground(gradientDrawable3);
        textView2.setElevation((float) dpToPx(4));
        textView2.setAlpha(0.3f);
        textView2.setClickable(true);
        textView2.setFocusable(true);
        // The close button handles its own clicks, so a press on it does not go through onTouch.
        textView2.setOnClickListener(v -> {
            if (this.onClose != null) this.onClose.invoke();
        });
        // Children are added after the rings, so the animation, close button and badge draw above
        // them; the badge, added last, draws topmost.
        addView(lottieAnimationView);
        addView(textView2);
        addView(this.badgeView);
        setOnTouchListener(this);
        // Gives each ring a start delay of index × 500 ms (0, 500 and 1000 ms) so the three pulses
        // are staggered.
        for (View view2 : this.dotViews) {
            int i3 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            long j = (long) (i * 500);
            AnimatorSet animatorSet = new AnimatorSet();
            // Over 3000 ms each ring grows from 0.8 to 2.8 times its size while fading from 0.2 to
            // 0 alpha, then restarts (repeat mode 1) forever; the initial alpha of 0.1 applies
            // only during the start delay.
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view2, "alpha", new float[]{0.2f, 0.0f});
            ofFloat.setDuration(3000L);
            ofFloat.setStartDelay(j);
            ofFloat.setRepeatCount(-1);
            ofFloat.setRepeatMode(1);
            ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
            ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(view2, "scaleX", new float[]{0.8f, 2.8f});
            ofFloat2.setDuration(3000L);
            ofFloat2.setStartDelay(j);
            ofFloat2.setRepeatCount(-1);
            ofFloat2.setRepeatMode(1);
            ofFloat2.setInterpolator(new AccelerateDecelerateInterpolator());
            ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(view2, "scaleY", new float[]{0.8f, 2.8f});
            ofFloat3.setDuration(3000L);
            ofFloat3.setStartDelay(j);
            ofFloat3.setRepeatCount(-1);
            ofFloat3.setRepeatMode(1);
            ofFloat3.setInterpolator(new AccelerateDecelerateInterpolator());
            animatorSet.playTogether(ofFloat, ofFloat2, ofFloat3);
            animatorSet.start();
            i = i3;
        }
    }

    public final int getRippleColor() {
        return this.rippleColor;
    }

    public final Function0 getOnClose() {
        return this.onClose;
    }

    public final Function0 getOnIconClick() {
        return this.onIconClick;
    }

    public final SharedFlow getIconClickFlow() {
        return this.iconClickFlow;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // once laid out, the parent's size bounds the dragging
        post(() -> {
            // With the posted read, the parent has had a layout pass; if the parent is not a View,
            // the container stays 0 by 0.
            if (getParent() instanceof View) {
                this.containerWidth = ((View) getParent()).getWidth();
                this.containerHeight = ((View) getParent()).getHeight();
            }
        });
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNull(motionEvent, "event");
        Log.d("poppy", "isDraggable: " + this.draggable);
        // In non-draggable mode only ACTION_DOWN (0) matters: it calls onIconClick but emits
        // nothing on iconClickFlow, and returning false leaves the rest of the gesture to the
        // view's normal touch handling.
        if (!this.draggable) {
            if (motionEvent.getAction() == 0) {
                Log.d("poppy", "ACTION_DOWN: " + this.draggable);
                Function0 noArgFunction = this.onIconClick;
                if (noArgFunction != null) {
                    noArgFunction.invoke();
                }
            }
            return false;
        }
        Log.d("poppy", "action: " + motionEvent.getAction());
        int action = motionEvent.getAction();
        if (action == 0) {
            // Example: a press at raw x 300 on a view at x 250 stores an offset of 50, so a move
            // to raw x 400 puts the view at 350.
            this.dragOffsetX = motionEvent.getRawX() - getX();
            this.dragOffsetY = motionEvent.getRawY() - getY();
            this.touchStartTime = System.currentTimeMillis();
            this.touchStartRawX = motionEvent.getRawX();
            this.touchStartRawY = motionEvent.getRawY();
        } else if (action == 1) {
            long currentTimeMillis = System.currentTimeMillis() - this.touchStartTime;
            boolean z = false;
            Log.d("poppy", "ACTION_UP: " + currentTimeMillis);
            // A short touch that barely moved counts as a tap.
            if (currentTimeMillis < 200 && Math.abs(motionEvent.getRawX() - this.touchStartRawX) < 10.0f && Math.abs(motionEvent.getRawY() - this.touchStartRawY) < 10.0f) {
                z = true;
            }
            Log.d("poppy", "ACTION_UP: " + z);
            if (currentTimeMillis < 200 && Math.abs(motionEvent.getRawX() - this.touchStartRawX) < 10.0f && Math.abs(motionEvent.getRawY() - this.touchStartRawY) < 10.0f) {
                Log.d("poppy", "ACTION_UP: " + this.onIconClick);
                // The flow emission and the callback both fire on a tap, the flow first.
                this.iconClickChannel.tryEmit(Unit.INSTANCE);
                Function0 noArgFunction2 = this.onIconClick;
                if (noArgFunction2 != null) {
                    noArgFunction2.invoke();
                }
            }
            // Snap to the nearer horizontal edge.
            setX(getX() + (getWidth() / 2.0f) < (this.containerWidth / 2.0f) ? 0.0f : (float) (this.containerWidth - getWidth()));
        } else if (action == 2) {
            // Clamps to 0 through container size minus view size; with a container still 0 wide
            // the upper bound is negative and the max pins x at 0.
            float rawX = motionEvent.getRawX() - this.dragOffsetX;
            float rawY = motionEvent.getRawY() - this.dragOffsetY;
            setX(Math.max(0.0f, Math.min(rawX, (float) (this.containerWidth - getWidth()))));
            setY(Math.max(0.0f, Math.min(rawY, (float) (this.containerHeight - getHeight()))));
        }
        // Returning true for every draggable-mode event keeps the whole gesture coming to this
        // listener.
        return true;
    }

    public final void setRippleColor(int i) {
        // Only the field changes; the rings already built keep the colour read in the constructor.
        this.rippleColor = i;
    }

    public final void setOnClose(Function0 noArgFunction) {
        this.onClose = noArgFunction;
    }

    public final void setOnIconClick(Function0 noArgFunction) {
        this.onIconClick = noArgFunction;
    }

    public final void setDraggable(boolean z) {
        // Switching off makes the next ACTION_DOWN call onIconClick at once, with no drag or snap.
        this.draggable = z;
    }

    public final void setBadgeText(String str) {
        Intrinsics.checkNotNull(str, "text");
        this.badgeView.setText(str);
        // Hides the badge (8 is GONE) for an empty string or "0" and shows it (0 is VISIBLE)
        // otherwise, so "3" shows and "0" hides.
        this.badgeView.setVisibility((str.length() <= 0 || Intrinsics.areEqual(str, "0")) ? 8 : 0);
    }
}
