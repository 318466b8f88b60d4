/*
 * Fills the shared AdsHelper.adSettings object and the SharedPreference store with ad unit IDs,
 * layout and event mappings, colors and counters, and also holds a few JSON defaults and small
 * parsing helpers. setValues is the entry point: it writes resource-based ad IDs to both stores,
 * installs three hardcoded JSON mappings and, while fetched is false, launches a background job on
 * the IO dispatcher. fillAdData separately copies stored preference values, or resource and
 * literal fallbacks, into adSettings. Both paths write some of the same adSettings fields, so
 * whichever runs last decides their values.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils

import ads.AdsHelper
import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * All members live in the companion object, so they are called as AdsDataSet.member and share one
 * fetched flag for the whole process.
 */
class AdsDataSet {
    companion object {

        /**
         * Copies ad unit IDs from string resources into SharedPreference and adSettings. Only the
         * first interstitial, first app-open and first native IDs go into adSettings; the second
         * app-open and second interstitial IDs are stored only in preferences. Each call
         * overwrites any stored value for these keys with the resource value.
         */
        fun setLocalValuesFromGradle(context: Context) {

            // t3 is kept in a local so the same resource string is logged and then written to both
            // the preference and the settings field.
            val t3 = context.getString(R.string.PT_Interstitial_HCPM_01_1_5_1)
            Log.e("TAG", "setLocalValuesFromGradle: $t3")

            SharedPreference.putString("PT_Interstitial_HCPM_01_1_5_1", t3)
            AdsHelper.adSettings.PT_Interstitial_HCPM_01_1_5_1 = t3

            Log.e("TAG", "setLocalValuesFromGradle: $t3" )

            AdsHelper.adSettings.PT_AppOpen_01_1_5_1 =
                context.getString(R.string.PT_AppOpen_01_1_5_1)

            AdsHelper.adSettings.PT_Native_HCPM_01_1_5_1 =
                context.getString(R.string.PT_Native_HCPM_01_1_5_1)

            SharedPreference.putString(
                "PT_AppOpen_01_1_5_1",
                context.getString(R.string.PT_AppOpen_01_1_5_1)
            )

            SharedPreference.putString(
                "PT_AppOpen_02_1_5_1",
                context.getString(R.string.PT_AppOpen_02_1_5_1)
            )

            SharedPreference.putString(
                "PT_Native_HCPM_01_1_5_1",
                context.getString(R.string.PT_Native_HCPM_01_1_5_1)
            )

            SharedPreference.putString(
                "PT_Interstitial_HCPM_02_1_5_1",
                context.getString(R.string.PT_Interstitial_HCPM_02_1_5_1)
            )
        }

        /**
         * Sets the native ad layout mapping to a hardcoded JSON object whose keys are screen names
         * and whose values are short placement codes. The string is stored as raw text and is not
         * parsed here. fillAdData later replaces it with the result of reading the
         * "NativeAd_Layout_json" preference.
         */
        fun DefaultMappingFileValues() {
            val defaultJson = "{\n    \"App_Language\": \"1\",\n    \"SB_App_Language\": \"1\",\n    \"My_Language\": \"1\",\n    \"WTS_Land_01\": \"1\",\n    \"WTS_Land_02\": \"B1\",\n    \"WTS_Land_03\": \"1\",\n    \"Dashboard\": \"12\",\n    \"Dashboard_C_Banner\": \"12\",\n    \"Dashboard_btm\": \"CBB\",\n    \"OCR_Camera\": \"CBB\",\n    \"OCR_Gallery\": \"12\",\n    \"OCR_Result\": \"CBB\",\n    \"OCR_Result_Crop_SV\": \"12\",\n    \"OCR_Result_Crop\": \"12\",\n    \"TT_Land\": \"CBB\",\n    \"TT_Land_btm\": \"CBB\",\n    \"TT_Result\": \"CBB\",\n    \"TT_Result_btm\": \"CBB\",\n    \"OT_Land\": \"CBB\",\n    \"OT_Land_btm\": \"CBB\",\n    \"VC_Land\": \"0\",\n    \"VC_Land_btm\": \"CBB\",\n    \"History\": \"12\",\n    \"Favourite\": \"12\",\n    \"Language_selection\": \"1\",\n    \"Exit_App\": \"1\"\n}"
            AdsHelper.adSettings.admob_nativeAds_Layout_json = defaultJson
            Log.e("ENIGMA", "DefaultMappingFileValues: $defaultJson" )
        }



        /**
         * Decodes a hardcoded JSON object into a map from view or action names to label names and
         * stores it as appIntMapping. Every value is a quoted string, including "show_all", so
         * readers get the text "false" rather than a boolean.
         */
        fun DefaultMappingFileInt() {
            val jsonInt =
                "{      \t\n  \"show_all\": \"false\",\n  \"camera_translator\": \"OCR\",\n  \"cl_chat_translator\": \"Chat_Trans\",\n  \"ivchatback\": \"MC_Back\",\n  \"clChatMessage\": \"MC_Btn\",\n  \"ivinboxback\" : \"MC_Inbox_Back\",\n  \"chat_back\":\"Chat_Trans_Back\",\n  \"llDictionary\":\"Dictionary\",\n  \"dic_back\":\"Dictionary_Back\",\n  \"text_translate\": \"TT\", \n  \"offline_translate\": \"OT\",  \n  \"voiceConversation\": \"VC\",  \n  \"history\": \"History_Click\", \n  \"favouriteCard\": \"Favorite\", \n  \"btnTranslate\": \"TT_Trans_Btn\",\n  \"thumbnail\": \"OCR_Gallery\",\n  \"animationView\": \"OCR_Capture\",\n  \"TT_Land_SV\" : \"TT_Back\",\n  \"TT_Result_SV\": \"TT_Result_Back\",\n  \"OCR_Camera_SV\": \"OCR_Camera_Back\",\n  \"ocrcam_back\": \"OCR_Camera_Back\",\n  \"ocresult_back\":\"OCR_Result_Back\",\n  \"OT_Land_SV\": \"OT_Back\",\n  \"VC_Land_SV\": \"VC_Back\",\n  \"History_SV\": \"History_Back\",\n  \"Favourite_SV\": \"Favorite_Back\",\n  \"OCR_Gallery_SV\": \"OCR_Gallery_Back\",\n  \"OCR_Crop_SV\": \"OCR_Crop_Back\",\n  \"OCR_Result_SV\": \"OCR_Result_Back\",\n  \"imvCrop\" : \"Crop_Btn_Click\",\n  \"languageBack\" : \"Trans_Lang_Back\",\n  \"getCroppedImage\" : \"Image_Croped_Btn\"\n}"

            // A new Json instance is built on each call, and decoding throws if the literal is not
            // a valid JSON object with string values.
            val hashMapInt = Json {
                ignoreUnknownKeys = true
            }.decodeFromString<Map<String, String>>(
                jsonInt
            )
            AdsHelper.adSettings.appIntMapping = hashMapInt
        }

        /**
         * Follows the same pattern as DefaultMappingFileInt, but pairs UI element names with event
         * names and stores the result as customEvents. Keys such as "text_translate" and
         * "camera_translator" appear in both maps with different values ("TT" versus "TT_Click"),
         * so each map must be looked up on its own.
         */
        fun DefaultMappingFileEvents() {
            val jsonEvent ="{\n  \"show_all\": \"false\",\n  \"app_lang_next_btn\": \"App_Lang_Next_Click\",\n  \"my_lang_next_btn\": \"My_Lang_Next_Click\",\n  \"skip_btn\": \"WTS_Skip_Click\",\n  \"next_btn\": \"WTS_Next_Click\",\n  \"start_btn\": \"WTS_Start_Click\",\n  \"text_translate\": \"TT_Click\",\n  \"camera_translator\": \"OCR_Click\",\n  \"voiceConversation\": \"VC_Click\",\n  \"offline_translate\": \"OT_Click\",\n  \"history\": \"History_Click\",\n  \"favouriteCard\": \"Favorite_Click\",\n  \"btnTranslate\": \"TT_Translate\",\n  \"thumbnail\": \"OCR_Gallery_Click\",\n  \"animationView\": \"OCR_Camera_Capture_Click\",\n  \"speakLayout\": \"OCR_Result_Speak\",\n  \"copyLayout\": \"OCR_Result_Copy\",\n  \"changeLayout\": \"OCR_Result_Change_View\",\n  \"shareLayout\": \"OCR_Result_Share\",\n  \"flash\": \"OCR_Camera_Flash\"\n}"

            val hashMap = Json {
                ignoreUnknownKeys = true
            }.decodeFromString<Map<String, String>>(
                jsonEvent
            )
            AdsHelper.adSettings.customEvents = hashMap
        }



        /**
         * Guards the background job in setValues. While it is false, every setValues call launches
         * a new job; once it is true, calls only reapply the local defaults.
         */
        var fetched = false

        /**
         * The local defaults run before the fetched check, so every call resets the ad IDs and the
         * three mappings even when the background job is skipped.
         */
        fun setValues(context: Context){

            setLocalValuesFromGradle(context)

            DefaultMappingFileValues()
            DefaultMappingFileInt()
            DefaultMappingFileEvents()

            SharedPreference.getString("Azure_API_Key")

            if (fetched) return

            // The job runs in a fresh CoroutineScope on the IO dispatcher. It is not tied to the
            // caller's lifecycle, and setValues returns without waiting for it.
            CoroutineScope(Dispatchers.IO).launch(block = AdsDataSetCompanionSetValuesClosure(context))

        }

        /**
         * Loads settings from SharedPreference into adSettings. Most reads supply a fallback,
         * either a string resource for ad IDs or a literal for flags, colors and counters, so a
         * key that was never stored still yields a usable value. For example, if "Ad_Reload_Place"
         * was never written, adReloadPlace becomes 2.
         */
        fun fillAdData(context: Context) {

            // The feature card order is a comma-separated list. When nothing is stored it defaults
            // to "1,2,3,4,5,6".
            FeatureCardManager.updateBottomSheetOrder( SharedPreference.getString("Feature_Crads_Sequence" , "1,2,3,4,5,6"))
            AdsHelper.adSettings.isInAppPurchased =
                SharedPreference.getBoolean(
                    "INAPP_Purchase",
                    false
                )
            AdsHelper.adSettings.PT_Native_HCPM_01_1_5_1 =
                SharedPreference.getString(
                    "PT_Native_HCPM_01_1_5_1",
                    context.getString(R.string.PT_Native_HCPM_01_1_5_1)
                )
            AdsHelper.adSettings.PT_Collapsible_Banner_admob_ptm =
                SharedPreference.getString(
                    "Collapsible_Banner_admob_ptm",
                    context.getString(R.string.PT_Collapsible_Banner_admob_ptm)
                )
            AdsHelper.adSettings.PT_Simple_Banner_1_8_4 =
                SharedPreference.getString(
                    "PT_Simple_Banner_1_8_4",
                    context.getString(R.string.PT_Simple_BANNER)
                )
            AdsHelper.adSettings.PT_Splash_AO_Id =
                SharedPreference.getString(
                    "PT_Splash_AO_Id",
                    context.getString(R.string.PT_Splash_AO_Id)
                )
            AdsHelper.adSettings.PT_Rectangle_banner =
                SharedPreference.getString(
                    "PT_Rectangle_banner",
                    context.getString(R.string.PT_Rectangle_BANNER)
                )

            AdsHelper.adSettings.PT_AppOpen_01_1_5_1 =
                SharedPreference.getString(
                    "PT_AppOpen_01_1_5_1",
                    context.getString(R.string.PT_AppOpen_01_1_5_1)
                )

            AdsHelper.adSettings.PT_Interstitial_HCPM_01_1_5_1 =
                SharedPreference.getString(
                    "PT_Interstitial_HCPM_01_1_5_1",
                    context.getString(R.string.PT_Interstitial_HCPM_01_1_5_1)
                )

            AdsHelper.adSettings.PT_Rectangle_banner_2 =
                SharedPreference.getString(
                    "PT_Rectangle_banner",
                    context.getString(R.string.PT_Rectangle_BANNER_2)
                )

            AdsHelper.adSettings.PT_Native_AppLang =
                SharedPreference.getString(
                    "PT_Native_AppLang",
                    context.getString(R.string.PT_Native_AppLang)
                )

            AdsHelper.adSettings.appUpdateType =
                SharedPreference.getString(
                    "App_Update_Type",
                    "1"
                )

            //Count Params
            AdsHelper.adSettings.nativeRequestCounter =
                SharedPreference.getInteger(
                    "Admob_request_counter_Native",
                    100
                )
            AdsHelper.adSettings.interstitialRequestCounter =
                SharedPreference.getInteger("Admob_request_counter_Interstitial", 100)
            AdsHelper.adSettings.nativeRequestCounterLimit =
                SharedPreference.getInteger(
                    "Admob_request_counter_Native",
                    100
                )
            AdsHelper.adSettings.adReloadPlace =
                SharedPreference.getInteger(
                    "Ad_Reload_Place",
                    2
                )
            AdsHelper.adSettings.interstitialOnClickCounter =
                SharedPreference.getInteger(
                    "Interstitial_On_Click_Counter",
                    3
                )
            // This read has no fallback, so it replaces the layout JSON set by
            // DefaultMappingFileValues with whatever the one-argument getString returns for this
            // key.
            AdsHelper.adSettings.admob_nativeAds_Layout_json =
                SharedPreference.getString(
                    "NativeAd_Layout_json"
                )

            // Debug events and the no-ads button both default to "off" and are kept as strings,
            // not booleans.
            val t1 = SharedPreference.getString("Debug_Event", "off")

            //Debug Event
            AdsHelper.adSettings.debugEvent = t1

            AdsHelper.adSettings.noAdsButton =
                SharedPreference.getString(
                    "Noads_Button",
                    "off"
                )

            AdsHelper.adSettings.applovinCtaTextColor =
                SharedPreference.getString(
                    "Applovin_CTA_Text_Color", "#FFFFFF"
                )
            AdsHelper.adSettings.applovinCtaColor = SharedPreference.getString(
                "Applovin_CTA_Color", "#000000"
            )
            AdsHelper.adSettings.admobCtaTextColor =
                SharedPreference.getString(
                    "Admob_CTA_Text_Color", "#FFFFFF"
                )
            AdsHelper.adSettings.admobCtaColor = SharedPreference.getString(
                "Admob_CTA_Color", "#000000"
            )


            // The value is read but not applied anywhere
            if( SharedPreference.getString(
                    "Should_Show_AppOpen"
                ) == "on"){
            }

            AdsHelper.adSettings.nativeParametersJson = SharedPreference.getString(
                "NativeParametersJSON"
            )

            AdsHelper.adSettings.admobCtaTemplate = SharedPreference.getString(
                "Admob_cta_template",
                "bcta"
            )

            // This second write replaces the admobCtaColor value read earlier from
            // "Admob_CTA_Color". Only the "Admob_cta_color" key, with default "#000000", takes
            // effect.
            AdsHelper.adSettings.admobCtaColor = SharedPreference.getString(
                "Admob_cta_color",
                "#000000"
            )


            AdsHelper.adSettings.admobFullMediaColor = SharedPreference.getString(

                "AdmobFullMediaColor",
                "#ffffff"
            )


            AdsHelper.adSettings.admobSideMediaColor = SharedPreference.getString(
                "AdmobSideMediaColor",
                "#ffffff"
            )

            AdsHelper.adSettings.admobSideIconColor = SharedPreference.getString(
                "AdmobSideIconColor",
                "#ffffff"
            )
            AdsHelper.adSettings.admobSmallestNativeColor =  SharedPreference.getString(
                "AdmobSmallestNativeColor",
                "#ffffff"
            )
            AdsHelper.adSettings.admobSmallSideMediaColor =  SharedPreference.getString(
                "AdmobSmallSideMediaColor",
                "#ffffff"
            )
            AdsHelper.adSettings.admobFullMediaSideBtnColor =  SharedPreference.getString(
                "AdmobFullMediaSideBtnColor",
                "#ffffff"
            )
            AdsHelper.adSettings.admobDialogNativeColor = SharedPreference.getString(
                "AdmobDialogNativeColor",
                "#ffffff"
            )
            AdsHelper.adSettings.admobSideMediaNoIconColor =  SharedPreference.getString(
                "AdmobSideMediaNoIconColor",
                "#ffffff"
            )
            AdsHelper.adSettings.admobBodyContainerColor =  SharedPreference.getString(
                "ADMOB_BodyContainer_COLOR",
                "#ffffff"
            )
            // This likewise replaces the earlier "Admob_CTA_Text_Color" read, so admobCtaTextColor
            // ends up coming from "Admob_cta_text_color" with the lowercase default "#ffffff".
            AdsHelper.adSettings.admobCtaTextColor = SharedPreference.getString(
                "Admob_cta_text_color",
                "#ffffff"
            )

            // The size is stored as text and converted here. "16" gives 16, and nothing stored
            // gives 14. A stored value that is not a whole number, such as "14.5", makes toInt
            // throw NumberFormatException, and none of the assignments below it run.
            AdsHelper.adSettings.admobCtaTextSize = SharedPreference.getString(
                "admobCtaTextSize",
                "14"
            ).toInt()

            // applovinCtaTextColor is overwritten from the same AdMob key, which replaces the
            // "Applovin_CTA_Text_Color" value read earlier.
            AdsHelper.adSettings.applovinCtaTextColor = SharedPreference.getString(
                "Admob_cta_text_color",
                "#ffffff"
            )

            val t2 = SharedPreference.getString(
                "AppOpen_Background_Color",
                "#000000"
            )
            AdsHelper.adSettings.appOpenBackgroundColor = t2
            // The app-open color settings are strings: the enabled flag defaults to "on" and the
            // transparency to "0".
            AdsHelper.adSettings.appOpenAdColorEnabled = SharedPreference.getString(
                "AppOpenAdColorEnabled",
                "on"
            )
            AdsHelper.adSettings.appOpenColorTransparency = SharedPreference.getString(
                "AppOpenColorTransparency",
                "0"
            )

            // Only this value and the purchase flag are read as booleans. CTA animation is off by
            // default.
            AdsHelper.adSettings.nativeCtaAnimation = SharedPreference.getBoolean(
                "Native_CTA_Animation",
                false
            )

        }

        /**
         * Maps the JSON text onto Language with Gson after logging it at debug level. Malformed
         * JSON makes Gson throw JsonSyntaxException.
         */
        fun parseLanguageJson(json: String): Language {
            Log.d("LAngType", "parseLanguageJson: $json")
            return Gson().fromJson(json, Language::class.java)
        }

        /**
         * Uses the same Gson mapping for PT_OCR_Result_Color, creating a new Gson instance per
         * call.
         */
        fun parsePT_OCR_Result_Color(json: String): PT_OCR_Result_Color {
            return Gson().fromJson(json, PT_OCR_Result_Color::class.java)
        }




        /**
         * Returns sec unless it is exactly empty, in which case fir is the fallback. A blank
         * string such as " " is returned as is. For example, getStringValue("", "en") gives "en".
         */
        fun getStringValue(sec: String, fir: String): String {
            if (sec == "") return fir
            else return sec
        }


        /**
         * Parses e1 as an Int when it is non-empty and otherwise returns e2. getValue("5", 3)
         * gives 5 and getValue("", 3) gives 3, while a non-numeric e1 such as "abc" throws
         * NumberFormatException.
         */
        fun getValue(e1: String, e2: Int): Int {
            if (e1 != "") return e1.toInt()
            else return e2
        }

        /**
         * Default configuration text that lists app package names under "packages" and words under
         * "blacklisted_keywords". It is only a string here and is not parsed in this file.
         */
        val defaultJsonForNotificationService: String =
            "{\n" +
                    "  \"packages\": [\n" +
                    "  \"com.whatsapp\", \"com.whatsapp.w4b\", \"com.instagram.android\", \"com.facebook.orca\", \"org.telegram.messenger\", \"com.discord\"\n" +
                    "  ],\n" +
                    "  \"blacklisted_keywords\": [\n" +
                    "    \"photo\",\n" +
                    "  ]\n" +
                    "}"

        /**
         * A one-entry country default with "code" and "name" fields, kept as JSON text.
         */
        val jsonCountry: String = "{ \"code\": \"fr\", \"name\": \"French\" }"


        /**
         * Default OCR result styling as raw JSON. The "translation", "extraction" and "speech"
         * sections each give overlay, binding and text colors plus a numeric radius. As a raw
         * string it keeps its leading newline and indentation.
         */
        val jsonOCR: String = """
{
  "translation": {
    "overlay": "#B3000000",
    "binding": "#329BFF",
    "text": "#FFFFFF",
    "radius": 8
  },
  "extraction": {
    "overlay": "#B3000000",
    "binding": "#A1B3C1",
    "text": "#000000",
    "radius": 6
  },
  "speech": {
    "overlay": "#99000000",
    "binding": "#FFD700",
    "text": "#FFFFFF",
    "radius": 10
  }
}
    """

    }

}
