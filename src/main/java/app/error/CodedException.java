/*
 * Checked exception carrying an integer error code. Both constructors reject a null or empty
 * message through Preconditions.checkNotEmpty, which throws IllegalArgumentException.
 */
package app.error;

import com.google.android.gms.common.internal.Preconditions;

public final class CodedException extends Exception {
  public final int errorCode;
  
  public CodedException(int errorCode, String message, Throwable cause) {
    super(Preconditions.checkNotEmpty(message, "Provided message must not be empty."), cause);
    this.errorCode = errorCode;
  }
  
  public CodedException(String message, int errorCode) {
    super(Preconditions.checkNotEmpty(message, "Provided message must not be empty."));
    this.errorCode = errorCode;
  }
}
