package remoteconfig

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import storage.ConfigPreferences

/**
 * After fetchAndActivate, copies every activated remote-config value as a string into the
 * preferences the listener was given. A failed fetch only logs.
 */
class RemoteConfigCompleteListener(
    val kind: Int,
    val configPreferences: ConfigPreferences,
    val remoteConfig: FirebaseRemoteConfig,
) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        if (!task.isSuccessful) {
            Log.e("RemoteConfig", "fetchAndActivate failed", task.exception)
            return
        }
        for ((key, value) in remoteConfig.all) {
            configPreferences.editor.putString(key, value.asString())
        }
        configPreferences.editor.apply()
    }
}
