/*
 * Abstract BaseNode subclass whose constructor always passes null to BaseNode.
 */
package app.core;

public abstract class AbstractNullHeaderBox extends BaseNode {
    protected AbstractNullHeaderBox() {
        super(null);
    }
}
