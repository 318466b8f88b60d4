/*
 * Converts one raw value into another and may fail with IOException.
 */
package app.net.converter;

import java.io.IOException;

public interface BodyConverter {
    Object convert(Object obj) throws IOException;
}
