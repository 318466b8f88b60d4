package overlay;

import serialization.Serializer;

/**
 * Companion containing the serializer accessor.
 */
public final class OverlayFabSerializerCompanion {
    /**
     * Returns the serializer for the OverlayFab object.
     *
     * @return The serializer for the OverlayFab object.
     */
    public final Serializer serializer() {
        return OverlayFabSerializer.INSTANCE;
    }
}
