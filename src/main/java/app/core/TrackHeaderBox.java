/*
 * DimensionBox subclass that only forwards header, width and height to DimensionBox.
 */
package app.core;

public final class TrackHeaderBox extends DimensionBox {
    public TrackHeaderBox(compression.BoxHeader header, int width, int height) {
        super(header, width, height);
    }
}
