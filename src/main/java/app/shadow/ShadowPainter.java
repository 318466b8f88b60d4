/*
 * Holds the paints, path and gradient settings used to draw shadows. Field initializers run before
 * the constructor body, so shadowColorStart, built from black with alpha 0x44, is ready when
 * shadowPaint takes it; mid uses alpha 0x14 and end 0x00. The static color and stop arrays are
 * shared by every instance.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import graphics.ColorHelper;

public final class ShadowPainter {

  public int shadowColorMid = ColorHelper.withAlpha(0xFF000000, 0x14);

  public final Paint edgePaint;
  public final Paint cornerPaint;

  public final Path path = new Path();

  public int shadowColorStart = ColorHelper.withAlpha(0xFF000000, 0x44);
  public int shadowColorEnd = ColorHelper.withAlpha(0xFF000000, 0x00);

  public final Paint clearPaint = new Paint();
  public final Paint shadowPaint = new Paint();
  public static final int[] ambientColors = new int[3];
  public static final int[] spotColors = new int[4];
  public static final float[] ambientStops = new float[] {0f, 0.5f, 1f};
  public static final float[] spotStops = new float[] {0f, 0.0f, 0.5f, 1f};

  public ShadowPainter() {
    shadowPaint.setColor(shadowColorStart);

    clearPaint.setColor(Color.TRANSPARENT);

    edgePaint = new Paint(Paint.DITHER_FLAG);
    edgePaint.setStyle(Paint.Style.FILL);
    // Copies edgePaint, so corners also get dithering and the fill style.
    cornerPaint = new Paint(edgePaint);
  }
}
