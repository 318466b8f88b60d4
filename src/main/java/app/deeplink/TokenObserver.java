/*
 * Shared flow collector for token strings that logs a message whenever a non-empty token is
 * emitted and always resumes with Unit.
 */
package app.deeplink;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class TokenObserver implements FlowCollector {
    public static final TokenObserver INSTANCE = new TokenObserver();

    @Override
    public final Object emit(Object value, Continuation $completion) {
        // The cast expects every emitted value to be a non-null String; a null would throw when
        // its length is read.
        String token = (String) value;

            if (token.length() > 0) {

                Log.e("MainActivityeee", "observeDataStoreManager: Observed token");
            }

        return Unit.INSTANCE;
    }
}
