/*
 * Abstract OnboardingPageHolder subclass whose constructor passes null to the superclass
 * constructor.
 */
package app.core;

public abstract class AbstractMediaBox extends OnboardingPageHolder {
    protected AbstractMediaBox() {
        super(null);
    }
}
