/*
 * An empty final class that declares no fields, methods or constructors.
 */
package app.translation.support;

public final class TranslationHelper {
}
