/*
 * Listens for PixelCopy completion for two kinds of caller, chosen by constructor. Kind 0 finishes
 * a screenshot described by a PixelCopyConfig. Kind 1 passes the result code to C9_2.a with the
 * state and requester it was built with. For kind 0, a successful copy first draws the matching
 * root views from the TaskHandler's RootViewFinder onto the canvas. It then dims behind the last
 * such view, redraws that view and fills each sensitive rectangle. The callback receives the
 * bitmap whether or not the copy succeeded.
 */
package app.screenshot;

import Mb.s_2;

import app.concurrent.ThreadPool;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.PixelCopy;

import app.handlers.TaskHandler;
import app.handlers.RootViewData;
import app.handlers.RootViewFinder;

import com.inmobi.media.C9_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final int kind;
    public final Object source;
    public final Object data;

    public PixelCopyListener(TaskHandler taskHandler, PixelCopyConfig pixelCopyConfig, ThreadPool threadPool) {
        this.kind = 0;
        this.source = taskHandler;
        this.data = pixelCopyConfig;
    }

    public PixelCopyListener(s_2 state, C9_2 requester) {
        this.kind = 1;
        this.source = state;
        this.data = requester;
    }

    @Override
    public final void onPixelCopyFinished(int i) {
        switch (this.kind) {
            case 0:
                TaskHandler taskHandler = (TaskHandler) this.source;
                PixelCopyConfig pixelCopyConfig = (PixelCopyConfig) this.data;
                // Result 0 is PixelCopy.SUCCESS; with any other code the bitmap is delivered
                // without overlays or masks.
                if (i == 0) {
                    Activity context = pixelCopyConfig.context;
                    RootViewFinder finder = (RootViewFinder) taskHandler.target;
                    finder.getClass();
                    List argViews;
                    try {
                        // A failure to list root views is caught and treated as an empty list, so
                        // masking still runs.
                        argViews = finder.findRootViews(context);
                    } catch (Exception e) {
                        argViews = new ArrayList();
                    }
                    boolean zIsEmpty = argViews.isEmpty();
                    Canvas canvas = pixelCopyConfig.canvas;
                    RootViewData dialogView = null;
                    if (!zIsEmpty) {
                        try {
                            Iterator it = argViews.iterator();
                            while (it.hasNext()) {
                                RootViewData rootView = (RootViewData) it.next();
                                // Only windows of type 2 are drawn. If several match, all of them
                                // are drawn, and the last one becomes dialogView.
                                if (rootView.layoutParams.type == 2) {
                                    TaskHandler.drawViewToCanvas(canvas, rootView);
                                    dialogView = rootView;
                                }
                            }
                            if (dialogView != null) {
                                // The alpha comes from the window's dimAmount scaled to 0–255; for
                                // example, 0.6 gives 153. The dim covers everything drawn so far,
                                // and the view is then drawn again on top so that it stays
                                // undimmed.
                                canvas.drawColor(Color.argb((int) (dialogView.layoutParams.dimAmount * 255.0f), 0, 0, 0));
                                TaskHandler.drawViewToCanvas(canvas, dialogView);
                            }
                        } catch (Exception e2) {
                        }
                    }
                    ArrayList arrayList = pixelCopyConfig.sensitiveViewCoordinates;
                    // Masks are drawn last, so they cover both the copied pixels and any views
                    // redrawn above.
                    if (!arrayList.isEmpty()) {
                        Paint paint = new Paint();
                        paint.setColor(-65536);
                        paint.setStrokeWidth(3.0f);
                        paint.setStyle(Paint.Style.FILL);
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            canvas.drawRect((RectF) it2.next(), paint);
                        }
                    }
                }
                // Runs for every result code, including failures.
                pixelCopyConfig.callback.onScreenshot(pixelCopyConfig.bitmap);
                break;
            default:
                C9_2.a((s_2) this.source, (C9_2) this.data, i);
                break;
        }
    }
}
