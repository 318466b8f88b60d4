package com.app.text_extract_ai.textdetector;

import androidx.camera.core.ImageProxy;

import app.error.CodedException;

import android.graphics.Bitmap;

import com.app.text_extract_ai.data_display.GraphicOverlay;
import com.app.text_extract_ai.data_objs.FrameMetadata;
import com.app.text_extract_ai.listener.ImageProcessListener;

import java.nio.ByteBuffer;

/** An interface to process images with vision detectors. */
 public interface VisionImageProcessor {

	/** Processes a bitmap image. */
	void processBitmap(Bitmap bitmap, ImageProcessListener resultsListener, GraphicOverlay graphicOverlay);

	/** Processes ByteBuffer image data. */
	void processByteBuffer(ByteBuffer data, FrameMetadata frameMetadata, ImageProcessListener resultsListener, GraphicOverlay graphicOverlay) throws CodedException;

	/** Processes ImageProxy image data. */
	void processImageProxy(ImageProxy image, ImageProcessListener resultsListener, GraphicOverlay graphicOverlay) throws CodedException;

	/** Stops the processor. */
	void stop();
}
