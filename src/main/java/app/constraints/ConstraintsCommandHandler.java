/*
 * Holds the context, task executor and start id for one constraints command, and builds its
 * ConstraintsTracker once at construction from the dispatcher's configuration.
 */
package app.constraints;

import android.content.Context;

import androidx.work.r_2;
import androidx.work.s_2;

import shared.ConstraintConfig;

import trackers.ConstraintsTracker;

public final class ConstraintsCommandHandler {
    public static final String TAG = r_2.f("ConstraintsCmdHandler");
    public final Context context;
    public final ConstraintsTracker constraintsTracker;
    public final s_2 taskExecutor;
    public final int startId;

    public ConstraintsCommandHandler(Context context, s_2 taskExecutor, int startId,
                                     SystemAlarmDispatcher systemAlarmDispatcher) {

        this.context = context;
        this.taskExecutor = taskExecutor;
        this.startId = startId;
        // Reads the configuration through systemAlarmDispatcher.workContext, so a null dispatcher
        // or work context throws NullPointerException during construction.
        ConstraintConfig configuration = systemAlarmDispatcher.workContext.constraintConfig;
        this.constraintsTracker = new ConstraintsTracker(configuration);
    }
}
