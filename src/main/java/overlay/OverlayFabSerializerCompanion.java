package overlay;

import kotlinx.serialization.KSerializer;

/**
 * Companion containing the serializer accessor.
 */
public final class OverlayFabSerializerCompanion {
    /**
     * Returns the serializer for the OverlayFab object.
     *
     * @return The serializer for the OverlayFab object.
     */
    public final KSerializer serializer() {
        return OverlayFabSerializer.INSTANCE;
    }
}
