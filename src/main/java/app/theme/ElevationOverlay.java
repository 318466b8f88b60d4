/*
 * Tints a color to suggest elevation. The constructor reads an enable flag, surface, overlay and
 * background colors from theme attributes plus the display density. compositeOverlay then changes
 * only colors whose opaque form equals the background: it blends them toward the surface color by
 * an elevation-based fraction, optionally layers the overlay color, and restores the input's
 * alpha.
 */
package app.theme;

import android.content.Context;
import android.graphics.Color;

import app.attrs.AttrResolver;
import app.graphics.TranslationTarget;

import imaging.StorageUtils;

public final class ElevationOverlay {
   /**
    * Math.round of 5.1 yields 5, the alpha given to the overlay color before compositing.
    */
   public static final int ALPHA_LIMIT = (int)Math.round(5.1000000000000005);
   public final int backgroundColor;
   public final float density;
   public final boolean enabled;
   public final int colorOverlay;
   public final int colorSurface;

   public ElevationOverlay(Context context) {
      boolean overlayEnabled = AttrResolver.resolveBoolean(context, false, 2130969172);
      int surfaceColor = StorageUtils.resolveColor(context, 2130969171, 0);
      int overlayColor = StorageUtils.resolveColor(context, 2130969170, 0);
      int background = StorageUtils.resolveColor(context, 2130968976, 0);
      float displayDensity = context.getResources().getDisplayMetrics().density;
      this.enabled = overlayEnabled;
      this.colorSurface = surfaceColor;
      this.colorOverlay = overlayColor;
      this.backgroundColor = background;
      this.density = displayDensity;
   }

   public final int compositeOverlay(float elevation, int color) {
      boolean enabled = this.enabled;
      int result = color;
      if(enabled) {
         result = color;
         // Alpha is forced to 255 before comparing, so a translucent version of the background
         // still matches.
         if(TranslationTarget.setAlpha(color, 255) == this.backgroundColor) {
            float density = this.density;
            float fraction;
            // Zero or negative density or elevation gives fraction 0, which also skips the overlay
            // layer below.
            if(density <= 0.0F || elevation <= 0.0F) {
               fraction = 0.0F;
            } else {
               double ratio = (double)(elevation / density);
               // Elevation is scaled by density and mapped logarithmically, e.g. elevation 8 at
               // density 2 gives ratio 4, log1p about 1.609, and (1.609 × 4.5 + 2) / 100 ≈ 0.092;
               // the result is capped at 1.
               fraction = Math.min(((float)Math.log1p(ratio) * 4.5F + 2.0F) / 100.0F, 1.0F);
            }

            int alpha = Color.alpha(color);
            int blended = StorageUtils.blend(fraction, TranslationTarget.setAlpha(color, 255), this.colorSurface);
            result = blended;
            if(fraction > 0.0F) {
               result = blended;
               if(this.colorOverlay != 0) {
                  int overlay = TranslationTarget.setAlpha(this.colorOverlay, ALPHA_LIMIT);
                  result = TranslationTarget.composite(overlay, blended);
               }
            }

            // The alpha read before blending is reapplied, so only the RGB channels change.
            result = TranslationTarget.setAlpha(result, alpha);
         }
      }

      return result;
   }
}
