/*
 * Encodes a contents string at a given width, with hints, into a result.
 */
package barcode.writer;

import java.util.EnumMap;

public interface Writer {

    g8.b_2 encode(String contents, int width, EnumMap hints);
}
