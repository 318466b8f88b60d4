/*
 * One completion listener with two roles chosen by mode, and its untyped fields are cast according
 * to that mode. Mode 0 finishes an offline model download in OfflineLanguageSelection: whatever
 * the task's outcome, it shows a snackbar naming the model, drops the model's entry from the view
 * model's downloadTasks map and binds the row as downloaded. Any other mode chains a Play services
 * task: it applies a continuation to the value captured at construction, then wires the resulting
 * task into a TaskCompletionSource and a CancellationTokenSource.
 */
package app.deeplink;

import android.widget.LinearLayout;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.OfflineLanguageSelection;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;

import app.feedback.ViewVisibilityUtils;
import app.history.LanguageViewModel;
import app.snackbar.CustomSnackbar;
import app.tasks2.FailureCallbackDispatcher;
import app.tasks2.SuccessCallbackDispatcher;
import items.KeyedLockMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.HashMap;

public final class TaskResultHandler implements OnCompleteListener {
    /**
     * In mode 0 this is the OfflineLanguageAdapter; in other modes it is the TaskCompletionSource.
     */
    public final Object adapter;

    public final int mode;

    /**
     * In mode 0 this is the CLanguageModel, which may be null; in other modes it is the
     * Continuation.
     */
    public final Object payload;

    /**
     * In mode 0 this is the row binding; in other modes it is the CancellationTokenSource.
     */
    public final Object tokenSource;

    /**
     * In mode 0 this is the selection screen; in other modes it is the value handed to the
     * continuation.
     */
    public final Object target;

    public TaskResultHandler(Object target, Object payload, Object adapter, Object tokenSource, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
        this.adapter = adapter;
        this.tokenSource = tokenSource;
    }

    @Override
    public final void onComplete(Task it) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(it, "it");
                OfflineLanguageSelection selection = (OfflineLanguageSelection)this.target;
                LinearLayout linearLayout = selection.getBinding().root;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                CLanguageModel clModel = (CLanguageModel)this.payload;
                String str = selection.getString(2132017533, new Object[] { (clModel != null) ? clModel.getName() : null });
                Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                CustomSnackbar customSnackbar = ViewVisibilityUtils.showSnackbar(linearLayout, str);
                if (customSnackbar != null)
                    customSnackbar.updateTimeout();
                LanguageViewModel viewModel = selection.getViewModel();
                HashMap hashMap = viewModel.downloadTasks;
                String str2 = (clModel != null) ? clModel.getKey() : null;
                // HashMap accepts a null key, so a null model looks up and removes the null entry
                // instead of failing.
                if (hashMap.containsKey(str2)) {
                    viewModel = selection.getViewModel();
                    hashMap = viewModel.downloadTasks;
                    str2 = (clModel != null) ? clModel.getKey() : null;
                    TypeIntrinsics.asMutableMap(hashMap).remove(str2);
                }
                KeyedLockMap binding = (KeyedLockMap)this.tokenSource;
                Intrinsics.checkNotNull(binding);
                ((OfflineLanguageAdapter)this.adapter).bindDownloaded(binding);
                break;
            }
            default: {
                Continuation continuation = (Continuation)this.payload;
                TaskCompletionSource source = (TaskCompletionSource)this.adapter;
                com.google.firebase.storage.h_2 snapshot = (com.google.firebase.storage.h_2)this.target;
                Task nextTask;
                try {
                    // The Task passed to onComplete is not used in this mode; the continuation
                    // receives the captured value instead.
                    nextTask = (Task)continuation.then(snapshot);
                } catch (RuntimeExecutionException error1) {
                    // When the cause is an Exception, the wrapped cause is reported so listeners
                    // see the real error; otherwise the wrapper itself is set.
                    if (error1.getCause() instanceof Exception) {
                        source.setException((Exception)error1.getCause());
                    } else {
                        source.setException(error1);
                    }
                    return;
                } catch (Exception error1) {
                    source.setException(error1);
                    return;
                }

                // If the source has already finished, the new task is neither checked nor wired.
                if (source.getTask().isComplete())
                    return;
                if (nextTask == null) {
                    // A null result completes the source with a NullPointerException.
                    Exception e = new NullPointerException("Continuation returned null");
                    source.setException(e);
                    return;
                }
                nextTask.addOnSuccessListener(new SuccessCallbackDispatcher(source, 10));
                nextTask.addOnFailureListener(new FailureCallbackDispatcher(source, 1));
                CancellationTokenSource cancellationTokenSource = (CancellationTokenSource)this.tokenSource;
                // Cancelling the new task cancels the token source, not the completion source.
                nextTask.addOnCanceledListener(() -> cancellationTokenSource.cancel());
                break;
            }
        }
    }
}
