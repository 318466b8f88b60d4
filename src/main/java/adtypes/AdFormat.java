package adtypes;

/** Ad formats the show-rate counters and native/banner priority settings are kept by. */
public enum AdFormat {
    INTERSTITIAL,
    APP_OPEN,
    NATIVE,
    COLLAPSABLE_BANNER,
    RECT_BANNER,
    SIMPLE_BANNER
}
