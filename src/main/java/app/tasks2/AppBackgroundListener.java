/*
 * Pauses the session tracker when the app goes to the background and resumes it on return. Both
 * calls use the same "app_in_background" reason key, so each resume matches the earlier pause.
 */
package app.tasks2;

import session.SessionTracker;

import appstate.AppStateListener;

public final class AppBackgroundListener implements AppStateListener
{
    public final SessionTracker tracker;

    public AppBackgroundListener(
            SessionTracker tracker
    )
    {
        this.tracker = tracker;
    }

    @Override
    public final void onBackgroundStateChanged(boolean background)
    {
        SessionTracker tracker =
                this.tracker;

        if (background)
        {
            tracker.pause("app_in_background");
        }
        else
        {
            tracker.resume("app_in_background");
        }
    }
}
