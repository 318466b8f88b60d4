/*
 * Checked I/O exception type with no message or fields of its own.
 */
package app.http2;

import java.io.IOException;

public final class StreamClosedException extends IOException {
}
