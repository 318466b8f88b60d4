/*
 * One shared instance is built once at class load, with an empty stack trace.
 */
package barcode.writer;

public final class PrebuiltWriterException extends NoStackTraceException {

  public static final PrebuiltWriterException instance;

  static {
    instance = new PrebuiltWriterException();
    instance.setStackTrace(NoStackTraceException.EMPTY_STACK_TRACE);
  }
}
