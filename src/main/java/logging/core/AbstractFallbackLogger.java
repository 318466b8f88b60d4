/*
 * Adds only a fixed serialization version to the serializable logger base.
 */
package logging.core;

public abstract class AbstractFallbackLogger extends BaseSerializableLogger {
    private static final long serialVersionUID = -7041884104854048950L;
}
