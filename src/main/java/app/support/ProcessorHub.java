package app.support;

/**
 * Holder of three values picked by kind; kind 27 is the binding of a dictionary definition row
 * (root, definition text, example text).
 */
public final class ProcessorHub {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public ProcessorHub(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
