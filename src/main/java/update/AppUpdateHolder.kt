package update

import android.app.Activity
import android.util.Log
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener

/** The in-app update manager and its install-state listener, shared with MainActivity. */
object AppUpdateHolder {
    var activity: Activity? = null
    lateinit var appUpdateManager: AppUpdateManager

    val installStateListener = InstallStateUpdatedListener { state ->
        Log.i("CheckUpdate", "install status ${state.installStatus()}")
    }

    fun init(activity: Activity) {
        appUpdateManager = AppUpdateManagerFactory.create(activity)
    }
}
