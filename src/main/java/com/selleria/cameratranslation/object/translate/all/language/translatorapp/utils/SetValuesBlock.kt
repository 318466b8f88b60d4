/*
 * Fetches the latest Firebase Remote Config values, activates them, and copies dozens of them into
 * the SharedPreference store and into static fields of other classes, so later screens can read
 * them without waiting on the network. setValues chains the settings call, fetchAndActivate and
 * two listeners onto one Task. All the copying happens inside the completion listener, which runs
 * on the main thread for the given Activity. Several values arrive as JSON strings and are parsed
 * here with org.json or kotlinx.serialization, and each of their fields is stored under its own
 * key. The call to AdsDataSet.fillAdData follows the success and failure branches alike.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.remoteConfig
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.service.notiChat.MyNotificationListenerService
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.service.overlay.OverlayService

import ads.AdConfig2 as AdConfig
import dictionary.DictionaryViewModel
import overlay.OverlayFab

import org.json.JSONObject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Returns the Task produced by addOnSuccessListener, so a caller can attach more listeners. The
 * context must be an Activity, because the cast for addOnCompleteListener throws
 * ClassCastException for any other kind of context.
 */
@SuppressLint("StringFormatMatches")
fun setValues(context: Context) =
    com.google.firebase.Firebase.remoteConfig.apply {
        // A minimum fetch interval of 0 seconds means each call asks the server for fresh values
        // instead of reusing values fetched within a throttle window, so each call to setValues
        // costs one network fetch.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()

        // apply returns the Remote Config instance itself, which lets fetchAndActivate be chained
        // straight after the settings are handed over; the Task returned by setConfigSettingsAsync
        // is not waited on here.
        setConfigSettingsAsync(configSettings)
    } .fetchAndActivate().addOnCompleteListener(context as Activity) {
        // This line logs on every completion, failures included.
        Log.e("TAG", "setValues: true")

        // isSuccessful is true whenever fetch and activation finished without error, even when the
        // task's Boolean result is false because the fetched values were already active; in that
        // case every write below runs again with unchanged values.
        if (it.isSuccessful) {

            // Firebase.remoteConfig returns the same default instance configured above, so this
            // local and the repeated Firebase.remoteConfig calls below read the same activated
            // values.
            val firebaseRemoteConfig = Firebase.remoteConfig
            // This value is only logged; nothing else in the function uses it.
            val saveRemoteConfigToPreferences: String = firebaseRemoteConfig.getString("Text_Trans_fun_cap_json")
            Log.e("TAG", "saveRemoteConfigToPreferences:3 $saveRemoteConfigToPreferences" )

            // The Dispatchers.IO coroutine runs alongside the main-thread writes that follow, so
            // its work is not ordered against them and may finish before or after fillAdData. Its
            // scope is created fresh here and is not tied to the Activity's lifecycle.
            CoroutineScope(Dispatchers.IO).launch {
                AdsDataSetCompanionSetValuesClosure1x1x1(firebaseRemoteConfig).invoke(this)
            }

            // The raw remote string is stored first and then read back, so the JSON parsed for the
            // notification listener is the value just written;
            // AdsDataSet.defaultJsonForNotificationService is passed only as the read's fallback.
            SharedPreference.putString(
                "Notification_Read_Packegs",
                Firebase.remoteConfig.getString("Notification_Read_Packegs")
            )

            val json = SharedPreference.getString("Notification_Read_Packegs", AdsDataSet.defaultJsonForNotificationService)
            // JSONObject throws JSONException if the text is not a JSON object, and getJSONArray
            // throws if "packages" or "blacklisted_keywords" is missing or not an array; either
            // exception ends the listener early. Turning each array into a set drops repeats, e.g.
            // ["a","a","b"] becomes {"a","b"}.
            val jsonObject = JSONObject(json)

            // Extract and update the `packages` list
            MyNotificationListenerService.packages =
                jsonObject.getJSONArray("packages").let { jsonArray ->
                    (0 until jsonArray.length()).map { jsonArray.getString(it) }.toSet()
                }

            // Extract and update the `blacklisted_keywords` list
            MyNotificationListenerService.blacklistedKeywords =
                jsonObject.getJSONArray("blacklisted_keywords").let { jsonArray ->
                    (0 until jsonArray.length()).map { jsonArray.getString(it) }.toSet()
                }
            // getBoolean returns false for a key that is absent from both the fetched values and
            // any in-app defaults.
            SharedPreference.putBoolean(
                "mic_button_animation",
                Firebase.remoteConfig.getBoolean("mic_button_animation")
            )
            // The opacity is stored as the raw string; no numeric parsing or range check happens
            // here.
            SharedPreference.putString(
                "Bottom_Sheet_back_opacity",
                Firebase.remoteConfig.getString("Bottom_Sheet_back_opacity")
            )
            SharedPreference.putBoolean(
                "DB_Edit_Text_Show_Inter",
                Firebase.remoteConfig.getBoolean("DB_Edit_Text_Show_Inter")
            )
            SharedPreference.putBoolean(
                "Inapp_Custom_Noti",
                Firebase.remoteConfig.getBoolean("Inapp_Custom_Noti")
            )
            SharedPreference.putBoolean(
                "Try_Now_Inter_ad",
                Firebase.remoteConfig.getBoolean("Try_Now_Inter_ad")
            )
            // getLong(...).toInt() keeps only the low 32 bits, so a value inside Int range such as
            // 3 passes through unchanged, while 4294967297 would be stored as 1.
            SharedPreference.putInteger(
                "Popup_noti_open_flow",
                Firebase.remoteConfig.getLong("Popup_noti_open_flow").toInt()
            )
            SharedPreference.putInteger(
                "Spotlight_Dismiss_Flow",
                Firebase.remoteConfig.getLong("Spotlight_Dismiss_Flow").toInt()
            )
            // This key is written twice more further down: first with the "Key" field of the
            // vision JSON, then with this same raw string. The last write, the raw remote value,
            // is what stays stored.
            SharedPreference.putString(
                "Azure_API_Key",
                Firebase.remoteConfig.getString("Azure_API_Key")
            )
            // Sequence and flow values are copied as raw strings; their format is not checked
            // here.
            SharedPreference.putString(
                "Feature_Crads_Sequence",
                Firebase.remoteConfig.getString("Feature_Crads_Sequence")
            )
            SharedPreference.putInteger(
                "New_dashboard_Layout_1_7_9",
                Firebase.remoteConfig.getLong("New_dashboard_Layout_1_7_9").toInt()
            )
            SharedPreference.putInteger(
                "Notification_popup_time",
                Firebase.remoteConfig.getLong("Notification_popup_time").toInt()
            )
            SharedPreference.putBoolean(
                "OB_06_Permission_ON_OFF",
                Firebase.remoteConfig.getBoolean("OB_06_Permission_ON_OFF")
            )
            SharedPreference.putBoolean(
                "Feature_card_enable",
                Firebase.remoteConfig.getBoolean("Feature_card_enable")
            )
            SharedPreference.putString(
                "Feature_Card_Flow",
                Firebase.remoteConfig.getString("Feature_Card_Flow")
            )
            // The fetched flag in Global is set at this point in the sequence, before the ad-unit
            // strings and all later values are stored.
            Global.setValuesFetched(true)
            // Ad-unit strings are stored raw, each under the same key name as the remote
            // parameter, with no parsing and no fallback.
            SharedPreference.putString(
                "PT_Native_HCPM_01_1_5_1",
                Firebase.remoteConfig.getString("PT_Native_HCPM_01_1_5_1")
            )
            SharedPreference.putString(
                "PT_Native_HCPM_02_1_5_1",
                Firebase.remoteConfig.getString("PT_Native_HCPM_02_1_5_1")
            )
            SharedPreference.putString(
                "PT_Banner_HCPM_New",
                Firebase.remoteConfig.getString("PT_Banner_HCPM_New")
            )
            SharedPreference.putString(
                "PT_Simple_Banner_1_8_4",
                Firebase.remoteConfig.getString("PT_Simple_Banner_1_8_4")
            )
            SharedPreference.putString(
                "Collapsible_Banner_admob_ptm",
                Firebase.remoteConfig.getString("Collapsible_Banner_admob_ptm")
            )
            SharedPreference.putString(
                "PT_Rectangle_banner",
                Firebase.remoteConfig.getString("PT_Rectangle_banner")
            )
            SharedPreference.putString(
                "PT_Banner_HCPM_New2",
                Firebase.remoteConfig.getString("PT_Banner_HCPM_New2")
            )
            SharedPreference.putString(
                "PT_Banner_MCPM_New",
                Firebase.remoteConfig.getString("PT_Banner_MCPM_New")
            )
            SharedPreference.putString(
                "PT_Banner_MCPM_New2",
                Firebase.remoteConfig.getString("PT_Banner_MCPM_New2")
            )
            SharedPreference.putString(
                "PT_Banner_LCPM_New",
                Firebase.remoteConfig.getString("PT_Banner_LCPM_New")
            )
            SharedPreference.putString(
                "PT_AppOpen_01_1_5_1",
                Firebase.remoteConfig.getString("PT_AppOpen_01_1_5_1")
            )
            SharedPreference.putString(
                "PT_Splash_AO_Id",
                Firebase.remoteConfig.getString("PT_Splash_AO_Id")
            )
            SharedPreference.putString(
                "PT_AppOpen_02_1_5_1",
                Firebase.remoteConfig.getString("PT_AppOpen_02_1_5_1")
            )
            SharedPreference.putString(
                "PT_Native_AppLang",
                Firebase.remoteConfig.getString("PT_Native_AppLang")
            )
            SharedPreference.putString(
                "PT_Interstitial_HCPM_01_1_5_1",
                Firebase.remoteConfig.getString("PT_Interstitial_HCPM_01_1_5_1")
            )
            SharedPreference.putString(
                "PT_Interstitial_HCPM_02_1_5_1",
                Firebase.remoteConfig.getString("PT_Interstitial_HCPM_02_1_5_1")
            )
            // The country-wise language JSON is written raw. It is then read back with
            // AdsDataSet.jsonCountry as the read's fallback and split by
            // AdsDataSet.parseLanguageJson into a code and a name.
            SharedPreference.putString(
                "Target_Language_Country_Wise",
                Firebase.remoteConfig.getString("Target_Language_Country_Wise")
            )

            val jsonString = SharedPreference.getString(
                "Target_Language_Country_Wise",
                AdsDataSet.jsonCountry
            )
            // The code and name are stored under separate keys, so readers do not need to parse
            // the language JSON again.
            val codeName = AdsDataSet.parseLanguageJson(jsonString)
            SharedPreference.putString(
                "Target_Language_code_Country_Wise",
                codeName.code
            )
            SharedPreference.putString(
                "Target_Language_name_Country_Wise",
                codeName.name
            )

            // Same write-then-read pattern: the raw color JSON is stored, then read back with
            // AdsDataSet.jsonOCR as fallback. It is parsed into the extraction, translation and
            // speech groups used by the two with blocks below.
            SharedPreference.putString(
                "PT_OCR_Result_Color",
                Firebase.remoteConfig.getString("PT_OCR_Result_Color")
            )
            // The parsed result must be ready before the with blocks run, since every color and
            // radius stored there comes from its fields.
            val endraction =
                AdsDataSet.parsePT_OCR_Result_Color(
                    SharedPreference.getString(
                        "PT_OCR_Result_Color", AdsDataSet.jsonOCR,
                    ))

            SharedPreference.putBoolean(
                "Spotlight_Shown",
                Firebase.remoteConfig.getBoolean("Spotlight_Shown")
            )

            // with(SharedPreference.Companion) only shortens the calls; each putString stores one
            // field of the parsed extraction or translation group under its own key.
            with(SharedPreference.Companion) {
                putString("extraction_text_color", endraction.extraction.text)
                putString(
                    "extraction_binding_color",
                    endraction.extraction.binding
                )
                putString(
                    "translation_corner_radius",
                    endraction.translation.radius
                )
                putString(
                    "extraction_corner_radius",
                    endraction.extraction.radius
                )
                putString(
                    "extraction_overlay_color",
                    endraction.extraction.overlay
                )

                putString("translation_text_color", endraction.translation.text)
                putString(
                    "translation_binding_color",
                    endraction.translation.binding
                )
                putString(
                    "translation_overlay_color",
                    endraction.translation.overlay
                )
            }

            // The speech group carries a word color as well as its text and binding colors.
            with(SharedPreference.Companion) {
                putString("speech_text_color", endraction.speech.text)
                putString("speech_binding_color", endraction.speech.binding)
                putString("speech_word_color", endraction.speech.word)
            }
            SharedPreference.putString(
                "Dashboard_Crad_Position_Order",
                Firebase.remoteConfig.getString("Dashboard_Crad_Position_Order")
            )
            SharedPreference.putBoolean(
                "Native_CTA_Animation",
                Firebase.remoteConfig.getBoolean("Native_CTA_Animation")
            )

            // This parse needs a nested object, also named "Language_WTS_Session_Open", holding
            // FirstOpen, EveryOpen, OtherThenFirstOpen and OffInEverySession. It also needs
            // top-level App_language, My_language and Onboarding. getInt throws JSONException if
            // any of these is missing.
            val json0 =
                Firebase.remoteConfig.getString("Language_WTS_Session_Open")

            val root = JSONObject(json0)
            val nested = root.getJSONObject("Language_WTS_Session_Open")
            val languageWtsSessionOpen = LanguageWtsSessionOpen(
                nested.getInt("FirstOpen"),
                nested.getInt("EveryOpen"),
                nested.getInt("OtherThenFirstOpen"),
                nested.getInt("OffInEverySession"),
                root.getInt("App_language"),
                root.getInt("My_language"),
                root.getInt("Onboarding"),
            )

            // Like the other integer settings, this value is narrowed from Long to Int.
            SharedPreference.putInteger(
                "Sms_sending_flow",
                Firebase.remoteConfig.getLong("Sms_sending_flow").toInt()
            )
            SharedPreference.putString(
                "App_Update_Dialog",
                Firebase.remoteConfig.getString("App_Update_Dialog")
            )
            // AdsDataSet.getValue gets the raw remote string plus a default argument, here 100,
            // and its Int result is stored.
            SharedPreference.putInteger(
                "Admob_request_counter_Native",
                AdsDataSet.getValue(Firebase.remoteConfig.getString("Admob_request_counter_Native"), 100)
            )
            SharedPreference.putInteger(
                "Admob_request_counter_Banner",
                AdsDataSet.getValue(Firebase.remoteConfig.getString("Admob_request_counter_Banner"), 100)
            )
            SharedPreference.putInteger(
                "OCR_Detection_Modules",
                AdsDataSet.getValue(Firebase.remoteConfig.getString("OCR_Detection_Modules"), 1)
            )
            SharedPreference.putString(
                "Extraction_Translation_API_Priority",
                AdsDataSet.getStringValue(Firebase.remoteConfig.getString("Extraction_Translation_API_Priority"), "")
            )
            // These switches are stored as booleans straight from getBoolean.
            SharedPreference.putBoolean(
                "Device_volume_open",
                Firebase.remoteConfig.getBoolean("Device_volume_open")
            )
            SharedPreference.putBoolean(
                "DB_Mic_Inter",
                Firebase.remoteConfig.getBoolean("DB_Mic_Inter")
            )
            SharedPreference.putBoolean(
                "Wallpaper_On_Off",
                Firebase.remoteConfig.getBoolean("Wallpaper_On_Off")
            )
            // The vision JSON must hold "Key" and "Endpoind", spelled exactly so. Otherwise
            // getString throws JSONException, and the listener ends before the endpoint and every
            // later value are stored.
            val azureJson =  Firebase.remoteConfig.getString("Azure_Vision_API_Key_json_PTm")

            val azureJsonObject = JSONObject(azureJson)
            val key = azureJsonObject.getString("Key")
            val endpoint = azureJsonObject.getString("Endpoind")
            SharedPreference.putString(
                "Azure_Vision_API_Key",
                AdsDataSet.getStringValue(Firebase.remoteConfig.getString("Azure_Vision_API_Key"), "")
            )
            SharedPreference.putString(
                "wallpaper_images_content",
                AdsDataSet.getStringValue(Firebase.remoteConfig.getString("wallpaper_images_content"), "")
            )

            // Save the values to SharedPreferences
            SharedPreference.putString("Azure_Vision_API_Endpoind", endpoint)
            // This overwrites the value stored earlier under this key; it is overwritten once more
            // near the end with the raw remote string of the same name.
            SharedPreference.putString("Azure_API_Key", key)

            SharedPreference.putString(
                "Share_Promo_Image",
                AdsDataSet.getStringValue(Firebase.remoteConfig.getString("Share_Promo_Image"), "")
            )
            SharedPreference.putString(
                "Share_Promo_Image_Priority",
                AdsDataSet.getStringValue(Firebase.remoteConfig.getString("Share_Promo_Image_Priority"), "")
            )
            // Both image-quality values pass 100 as the default argument to getValue.
            SharedPreference.putInteger(
                "Server_image_quality",
                AdsDataSet.getValue(Firebase.remoteConfig.getString("Server_image_quality"), 100)
            )
            SharedPreference.putInteger(
                "Server_image_quality_linkData",
                AdsDataSet.getValue(Firebase.remoteConfig.getString("Server_image_quality_linkData"), 100)
            )
            SharedPreference.putString(
                "Promo_Text_Share",
                AdsDataSet.getStringValue(Firebase.remoteConfig.getString("Promo_Text_Share"), "")
            )
            SharedPreference.putString(
                "FirstOpen_Onboarding_Screen",
                AdsDataSet.getStringValue(Firebase.remoteConfig.getString("FirstOpen_Onboarding_Screen"), "")
            )
            // Integer tuning values go through AdsDataSet.getValue, each with its own default
            // argument, e.g. 2 for WTS_Sequence_PTM and 1 for Onboarding_on_every_session_PTM.
            SharedPreference.putInteger(
                "WTS_Sequence_PTM",
                AdsDataSet.getValue(Firebase.remoteConfig.getString("WTS_Sequence_PTM"), 2)
            )
            SharedPreference.putInteger(
                "Onboarding_on_every_session_PTM",
                AdsDataSet.getValue(Firebase.remoteConfig.getString("Onboarding_on_every_session_PTM"), 1)
            )
            SharedPreference.putInteger(
                "Admob_request_counter_Interstitial",
                AdsDataSet.getValue(Firebase.remoteConfig.getString("Admob_request_counter_Interstitial"), 100)
            )
            SharedPreference.putInteger(
                "Ad_Reload_Place",
                AdsDataSet.getValue(Firebase.remoteConfig.getString("Ad_Reload_Place"), 2)
            )
            SharedPreference.putInteger(
                "Interstitial_On_Click_Counter",
                AdsDataSet.getValue(Firebase.remoteConfig.getString("Interstitial_On_Click_Counter"), 3)
            )
            SharedPreference.putInteger(
                "Dashbaord_Design_Type_1_6_3",
                AdsDataSet.getValue(Firebase.remoteConfig.getString("Dashbaord_Design_Type_1_6_3"), 1)
            )
            // Logs the click counter by calling getValue a second time on the same remote string,
            // so the logged number matches the one just stored.
            Log.d("setData", "fetchValues: remove config "+ AdsDataSet.getValue(Firebase.remoteConfig.getString("Interstitial_On_Click_Counter"), 3))
            SharedPreference.putInteger(
                "NativeAd_Reload_Counter",
                AdsDataSet.getValue(Firebase.remoteConfig.getString("NativeAd_Reload_Counter"), 2)
            )
            // The default of 4000 here is passed as an Int. The request delays and shimmer time
            // further down are kept as strings such as "5" and "15000", so readers of those keys
            // must convert them themselves.
            SharedPreference.putInteger(
                "AppOpen_closed_btn_timer",
                AdsDataSet.getValue(Firebase.remoteConfig.getString("AppOpen_closed_btn_timer"), 4000)
            )
            SharedPreference.putInteger(
                "InterstitialAd_Reload_Counter",
                AdsDataSet.getValue(Firebase.remoteConfig.getString("InterstitialAd_Reload_Counter"), 2)
            )
            SharedPreference.putInteger(
                "BannerAd_Reload_Counter",
                AdsDataSet.getValue(Firebase.remoteConfig.getString("BannerAd_Reload_Counter"), 2)
            )
            // Request delays are stored as text with "5" as the default argument; no unit
            // conversion happens here.
            SharedPreference.putString(
                "BannerAd_Request_Delay",
                AdsDataSet.getStringValue(Firebase.remoteConfig.getString("BannerAd_Request_Delay"), "5")
            )
            SharedPreference.putString(
                "NativeAd_Request_Delay",
                AdsDataSet.getStringValue(Firebase.remoteConfig.getString("NativeAd_Request_Delay"), "5")
            )
            SharedPreference.putString(
                "InterstitialAd_Request_Delay",
                AdsDataSet.getStringValue(Firebase.remoteConfig.getString("InterstitialAd_Request_Delay"), "5")
            )
            SharedPreference.putString(
                "Shimmer_Removal_Time",
                AdsDataSet.getStringValue(Firebase.remoteConfig.getString("Shimmer_Removal_Time"), "15000")
            )
            // The key constant from Global serves both as the remote parameter name and as the
            // stored key, so the two stay in step if the constant changes.
            SharedPreference.putString(
                Global.OCR_AutoSpeak_On_ToolTip,
                AdsDataSet.getStringValue(Firebase.remoteConfig.getString(Global.OCR_AutoSpeak_On_ToolTip), "off")
            )
            // On/off switches like this one are stored as strings with "off" as the default
            // argument, not as booleans, so readers compare text.
            SharedPreference.putString(
                "Splash_InterstitialAd",
                AdsDataSet.getStringValue(Firebase.remoteConfig.getString("Splash_InterstitialAd"), "off")
            )
            SharedPreference.putString(
                "AppOpen_On_Splash",
                AdsDataSet.getStringValue(Firebase.remoteConfig.getString("AppOpen_On_Splash"), "off")
            )
            SharedPreference.putString(
                "Should_Show_AppOpen",
                AdsDataSet.getStringValue(Firebase.remoteConfig.getString("Should_Show_AppOpen"), "off")
            )
            // Unlike the neighbouring switches, this one is stored as a Boolean through
            // getBoolean.
            SharedPreference.putBoolean(
                "Should_Show_Consent_InPro",
                Firebase.remoteConfig.getBoolean("Should_Show_Consent_InPro"),
            )
            SharedPreference.putString(
                "Debug_Event",
                AdsDataSet.getStringValue(Firebase.remoteConfig.getString("Debug_Event"), "off")
            )
            SharedPreference.putString(
                "OCR_Result_Screen_View",
                AdsDataSet.getStringValue(Firebase.remoteConfig.getString("OCR_Result_Screen_View"), "1")
            )
            SharedPreference.putString(
                "Noads_Button",
                AdsDataSet.getStringValue(Firebase.remoteConfig.getString("Noads_Button"), "off")
            )
            SharedPreference.putString(
                "UX_CAM",
                AdsDataSet.getStringValue(Firebase.remoteConfig.getString("UX_CAM"), "UXCAM_APP_KEY")
            )

            // The three screen sizes arrive as JSON strings, not numbers. toInt throws
            // NumberFormatException for non-numeric text such as "12px", which ends the listener
            // before the later writes and fillAdData.
            Firebase.remoteConfig.getString("Screen_Sizes").let { sizesJson ->
                val jsonObject = JSONObject(sizesJson)

                // Extract values and convert them to integers
                ScreenSize(
                    jsonObject.getString("Small").toInt(),
                    jsonObject.getString("Medium").toInt(),
                    jsonObject.getString("Large").toInt()
                )
            }

            // The native parameters JSON is stored as raw text without being parsed here.
            SharedPreference.putString(
                "NativeParametersJSON",
                Firebase.remoteConfig.getString("NativeParametersJSON")
            )

            // The CTA JSON needs top-level "cta", "text" and "body" objects, and every field read
            // below is required; getJSONObject or getString throws JSONException when one is
            // absent.
            val jsonCTACHECK = Firebase.remoteConfig.getString("Native_CTA_Body_Colour")

            // Parse the JSON string
            val jsonObjectCTACHECK = JSONObject(jsonCTACHECK)


            val ctaColor = jsonObjectCTACHECK.getJSONObject("cta").getString("color")
            val ctaText = jsonObjectCTACHECK.getJSONObject("text").getString("color")
            val ctaTextSize = jsonObjectCTACHECK.getJSONObject("text").getString("size")
            val ctaContainer =
                jsonObjectCTACHECK.getJSONObject("body").getString("container")
// Log values for debugging

            Log.d("CTACheck", "ctaColor->$ctaColor")

            Log.d("CTACheck", "ctaText->$ctaText")
            Log.d("CTACheck", "ctaTextSize->$ctaTextSize")
            Log.d("CTACheck", "ctaContainer->$ctaContainer")

            // "body" holds one color per native layout. Each is read by its exact lowercase key,
            // such as "sidemedianoicon", and saved under a separate preference key below.
            val fullMedia = jsonObjectCTACHECK.getJSONObject("body").getString("fullMedia")
            val sideMedia = jsonObjectCTACHECK.getJSONObject("body").getString("sidemedia")
            val sideMediaNoIcon =
                jsonObjectCTACHECK.getJSONObject("body").getString("sidemedianoicon")
            val smallest = jsonObjectCTACHECK.getJSONObject("body").getString("smallest")
            val smallSideMedia =
                jsonObjectCTACHECK.getJSONObject("body").getString("smallsidemedia")
            val fullMediaSideBtn =
                jsonObjectCTACHECK.getJSONObject("body").getString("fullmediasidebtn")
            val dialogNative = jsonObjectCTACHECK.getJSONObject("body").getString("dialog")
            val sideIcon = jsonObjectCTACHECK.getJSONObject("body").getString("sideicon")



            // prefs is the SharedPreference companion under a shorter name. The preference keys
            // differ from the JSON keys: the body "container" value is stored as
            // "ADMOB_BodyContainer_COLOR" and the text size as "admobCtaTextSize".
            val prefs = SharedPreference.Companion
            prefs.putString("Admob_cta_color", ctaColor)
            prefs.putString("AdmobFullMediaColor", fullMedia)
            prefs.putString("AdmobSideIconColor", sideIcon)
            prefs.putString("AdmobSideMediaColor", sideMedia)
            prefs.putString("AdmobSideMediaNoIconColor", sideMediaNoIcon)
            prefs.putString("AdmobSmallestNativeColor", smallest)
            prefs.putString("AdmobSmallSideMediaColor", smallSideMedia)
            prefs.putString("AdmobDialogNativeColor", dialogNative)
            prefs.putString("AdmobFullMediaSideBtnColor", fullMediaSideBtn)
            prefs.putString("ADMOB_BodyContainer_COLOR", ctaContainer)
            prefs.putString("admobCtaTextSize", ctaTextSize)
            prefs.putString("Admob_cta_text_color", ctaText)




            // All three fields are read with getString, which in Android's org.json converts
            // non-string values. A JSON true for "isEnabled" or a number for "transparency" is
            // therefore stored as the text "true" or, for example, "0.5".
            val jsonData = Firebase.remoteConfig.getString("PT_AppOpen_Background_Color")
            Log.i("TAG", "setValues: json for bg color of app open ad ::: $jsonData")

            val jsonObject1 = JSONObject(jsonData)
            val bgColor = jsonObject1.getString("bgColor")
            val transparency = jsonObject1.getString("transparency")
            val isEnabled = jsonObject1.getString("isEnabled")

            // Store extracted values into SharedPreferences
            SharedPreference.putString("AppOpen_Background_Color", bgColor)
            SharedPreference.putString("AppOpenAdColorEnabled", isEnabled)
            SharedPreference.putString("AppOpenColorTransparency", transparency)

            // These are copied as raw strings. The "Azure_API_Key" written here is the value that
            // remains for that key after the earlier writes.
            prefs.putString("App_Update_Type", Firebase.remoteConfig.getString("App_Update_Type"))
            prefs.putString("NativeAd_On_OcrCam", Firebase.remoteConfig.getString("NativeAd_On_OcrCam"))
            prefs.putString("NativeAd_On_OcrResult", Firebase.remoteConfig.getString("NativeAd_On_OcrResult"))
            prefs.putString("NativeAd_Position_In_Ocr", Firebase.remoteConfig.getString("NativeAd_Position_In_Ocr"))
            prefs.putString("OCR_Paid_Attempt", Firebase.remoteConfig.getString("OCR_Paid_Attempt"))
            prefs.putString("Google_Vision_Api", Firebase.remoteConfig.getString("Google_Vision_Api"))
            prefs.putString("Admob_CTA_Color", Firebase.remoteConfig.getString("Admob_CTA_Color"))
            prefs.putString("Admob_CTA_Text_Color", Firebase.remoteConfig.getString("Admob_CTA_Text_Color"))
            prefs.putString("Applovin_CTA_Template", Firebase.remoteConfig.getString("Applovin_CTA_Template"))
            prefs.putString("Azure_API_Key", Firebase.remoteConfig.getString("Azure_API_Key"))
            prefs.putString("Firstopen_Languageselection_Dialouge", Firebase.remoteConfig.getString("Firstopen_Languageselection_Dialouge"))
            prefs.putString("Landing_Page", Firebase.remoteConfig.getString("Landing_Page"))
            prefs.putString("On_Boarding", Firebase.remoteConfig.getString("On_Boarding"))
            // Each branch stores the same text that was read, so "POSITION" always equals the
            // "Landing_Page" value: "2" stores "2", and an unlisted value such as "5" stores "5"
            // as well.
            when (Firebase.remoteConfig.getString("Landing_Page")) {
                "1" -> SharedPreference.putString("POSITION", "1")
                "2" -> SharedPreference.putString("POSITION", "2")
                "3" -> SharedPreference.putString("POSITION", "3")
                else -> SharedPreference.putString("POSITION", Firebase.remoteConfig.getString("Landing_Page"))

            }
            // These copy remote values under different preference keys: the dialog value under
            // "DIALOG", the splash timer under "APP_START_TIMER", and the API key a second time
            // under the upper-case "AZURE_API_KEY".
            SharedPreference.putString("DIALOG", Firebase.remoteConfig.getString("Firstopen_Languageselection_Dialouge"))
            SharedPreference.putString("AZURE_API_KEY", Firebase.remoteConfig.getString("Azure_API_Key"))
            SharedPreference.putString("APP_START_TIMER", Firebase.remoteConfig.getString("Splash_Start_Button_Show_Timer"))
            SharedPreference.putString("WTS_Special_Request", Firebase.remoteConfig.getString("WTS_Special_Request"))

            // This second parse of the same string reads only top-level ints and also requires
            // "Welcome_screen". Onboarding is saved under "OnBoarding", whose capital B differs
            // from the remote field name.
            val json12 = Firebase.remoteConfig.getString("Language_WTS_Session_Open")

            // Parse the JSON string
            val jsonObjectBATCH = JSONObject(json12)

            // Extract values from the JSON object
            val appLanguage = jsonObjectBATCH.getInt("App_language")
            val myLanguage = jsonObjectBATCH.getInt("My_language")
            val onboarding = jsonObjectBATCH.getInt("Onboarding")
            val welcomeScreen = jsonObjectBATCH.getInt("Welcome_screen")

            // Save values to SharedPreferences
            SharedPreference.putInteger("App_language", appLanguage)
            SharedPreference.putInteger("My_language", myLanguage)
            SharedPreference.putInteger("OnBoarding", onboarding)
            SharedPreference.putInteger("Welcome_screen", welcomeScreen)


            // Each decode builds a new Json instance. The string must be a JSON object whose
            // values are strings; malformed text throws a SerializationException, which ends the
            // listener before the later assignments and fillAdData.
            AdConfig.adSettings.eventNameMap =  Json { ignoreUnknownKeys = true }.decodeFromString(
                MapSerializer(String.serializer(), String.serializer()),
              Firebase.remoteConfig.getString("Event_Name_List_Json_PTM")
            )

            // The assignment replaces the whole interstitial map on AdConfig.adSettings rather
            // than merging into the previous one.
            AdConfig.adSettings.interstitialShowMap =  Json { ignoreUnknownKeys = true }.decodeFromString(
                MapSerializer(String.serializer(), String.serializer()),
                Firebase.remoteConfig.getString("Interstitial_show_list_json_PTM")
            )
            Log.d("EventFile", "FromRC->"+ AdConfig.adSettings.interstitialShowMap)
            // ignoreUnknownKeys lets the widget JSON carry fields that OverlayFab does not declare
            // without failing the decode; the raw text is logged before decoding.
            OverlayService.defaultConfig=Json { ignoreUnknownKeys = true }.decodeFromString(
                OverlayFab.serializer(),
                Firebase.remoteConfig.getString("widget_opacity_timer").also {
                                                                             Log.e("TAG", "setValues22: "+it )
                }
            )

            // The dictionary keywords must be a JSON array of strings, e.g. ["apple","book"]; the
            // decoded list replaces DictionaryViewModel.sampleWords.
            DictionaryViewModel.sampleWords = Json { ignoreUnknownKeys = true }.decodeFromString(
                ListSerializer(String.serializer()),
                Firebase.remoteConfig.getString("Dictionary_keywords_json")
            )

            // The remote key and the nested object are both spelled "Onbaording_Button_Animation".
            // The three times are read as longs and narrowed to Int when stored.
            val animationJsonString = Firebase.remoteConfig.getString("Onbaording_Button_Animation")
            Log.v("TAG", "setValues: $animationJsonString")
            val jsonObjece = JSONObject(animationJsonString)
            val config = jsonObjece.getJSONObject("Onbaording_Button_Animation")

            val config1 = config.getLong("next_show_time")
            val config2 = config.getLong("start_show_time")
            val config3 = config.getLong("language_next_show_time")

            Log.d("TAG", "setValues: $config1 and $config2 and $config3")


            // These are stored under keys that differ from the JSON fields; for example,
            // "language_next_show_time" becomes "LANGUAGE_NEXT".
            SharedPreference.putInteger("NEXT_SHOW_TIME", config1.toInt())
            SharedPreference.putInteger("START_SHOW_TIME", config2.toInt())
            SharedPreference.putInteger("LANGUAGE_NEXT", config3.toInt())




            SharedPreference.putString("PTM_applanguage_design_type", Firebase.remoteConfig.getString("PTM_applanguage_design_type"))
            SharedPreference.putBoolean("Notification_showon_splash", Firebase.remoteConfig.getBoolean("Notification_showon_splash"))
            SharedPreference.putBoolean("about_screen", Firebase.remoteConfig.getBoolean("about_screen"))
            SharedPreference.putString("dashboard_Native_Position", Firebase.remoteConfig.getString("dashboard_Native_Position"))
            SharedPreference.putString("Onboarding_sequence_1_8_2", Firebase.remoteConfig.getString("Onboarding_sequence_1_8_2"))
            SharedPreference.putBoolean("dashboard_premium_banner", Firebase.remoteConfig.getBoolean("dashboard_premium_banner"))


            SharedPreference.putString(
                "Magic_Btn_Image_1_8_4",
                Firebase.remoteConfig.getString("Magic_Btn_Image_1_8_4")
            )
            // "PT_Rectangle_banner" was already stored from the same remote value earlier, so this
            // write leaves the same string in place.
            SharedPreference.putString(
                "PT_Rectangle_banner",
                Firebase.remoteConfig.getString("PT_Rectangle_banner")
            )

            SharedPreference.putBoolean(
                "Debug_All_Event_Name_Show_PTM",
                Firebase.remoteConfig.getBoolean("Debug_All_Event_Name_Show_PTM")
            )
            // The flag is read back from the store right after it is written, with false as the
            // read's default, so AdConfig.adSettings gets the value just saved; the same pattern
            // sets reloadNativeAd below.
            AdConfig.adSettings.debugAllEventNames =
                SharedPreference.getBoolean("Debug_All_Event_Name_Show_PTM", false)


            SharedPreference.putBoolean(
                "Reload_Native_AD",
                Firebase.remoteConfig.getBoolean("Reload_Native_AD")
            )
            AdConfig.adSettings.reloadNativeAd =
                SharedPreference.getBoolean("Reload_Native_AD", false)

            // The JSON needs a nested object, also named "VC_Ad_Type_logic", holding "position"
            // and "ad_type"; the two values go to separate keys.
            val vcAdTypeLogic =
                Firebase.remoteConfig.getString("VC_Ad_Type_logic")
            val jsonVCAdTypeLogic = JSONObject(vcAdTypeLogic)
            val vcAdTypesComic =
                jsonVCAdTypeLogic.getJSONObject("VC_Ad_Type_logic")

            val type = vcAdTypesComic.getString("position")
            val advancedType = vcAdTypesComic.getString("ad_type")

            SharedPreference.putString("VC_Ad_Type_Type", advancedType)
            SharedPreference.putString("VC_Ad_Type_Position", type)


            // The remote key is "TT_Result_Ad_Type_logic", but the nested object read is
            // "TT_Ad_Type_logic", and the results are stored under "VC_Ad_TEXT_TYPE" and
            // "VC_Ad_TEXT_POSITION". The remote JSON must use these exact names, or getJSONObject
            // throws.
            val ttAdTypeLogic =
                Firebase.remoteConfig.getString("TT_Result_Ad_Type_logic")
            val jsonttAdTypeLogic = JSONObject(ttAdTypeLogic)
            val ttAdTypesComic =
                jsonttAdTypeLogic.getJSONObject("TT_Ad_Type_logic")

            val Vctype = ttAdTypesComic.getString("position")
            val VcadvancedType = ttAdTypesComic.getString("ad_type")

            SharedPreference.putString("VC_Ad_TEXT_TYPE", VcadvancedType)
            SharedPreference.putString("VC_Ad_TEXT_POSITION", Vctype)


            // These are plain copies: two banner switches as booleans and the chat translator
            // design as a raw string.
            SharedPreference.putBoolean(
                "TT_Land_Show_Banner",
                Firebase.remoteConfig.getBoolean("TT_Land_Show_Banner")
            )
            SharedPreference.putBoolean(
                "OT_Show_Banner",
                Firebase.remoteConfig.getBoolean("OT_Show_Banner")
            )
            SharedPreference.putString(
                "PTM_chat_translator_design",
                Firebase.remoteConfig.getString("PTM_chat_translator_design")
            )
        } else {
            CoroutineScope(Dispatchers.Main).launch {
            }
        }

        // Runs after either branch, including when the fetch failed; an exception thrown in the
        // success branch leaves this call unreached.
        AdsDataSet.fillAdData(context)

    }.addOnSuccessListener {
        // This listener is registered without an Activity, so unlike the activity-scoped
        // completion listener above, it is not removed when the Activity stops; it runs only when
        // the task succeeds.
        Log.i("ENIGMA", "setValues: ")
    }
