/*
 * Reads through the parent source and calls completeBody when the body ends: either at the first
 * end-of-stream read, or at close if that point was never reached. The exhausted flag keeps the
 * two paths from both firing.
 */
package compression;

import transport.ForwardingSinkHost;

import stream.Buffer;

import kotlin.jvm.internal.Intrinsics;

public final class ExhaustingSource extends AbstractSource {

    public boolean exhausted;

    public ExhaustingSource(ForwardingSinkHost forwardingSinkHost) {
        super(forwardingSinkHost);
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        if (!this.exhausted) {
            completeBody();
        }
        this.closed = true;
    }

    @Override
    public final long read(Buffer buffer, long j) {
        Intrinsics.checkNotNullParameter(buffer, "sink");
        // Negative counts are rejected before the closed check; once exhausted, reads return −1
        // without reaching the parent.
        if (j >= 0) {
            if (!this.closed) {
                if (this.exhausted) {
                    return -1L;
                }
                long read = super.read(buffer, j);
                if (read != -1) {
                    return read;
                }
                this.exhausted = true;
                completeBody();
                return -1L;
            }
            throw new IllegalStateException("closed");
        }
        throw new IllegalArgumentException("byteCount < 0: " + j);
    }
}
