package com.app.text_extract_ai.textdetector;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.Log;

import androidx.camera.core.ImageProxy;

import com.app.text_extract_ai.data_display.GraphicOverlay;
import com.app.text_extract_ai.data_objs.FrameMetadata;
import com.app.text_extract_ai.listener.ImageProcessListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import kotlin.Unit;

/**
 * Abstract base class for vision frame processors. Subclasses detect in an InputImage and report
 * the result; results and failures go to the ImageProcessListener given with each image.
 */
public abstract class VisionProcessorBase<T> implements VisionImageProcessor {
    private static final String TAG = "VisionProcessorBase";
    protected final Context context;
    private boolean isShutdown;

    protected VisionProcessorBase(Context context) {
        this.context = context;
    }

    protected abstract Task<T> detectInImage(InputImage image);

    protected abstract void onSuccess(T results, ImageProcessListener resultsListener, GraphicOverlay graphicOverlay);

    protected abstract void onFailure(ImageProcessListener resultsListener, Exception e);

    @Override
    public void processBitmap(Bitmap bitmap, ImageProcessListener resultsListener, GraphicOverlay graphicOverlay) {
        requestDetectInImage(InputImage.fromBitmap(bitmap, 0), resultsListener, graphicOverlay);
    }

    @Override
    public void processByteBuffer(ByteBuffer data, FrameMetadata frameMetadata, ImageProcessListener resultsListener, GraphicOverlay graphicOverlay) {
        byte[] nv21 = new byte[data.remaining()];
        data.get(nv21);
        YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, frameMetadata.getWidth(), frameMetadata.getHeight(), null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(new Rect(0, 0, frameMetadata.getWidth(), frameMetadata.getHeight()), 90, out);
        byte[] jpeg = out.toByteArray();
        processBitmap(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length), resultsListener, graphicOverlay);
    }

    @Override
    public void processImageProxy(ImageProxy image, ImageProcessListener resultsListener, GraphicOverlay graphicOverlay) {
        if (isShutdown) {
            image.close();
            return;
        }
        requestDetectInImage(InputImage.fromBitmap(image.toBitmap(), image.getImageInfo().getRotationDegrees()), resultsListener, graphicOverlay)
                .addOnCompleteListener(new ProcessorCompleteListener(image, 0));
    }

    private Task<T> requestDetectInImage(InputImage image, ImageProcessListener resultsListener, GraphicOverlay graphicOverlay) {
        return detectInImage(image)
                .addOnSuccessListener(result -> new ProcessorInvokeFunction(this, resultsListener, graphicOverlay, 0).invoke(result))
                .addOnFailureListener(e -> onFailure(resultsListener, e));
    }

    @Override
    public void stop() {
        isShutdown = true;
    }

    @SuppressWarnings("unchecked")
    public static Object onDetectionSuccess(VisionProcessorBase processor, ImageProcessListener listener, GraphicOverlay overlay, Object result) {
        if (overlay != null) {
            overlay.clear();
        }
        processor.onSuccess(result, listener, overlay);
        if (overlay != null) {
            overlay.postInvalidate();
        }
        return Unit.INSTANCE;
    }

    public static Object onResultSuccess(VisionProcessorBase processor, ImageProcessListener listener, GraphicOverlay overlay, Object result) {
        return onDetectionSuccess(processor, listener, overlay, result);
    }

    public static void handleResult(ProcessorInvokeFunction function, Object result) {
        function.invoke(result);
    }

    public static void handleSuccess(ProcessorInvokeFunction function, Object result) {
        function.invoke(result);
    }

    public static void onImageProxyTaskComplete(ImageProxy imageProxy, Task task) {
        imageProxy.close();
    }

    public static void onImageProxyResultComplete(ImageProxy imageProxy, Task task) {
        if (!task.isSuccessful()) {
            Log.w(TAG, "Detection failed", task.getException());
        }
        imageProxy.close();
    }
}
