// Stand-in for Google Play Core in-app updates (com.google.android.play:app-update), not served by Maven Central.
package com.google.android.play.core.appupdate;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public interface AppUpdateManager {
    void registerListener(InstallStateUpdatedListener listener);

    void unregisterListener(InstallStateUpdatedListener listener);

    Task<AppUpdateInfo> getAppUpdateInfo();
}
