/*
 * I/O exception carrying the ErrorCode a stream was reset with, and naming that code in its
 * message.
 */
package app.http2;

import runtime.Checks;

import java.io.IOException;

public final class StreamResetException extends IOException {
    public final ErrorCode errorCode;

    public StreamResetException(ErrorCode code) {
        super(Checks.withPrefix(code, "stream was reset: "));
        Checks.checkParameter(code, "errorCode");
        this.errorCode = code;
    }
}
