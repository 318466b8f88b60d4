/*
 * Writes the value field masked to its low 24 bits as an int, so 0x12345678 becomes 0x00345678,
 * followed by four zero shorts, twelve bytes in all.
 */
package app.core;

import java.nio.ByteBuffer;

import compression.CompressionConfig;

public final class PacketHeader extends SpeechEngine {
    public PacketHeader(CompressionConfig compressionConfig) {
        super(compressionConfig);
    }

    @Override
    public final void write(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.value & 16777215);
        short s = (short) 0;
        byteBuffer.putShort(s);
        byteBuffer.putShort(s);
        byteBuffer.putShort(s);
        byteBuffer.putShort(s);
    }
}
