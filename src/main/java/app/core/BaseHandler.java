/*
 * Abstract base that builds its OnboardingPageHolder parent with a null argument and adds nothing
 * else.
 */
package app.core;

public abstract class BaseHandler extends OnboardingPageHolder {
    protected BaseHandler() {
        super(null);
    }
}
