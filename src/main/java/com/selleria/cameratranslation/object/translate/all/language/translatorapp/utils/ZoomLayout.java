/*
 * Pinch-zooms and drags the first child of this RelativeLayout by setting that child's scale and
 * translation. init installs the handling: a GestureDetector for tap and long-press callbacks, a
 * ScaleGestureDetector that updates scale, and one touch listener that tracks the mode, feeds both
 * detectors and applies the clamped result. scale, dx, dy and the saved prevDx and prevDy are
 * shared by that listener, the scale callbacks and fitViewInZoomLayout, which sets a starting
 * scale from an image size.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class ZoomLayout extends RelativeLayout {

    private final String TAG;
    private final float MIN_ZOOM;
    private final float MAX_ZOOM;

    /**
     * DRAG after a one-finger down while zoomed in, ZOOM while a second pointer is down, NONE
     * otherwise; only DRAG and ZOOM lead to a redraw.
     */
    private Mode mode;
    /**
     * onScale keeps this within MIN_ZOOM to MAX_ZOOM (1 to 4), but fitViewInZoomLayout can set it
     * outside that range.
     */
    private float scale;
    /**
     * Last accepted pinch factor, or 0 when none is stored or the last factor had a different
     * sign.
     */
    private float lastScaleFactor;
    private float startX;
    private float startY;
    private float dx;
    private float dy;
    /**
     * Translation saved at ACTION_UP, so the next drag continues from where the last one stopped.
     */
    private float prevDx;
    private float prevDy;
    private Boolean isAfterScale;
    private GestureDetector gestureDetector;
    private ZoomCallbacks zoomCallbacks;

    public enum Mode {
        NONE,
        DRAG,
        ZOOM
    }

    /**
     * The final TAG, MIN_ZOOM and MAX_ZOOM have no initializers, so each constructor assigns them;
     * all three use the same values.
     */
    public ZoomLayout(Context context) {
        super(context);
        TAG = "ZoomLayout";
        MIN_ZOOM = 1.0f;
        MAX_ZOOM = 4.0f;
        mode = Mode.NONE;
        scale = 1.0f;
    }

    public ZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TAG = "ZoomLayout";
        MIN_ZOOM = 1.0f;
        MAX_ZOOM = 4.0f;
        mode = Mode.NONE;
        scale = 1.0f;
    }

    public ZoomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TAG = "ZoomLayout";
        MIN_ZOOM = 1.0f;
        MAX_ZOOM = 4.0f;
        mode = Mode.NONE;
        scale = 1.0f;
    }

    /**
     * Both axes get the same scale, so the child keeps its aspect ratio.
     */
    private void applyScaleAndTranslation() {
        child().setScaleX(scale);
        child().setScaleY(scale);
        child().setTranslationX(dx);
        child().setTranslationY(dy);
    }

    /**
     * Returns child index 0; the layout needs at least one child before any gesture or fit call,
     * or getChildAt returns null and the calls on it throw.
     */
    @NonNull
    private View child() {
        return getChildAt(0);
    }

    public final void fitViewInZoomLayout(int imageWidth, int imageHeight) {
        // Get width and height
        int layoutWidth = getMeasuredWidth();
        int layoutHeight = getMeasuredHeight();

        // Return early if the layout has not been measured yet
        if (layoutWidth == 0 || layoutHeight == 0) {
            return;
        }

        // Zero marks an axis as not chosen; a square image leaves both at zero, and the method
        // then changes nothing.
        float scaleWidth = 0f;
        float scaleHeight = 0f;

        // Check which orientation is larger: landscape or portrait
        if (imageWidth > imageHeight) {
            // Calculate width scale
            scaleWidth = (float) layoutWidth / (float) imageWidth;
        }

        if (imageHeight > imageWidth) {
            // Calculate height scale
            scaleHeight = (float) layoutHeight / (float) imageHeight;

            // Check if width is in bounds
            // If not reduce the scale
            if ((imageWidth * scaleHeight) > layoutWidth) {
                // For a 3000x4000 image in a 1080x1920 layout, scaleHeight is 0.48, giving a width
                // of 1440; dividing by 1440/1080 gives 0.36, which fits the width at exactly 1080.
                scaleHeight = scaleHeight / ((imageWidth * scaleHeight) / layoutWidth);
            }
        }

        // At most one of the two is non-zero; a 4000x3000 image in a 1080-wide layout takes
        // scaleWidth 0.27, and the landscape branch does not check the height.
        float itemScale = (scaleWidth == 0f) ? (scaleHeight) : (scaleWidth);

        if (itemScale != 0f) {
            scale = itemScale;
            // Only the scale is replaced; the current dx and dy are reapplied as they are.
            applyScaleAndTranslation();
        }
    }

    /**
     * Every call builds new detectors and replaces the touch listener. zoomState gets a drag-move
     * counter and a zoomed flag from the listener.
     */
    public final void init(Context context, @NonNull Zoom zoomState) {
        GestureDetector.OnGestureListener gestureListener =
            new GestureDetector.OnGestureListener() {
                @Override
                public boolean onDown(@NonNull MotionEvent e) {
                    Log.e(TAG, "onDown: ");
                    return false;
                }

                @Override
                public void onShowPress(@NonNull MotionEvent e) {
                    Log.e(TAG, "onShowPress: ");
                }

                @Override
                public boolean onSingleTapUp(@Nullable MotionEvent e) {
                    Log.e(TAG, "onSingleTapUp: ");
                    // Taps and long presses reach zoomCallbacks only after registerCallback has
                    // set it; until then they are only logged.
                    if (zoomCallbacks != null) {
                        zoomCallbacks.onClick();
                    }
                    return false;
                }

                @Override
                public boolean onScroll(@Nullable MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
                    Log.e(TAG, "onScroll: ");
                    return false;
                }

                @Override
                public void onLongPress(@NonNull MotionEvent e) {
                    Log.e(TAG, "onLongPress: ");
                    if (zoomCallbacks != null) {
                        zoomCallbacks.onLongClick();
                    }
                }

                @Override
                public boolean onFling(@Nullable MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY) {
                    Log.e(TAG, "onFling: ");
                    return false;
                }
            };

        gestureDetector = new GestureDetector(context, gestureListener);
        Objects.requireNonNull(context);

        ScaleGestureDetector.OnScaleGestureListener listener =
            new ScaleGestureDetector.OnScaleGestureListener() {

                @Override
                public boolean onScale(@NonNull ScaleGestureDetector scaleDetector) {
                    float scaleFactor = scaleDetector.getScaleFactor();

                    Log.i(TAG, "onScale" + scaleFactor);
                    // A factor is applied when none is stored or its sign matches the last one:
                    // scale 3.5 times 1.2 gives 4.2, clamped to 4.0. A sign change skips the event
                    // and clears lastScaleFactor, so the next factor is applied.
                    if ((lastScaleFactor == 0) ||
                        (Math.signum(scaleFactor) == Math.signum(lastScaleFactor)))
                    {
                        scale = scale * scaleFactor;
                        scale = Math.max(MIN_ZOOM, Math.min(scale, MAX_ZOOM));
                        lastScaleFactor = scaleFactor;
                    } else {
                        lastScaleFactor = 0;
                    }
                    // Returning true tells ScaleGestureDetector the factor was used, so the next
                    // factor is measured from this span.
                    return true;
                }

                @Override
                public boolean onScaleBegin(@NonNull ScaleGestureDetector p0) {
                    Log.i(TAG, "onScaleBegin");
                    isAfterScale = false;
                    return true;
                }

                @Override
                public void onScaleEnd(@NonNull ScaleGestureDetector p0) {
                    Log.i(TAG, "onScaleEnd");
                    isAfterScale = true;
                }
            };

        ScaleGestureDetector detector = new ScaleGestureDetector(context, listener);

        setOnTouchListener((view, event) -> {
            switch(event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    if (scale > MIN_ZOOM) {
                        mode = Mode.DRAG;
                        // Offsetting by the saved translation keeps the drag continuous: with
                        // prevDx 50 and a touch at x 300, startX is 250, so a move to 320 gives dx
                        // 70. At scale 1 no drag starts.
                        startX = event.getX() - prevDx;
                        startY = event.getY() - prevDy;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if ((mode == Mode.DRAG)) {
                        zoomState.setCounter(zoomState.getCounter() + 1);
                        Log.i(TAG, "init: Single Click " + zoomState.getCounter());
                        dx = event.getX() - startX;
                        dy = event.getY() - startY;
                    }
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    zoomState.setCounter(0);
                    zoomState.setZoomState(true);
                    mode = Mode.ZOOM;
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    zoomState.setCounter(0);
                    zoomState.setZoomState(true);
                    // Lifting one of two fingers ends zooming, and no drag resumes until the next
                    // ACTION_DOWN.
                    mode = Mode.NONE;
                    break;
                case MotionEvent.ACTION_UP:
                    Log.i(TAG, "UP");
                    mode = Mode.NONE;
                    // dx and dy were already clamped during the drag moves, so the saved values
                    // stay in bounds.
                    prevDx = dx;
                    prevDy = dy;
                    break;
                default:
                    // Do nothing
            }

            // Both detectors see each event after the mode switch, so a scale change from onScale
            // is applied by the block below in the same event.
            detector.onTouchEvent(event);

            if (gestureDetector != null) {
                gestureDetector.onTouchEvent(event);
            }

            // Perform the transformations only if in the desired mode
            if (((mode == Mode.DRAG) && (scale >= MIN_ZOOM)) || (mode == Mode.ZOOM)) {
                // Keeps the parent from intercepting the rest of the gesture while the child is
                // moved or scaled.
                getParent().requestDisallowInterceptTouchEvent(true);

                // (w - w/scale) / 2 * scale equals (w*scale - w) / 2, half the overflow of the
                // scaled child: at width 1000 and scale 2 it may move 500 px either way, and at
                // scale 1 not at all.
                float maxDx =
                    (child().getWidth() -
                    (child().getWidth() / scale)) /
                    2 * scale;
                float maxDy =
                    (child().getHeight() -
                    (child().getHeight() / scale)) /
                    2 * scale;
                dx = Math.min(Math.max(dx, -maxDx), maxDx);
                dy = Math.min(Math.max(dy, -maxDy), maxDy);

                applyScaleAndTranslation();
            }
            // The listener never consumes the event, so the view's own onTouchEvent still runs.
            return false;
        });
    }

    /**
     * Stores the single receiver for tap and long-press events; a later call replaces it, and null
     * turns them off.
     */
    public final void registerCallback(ZoomCallbacks callbacks) {
        zoomCallbacks = callbacks;
    }
}
