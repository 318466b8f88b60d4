/*
 * Common base type for the loaded ad holders NativeAdData and RectangleBannerAdData.
 */
package ads;

public abstract class AdData {}
