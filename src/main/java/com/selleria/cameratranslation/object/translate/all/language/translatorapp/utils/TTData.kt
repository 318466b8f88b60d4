/*
 * Keeps per-button settings as ButtonData values decoded from a JSON string stored in
 * SharedPreference. saveRemoteConfigToPreferences copies the Remote Config string stored under
 * TEXT_TRANS_FUN_CAP_JSON into preferences on the IO dispatcher. It then calls setFromDatabase,
 * which parses the stored string, or the built-in default when it is missing or blank, and
 * replaces all seven button fields. Until setFromDatabase has run, every field holds a
 * default-constructed ButtonData.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object TTData {
    /**
     * The same key is used to read Remote Config and to store the preferences entry, so the two
     * stay in step.
     */
    const val TEXT_TRANS_FUN_CAP_JSON = "Text_Trans_fun_cap_json"

    suspend fun saveRemoteConfigToPreferences(remoteConfig: FirebaseRemoteConfig) {
        withContext(Dispatchers.IO) {
            Log.e("TAG", "saveRemoteConfigToPreferences: ${remoteConfig.getString(TEXT_TRANS_FUN_CAP_JSON)}", )
            SharedPreference.putString(TEXT_TRANS_FUN_CAP_JSON, remoteConfig.getString(TEXT_TRANS_FUN_CAP_JSON))
        }
        // Called only after the IO block finishes, so decoding starts after the put call has
        // returned.
        setFromDatabase()
    }

    /**
     * Mutable, and replaced wholesale on each setFromDatabase call, so a reference taken earlier
     * keeps the old settings.
     */
    var tt_land_mic_btn = ButtonData()
    var tt_result_mic_btn = ButtonData()
    var trnslate_btn = ButtonData()
    var new_translate_btn = ButtonData()
    var tt_camera_btn = ButtonData()
    var tt_result_cross_btn = ButtonData()
    var language_selection = ButtonData()
    /**
     * Runs on the caller's context. Malformed stored JSON, or JSON that is not an object, makes
     * parseToJsonElement or jsonObject throw out of this call.
     */
    suspend fun setFromDatabase() {

        val json = SharedPreference.getString(
            TEXT_TRANS_FUN_CAP_JSON,
            defaultFunctionalCappingJson // Ensure this value is a valid JSON string
        )

        // ifBlank also covers a stored empty value, which the getString default does not replace.
        // Remote Config returns an empty string for a key it has no value for, and that empty
        // string is saved as-is.
        val jsonElement = Json.parseToJsonElement(json.ifBlank { defaultFunctionalCappingJson })
        val jsonObject = jsonElement.jsonObject

        // Each key is decoded on its own. A missing key yields a default ButtonData, while a
        // present entry with fields ButtonData does not declare makes the default Json
        // configuration throw.
        tt_land_mic_btn = jsonObject["tt_land_mic_btn"]?.let {
            Json.decodeFromJsonElement(ButtonData.serializer(), it)
        } ?: ButtonData()

        tt_result_mic_btn = jsonObject["tt_result_mic_btn"]?.let {
            Json.decodeFromJsonElement(ButtonData.serializer(), it)
        } ?: ButtonData()

        // The lookup key must match the JSON spelling exactly, including trnslate_btn.
        trnslate_btn = jsonObject["trnslate_btn"]?.let {
            Json.decodeFromJsonElement(ButtonData.serializer(), it)
        } ?: ButtonData()

        new_translate_btn = jsonObject["new_translate_btn"]?.let {
            Json.decodeFromJsonElement(ButtonData.serializer(), it)
        } ?: ButtonData()

        tt_camera_btn = jsonObject["tt_camera_btn"]?.let {
            Json.decodeFromJsonElement(ButtonData.serializer(), it)
        } ?: ButtonData()

        tt_result_cross_btn = jsonObject["tt_result_cross_btn"]?.let {
            Json.decodeFromJsonElement(ButtonData.serializer(), it)
        } ?: ButtonData()

        language_selection = jsonObject["language_selection"]?.let {
            Json.decodeFromJsonElement(ButtonData.serializer(), it)
        } ?: ButtonData()
    }


    /**
     * Fallback with the same seven keys that setFromDatabase looks up. Each entry gives an event
     * name, two flags and a five-element step list.
     */
    val defaultFunctionalCappingJson = """{
  "tt_land_mic_btn": { 
    "event_name": "TT_Mic",
    "is_ad_enabled": true,
    "is_capping_enabled": true,
    "int_show_steps": [2, 2, 2, 2, 2]
  },
 "tt_result_mic_btn": { 
    "event_name": "TR_Mic",
    "is_ad_enabled": true,
    "is_capping_enabled": true,
    "int_show_steps": [2, 2, 2, 2, 2]
  },
  "trnslate_btn": { 
    "event_name": "Trans_Btn",
    "is_ad_enabled": true,
    "is_capping_enabled": true,
    "int_show_steps": [2, 2, 2, 2, 2]
  },
  "new_translate_btn": {  
    "event_name": "TR_NewTrans",
    "is_ad_enabled": true,
    "is_capping_enabled": true,
    "int_show_steps": [2, 2, 2, 2, 2]
  },
  "tt_camera_btn": { 
    "event_name": "TR_OCR",
    "is_ad_enabled": true,
    "is_capping_enabled": true,
    "int_show_steps": [2, 2, 2, 2, 2]
  },
  "tt_result_cross_btn": {  
    "event_name": "TR_Cross",
    "is_ad_enabled": true,
    "is_capping_enabled": true,
    "int_show_steps": [2, 2, 2, 2, 2]
  },
  "language_selection": {  
    "event_name": "Trans_Lang_select",
    "is_ad_enabled": true,
    "is_capping_enabled": true,
    "int_show_steps": [2, 2, 2, 2, 2]
  }
}"""
}
