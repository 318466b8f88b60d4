package config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The app's remote-config values (API keys and flags), read from Firebase Remote Config. */
class AppConfig private constructor() {
    fun getString(key: String): String = FirebaseRemoteConfig.getInstance().getString(key)

    companion object {
        private val instance = AppConfig()

        @JvmStatic
        fun getInstance(): AppConfig = instance
    }
}
