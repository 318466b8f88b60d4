/*
 * Immutable pair of strings with equality and hashing based on value.
 */
package translate;

import com.google.android.gms.common.internal.Objects;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof StringPair)) {
            return false;
        } else {
            StringPair other = (StringPair)that;
            // The last comparison of null with null is always true, so equality depends only on
            // first and second; either of these may be null.
            return Objects.equal(other.first, this.first) && Objects.equal(other.second, this.second) && Objects.equal((Object)null, (Object)null);
        }
    }
    @Override
    public final int hashCode() {
        // The hash also mixes in a constant null third element, so it stays consistent with
        // equals.
        return Objects.hashCode(this.first, this.second, (Object)null);
    }
}
