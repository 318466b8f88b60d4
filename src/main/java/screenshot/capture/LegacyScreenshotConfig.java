/*
 * An immutable value holding what one screenshot draw needs: a window snapshot, the target bitmap
 * and its canvas, an optional Flutter view registry, the SDK level, a weak reference to a web view
 * and a Flutter flag. ServiceRegistry.drawScreenshot reads these fields. equals, hashCode and
 * toString behave as for a value type. They also account for settings that are held fixed rather
 * than stored, such as googleMap being null.
 */
package screenshot.capture;

import kotlin.jvm.internal.Intrinsics;

import overlay.OverlayAnimationListener;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.shared.OverlayBinding;

import java.lang.ref.WeakReference;

public final class LegacyScreenshotConfig {
    public final OverlayAnimationListener config;
    public final Bitmap bitmap;
    public final Canvas canvas;
    public final OverlayBinding flutterConfig;
    public final int sdkInt;
    /**
     * Held weakly so this object doesn't keep the web view alive; drawScreenshot only checks
     * whether it still resolves.
     */
    public final WeakReference webView;
    public final boolean isFlutter;

    public LegacyScreenshotConfig(OverlayAnimationListener config, Bitmap bitmap, Canvas canvas, OverlayBinding flutterConfig, int sdkInt, WeakReference webView, boolean isFlutter) {
        this.config = config;
        this.bitmap = bitmap;
        this.canvas = canvas;
        this.flutterConfig = flutterConfig;
        this.sdkInt = sdkInt;
        this.webView = webView;
        this.isFlutter = isFlutter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegacyScreenshotConfig)) {
            return false;
        }

        LegacyScreenshotConfig casted = (LegacyScreenshotConfig) other;

        // config, bitmap and canvas are dereferenced without null checks, so they must be
        // non-null; flutterConfig and webView are compared null-safely.
        if (!this.config.equals(casted.config)) {
            return false;
        }
        // Bitmap and Canvas don't override equals, so these match only for the same objects.
        if (!this.bitmap.equals(casted.bitmap)) {
            return false;
        }
        if (!this.canvas.equals(casted.canvas)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flutterConfig, casted.flutterConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        if (this.sdkInt != casted.sdkInt) {
            return false;
        }

        // WeakReference compares by identity, so two configs pointing at the same web view through
        // different references are unequal.
        if (!Intrinsics.areEqual(this.webView, casted.webView)) {
            return false;
        }
        if (this.isFlutter != casted.isFlutter) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals, in the same order, with multiplier 31, so configs that
        // are equal hash alike; fixed slots add a constant 0 or 1.
        int result = this.config.hashCode();
        result = (result * 31) + bitmap.hashCode();
        result = (result * 31) + canvas.hashCode();
        result = (result * 31) + (flutterConfig == null ? 0 : flutterConfig.hashCode());
        // googleMap is always null
        result = (result * 31) + 0;
        result = (result * 31) + Integer.hashCode(sdkInt);
        // isAltScreenshotForWebView is always true
        result = (result * 31) + 1;
        result = (result * 31) + (webView != null ? webView.hashCode() : 0);
        result = (result * 31) + (isFlutter ? 1 : 0);
        // googleMapView and mapBitmap are always null
        result = (result * 31) + 0;
        result = (result * 31) + 0;
        return result;
    }


    @Override
    public String toString() {
        // Prints the fixed settings as literal values alongside the stored fields.
        return "LegacyScreenshotConfig(config=" + config +
                ", bitmap=" + bitmap +
                ", canvas=" + canvas +
                ", flutterConfig=" + flutterConfig +
                ", googleMap=" + null +
                ", sdkInt=" + sdkInt +
                ", isAltScreenshotForWebView=" + true +
                ", webView=" + webView +
                ", isFlutter=" + isFlutter +
                ", googleMapView=" + null +
                ", mapBitmap=" + null +
                ")";
    }
}
