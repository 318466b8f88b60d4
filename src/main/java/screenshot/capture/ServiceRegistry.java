/*
 * Draws one window's content onto a screenshot canvas. It first darkens the canvas when the window
 * dims what lies behind it. From API 23 it draws the host view only if that view is attached to a
 * window. It uses the view's drawing cache while the web view reference still resolves, and a
 * direct draw otherwise. For Flutter hosts it then overlays a bitmap from each registered
 * FlutterView and FlutterSurfaceView at that view's on-screen position. Below API 23 the host is
 * drawn directly, with no attachment check. Dimming comes first, so the window's own content is
 * drawn over it.
 */
package screenshot.capture;

import overlay.OverlayAnimationListener;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.view.View;

import com.facebook.appevents.l;

import io.flutter.embedding.android.FlutterSurfaceView;
import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.view.FlutterNativeView;
import io.flutter.view.FlutterView;

import reflection.ReflectionUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class ServiceRegistry {

    public final void drawScreenshot(LegacyScreenshotConfig config, l eventLogger) {
        OverlayAnimationListener snapshot = config.config;
        Canvas finalBitmapCanvas = config.canvas;

        // The window dims what lies behind it
        if ((snapshot.getWindowParams().flags & 2) == 2) {
            // Alpha is dimAmount scaled to 0 to 255; a dimAmount of 0.6 gives 153, a 60% black
            // layer over what is already on the canvas.
            float rgbValue = 255.0f * snapshot.getWindowParams().dimAmount;
            finalBitmapCanvas.drawARGB((int) rgbValue, 0, 0, 0);
        }
        // When the host is detached on API 23 or later, only the dim layer, if any, reaches the
        // canvas.
        if (config.sdkInt >= Build.VERSION_CODES.M) {
            if (snapshot.getHost().isAttachedToWindow()) {
                if (config.webView != null && config.webView.get() != null) {
                    View view = snapshot.getHost();
                    // The cache is enabled just for this read and turned off again right after
                    // drawing it.
                    view.setDrawingCacheEnabled(true);
                    Bitmap bitmap = view.getDrawingCache();
                    finalBitmapCanvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
                    view.setDrawingCacheEnabled(false);
                } else {
                    snapshot.getHost().draw(finalBitmapCanvas);
                }
                if (config.isFlutter) {
                    FlutterNativeView flutterNativeViewReflection = null;
                    FlutterJNI flutterJNI = null;
                    if (config.flutterConfig != null && !((ArrayList) config.flutterConfig.flutterViews).isEmpty()) {
                        // One array is reused for every view, and each getLocationOnScreen call
                        // overwrites both slots.
                        int[] locations = new int[2];
                        try {
                            for (WeakReference<FlutterView> textureView : (ArrayList<WeakReference<FlutterView>>) config.flutterConfig.flutterViews) {
                                FlutterView flutterView = textureView.get();
                                // Cleared references and views without a native view are skipped,
                                // not treated as errors.
                                if (flutterView == null) {
                                    continue;
                                }
                                flutterView.getLocationOnScreen(locations);
                                flutterNativeViewReflection = flutterView.getFlutterNativeView();
                                if (flutterNativeViewReflection == null) {
                                    continue;
                                }
                                // getFlutterJNI is reached by reflection and made accessible. Any
                                // of the three caught exceptions ends the loop, so later views in
                                // the list are not drawn.
                                Method method = flutterNativeViewReflection.getClass().getDeclaredMethod("getFlutterJNI");
                                method.setAccessible(true);
                                flutterJNI = (FlutterJNI) method.invoke(flutterNativeViewReflection);
                                if (flutterJNI != null) {
                                    // Views are drawn at their screen coordinates; a view at (0,
                                    // 200) lands 200 pixels down the canvas.
                                    finalBitmapCanvas.drawBitmap(flutterJNI.getBitmap(), (float) locations[0], (float) locations[1], null);
                                }
                            }
                        } catch (NoSuchMethodException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e2) {
                            e2.printStackTrace();
                        } catch (InvocationTargetException e3) {
                            e3.printStackTrace();
                        }
                    }

                    if (config.flutterConfig != null && !((ArrayList) config.flutterConfig.flutterSurfaces).isEmpty()) {
                        try {
                            for (WeakReference<FlutterSurfaceView> flutterSurfaceView :
                                    (ArrayList<WeakReference<FlutterSurfaceView>>) config.flutterConfig.flutterSurfaces) {
                                // The renderer is read from the field named flutterRenderer; when
                                // it is null or yields no bitmap, that surface is skipped.
                                FlutterRenderer flutterRenderer = (FlutterRenderer) ReflectionUtils.getFieldValue(flutterSurfaceView.get(), "flutterRenderer");
                                int[] locations = new int[2];
                                flutterSurfaceView.get().getLocationOnScreen(locations);
                                Bitmap surfaceTex = null;
                                if (flutterRenderer != null) {
                                    surfaceTex = flutterRenderer.getBitmap();
                                }
                                if (surfaceTex != null) {
                                    finalBitmapCanvas.drawBitmap(surfaceTex, (float) locations[0], (float) locations[1], null);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            snapshot.getHost().draw(finalBitmapCanvas);
        }
    }
}
