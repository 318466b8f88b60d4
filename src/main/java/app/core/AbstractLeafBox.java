/*
 * Abstract SpeechEngine subclass whose constructor always hands the superclass a null header.
 */
package app.core;

public abstract class AbstractLeafBox extends SpeechEngine {
    protected AbstractLeafBox() {
        super(null);
    }
}
