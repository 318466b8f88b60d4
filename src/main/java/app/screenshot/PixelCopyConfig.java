/*
 * Holds the parts of one screenshot request: the target bitmap, a canvas, the callback that
 * receives the bitmap, a list of rectangles to paint over, and the Activity. All fields are final.
 * Like a Kotlin data class, it builds equals, hashCode and toString from all five fields in
 * declaration order.
 */
package app.screenshot;

import app.session.task.ScreenshotCallback;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.ArrayList;

public final class PixelCopyConfig {
    public final Bitmap bitmap;
    public final Canvas canvas;
    public final ScreenshotCallback callback;
    /**
     * Read by PixelCopyListener as RectF entries, each filled over the captured image after a
     * successful copy.
     */
    public final ArrayList sensitiveViewCoordinates;
    public final Activity context;

    public PixelCopyConfig(Bitmap bitmap, Canvas canvas, ScreenshotCallback callback, ArrayList sensitiveViewCoordinates, Activity context) {
        // Only context is null-checked here. equals and hashCode call methods on the other four
        // fields directly, so a null there throws from those methods.
        Intrinsics.checkNotNullParameter(context, "context");
        this.bitmap = bitmap;
        this.canvas = canvas;
        this.callback = callback;
        this.sensitiveViewCoordinates = sensitiveViewCoordinates;
        this.context = context;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PixelCopyConfig)) {
            return false;
        }
        PixelCopyConfig pixelCopyConfig = (PixelCopyConfig) obj;
        if (!this.bitmap.equals(pixelCopyConfig.bitmap)) {
            return false;
        }
        if (!this.canvas.equals(pixelCopyConfig.canvas)) {
            return false;
        }
        if (!this.callback.equals(pixelCopyConfig.callback)) {
            return false;
        }
        if (!this.sensitiveViewCoordinates.equals(pixelCopyConfig.sensitiveViewCoordinates)) {
            return false;
        }
        // areEqual accepts nulls, although context was already checked to be non-null in the
        // constructor.
        if (!Intrinsics.areEqual(this.context, pixelCopyConfig.context)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.bitmap.hashCode();
        // Folds with multiplier 31 in field order: ((((bitmap*31 + canvas)*31 + callback)*31 +
        // coordinates)*31) + context.
        return this.context.hashCode() + ((this.sensitiveViewCoordinates.hashCode() + ((this.callback.hashCode() + ((this.canvas.hashCode() + (iHashCode * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PixelCopyScreenshotConfig(bitmap=" + this.bitmap + ", canvas=" + this.canvas + ", callback=" + this.callback + ", sensitiveViewCoordinates=" + this.sensitiveViewCoordinates + ", context=" + this.context + ")";
    }
}
