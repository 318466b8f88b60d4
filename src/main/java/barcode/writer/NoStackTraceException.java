package barcode.writer;

/**
 * <p>Exceptions of this type do not record a stack trace.</p>
 */
public abstract class NoStackTraceException extends Exception {

  public static final boolean inTestRun =
        System.getProperty("surefire.test.class.path") != null;

  public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

  /** Overridden so that the exception has no stack trace. */
  @Override
  public final synchronized Throwable fillInStackTrace() {
    return null;
  }
}
