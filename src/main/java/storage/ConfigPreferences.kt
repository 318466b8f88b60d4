package storage

import android.content.SharedPreferences

/** The package-named preferences file that remote-config values are copied into. */
class ConfigPreferences(val kind: Int) {
    lateinit var preferences: SharedPreferences
    lateinit var editor: SharedPreferences.Editor
}
