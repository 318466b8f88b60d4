/*
 * Box holding a width and a height, which it writes as 16.16 fixed-point integers after a 24-bit
 * flags word.
 */
package app.core;

import java.nio.ByteBuffer;

public class DimensionBox extends SpeechEngine {
    public final float width;
    public final float height;

    public DimensionBox(compression.BoxHeader header, int i, int i2) {
        super(header);
        this.width = i;
        this.height = i2;
    }

    @Override // app.core.SpeechEngine
    public final void writeBody(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.flags & 16777215);
        // Multiplying by 65536 yields 16.16 fixed point; for example, a width of 640 is written as
        // 41943040.
        byteBuffer.putInt((int) (this.width * 65536.0f));
        byteBuffer.putInt((int) (this.height * 65536.0f));
    }

    /**
     * Convenience constructor that builds its own header of type "clef".
     */
    public DimensionBox(int i, int i2) {
        super(new compression.BoxHeader("clef"));
        this.width = i;
        this.height = i2;
    }
}
