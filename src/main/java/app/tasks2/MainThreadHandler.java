/*
 * Wraps a Handler; the no-argument constructor binds it to the main looper, so work posted through
 * it runs on the UI thread.
 */
package app.tasks2;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler
{
    public final Handler handler;

    public MainThreadHandler()
    {
        this(new Handler(Looper.getMainLooper()));
    }

    public MainThreadHandler(Handler handler)
    {
        this.handler = handler;
    }
}
