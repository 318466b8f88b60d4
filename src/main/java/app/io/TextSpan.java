/*
 * Immutable position and length pair, with a shared zero-length span at position zero and a
 * bracketed debug string.
 */
package app.io;


public final class TextSpan {
    public static final TextSpan EMPTY = new TextSpan(0, 0);
    public final int length;
    public final int position;

    public TextSpan(int position, int length) {
        this.position = position;
        this.length = length;
    }

    @Override
    public final String toString() {
        // Example: position 4 and length 2 give TextSpan[position = 4, length = 2].
        return new StringBuilder().append(TextSpan.class.getSimpleName()).append("[position = ").append(position).append(", length = ").append(length).append("]").toString();
    }
}
