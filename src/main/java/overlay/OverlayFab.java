package overlay;

import kotlinx.serialization.Serializable;

/**
 * Settings of the floating overlay button.
 */
@Serializable
public final class OverlayFab {
    public static final OverlayFabSerializerCompanion Companion = new OverlayFabSerializerCompanion();
    public boolean isEnabled;
    public int opacity;
    public long timerInactiveFade;
    public long timerInactiveMove;
    public int size;

    public static kotlinx.serialization.KSerializer<OverlayFab> serializer() {
        return OverlayFabSerializer.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OverlayFab)) {
            return false;
        } else {
            OverlayFab that = (OverlayFab) other;
            if (this.isEnabled != that.isEnabled) {
                return false;
            } else if (this.opacity != that.opacity) {
                return false;
            } else if (this.timerInactiveFade != that.timerInactiveFade) {
                return false;
            } else if (this.timerInactiveMove != that.timerInactiveMove) {
                return false;
            } else {
                return this.size == that.size;
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.isEnabled) * 31;
        int combined = (((hash + Integer.hashCode(this.opacity)) * 31 + Long.hashCode(this.timerInactiveFade)) * 31 + Long.hashCode(this.timerInactiveMove)) * 31;
        return Integer.hashCode(this.size) + combined;
    }

    @Override
    public final String toString() {
        boolean isEnabled = this.isEnabled;
        int opacity = this.opacity;
        long timerInactiveFade = this.timerInactiveFade;
        long timerInactiveMove = this.timerInactiveMove;
        return "OverlayFab(isEnabled=" + isEnabled + ", opacity=" + opacity + ", timerInactiveFade=" + timerInactiveFade + ", timerInactiveMove=" + timerInactiveMove + ", size=" + this.size + ")";
    }
}
