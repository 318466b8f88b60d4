// Stands in for ML Kit's com.google.mlkit.vision.common.InputImage (ML Kit is not on Maven Central):
// holds the bitmap handed to text recognition.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

public class InputImage {
    public final Bitmap bitmap;
    public final int width;
    public final int height;
    public final int rotationDegrees;

    private InputImage(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap, rotationDegrees);
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }
}
