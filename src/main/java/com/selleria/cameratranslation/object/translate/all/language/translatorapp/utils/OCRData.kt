/*
 * Holds ad-capping settings for six OCR screen actions as mutable shared fields, each starting as
 * a plain ButtonData() until setFromDatabase runs. saveRemoteConfigToPreferences copies one JSON
 * string from remote config into SharedPreference and then calls setFromDatabase. setFromDatabase
 * parses the stored JSON, or a built-in default, and replaces every field. Readers of the fields
 * see defaults until setFromDatabase has completed at least once.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as b_2

object OCRData {
    /**
     * One name serves as both the remote config key and the preference key, so the two calls below
     * stay matched.
     */
    const val OCR_FUN_CAP_JSON = "OCR_fun_cap_json"

    var capture_btn = ButtonData()
    var gallery_btn = ButtonData()
    var result_crop_btn = ButtonData()
    var crop_done_btn = ButtonData()
    var gallery_image_selection = ButtonData()
    var language_selection = ButtonData()

    /**
     * Used when nothing is stored or the stored string is blank. Its top-level keys must match the
     * lookups in setFromDatabase exactly, including the capital C in "Capture_btn" and
     * "Gallery_btn".
     */
    val defaultFunctionalCappingJson = """
{
  "Capture_btn": {
    "is_ad_enabled": true,
    "is_capping_enabled": true,
    "int_show_steps": [2, 3, 4, 5, 6]
  },
  "Gallery_btn": {
    "is_ad_enabled": true,
    "is_capping_enabled": true,
    "int_show_steps": [2, 3, 4, 5, 6]
  },
  "result_crop_btn": {
    "is_ad_enabled": true,
    "is_capping_enabled": true,
    "int_show_steps": [2, 3, 4, 5, 6]
  },
  "crop_done_btn": {
    "is_ad_enabled": true,
    "is_capping_enabled": true,
    "int_show_steps": [2, 3, 4, 5, 6]
  },
  "gallery_image_selection": {
    "is_ad_enabled": true,
    "is_capping_enabled": true,
    "int_show_steps": [2, 3, 4, 5, 6]
  },
  "language_selection": {
    "is_ad_enabled": true,
    "is_capping_enabled": true,
    "int_show_steps": [2, 3, 4, 5, 6]
  }
}
""".trimIndent()

    /**
     * The remote value is logged and written on the IO dispatcher. Whatever string remote config
     * returns is stored as is, without parsing.
     */
    suspend fun saveRemoteConfigToPreferences(remoteConfig: b_2) {
        withContext(Dispatchers.IO) {
            Log.e("TAG", "saveRemoteConfigToPreferences: ${remoteConfig.getString(OCR_FUN_CAP_JSON)}", )
            SharedPreference.putString(
                OCR_FUN_CAP_JSON, remoteConfig.getString(
                    OCR_FUN_CAP_JSON
                )
            )
        }
        // Runs after withContext returns, so it always reads the value just written, on the
        // caller's dispatcher.
        setFromDatabase()
    }

    suspend fun setFromDatabase() {
        val jsonData = SharedPreference.getString(OCR_FUN_CAP_JSON, defaultFunctionalCappingJson)
        // ifBlank also covers an empty or whitespace-only stored value. Malformed JSON or a
        // non-object root throws here, before any field is reassigned.
        val jsonObject = Json.parseToJsonElement(jsonData.ifBlank { defaultFunctionalCappingJson }).jsonObject

        // A missing key gives a fresh ButtonData() rather than keeping the old value. A decode
        // error throws midway, so fields above the failing one are already updated and the rest
        // keep their previous values.
        capture_btn = jsonObject["Capture_btn"]?.let { Json.decodeFromJsonElement(ButtonData.serializer(), it) }
            ?: ButtonData()
        gallery_btn = jsonObject["Gallery_btn"]?.let { Json.decodeFromJsonElement(ButtonData.serializer(), it) }
            ?: ButtonData()
        result_crop_btn = jsonObject["result_crop_btn"]?.let { Json.decodeFromJsonElement(ButtonData.serializer(), it) }
            ?: ButtonData()
        crop_done_btn = jsonObject["crop_done_btn"]?.let { Json.decodeFromJsonElement(ButtonData.serializer(), it) }
            ?: ButtonData()
        gallery_image_selection = jsonObject["gallery_image_selection"]?.let { Json.decodeFromJsonElement(ButtonData.serializer(), it) }
            ?: ButtonData()
        language_selection = jsonObject["language_selection"]?.let { Json.decodeFromJsonElement(ButtonData.serializer(), it) }
            ?: ButtonData()
    }
}
