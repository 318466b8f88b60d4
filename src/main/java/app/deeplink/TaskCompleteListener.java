/*
 * Listens for completion of a Task with a String result; onComplete reads the task's success flag
 * and does nothing else with it.
 */
package app.deeplink;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompleteListener implements OnCompleteListener<String> {

    @Override  // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        task.isSuccessful();
    }
}
