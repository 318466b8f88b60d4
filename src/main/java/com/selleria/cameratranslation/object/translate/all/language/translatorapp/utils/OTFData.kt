/*
 * Holds ad-capping settings for six offline-translation (OTF) buttons as mutable shared fields,
 * each starting as ButtonData() until setFromDatabase runs. It works like OCRData but uses its own
 * preference key and default JSON. saveRemoteConfigToPreferences stores the raw remote config
 * string and then reloads every field through setFromDatabase. That method falls back to
 * defaultOTFJson when the stored text is blank and to ButtonData() for any absent key.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object OTFData{
    /**
     * Shared key name for the remote config lookup and the SharedPreference entry.
     */
    const val OFFLINE_FUN_CAP_JSON = "Offline_fun_cap_json"

    // OTF Buttons
    var otf_mic_btn = ButtonData()
    var otf_trnslate_btn = ButtonData()
    var otf_new_translate_btn = ButtonData()
    var otf_camera_btn = ButtonData()
    var otf_result_cross_btn = ButtonData()
    var otf_lang_download_btn = ButtonData()

    /**
     * Unlike the OCR default, each entry here also carries an "event_name". The keys mix
     * capitalisation, for example "OTF_mic_btn" and "OTF_lang_Download_btn", and setFromDatabase
     * looks them up exactly as written here.
     */
    val defaultOTFJson = """
{
  "OTF_mic_btn": { 
    "event_name": "OTF_Mic",
    "is_ad_enabled": true,
    "is_capping_enabled": true,
    "int_show_steps": [2, 3, 4, 5, 6]
  },
  "OTF_trnslate_btn": { 
    "event_name": "OTF_Translate",
    "is_ad_enabled": true,
    "is_capping_enabled": true,
    "int_show_steps": [2, 3, 4, 5, 6]
  },
  "OTF_new_translate_btn": {  
    "event_name": "OTF_New_Translate",
    "is_ad_enabled": true,
    "is_capping_enabled": true,
    "int_show_steps": [2, 3, 4, 5, 6]
  },
  "OTF_camera_btn": { 
    "event_name": "OTF_Camera",
    "is_ad_enabled": true,
    "is_capping_enabled": true,
    "int_show_steps": [2, 3, 4, 5, 6]
  },
  "OTF_result_cross_btn": {  
    "event_name": "OTF_Result_Cross",
    "is_ad_enabled": true,
    "is_capping_enabled": true,
    "int_show_steps": [2, 3, 4, 5, 6]
  },
  "OTF_lang_Download_btn": {  
    "event_name": "OTF_Language_Download",
    "is_ad_enabled": true,
    "is_capping_enabled": true,
    "int_show_steps": [2, 3, 4, 5, 6]
  }
}
""".trimIndent()

    /**
     * Writing happens on Dispatchers.IO. The reload comes only after the write block finishes, so
     * the fields reflect the newly saved string.
     */
    suspend fun saveRemoteConfigToPreferences(remoteConfig: FirebaseRemoteConfig) {
        withContext(Dispatchers.IO) {
            Log.e("TAG", "saveRemoteConfigToPreferences: ${remoteConfig.getString(OFFLINE_FUN_CAP_JSON)}", )
            SharedPreference.putString(
                OFFLINE_FUN_CAP_JSON, remoteConfig.getString(
                    OFFLINE_FUN_CAP_JSON
                )
            )
        }
        setFromDatabase()
    }



    suspend fun setFromDatabase() {
        val jsonData = SharedPreference.getString(OFFLINE_FUN_CAP_JSON, defaultOTFJson)
        // A blank stored value uses the default JSON. Text that is not a JSON object throws from
        // parseToJsonElement or from the jsonObject conversion, and in that case no field changes.
        val jsonObject = Json.parseToJsonElement(jsonData.ifBlank { defaultOTFJson }).jsonObject

        // Fields are assigned one at a time. If one entry fails to decode, the earlier fields are
        // already replaced and the later ones keep their old values.
        otf_mic_btn = jsonObject["OTF_mic_btn"]?.let { Json.decodeFromJsonElement(ButtonData.serializer(), it) }
            ?: ButtonData()
        otf_trnslate_btn = jsonObject["OTF_trnslate_btn"]?.let { Json.decodeFromJsonElement(ButtonData.serializer(), it) }
            ?: ButtonData()
        otf_new_translate_btn = jsonObject["OTF_new_translate_btn"]?.let { Json.decodeFromJsonElement(ButtonData.serializer(), it) }
            ?: ButtonData()
        otf_camera_btn = jsonObject["OTF_camera_btn"]?.let { Json.decodeFromJsonElement(ButtonData.serializer(), it) }
            ?: ButtonData()
        otf_result_cross_btn = jsonObject["OTF_result_cross_btn"]?.let { Json.decodeFromJsonElement(ButtonData.serializer(), it) }
            ?: ButtonData()
        // The lookup key uses a capital D ("Download"), unlike the field name. A remote JSON that
        // spells it differently leaves this field at ButtonData().
        otf_lang_download_btn = jsonObject["OTF_lang_Download_btn"]?.let { Json.decodeFromJsonElement(ButtonData.serializer(), it) }
            ?: ButtonData()

    }

}
