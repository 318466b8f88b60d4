// Stand-in for Google Play Core in-app updates.
package com.google.android.play.core.install;

public abstract class InstallState {
    public abstract int installStatus();
}
