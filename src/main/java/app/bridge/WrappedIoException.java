/*
 * Provides an IOException subclass that carries another throwable as its cause.
 */
package app.bridge;

import java.io.IOException;

public final class WrappedIoException extends IOException {
   public WrappedIoException(Throwable source) {
      super(source);
   }
}
