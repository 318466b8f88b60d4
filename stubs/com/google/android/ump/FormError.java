// Stand-in for Google User Messaging Platform (com.google.android.ump:user-messaging-platform, not on Maven Central): only the members the app calls; consent is never required and no form is ever available.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
