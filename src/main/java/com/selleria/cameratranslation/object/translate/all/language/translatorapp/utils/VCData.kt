/*
 * Keeps the settings for three buttons, each decoded from one JSON string.
 * saveRemoteConfigToPreferences copies the remote config value into SharedPreference and then
 * calls setFromDatabase, which reads it back, parses it and replaces mic_btn, cross_btn and
 * language_selection. Until setFromDatabase runs, those three fields hold ButtonData() defaults.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils

import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

object VCData {

    /**
     * Used both as the remote config key and as the preference key for the stored JSON.
     */
    const val VC_FUN_CAP_JSON = "VC_fun_cap_json"

    var mic_btn: ButtonData = ButtonData()
    var cross_btn: ButtonData = ButtonData()
    var language_selection: ButtonData = ButtonData()

    suspend fun saveRemoteConfigToPreferences(remoteConfig: FirebaseRemoteConfig) {
        // Only the remote config read and the preference write run on the IO dispatcher;
        // setFromDatabase then runs in the caller's context.
        withContext(Dispatchers.IO) {
            Log.e("TAG", "saveRemoteConfigToPreferences: ${remoteConfig.getString(VC_FUN_CAP_JSON)}", )
            SharedPreference.putString(
                VC_FUN_CAP_JSON, remoteConfig.getString(VC_FUN_CAP_JSON)
            )
        }
        setFromDatabase()
    }

    /**
     * Fallback used when nothing is stored; all three entries share the same flags and steps.
     */
    val defaultGeneralJson = """
    {
      "mic_btn": { 
        "event_name": "General_Mic",
        "is_ad_enabled": true,
        "is_capping_enabled": true,
        "int_show_steps": [2, 3, 4, 5, 6]
      },
      "cross_btn": {  
        "event_name": "General_Cross",
        "is_ad_enabled": true,
        "is_capping_enabled": true,
        "int_show_steps": [2, 3, 4, 5, 6]
      },
      "language_selection": {  
        "event_name": "General_Language_Selection",
        "is_ad_enabled": true,
        "is_capping_enabled": true,
        "int_show_steps": [2, 3, 4, 5, 6]
      }
    }
""".trimIndent()

    suspend fun setFromDatabase() {
        val jsonData = SharedPreference.getString(VC_FUN_CAP_JSON, defaultGeneralJson)

        // A stored but blank string also falls back to the default; malformed JSON makes
        // parseToJsonElement throw before any field is set.
        val rootElement = Json.parseToJsonElement(jsonData.ifBlank { defaultGeneralJson })
        val jsonObject = rootElement.jsonObject

        // A missing entry falls back to the default button settings
        mic_btn = jsonObject["mic_btn"]?.let { Json.decodeFromJsonElement(ButtonData.serializer(), it) } ?: ButtonData()
        cross_btn = jsonObject["cross_btn"]?.let { Json.decodeFromJsonElement(ButtonData.serializer(), it) } ?: ButtonData()
        language_selection = jsonObject["language_selection"]?.let { Json.decodeFromJsonElement(ButtonData.serializer(), it) } ?: ButtonData()

    }

}
