/*
 * Abstract SpeechEngine subclass whose constructor passes a null header to the superclass.
 */
package app.core;

public abstract class AbstractBox extends SpeechEngine {
    protected AbstractBox() {
        super(null);
    }
}
