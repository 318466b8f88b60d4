/*
 * Builds a floating button entirely in code: three pulsing rings, a white disc holding an icon, a
 * small close button, and a blue pill that holds a red count badge, a dot and a label. The view
 * handles its own touches. When draggable, it follows the finger within the parent size cached
 * after attach, snaps to the nearer side edge on release, and treats a short release near the
 * start point as a tap. Taps reach callers through onIconClickListener and through iconClickFlow,
 * and the close button calls onCloseListener. setBadgeText switches the pill between a count state
 * and an idle state.
 */
package com.selleria.cameratranslation.object.translate.all.language.notificationchat.presentataion.utils;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;


import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

import androidx.core.content.ContextCompat;
import kotlinx.coroutines.channels.BufferOverflow;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class DraggableFloatingImage extends FrameLayout implements View.OnTouchListener {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    public final TextView badgeView;
    public final ImageView dotView;
    public final TextView newMessageView;

    /**
     * Field initializers run right after super() and before this body, so pulseRings and the flows
     * already exist here; rippleColor then replaces its default of 0 with a resource colour.
     */
    public DraggableFloatingImage(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.rippleColor = ContextCompat.getColor(context, 2131100622);
        // Three 40dp oval rings in the ripple colour are added first, so every later child draws
        // above them.
        for (int i = 0; i < 3; i++) {
            int dpToPx = dpToPx(40);
            View view = new View(getContext());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dpToPx, dpToPx);
            layoutParams.gravity = 17;
            view.setLayoutParams(layoutParams);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(1);
            gradientDrawable.setColor(this.rippleColor);
            view.setBackground(gradientDrawable);
            view.setAlpha(0.8f);
            this.pulseRings.add(view);
            addView(view);
        }
        // A 70dp white oval sits behind the 60dp icon, which leaves a 5dp white border on each
        // side.
        View view2 = new View(context);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(dpToPx(70), dpToPx(70));
        layoutParams2.gravity = 17;
        view2.setLayoutParams(layoutParams2);
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setShape(1);
        gradientDrawable2.setColor(-1);
        view2.setBackground(gradientDrawable2);
        ImageView imageView = new ImageView(context);
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(dpToPx(60), dpToPx(60));
        layoutParams3.gravity = 17;
        imageView.setLayoutParams(layoutParams3);
        imageView.setImageResource(2131232192);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setElevation(0.0f);
        this.iconView = imageView;
        TextView textView = new TextView(context);
        FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(dpToPx(22), dpToPx(22));
        // Under centre gravity, the 35dp left margin and the -25dp top margin shift the 22dp close
        // button right of and above the centre.
        layoutParams4.setMargins(dpToPx(35), dpToPx(-25), 0, 0);
        layoutParams4.gravity = 17;
        textView.setLayoutParams(layoutParams4);
        textView.setText("–");
        textView.setTextColor(-1);
        textView.setTextSize(12.0f);
        textView.setGravity(17);
        textView.setTypeface(textView.getTypeface(), 1);
        textView.setIncludeFontPadding(false);
        GradientDrawable gradientDrawable3 = new GradientDrawable();
        gradientDrawable3.setShape(1);
        gradientDrawable3.setColor(Color.parseColor("#0D0D0D"));
        textView.setBackground(gradientDrawable3);
        textView.setElevation(dpToPx(1));
        textView.setAlpha(0.5f);
        // Because it is clickable, this button consumes its own touches, so pressing it neither
        // starts a drag nor counts as an icon tap.
        textView.setClickable(true);
        textView.setFocusable(true);
        textView.setOnClickListener(v -> {
            if (this.onCloseListener != null) this.onCloseListener.invoke();
        });
        LinearLayout linearLayout = new LinearLayout(context);
        FrameLayout.LayoutParams layoutParams5 = new FrameLayout.LayoutParams(-2, dpToPx(24));
        // Gravity 1 centres the pill only horizontally, so its vertical place comes from the 75dp
        // margin measured from this view's top.
        layoutParams5.gravity = 1;
        layoutParams5.setMargins(0, dpToPx(75), 0, 0);
        linearLayout.setLayoutParams(layoutParams5);
        linearLayout.setOrientation(0);
        linearLayout.setGravity(16);
        GradientDrawable gradientDrawable4 = new GradientDrawable();
        gradientDrawable4.setShape(0);
        gradientDrawable4.setColor(Color.parseColor("#2979FF"));
        gradientDrawable4.setCornerRadius(dpToPx(16));
        linearLayout.setBackground(gradientDrawable4);
        linearLayout.setPadding(dpToPx(4), dpToPx(2), dpToPx(6), dpToPx(2));
        TextView textView2 = new TextView(context);
        FrameLayout.LayoutParams layoutParams6 = new FrameLayout.LayoutParams(-2, dpToPx(24));
        layoutParams6.gravity = 17;
        layoutParams6.setMargins(dpToPx(4), 0, 0, 0);
        textView2.setLayoutParams(layoutParams6);
        textView2.setMaxLines(1);
        textView2.setText("New Message");
        textView2.setTextSize(9.0f);
        textView2.setTextColor(-1);
        textView2.setGravity(17);
        this.newMessageView = textView2;
        TextView textView3 = new TextView(context);
        FrameLayout.LayoutParams layoutParams7 = new FrameLayout.LayoutParams(-2, dpToPx(18));
        layoutParams7.gravity = 17;
        textView3.setLayoutParams(layoutParams7);
        // This padding is 18 raw pixels and does not go through dpToPx, so its visual width varies
        // with screen density.
        textView3.setPadding(18, 0, 18, 0);
        textView3.setText("1");
        textView3.setTextColor(-1);
        textView3.setTextSize(12.0f);
        textView3.setGravity(17);
        textView3.setTypeface(textView3.getTypeface(), 1);
        GradientDrawable gradientDrawable5 = new GradientDrawable();
        gradientDrawable5.setShape(0);
        // setBadgeText later replaces this drawable with one whose corner radius depends on how
        // many digits the text holds.
        gradientDrawable5.setCornerRadius(30.0f);
        gradientDrawable5.setColor(-65536);
        textView3.setBackground(gradientDrawable5);
        textView3.setElevation(dpToPx(4));
        this.badgeView = textView3;
        ImageView imageView2 = new ImageView(context);
        FrameLayout.LayoutParams layoutParams8 = new FrameLayout.LayoutParams(dpToPx(15), dpToPx(15));
        layoutParams8.gravity = 17;
        imageView2.setLayoutParams(layoutParams8);
        imageView2.setImageResource(2131232106);
        // The dot starts GONE (8); setBadgeText shows it in place of the badge when there is no
        // count.
        imageView2.setVisibility(8);
        this.dotView = imageView2;
        setElevation(dpToPx(2));
        // The order of addView sets drawing order: rings, disc, icon, close button, then the pill
        // on top.
        addView(view2);
        addView(this.iconView);
        addView(textView);
        linearLayout.addView(this.badgeView);
        linearLayout.addView(this.dotView);
        linearLayout.addView(this.newMessageView);
        addView(linearLayout);
        setOnTouchListener(this);
        // Ring i starts after i*500 ms (0, 500 and 1000 ms), so the three 3000 ms cycles stay
        // offset. Each cycle fades alpha from 0.6 to 0 while scaling from 0.8x to 2.8x. A repeat
        // count of -1 loops forever, and mode 1 restarts each loop from the start values.
        int i2 = 0;
        for (Object obj : this.pulseRings) {
            int i3 = i2 + 1;
            if (i2 >= 0) {
                View view3 = (View) obj;
                long j = (long) (i2 * 500);
                AnimatorSet animatorSet = new AnimatorSet();
                ObjectAnimator duration = ObjectAnimator.ofFloat(view3, "alpha", 0.6f, 0.0f).setDuration(3000L);
                duration.setStartDelay(j);
                duration.setRepeatCount(-1);
                duration.setRepeatMode(1);
                duration.setInterpolator(new AccelerateDecelerateInterpolator());
                ObjectAnimator duration2 = ObjectAnimator.ofFloat(view3, "scaleX", 0.8f, 2.8f).setDuration(3000L);
                duration2.setStartDelay(j);
                duration2.setRepeatCount(-1);
                duration2.setRepeatMode(1);
                duration2.setInterpolator(new AccelerateDecelerateInterpolator());
                ObjectAnimator duration3 = ObjectAnimator.ofFloat(view3, "scaleY", 0.8f, 2.8f).setDuration(3000L);
                duration3.setStartDelay(j);
                duration3.setRepeatCount(-1);
                duration3.setRepeatMode(1);
                duration3.setInterpolator(new AccelerateDecelerateInterpolator());
                animatorSet.playTogether(duration, duration2, duration3);
                animatorSet.start();
                i2 = i3;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
    }

    /**
     * Unit 1 is dip, and the cast truncates: at density 2.75, 40dp gives 110px and 22dp gives
     * 60.5, which becomes 60.
     */
    public final int dpToPx(int i) {
        return (int) TypedValue.applyDimension(1, (float) i, getResources().getDisplayMetrics());
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // once laid out, the parent's size bounds the dragging
        post(() -> {
            // When the parent is absent or is not a View, the cached bounds stay 0.
            if (getParent() instanceof View) {
                this.parentWidth = ((View) getParent()).getWidth();
                this.parentHeight = ((View) getParent()).getHeight();
            }
        });
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Unit unit = Unit.INSTANCE;
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // In fixed mode a DOWN alone counts as a click. Returning false leaves the gesture
        // unclaimed, so no later events of it arrive, and the flow is never emitted in this mode.
        if (!this.draggable) {
            if (motionEvent.getAction() == 0) {
                Function0 noArgFunction = this.onIconClickListener;
                if (noArgFunction != null) {
                    noArgFunction.invoke();
                }
            }
            return false;
        }
        // Action 0 is DOWN, 1 is UP and 2 is MOVE; any other action, such as CANCEL, changes
        // nothing and still returns true.
        int action = motionEvent.getAction();
        if (action != 0) {
            float f = 0.0f;
            if (action != 1) {
                if (action == 2) {
                    float f2 = (float) this.parentWidth;
                    // The new X is clamped to [0, parentWidth - width]: with parentWidth 1080,
                    // width 200, rawX 1100 and offset 50, min(1050, 880) gives 880. While
                    // parentWidth is still 0, the upper bound is negative, so X stays at 0.
                    float min = Math.min(motionEvent.getRawX() - this.touchOffsetX, f2 - ((float) getWidth()));
                    float f3 = (float) this.parentHeight;
                    setX(Math.max(0.0f, min));
                    setY(Math.max(0.0f, Math.min(motionEvent.getRawY() - this.touchOffsetY, f3 - ((float) getHeight()))));
                }
            } else {
                // A tap is an UP within 200 ms whose pointer lies within 10px of where it went down.
                if (System.currentTimeMillis() - this.touchDownTime < 200 && Math.abs(motionEvent.getRawX() - this.touchStartRawX) < 10.0f && Math.abs(motionEvent.getRawY() - this.touchStartRawY) < 10.0f) {
                    // With zero replay and one extra buffer slot, tryEmit does not suspend. The
                    // Unit is dropped when nobody collects, and tryEmit returns false only while
                    // the slot still waits on a slow collector.
                    this.iconClickEvents.tryEmit(unit);
                    Function0 noArgFunction2 = this.onIconClickListener;
                    if (noArgFunction2 != null) {
                        noArgFunction2.invoke();
                    }
                }
                // Snap to the nearest horizontal edge of the parent.
                if (!(getX() + (getWidth() / 2.0f) < (this.parentWidth / 2.0f))) {
                    // A view centred exactly at the midpoint goes right. The snap happens on every
                    // UP, taps included.
                    f = (float) (this.parentWidth - getWidth());
                }
                // For example, with parentWidth 1080 and width 200, X 300 gives centre 400, which
                // is below 540, so X becomes 0; X 500 gives centre 600, so X becomes 880.
                setX(f);
            }
        } else {
            // These offsets keep the grip point under the finger: rawX 400 on a view at X 350
            // gives offset 50, so a later rawX of 600 moves X to 550.
            this.touchOffsetX = motionEvent.getRawX() - getX();
            this.touchOffsetY = motionEvent.getRawY() - getY();
            // The DOWN time and raw position are kept for the tap test on UP.
            this.touchDownTime = System.currentTimeMillis();
            this.touchStartRawX = motionEvent.getRawX();
            this.touchStartRawY = motionEvent.getRawY();
        }
        return true;
    }

    public final void attachToParent(ConstraintLayout constraintLayout) {
        Intrinsics.checkNotNullParameter(constraintLayout, "parent");
        // Removing the view from its current parent first avoids the IllegalStateException that
        // addView throws for a child that already has a parent. Even when the parent is this same
        // layout, the view is re-added last, so it then draws above its siblings.
        ViewParent parent = getParent();
        ViewGroup viewGroup;
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup) parent;
        } else {
            viewGroup = null;
        }
        if (viewGroup != null) {
            viewGroup.removeView(this);
        }
        // After the removal this check is normally true, so the view is added once with default
        // layout params.
        if (constraintLayout.indexOfChild(this) == -1) {
            constraintLayout.addView(this);
        }
    }

    /**
     * Callers collect this read-only view of iconClickEvents and receive one Unit for each tap in
     * drag mode.
     */
    public final SharedFlow getIconClickFlow() {
        return this.iconClickFlow;
    }

    public final Function0 getOnClose() {
        return this.onCloseListener;
    }

    public final Function0 getOnIconClick() {
        return this.onIconClickListener;
    }

    public final int getRippleColor() {
        return this.rippleColor;
    }

    /**
     * The badge's corner radius follows the count of digit characters: 1 digit gives 40, 2 give
     * 35, 3 give 30, and 0 or 4 or more give 10. For example, "99+" holds 2 digits and gets 35.
     */
    public final void setBadgeText(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        TextView textView = this.badgeView;
        textView.setText(str);
        int i = 0;
        for (int i2 = 0; i2 < str.length(); i2++) {
            if (Character.isDigit(str.charAt(i2))) {
                i++;
            }
        }
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setShape(0);
                    gradientDrawable.setCornerRadius(10.0f);
                    gradientDrawable.setColor(-65536);
                    textView.setBackground(gradientDrawable);
                } else {
                    GradientDrawable gradientDrawable2 = new GradientDrawable();
                    gradientDrawable2.setShape(0);
                    gradientDrawable2.setCornerRadius(30.0f);
                    gradientDrawable2.setColor(-65536);
                    textView.setBackground(gradientDrawable2);
                }
            } else {
                GradientDrawable gradientDrawable3 = new GradientDrawable();
                gradientDrawable3.setShape(0);
                gradientDrawable3.setCornerRadius(35.0f);
                gradientDrawable3.setColor(-65536);
                textView.setBackground(gradientDrawable3);
            }
        } else {
            GradientDrawable gradientDrawable4 = new GradientDrawable();
            gradientDrawable4.setShape(0);
            gradientDrawable4.setCornerRadius(40.0f);
            gradientDrawable4.setColor(-65536);
            textView.setBackground(gradientDrawable4);
        }
        // Empty text or exactly "0" switches to the idle state: badge GONE, dot VISIBLE, label
        // "Magic Chat". Any other text, even "00", shows the badge with "New Message".
        textView.setVisibility((str.length() <= 0 || str.equals("0")) ? 8 : 0);
        this.dotView.setVisibility((str.length() <= 0 || str.equals("0")) ? 0 : 8);
        if (str.length() <= 0 || str.equals("0")) {
            this.newMessageView.setText("Magic Chat");
        } else {
            this.newMessageView.setText("New Message");
        }
    }

    /**
     * When false, onTouch stops dragging and snapping and reports a click on each DOWN instead.
     */
    public final void setDraggable(boolean z) {
        this.draggable = z;
    }

    public final void setOnClose(Function0 noArgFunction) {
        this.onCloseListener = noArgFunction;
    }

    public final void setOnIconClick(Function0 noArgFunction) {
        this.onIconClickListener = noArgFunction;
    }

    /**
     * This only stores the value; the ring drawables were coloured once in the constructor and
     * keep that colour.
     */
    public final void setRippleColor(int i) {
        this.rippleColor = i;
    }

    public final void setIconImage(int i) {
        this.iconView.setImageResource(i);
    }

    public final void setIconImage(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.iconView.setImageBitmap(bitmap);
    }

    /**
     * While this is null, tapping the close button does nothing.
     */
    public Function0 onCloseListener = null;
    /**
     * Replay 0 means a late collector never sees earlier taps; the single extra buffer slot lets
     * tryEmit succeed without suspending.
     */
    public final MutableSharedFlow iconClickEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    public final SharedFlow iconClickFlow = FlowKt.asSharedFlow(iconClickEvents);
    public Function0 onIconClickListener = null;
    public final ImageView iconView;
    public final ArrayList pulseRings = new ArrayList();
    /**
     * Dragging is on by default, so touches follow the drag path until setDraggable(false) is
     * called.
     */
    public boolean draggable = true;
    public int rippleColor = 0;
    public float touchOffsetX = 0.0f;
    public float touchOffsetY = 0.0f;
    /**
     * The parent size in pixels, filled by the task posted in onAttachedToWindow; onTouch uses it
     * both to clamp MOVE and to choose the snap edge.
     */
    public int parentWidth = 0;
    public int parentHeight = 0;
    /**
     * Millisecond time of the last DOWN, compared on UP against the 200 ms tap limit.
     */
    public long touchDownTime = 0;
    private float touchStartRawX = 0.0f;
    private float touchStartRawY = 0.0f;
    public View anchorView = null;
}
