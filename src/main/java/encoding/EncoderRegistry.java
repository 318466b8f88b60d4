/*
 * Maps a class to an Encoder; registerEncoder returns an EncoderRegistry, which lets calls be
 * chained.
 */
package encoding;

import encoders.Encoder;

public interface EncoderRegistry {
    EncoderRegistry registerEncoder(Class cls, Encoder encoder);
}
