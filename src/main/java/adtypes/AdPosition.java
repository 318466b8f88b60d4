package adtypes;

/** Where a banner or native ad sits on its screen. */
public enum AdPosition {
    TOP,
    BOTTOM
}
