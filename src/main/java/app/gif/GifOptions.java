/*
 * Defines two shared option keys for GIF decoding, created once at class load: the decode format
 * defaults to DecodeFormatKind.defaultFormat and animation disabling defaults to false.
 */
package app.gif;

import app.load.DecodeFormatKind;
import app.load.OptionKey;

public abstract class GifOptions {
   public static final OptionKey decodeFormatOption;
   public static final OptionKey disableAnimationOption;

   static
   {
      DecodeFormatKind defaultFormat = DecodeFormatKind.defaultFormat;
      String decodeFormatKey = "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat";
      decodeFormatOption = OptionKey.create(defaultFormat, decodeFormatKey);
      Boolean animationDisabled = Boolean.FALSE;
      disableAnimationOption = OptionKey.create(animationDisabled, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
   }
}
