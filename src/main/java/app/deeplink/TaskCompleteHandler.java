/*
 * Completion listener for Play services tasks, whose three stored objects mean different things
 * per kind. Kind 0 ends a language download in the shared language view model's downloadTasks and
 * redraws the row as complete. Kind 1 runs a continuation on a storage task and settles a
 * TaskCompletionSource with its outcome. Any other kind reports the success or failure of a model
 * download to a Boolean callback.
 */
package app.deeplink;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.app.PhotoTranslation;
import app.history.LanguageItemHolder;
import app.history.LanguageViewModel;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.dataSource.CLanguageModel;

import java.util.HashMap;

import bindings.KeyedLockMap;
import factory.ViewModelFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public final class TaskCompleteHandler implements OnCompleteListener {
    public final int kind;
    public final Object owner;
    public final Object continuation;
    public final Object source;

    public TaskCompleteHandler(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.owner = obj;
        this.continuation = obj2;
        this.source = obj3;
    }

    @Override
    public final void onComplete(Task task) {
        Object invoke;

        // Runs whatever the task's outcome: the model's key is dropped from downloadTasks if
        // present, with a null model using the null key, and the row always gets the complete
        // state.
        if (kind == 0) {
            Intrinsics.checkNotNullParameter(task, "it");
            PhotoTranslation photoTranslation = PhotoTranslation.instance;
            HashMap downloadTasks = ViewModelFactory.languageViewModel().downloadTasks;
            CLanguageModel cLanguageModel = (CLanguageModel) owner;
            if (downloadTasks.containsKey(cLanguageModel != null ? cLanguageModel.getKey() : null)) {
                HashMap downloadTasks2 = ViewModelFactory.languageViewModel().downloadTasks;
                String key = cLanguageModel != null ? cLanguageModel.getKey() : null;
                TypeIntrinsics.asMutableMap(downloadTasks2).remove(key);
            }
            KeyedLockMap keyedLockMap = (KeyedLockMap) source;
            ((LanguageAdapter) continuation).bindCompleteState(keyedLockMap);
        } else if (kind == 1) {
            Continuation continuation2 = (Continuation) this.continuation;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) source;
            // Kind 1 reads the storage task from owner and ignores the task passed in; a null
            // owner fails at getClass with NullPointerException.
            com.google.firebase.storage.h_2 storageTask = (com.google.firebase.storage.h_2) owner;

            storageTask.getClass();
            try {
                invoke = continuation2.then(storageTask);
            } catch (RuntimeExecutionException e) {
                // The wrapper's cause is passed on when it is an Exception, so listeners see the
                // original failure; otherwise the wrapper itself is passed on.
                if (e.getCause() instanceof Exception) {
                    taskCompletionSource.setException((Exception) e.getCause());
                    return;
                }
                taskCompletionSource.setException(e);
                return;
            } catch (Exception e2) {
                taskCompletionSource.setException(e2);
                return;
            }

            // A TaskCompletionSource can be settled only once and setting a result again throws,
            // so the result is set only if nothing has completed the task yet.
            if (!taskCompletionSource.getTask().isComplete()) {
                taskCompletionSource.setResult(invoke);
            }
        } else {
            Intrinsics.checkNotNullParameter(task, "it");
            Function1 callback = (Function1) source;
            // Only a successful download removes the holder's key and refreshes the downloaded
            // list before the callback gets true; a failure leaves the entry in place and passes
            // false.
            if (task.isSuccessful()) {
                LanguageViewModel viewModel = (LanguageViewModel) owner;
                viewModel.downloadTasks.remove(((LanguageItemHolder) continuation).key);
                viewModel.fetchDownloadedModels();
                callback.invoke(Boolean.TRUE);
            } else {
                callback.invoke(Boolean.FALSE);
            }
        }
    }
}
