/*
 * Sends a failed Task's exception to one of five handlers, chosen by the type code fixed at
 * construction. The class that target must have depends on that code, and a mismatch throws
 * ClassCastException inside onFailure.
 */
package app.tasks2;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

import app.hub.MultiHolder;

import session.SettingsListener;

import executors.TaskExecutor;

import settings.SettingsRequest;

import language.LanguageCallback;

import app.listeners.CallbackAdapter;

public final class FailureCallbackDispatcher implements OnFailureListener {
    public final int type;
    public final Object target;

    public FailureCallbackDispatcher(
            Object target,
            int type
    ) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception exception) {
        // Codes: 0 posts a SettingsRequest with the message and flag 1 to the holder's executor, 1
        // fails the completion source, 2 reports an undetermined language, 3 only logs, and any
        // other code logs and reports false.
        switch (this.type) {
            case 0: {
                // getMessage may return null, which is passed on unchanged to the request.
                String errorMessage = exception.getMessage();
                MultiHolder holder = (MultiHolder) this.target;
                SettingsListener listener = (SettingsListener) holder.second;
                SettingsRequest request = new SettingsRequest(
                        listener,
                        errorMessage,
                        1
                );
                ((TaskExecutor) holder.first).execute(request);
            }
            break;
            case 1: {
                TaskCompletionSource source = (TaskCompletionSource) this.target;
                source.setException(exception);
            }
            break;
            case 2: {
                Log.d("seriss", "detectLanguage: $3");
                LanguageCallback callback = (LanguageCallback) this.target;
                callback.invoke("und", "Unknown Language");
            }
            break;
            case 3: {
                List packs = (List) this.target;
                Log.e("AssetPack", "Download failed for: " + packs, exception);
            }
            break;
            // Catches every code other than 0–3, negative ones included.
            default: {
                Log.e("CheckUpdate", "checkAppUpdate: failed to fetch update info", exception);
                CallbackAdapter callback = (CallbackAdapter) this.target;
                Boolean updateAvailable = Boolean.FALSE;
                callback.invoke(updateAvailable);
            }
            break;
        }
    }
}
