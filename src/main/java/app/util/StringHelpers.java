/*
 * Static helpers for kind and state checks, state names, Kotlin result and null checks, logging
 * and string building. No method keeps state or calls another here; the state numbering 1 to 5 is
 * shared by isFinished and describeState.
 */
package app.util;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import app.initializers.Initializer;
import kotlin.ResultKt;
import app.shared.RequestBuilder;
import app.sources.Source;
import app.support.ProcessorHub;
import app.wrappers.Wrapper;

import java.util.HashMap;
import java.util.Iterator;

public abstract class StringHelpers {
    public static int normalizeKind(int kind) {
        // only kinds 1 to 4 are valid; anything else fails with a NullPointerException
        if (kind != 1 && kind != 2 && kind != 3 && kind != 4) {
            throw null;
        }
        // A valid kind comes back unchanged, so normalizeKind(3) returns 3.
        return kind;
    }

    /**
     * States 1, 2 and 3 return false, and 4 and 5 return true; any other state, such as 0 or 6,
     * throws a NullPointerException.
     */
    public static boolean isFinished(int state) {
        if (state != 1 && state != 2 && state != 3) {
            if (state != 4) {
                if (state == 5) {
                    return true;
                }

                throw null;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Puts the two pairs in argument order, then returns whatever build produces.
     */
    public static ProcessorHub appendAndBuild(RequestBuilder builder, String firstKey, int firstValue, String secondKey, int secondValue) {
        builder.put(firstKey, firstValue);
        builder.put(secondKey, secondValue);
        return builder.build();
    }

    /**
     * Throws the stored failure if result is a failed Kotlin Result; otherwise it returns a new
     * exception that is not thrown, leaving that to the caller.
     */
    public static NoWhenBranchMatchedException newNonNull(Object result) {
        ResultKt.throwOnFailure(result);
        return new NoWhenBranchMatchedException();
    }

    /**
     * The initializer configures the wrapper before it is returned, so callers receive it already
     * set up.
     */
    public static Wrapper createWith(Source source, Initializer initializer) {
        Wrapper wrapper = new Wrapper(source);
        initializer.initialize(wrapper);
        return wrapper;
    }

    /**
     * Consumes one element and calls getClass on it, which throws NullPointerException when that
     * element is null; an empty iterator throws NoSuchElementException from next. Otherwise it
     * returns an unthrown exception.
     */
    public static ClassCastException castFailure(Iterator iterator) {
        iterator.next().getClass();
        return new ClassCastException();
    }

    /**
     * The value is placed between the strings, so (7, "a", "b") gives "a7b".
     */
    public static String concatIntBetween(int value, String prefix, String suffix) {
        return (new StringBuilder(prefix)).append(value).append(suffix).toString();
    }

    /**
     * For example ("x", 1, "-", 2, "y") gives "x1-2y".
     */
    public static String concatMixed(String prefix, int first, String middle, int second, String suffix) {
        return (new StringBuilder(prefix)).append(first).append(middle).append(second).append(suffix).toString();
    }

    public static String concatTwo(String left, String right) {
        return left + right;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * This changes the caller's builder and returns its whole contents, so a builder holding "n="
     * with 5 and "!" returns "n=5!".
     */
    public static String appendIntThenString(StringBuilder builder, int value, String text) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }

    /**
     * The builder is left unchanged; the result is prefix followed by the builder's current text.
     */
    public static String prependTo(StringBuilder builder, String prefix) {
        return (new StringBuilder(prefix)).append((Object) builder).toString();
    }

    public static String appendStringThenInt(StringBuilder builder, String text, int value) {
        builder.append(text);
        builder.append(value);
        return builder.toString();
    }

    public static String appendAllThree(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /**
     * The flag is written as "true" or "false", so true with 'x' appends "truex".
     */
    public static String appendBoolAndChar(StringBuilder builder, boolean flag, char character) {
        builder.append(flag);
        builder.append(character);
        return builder.toString();
    }

    /**
     * Returns the builder rather than a string so the caller can keep appending; the order is
     * prefix, value, first, second, third.
     */
    public static StringBuilder buildWithInt(int value, String prefix, String first, String second, String third) {
        return (new StringBuilder(prefix)).append(value).append(first).append(second).append(third);
    }

    public static StringBuilder buildWithLong(long value, String prefix, String suffix) {
        return (new StringBuilder(prefix)).append(value).append(suffix);
    }

    public static StringBuilder buildWithTwoInts(String prefix, int first, String middle, int second, String suffix) {
        return (new StringBuilder(prefix)).append(first).append(middle).append(second).append(suffix);
    }

    /**
     * A present value of 0 passes null to Kotlin's parameter check, which throws and names the
     * parameter; any other value does nothing.
     */
    public static void checkNotNull(int present, String name) {
        if (present == 0) {
            Intrinsics.checkNotNullParameter(null, name);
        }
    }

    /**
     * No separator is added, so ("count=", 3) logs "count=3".
     */
    public static void logDebug(int value, String message, String tag) {
        Log.d(tag, (new StringBuilder(message)).append(value).toString());
    }

    /**
     * If both keys are equal, the error message replaces value; the stored message may be null.
     */
    public static void putErrorDetails(HashMap map, String key, String value, Exception error, String errorKey) {
        map.put(key, value);
        map.put(errorKey, error.getMessage());
    }

    public static String concatPair(String left, String right) {
        return (new StringBuilder(left)).append(right).toString();
    }

    /**
     * Same message format as logDebug, but at warning level.
     */
    public static void logWarning(int value, String message, String tag) {
        Log.w(tag, (new StringBuilder(message)).append(value).toString());
    }

    public static String describeState(int state) {
        String name;
        switch (state) {
            case 1:
                name = "Measuring";
                break;
            case 2:
                name = "LookaheadMeasuring";
                break;
            case 3:
                name = "LayingOut";
                break;
            case 4:
                name = "LookaheadLayingOut";
                break;
            case 5:
                name = "Idle";
                break;
            default:
                // Unknown states give the text "null", not a null reference.
                name = "null";
        }

        return name;
    }
}
