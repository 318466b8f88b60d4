/*
 * Source that opens a BufferedReader on request and is released through close.
 */
package app.core;

import java.io.BufferedReader;
import java.io.IOException;

public interface ReaderSource {
    void close();

    BufferedReader openReader() throws IOException;
}
