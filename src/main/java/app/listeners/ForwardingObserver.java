/*
 * Wraps a Kotlin one-argument function so it can be handed to anything that expects an androidx
 * Observer. Each changed value is forwarded to that function, and whatever the function returns is
 * dropped. The kind number picks a switch branch in every method, but every branch, including the
 * default, does the same thing, so behaviour depends only on callback. Through FunctionAdapter the
 * wrapper exposes that callback as its delegate, and equals and hashCode are both built on it, so
 * two wrappers around one function compare equal whatever their kind.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;

// Lets a plain callback be registered as a LiveData observer.
public final class ForwardingObserver implements Observer, FunctionAdapter {
    /**
     * Set once by the constructor and never range-checked; any int, negatives included, lands in
     * the default branch with the same effect as 0 to 9.
     */
    public final int kind;
    /**
     * The wrapped function; the constructor does not check it, and a null here makes onChanged and
     * hashCode throw NullPointerException.
     */
    public final Function1 callback;

    public ForwardingObserver(int i, Function1 c_) {
        kind = i;
        callback = c_;
    }

    @Override
    public final void onChanged(Object value) {
        // Example: kind 3 and kind 42 both call callback.invoke(value) exactly once; the
        // function's result is discarded because onChanged is void.
        switch (kind) {
            case 0: callback.invoke(value); return;
            case 1: callback.invoke(value); return;
            case 2: callback.invoke(value); return;
            case 3: callback.invoke(value); return;
            case 4: callback.invoke(value); return;
            case 5: callback.invoke(value); return;
            case 6: callback.invoke(value); return;
            case 7: callback.invoke(value); return;
            case 8: callback.invoke(value); return;
            case 9: callback.invoke(value); return;
            default: callback.invoke(value); return;
        }
    }

    @Override
    public final Function1 getFunctionDelegate() {
        // Every kind returns the callback field itself, which is the object another wrapper's
        // equals compares against.
        switch (kind) {
            case 0: return callback;
            case 1: return callback;
            case 2: return callback;
            case 3: return callback;
            case 4: return callback;
            case 5: return callback;
            case 6: return callback;
            case 7: return callback;
            case 8: return callback;
            case 9: return callback;
            default: return callback;
        }
    }

    @Override
    public final boolean equals(Object other) {
        switch (kind) {
            // Accepts only objects that are both an Observer and a FunctionAdapter, then compares
            // functions, not kinds: a wrapper (0, f) equals a wrapper (9, f), and equality is
            // exactly as strict as f's own equals.
            case 0: return other instanceof Observer && other instanceof FunctionAdapter
                    ? this.callback.equals(((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 1: return other instanceof Observer && other instanceof FunctionAdapter
                    ? this.callback.equals(((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 2: return other instanceof Observer && other instanceof FunctionAdapter
                    ? this.callback.equals(((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 3: return other instanceof Observer && other instanceof FunctionAdapter
                    ? this.callback.equals(((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 4: return other instanceof Observer && other instanceof FunctionAdapter
                    ? this.callback.equals(((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 5: return other instanceof Observer && other instanceof FunctionAdapter
                    ? this.callback.equals(((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 6: return other instanceof Observer && other instanceof FunctionAdapter
                    ? this.callback.equals(((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 7: return other instanceof Observer && other instanceof FunctionAdapter
                    ? this.callback.equals(((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 8: return other instanceof Observer && other instanceof FunctionAdapter
                    ? this.callback.equals(((FunctionAdapter) other).getFunctionDelegate()) : false;
            case 9: return other instanceof Observer && other instanceof FunctionAdapter
                    ? this.callback.equals(((FunctionAdapter) other).getFunctionDelegate()) : false;
            default: return other instanceof Observer && other instanceof FunctionAdapter
                    ? this.callback.equals(((FunctionAdapter) other).getFunctionDelegate()) : false;
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            // Uses the callback's hash so that wrappers equal under equals also hash alike,
            // keeping them consistent in hash-based collections.
            case 0: return this.callback.hashCode();
            case 1: return this.callback.hashCode();
            case 2: return this.callback.hashCode();
            case 3: return this.callback.hashCode();
            case 4: return this.callback.hashCode();
            case 5: return this.callback.hashCode();
            case 6: return this.callback.hashCode();
            case 7: return this.callback.hashCode();
            case 8: return this.callback.hashCode();
            case 9: return this.callback.hashCode();
            default: return this.callback.hashCode();
        }
    }
}
