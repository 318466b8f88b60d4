/*
 * Checked exception for writer failures, created bare, with a message, or with a cause.
 */
package barcode.writer;

public final class WriterException extends Exception {

  public WriterException() {
    super();
  }

  public WriterException(String message) {
    super(message);
  }

  public WriterException(Throwable cause) {
    super(cause);
  }
}
