/*
 * Box with type code "co64" that writes a flags word, an entry count and then each chunk offset as
 * a 64-bit value.
 */
package app.core;

import java.nio.ByteBuffer;

public final class ChunkOffset64Box extends SpeechEngine {
    public final long[] chunkOffsets;

    public ChunkOffset64Box(long[] chunkOffsetArray) {
        super(new compression.BoxHeader("co64", 0));
        this.chunkOffsets = chunkOffsetArray;
    }

    @Override
    public final void writeBody(ByteBuffer buffer) {
        // Masking keeps only the low 24 flag bits, so the top byte of this word is zero; three
        // offsets make a body of 4 + 4 + 3*8 = 32 bytes.
        buffer.putInt(flags & 0xFFFFFF);
        buffer.putInt(chunkOffsets.length);
        for (long offset : chunkOffsets) {
            buffer.putLong(offset);
        }
    }
}
