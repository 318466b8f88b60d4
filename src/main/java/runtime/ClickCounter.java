package runtime;

/** A click count that a listener keeps between clicks. */
public final class ClickCounter {
    public int count;
}
