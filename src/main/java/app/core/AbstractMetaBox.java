/*
 * Abstract OnboardingPageHolder subclass constructed by passing null to its superclass
 * constructor.
 */
package app.core;

public abstract class AbstractMetaBox extends OnboardingPageHolder {
    protected AbstractMetaBox() {
        super(null);
    }
}
