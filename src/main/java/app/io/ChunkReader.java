/*
 * Reads chunks from a ChunkStream into a byte array at an offset held in slot zero of an int
 * array, closing the stream after each read, even a failed one.
 */
package app.io;

import java.io.IOException;

import databinding.SelectLanguageBinding;
import state.StateMarker;

public final class ChunkReader implements ChunkHandler {
    public static final StateMarker defaultState = new StateMarker(5);
    public final Object source;
    public Object state;

    public ChunkReader(SelectLanguageBinding source) {
        this.source = source;
        this.state = defaultState;
    }

    @Override
    public void readInto(ChunkStream stream, int length) throws IOException {
        int[] state = (int[]) this.state;
        try {
            stream.read((byte[]) this.source, state[0], length);
            // Reached only when read returns normally, so a failed read leaves the offset
            // unchanged.
            state[0] += length;
        } finally {
            stream.close();
        }
    }

    public ChunkReader(byte[] source, int[] state) {
        this.source = source;
        this.state = state;
    }
}
