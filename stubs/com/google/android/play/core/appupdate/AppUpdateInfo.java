// Stand-in for Google Play Core in-app updates.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    /** 1 is UPDATE_NOT_AVAILABLE, 2 UPDATE_AVAILABLE. */
    public int updateAvailability() {
        return 1;
    }
}
