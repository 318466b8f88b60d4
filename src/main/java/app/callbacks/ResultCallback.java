/*
 * Single-method callback that hands a CallbackResult to its receiver.
 */
package app.callbacks;

import results.CallbackResult;

public interface ResultCallback {
    void deliver(CallbackResult result);
}
