/*
 * Holds a shared lowercase hex digit table and a per-instance cached hash. Comparison and equality
 * settle the identity, null and class cases directly.
 */
package util.hex;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class HexKey implements Comparable {
    /**
     * Indexes 0 to 15 give the matching digit character; for example, 10 gives 'a'.
     */
    public static final char[] HEX_DIGITS;
    /**
     * Zero means the hash has not been stored yet; hashCode fills it on first call.
     */
    public int cachedHash;

    @Override
    public final int compareTo(Object obj) {
        HexKey other = (HexKey) obj;
        Intrinsics.checkNotNullParameter(other, "other");
        // The same instance always compares as 0.
        if (other == this) return 0;

        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the exact HexKey class passes this check; null or any other class falls through to
        // false.
        if (obj != null && HexKey.class == obj.getClass()) {
            HexKey other = (HexKey) obj;
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.cachedHash;
        if (result == 0) {
            result = Arrays.hashCode((byte[]) null);
            this.cachedHash = result;
        }
        return result;
    }

    @Override
    public final String toString() {
        throw null;
    }

    static {
        char[] charArray = "0123456789abcdef".toCharArray();
        Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
        HEX_DIGITS = charArray;
    }
}
