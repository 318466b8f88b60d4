/*
 * Defines a one-method contract that maps any object value to another object.
 */
package transform;

public interface Transformer {
    Object apply(Object v);
}
