/*
 * Implements a sink with two behaviours, chosen by kind in the constructor. Kind 1 compresses:
 * write hands each source segment to the Deflater, and drainDeflater copies the compressed output
 * into the wrapped BufferedSink's buffer, emitting full segments as they fill. In kind 1, flush
 * forces a sync flush, and close finishes the stream, ends the deflater and closes the sink, in
 * that order. Kind 0 forwards writes and flushes to the owner's sink and exposes a forwarding
 * timeout. On close, kind 0 detaches that timeout and sets the owner's state. drainDeflater is the
 * shared step and assumes kind 1, because it casts the fields to BufferedSink and Deflater.
 */
package compression;

import transport.ForwardingSinkHost;

import stream.Buffer;
import stream.BufferedSink;
import stream.Offsets;
import stream.RealBufferedSink;
import stream.Segment;
import stream.SegmentPool;
import stream.Sink;
import stream.Timeout;

import kotlin.jvm.internal.Intrinsics;

import util.Util;

import java.io.IOException;
import java.util.zip.Deflater;

public final class DeflaterSink implements Sink {
    /**
     * Holds the Deflater in kind 1 and the owning ForwardingSinkHost in kind 0; every cast in the
     * methods below depends on kind matching what was stored here.
     */
    public final Object deflaterOrOwner;
    /**
     * Set by close; kind 0 checks it in write, flush and close, while kind 1 checks it only in
     * close.
     */
    public boolean closed;
    /**
     * A BufferedSink in kind 1; in kind 0 a RealBufferedSink used as a timeout that forwards to
     * the owner's underlying sink timeout.
     */
    public final Object sink;
    // 0 forwards writes to the owner's sink, 1 deflates them into a buffered sink
    public final int kind;

    /**
     * Compressing mode; close calls end() on the given deflater, so the deflater's lifetime is
     * tied to this sink.
     */
    public DeflaterSink(BufferedSink sink, Deflater deflater) {
        this.kind = 1;
        this.sink = sink;
        this.deflaterOrOwner = deflater;
    }

    /**
     * Deflates into the sink's buffer until the deflater needs more input.
     * With syncFlush the deflater also emits everything it still holds.
     */
    public void drainDeflater(boolean syncFlush) {
        int deflated;
        BufferedSink sink = (BufferedSink) this.sink;
        Buffer buffer = sink.buffer;
        while (true) {
            // Each pass asks the buffer for a tail segment with room for at least one byte, so
            // deflate always has somewhere to write.
            Segment segment = buffer.writableSegment(1);
            Deflater deflater = (Deflater) deflaterOrOwner;
            byte[] data = segment.data;
            try {
                if (syncFlush) {
                    int i = segment.limit;
                    // Flush mode 2 is Deflater.SYNC_FLUSH, which pushes out all pending compressed
                    // data; the output window runs from limit up to offset 8192, so a limit of
                    // 8000 leaves 192 bytes.
                    deflated = deflater.deflate(data, i, 8192 - i, 2);
                } else {
                    int i2 = segment.limit;
                    deflated = deflater.deflate(data, i2, 8192 - i2);
                }
            } catch (NullPointerException e) {
                // A Deflater used after end() fails with NullPointerException; it is rethrown
                // unchecked as an IOException.
                throw rethrow(new IOException("Deflater already closed", e));
            }
            // If nothing came out and the deflater does not yet need input, the loop simply tries
            // again.
            if (deflated > 0) {
                segment.limit += deflated;
                buffer.size += deflated;
                // Only full segments are pushed downstream here; the partly filled tail stays
                // buffered until flush or close.
                sink.emitCompleteSegments();
            } else if (deflater.needsInput()) {
                // A tail segment that received no bytes is unlinked and returned to the pool, so
                // the buffer keeps no empty segment.
                if (segment.pos == segment.limit) {
                    buffer.head = segment.pop();
                    SegmentPool.recycle(segment);
                }
                return;
            }
        }
    }


    @Override
    public final void close() {
        switch (kind) {
            case 0: {
                // The first close swaps NONE into the wrapper before clearing the old delegate's
                // deadline and timeout, so the wrapper stops forwarding; later calls do nothing.
                if (!closed) {
                    closed = true;
                    ForwardingSinkHost forwardingSinkHost = (ForwardingSinkHost) deflaterOrOwner;
                    forwardingSinkHost.getClass();
                    RealBufferedSink realBufferedSink = (RealBufferedSink) sink;
                    Timeout timeout = realBufferedSink.delegate;
                    realBufferedSink.delegate = Timeout.NONE;
                    timeout.clearDeadline();
                    timeout.clearTimeout();
                    // The owner's state is set to 3 only after the timeout has been detached.
                    forwardingSinkHost.state = 3;
                }
                break;
            }
            default: {
                Deflater deflater = (Deflater) deflaterOrOwner;
                // Each step runs even if an earlier one threw, and only the first throwable is
                // kept; closed is set before that throwable is rethrown, so a failed close is not
                // retried.
                if (!closed) {
                    Throwable th = null;
                    try {
                        // finish followed by a drain writes the end of the compressed stream
                        // before end() releases the deflater.
                        deflater.finish();
                        drainDeflater(false);
                    } catch (Throwable th2) {
                        th = th2;
                    }
                    try {
                        deflater.end();
                    } catch (Throwable th3) {
                        if (th == null) {
                            th = th3;
                        }
                    }
                    try {
                        ((BufferedSink) sink).close();
                    } catch (Throwable th4) {
                        if (th == null) {
                            th = th4;
                        }
                    }
                    closed = true;
                    if (th != null) {
                        throw rethrow(th);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void flush() {
        switch (kind) {
            case 0: {
                // Flushing a closed kind-0 sink is silently a no-op rather than an error.
                if (!closed) {
                    ((BufferedSink) ((ForwardingSinkHost) deflaterOrOwner).sink).flush();
                    return;
                }
                return;
            }
            default: {
                // The sync flush makes every byte written so far decodable downstream, even though
                // the compressed stream is not finished.
                drainDeflater(true);
                ((BufferedSink) sink).flush();
                return;
            }
        }
    }

    @Override
    public final Timeout timeout() {
        switch (kind) {
            case 1: {
                // Kind 1 reports the timeout of the sink wrapped inside the BufferedSink.
                return ((BufferedSink) sink).sink.timeout();
            }
            default: {
                return (RealBufferedSink) sink;
            }
        }
    }

    public String toString() {
        switch (kind) {
            case 1: {
                return "DeflaterSink(" + ((BufferedSink) sink) + ")";
            }
            default: {
                return super.toString();
            }
        }

    }

    @Override
    public final void write(Buffer buffer, long j) {
        int deflaterOrOwner1 = kind;
        Object deflaterOrOwner = this.deflaterOrOwner;
        Intrinsics.checkNotNullParameter(buffer, "source");
        switch (deflaterOrOwner1) {
            case 0: {
                if (!closed) {
                    long j2 = buffer.size;
                    byte[] bArr = Util.EMPTY_BYTE_ARRAY;

                    // The byte count must lie within the source's size
                    if ((j < 0) || (0L > j2) || (j2 < 0 + j)) {
                        throw new ArrayIndexOutOfBoundsException();
                    }

                    BufferedSink bufferedSink = (BufferedSink) ((ForwardingSinkHost) deflaterOrOwner).sink;
                    // The whole count goes to the owner's sink in one call.
                    bufferedSink.write(buffer, j);

                } else {
                    throw new IllegalStateException("closed");
                }
                return;
            }

            default: {
                // The count is checked against the source size before any bytes move.
                Offsets.checkOffsetAndCount(buffer.size, 0, j);

                while (j > 0) {
                    Segment segment = buffer.head;
                    Intrinsics.checkNotNull(segment);
                    // Each pass feeds at most one segment: with j = 10000 and 8192 readable bytes
                    // at the head, 8192 are fed first and then 1808 from the next segment.
                    int min = (int) Math.min(j,(long) (segment.limit - segment.pos));
                    ((Deflater) deflaterOrOwner).setInput(segment.data, segment.pos, min);
                    // The drain must happen before pos moves and the segment is recycled, because
                    // the deflater reads straight from segment.data and drainDeflater returns only
                    // once the deflater needs more input.
                    drainDeflater(false);
                    long j3 = (long) min;
                    buffer.size -= j3;
                    j -= j3;
                    segment.pos += min;
                    if (segment.pos == segment.limit) {
                        buffer.head = segment.pop();
                        SegmentPool.recycle(segment);
                    }
                }
                return;
            }
        }

    }
    public DeflaterSink(ForwardingSinkHost forwardingSinkHost) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(forwardingSinkHost, "this$0");
        this.deflaterOrOwner = forwardingSinkHost;
        // The forwarding timeout wraps the timeout of the owner's sink's underlying sink, not the
        // owner itself.
        this.sink = new RealBufferedSink(((BufferedSink) forwardingSinkHost.sink).sink.timeout());
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
