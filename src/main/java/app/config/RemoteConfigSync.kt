/*
 * Pulls one round of remote config values into SharedPreferences and into shared in-memory
 * holders: AdConfig2.adSettings, AppLifecycleObserver.blacklistedActivities,
 * LayoutSettings.layouts and InterstitialState.dataStore. loadAndSaveValues runs in a fixed order:
 * splash flags, the app-open exclusion list, thirty per-screen PanelPosition layouts, ad counters,
 * delays and flags, then a nested interstitial-logic object. Most values go onto the single editor
 * from prefs under their remote config key and are committed with apply(). Several are then read
 * back from prefs.sharedPrefs with defaults into adSettings, and request delays become
 * milliseconds in the data store. Layout and interstitial parsing each have their own try, so bad
 * JSON there skips only that group.
 */
package app.config

import ads.AdConfig2
import ads.InterstitialState
import android.content.SharedPreferences
import android.util.Log
import app.ads.AppLifecycleObserver
import app.format.AdFormat
import app.layout.PanelPosition
import app.remote.RemoteConfigSource
import app.shared.ConsentHelper
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps no state beyond its two collaborators; loadAndSaveValues returns nothing, and its results
 * are read elsewhere from the preferences and shared holders it writes.
 */
class RemoteConfigSync(
    private val prefs: ConsentHelper,
    private val remoteConfig: RemoteConfigSource
) {

    /**
     * Exceptions are caught only around the layout and interstitial parsing; a malformed
     * AppOpen_Disable_Screen list, or non-numeric text handed to toInt() for a counter, timer or
     * delay, propagates out of the call, and every step after the failing one is skipped,
     * including the apply() near the end when the failure comes before it.
     */
    fun loadAndSaveValues() {
        // Blank text and text that is not an integer both fall back to 15: "8" gives 8, while ""
        // and "8s" give 15.
        val splashTimer = remoteConfig.getString("Splash_Timer").takeIf { !it.isBlank() }?.toIntOrNull() ?: 15

        // sharedPrefs is a Boolean flag here, not a preferences object; it and the five flags
        // below are saved only inside the analytics block further down.
        val sharedPrefs = remoteConfig.getBoolean("Splash_AppOpenInter_Value")
        val instantSplashValue = remoteConfig.getBoolean("Splash_Inter_Loading_Show")
        val instantSplashAppOpenValue = remoteConfig.getBoolean("Instant_spalsh_AppOpen")
        val instantOWAppOpenValue = remoteConfig.getBoolean("OW_spalsh_AppOpen")
        val instantALAppOpenValue = remoteConfig.getBoolean("AL_everyopen_spalsh_AppOpen")
        val instantWPAppOpenValue = remoteConfig.getBoolean("WP_spalsh_AppOpen")

        Log.d("RCALue", "loadAndSaveValues: ${remoteConfig.getBoolean("WP_spalsh_AppOpen")}")

        // A blank value leaves the current exclusion set unchanged. Otherwise the text must be a
        // JSON array of strings; it replaces the whole set and duplicates collapse, so
        // ["A","B","A"] yields {A, B}. Any other text makes decodeFromString throw, and nothing in
        // this method catches it.
        remoteConfig.getString("AppOpen_Disable_Screen").takeIf { !it.isBlank() }?.let {
            val list = Json.decodeFromString(ListSerializer(String.serializer()), it)
            AppLifecycleObserver.blacklistedActivities = list.toSet()
            Log.e("eminem", "loadAndSaveValues: ${AppLifecycleObserver.blacklistedActivities}")
        }


        // When InterstitialState.analytics is null, none of the seven splash values read above is
        // persisted; they are computed and then dropped.
        InterstitialState.analytics?.apply {
            Log.d("Splash_Timer", "Splash_Timer->>$splashTimer")
            Log.d("Splash_Timer", "SPLASHORINTER-->>$sharedPrefs")
            Log.d("Splash_Timer", "SPLASHINTERLOADINGSHOW-->>$instantSplashValue")
            Log.d("Splash_Timer", "alSplashValue-->>$instantALAppOpenValue")
            Log.d("Splash_Timer", "owSplashValue-->>$instantOWAppOpenValue")
            Log.d("Splash_Timer", "instantSplashValue-->>$instantSplashAppOpenValue")
            Log.d("Splash_Timer", "wpSplashValue-->>$instantWPAppOpenValue")

            // Each put gets its own edit() and apply(), so the seven values are committed one by
            // one, under the same keys they have in remote config.
            preferences.edit().putInt("Splash_Timer", splashTimer).apply()
            preferences.edit().putBoolean("Splash_AppOpenInter_Value", sharedPrefs).apply()
            preferences.edit().putBoolean("Splash_Inter_Loading_Show", instantSplashValue).apply()
            preferences.edit().putBoolean("AL_everyopen_spalsh_AppOpen", instantALAppOpenValue).apply()
            preferences.edit().putBoolean("OW_spalsh_AppOpen", instantOWAppOpenValue).apply()
            preferences.edit().putBoolean("Instant_spalsh_AppOpen", instantSplashAppOpenValue).apply()
            preferences.edit().putBoolean("WP_spalsh_AppOpen", instantWPAppOpenValue).apply()
        }

        // Remote config values → SharedPreferences, keyed by their remote config names


        val allValues = LayoutSettings.layouts
        // This one editor collects every put below; nothing reaches storage until one of the two
        // apply() calls made on it.
        val editor = prefs.editor

        // Inside this block the editor is the receiver, so bare put calls and the bare apply()
        // calls resolve to the editor's own members; apply() here commits the pending edits.
        editor.apply {

        // One parser shared by all per-screen layout configs
        val json = Json { ignoreUnknownKeys = true }

        Log.i("TAG", "Fetching APP_LANGUAGE ${remoteConfig.getString("App_Lanuage")}")

        // Parsing is all-or-nothing: if any of the thirty layouts fails to decode, control jumps
        // to the catch, LayoutSettings.layouts keeps its previous map and none of the layout
        // strings is put or committed.
        try {
        // An empty or blank value is not valid JSON, so it also lands in the catch; extra fields
        // inside a layout object are tolerated because of ignoreUnknownKeys.
        val app_lanuage = json.decodeFromString(PanelPosition.serializer(),
            remoteConfig.getString("App_Lanuage"))

        Log.i("TAG", "Fetching CHAT_TRANSLATOR")
        val chatTranslator = json.decodeFromString(PanelPosition.serializer(),
            remoteConfig.getString("ChatTranslator"))

        Log.i("TAG", "Fetching FEATURE_CARD ${'$'}${remoteConfig.getString("Feature_Card")}")
        val featureCard = json.decodeFromString(PanelPosition.serializer(),
            remoteConfig.getString("Feature_Card"))

        Log.i("TAG", "Fetching DASHBOARD ${'$'}")
        val dashboard_new = json.decodeFromString(PanelPosition.serializer(),
            remoteConfig.getString("Dashboard_New"))

        Log.d("TAG", "Fetching DASHBOARD $dashboard_new")

        Log.i("TAG", "Fetching DICTIONARY_LAND")
        val dictionaryLand = json.decodeFromString(PanelPosition.serializer(),
            remoteConfig.getString("Dictionary_Land"))

        Log.i("TAG", "Fetching EXIT_APP")
        val exitApp = json.decodeFromString(PanelPosition.serializer(),
            remoteConfig.getString("Exit_App"))

        Log.i("TAG", "Fetching FAVOURITE")
        val favourite = json.decodeFromString(PanelPosition.serializer(),
            remoteConfig.getString("Favourite"))

        Log.i("TAG", "Fetching HISTORY")
        val history = json.decodeFromString(PanelPosition.serializer(),
            remoteConfig.getString("History"))

        Log.i("TAG", "Fetching INSTANT_APP_LANG")
        val instantAppLang = json.decodeFromString(PanelPosition.serializer(),
            remoteConfig.getString("Instant_App_Lang"))

        Log.i("TAG", "Fetching LANGUAGE_SELECTION")
        val languageSelection = json.decodeFromString(PanelPosition.serializer(),
            remoteConfig.getString("Language_selection"))

        Log.i("TAG", "Fetching MY_LANGUAGE")
        val myLanguage = json.decodeFromString(PanelPosition.serializer(),
            remoteConfig.getString("My_Lanuage"))

        Log.i("TAG", "Fetching OCR_CAMERA")
        val ocrCamera = json.decodeFromString(PanelPosition.serializer(),
            remoteConfig.getString("OCR_Camera"))

        Log.i("TAG", "Fetching OCR_GALLERY")
        val ocrGallery = json.decodeFromString(PanelPosition.serializer(),
            remoteConfig.getString("OCR_Gallery"))

        Log.i("TAG", "Fetching OCR_RESULT ${remoteConfig.getString("OCR_Result")}")
        val ocrResult = json.decodeFromString(PanelPosition.serializer(),
            remoteConfig.getString("OCR_Result"))

        Log.i("TAG", "Fetching OCR_RESULT_CROP")
        val ocrResultCrop = json.decodeFromString(PanelPosition.serializer(),
            remoteConfig.getString("OCR_Result_Crop"))

        Log.i("TAG", "Fetching OT_LAND")
        val otLandNew = json.decodeFromString(PanelPosition.serializer(),
            remoteConfig.getString("OT_Land_New"))

        Log.i("TAG", "Fetching SB_APP_LANGUAGE")
        val sbAppLanguage = json.decodeFromString(PanelPosition.serializer(),
            remoteConfig.getString("SB_App_Language"))

        Log.i("TAG", "Fetching TT_LAND")
        val ttLandNew = json.decodeFromString(PanelPosition.serializer(),
            remoteConfig.getString("TT_Land_New"))

        Log.i("TAG", "Fetching TT_RESULT")
        val ttResult = json.decodeFromString(PanelPosition.serializer(),
            remoteConfig.getString("TT_Result"))

        Log.i("TAG", "Fetching VC_LAND")
        val vcLand = json.decodeFromString(PanelPosition.serializer(),
            remoteConfig.getString("VC_Land"))

        Log.i("TAG", "Fetching WTS_LAND_01")
        val wtsLand01 = json.decodeFromString(PanelPosition.serializer(),
            remoteConfig.getString("WTS_Land_01"))

        Log.i("TAG", "Fetching WTS_LAND_02")
        val wtsLand03 = json.decodeFromString(PanelPosition.serializer(),
            remoteConfig.getString("WTS_Land_03"))

        Log.i("TAG", "Fetching WTS_LAND_03")
        val wtsLand05 = json.decodeFromString(PanelPosition.serializer(),
            remoteConfig.getString("WTS_Land_05"))

        Log.i("TAG", "Fetching WTS_2_4_6")
        val wts246 = json.decodeFromString(PanelPosition.serializer(),
            remoteConfig.getString("WTS_2_4_6"))

        Log.i("TAG", "Fetching WTS_2_4_6")
        val inbox_scr = json.decodeFromString(PanelPosition.serializer(),
            remoteConfig.getString("Inbox_Scr"))

        Log.i("TAG", "Fetching WTS_2_4_6")
        val single_chat = json.decodeFromString(PanelPosition.serializer(),
            remoteConfig.getString("Single_Chat"))

        Log.i("TAG", "Fetching WTS_2_4_6")
        val chat_trans_lang_scr = json.decodeFromString(PanelPosition.serializer(),
            remoteConfig.getString("Chat_Trans_lang_scr"))

        Log.i("TAG", "Fetching WTS_2_4_6")
        val otf_trans_lang = json.decodeFromString(PanelPosition.serializer(),
            remoteConfig.getString("OTF_Trans_Lang"))

        Log.i("TAG", "Fetching WTS_2_4_6")
        val otf_resultscr = json.decodeFromString(PanelPosition.serializer(),
            remoteConfig.getString("OTF_ResultScr"))

        Log.i("TAG", "Fetching SPLASH")
        val splash_scr = json.decodeFromString(PanelPosition.serializer(),
            remoteConfig.getString("Splash_Scr"))



        // The map is replaced in one assignment, only after every decode succeeded, so it never
        // holds a mix of old and new layouts from this call; its keys are the remote config key
        // names.
        LayoutSettings.layouts = mapOf(
            "App_Lanuage" to app_lanuage,
            "ChatTranslator" to chatTranslator,
            "Dashboard_New" to dashboard_new,
            "Dictionary_Land" to dictionaryLand,
            "Exit_App" to exitApp,
            "Favourite" to favourite,
            "History" to history,
            "Feature_Card" to featureCard,
            "Instant_App_Lang" to instantAppLang,
            "Language_selection" to languageSelection,
            "My_Lanuage" to myLanguage,
            "OCR_Camera" to ocrCamera,
            "OCR_Gallery" to ocrGallery,
            "OCR_Result" to ocrResult,
            "OCR_Result_Crop" to ocrResultCrop,
            "OT_Land_New" to otLandNew,
            "SB_App_Language" to sbAppLanguage,
            "TT_Land_New" to ttLandNew,
            "TT_Result" to ttResult,
            "VC_Land" to vcLand,
            "WTS_Land_01" to wtsLand01,
            "WTS_Land_03" to wtsLand03,
            "WTS_Land_05" to wtsLand05,
            "WTS_2_4_6" to wts246,
            "Inbox_Scr" to inbox_scr,
            "Single_Chat" to single_chat,
            "Chat_Trans_lang_scr" to chat_trans_lang_scr,
            "OTF_Trans_Lang" to otf_trans_lang,
            "OTF_ResultScr" to otf_resultscr,
            "Splash_Scr" to splash_scr
        )

        Log.i("TAG", "setFromSharedPreference: ${LayoutSettings.layouts}")

            // What is stored is each decoded PanelPosition's toString() text, not the raw remote
            // string, so anything reading these keys gets that format.
            putString("App_Lanuage",app_lanuage.toString())
            putString("ChatTranslator",chatTranslator.toString())
            putString("Dashboard_New", dashboard_new.toString())
            putString("Dictionary_Land",dictionaryLand.toString())
            putString("Feature_Card", featureCard.toString())
            putString("Exit_App",exitApp.toString())
            putString("Favourite",favourite.toString())
            putString("History",history.toString())
            putString("Instant_App_Lang",instantAppLang.toString())
            putString("Language_selection",languageSelection.toString())
            putString("My_Lanuage",myLanguage.toString())
            putString("OCR_Camera",ocrCamera.toString())
            putString("OCR_Gallery",ocrGallery.toString())
            putString("OCR_Result",ocrResult.toString())
            putString("OCR_Result_Crop",ocrResultCrop.toString())
            putString("OT_Land_New",otLandNew.toString())
            putString("SB_App_Language",sbAppLanguage.toString())
            putString("TT_Land_New",ttLandNew.toString())
            putString("TT_Result",ttResult.toString())
            putString("VC_Land",vcLand.toString())
            putString("WTS_Land_01",wtsLand01.toString())
            putString("WTS_Land_03",wtsLand03.toString())
            putString("WTS_Land_05",wtsLand05.toString())
            putString("WTS_2_4_6",wts246.toString())
            putString("Single_Chat",single_chat.toString())
            putString("Inbox_Scr",inbox_scr.toString())
            putString("Chat_Trans_lang_scr",chat_trans_lang_scr.toString())
            putString("OTF_Trans_Lang",otf_trans_lang.toString())
            putString("OTF_ResultScr",otf_resultscr.toString())
            putString("Splash_Scr",splash_scr.toString())
            // First commit: the editor holds only the layout strings at this point, and this runs
            // only when all thirty decodes succeeded.
            apply()
        } catch (e: IllegalArgumentException) {
            Log.e("TAG", "Layout config could not be parsed", e)
        }




            // From here on, values are put on the editor whether or not the layouts parsed, and
            // are committed by the apply() near the end.
            putBoolean("new_sidemedia_color", remoteConfig.getBoolean("new_sidemedia_color"))

            // The remote long is truncated to Int, stored, and read back further down, where
            // exactly 1 selects AdFormat.NATIVE and any other number AdFormat.R_BANNER.
            val p_native_banner_priority = remoteConfig.getLong("PT_Native_Banner_Priority").toInt()
            putInt("PT_Native_Banner_Priority", p_native_banner_priority)
            Log.d("FirebaseConfig", "PT_NATIVE_BANNER_PRIORITY set to: $p_native_banner_priority")

            // Stored as raw text only; no in-memory setting is updated for this key here.
            putString("SCREEN_HEIGHT", remoteConfig.getString("SCREEN_HEIGHT"))

            // Pattern for the string keys that follow: non-blank text updates adSettings, while
            // the raw text, blank included, is always stored, so a blank remote value clears the
            // stored string but leaves the in-memory setting as it was. toInt() throws
            // NumberFormatException on text such as "abc", and no try covers this block.
            remoteConfig.getString("NativeAd_Reload_Counter").let {
                if (!it.isBlank()) AdConfig2.adSettings.nativeAdReloadCounter = it.toInt()
                putString("NativeAd_Reload_Counter", it)
            }

            remoteConfig.getString("BannerAd_Reload_Counter").let {
                if (!it.isBlank())
                    AdConfig2.adSettings.bannerAdReloadCounter = it.toInt()
                putString("BannerAd_Reload_Counter", it)
            }

            remoteConfig.getString("PTM_Fist_Click_Interstitial").let {
                if (!it.isBlank()) AdConfig2.adSettings.firstClickInterstitial = it.toInt()
                putString("PTM_Fist_Click_Interstitial", it)
            }

            remoteConfig.getString("InterstitialAd_Reload_Counter").let {
                if (!it.isBlank()) AdConfig2.adSettings.interstitialAdReloadCounter = it.toInt()
                putString("InterstitialAd_Reload_Counter", it)
            }

            // Seconds become milliseconds as a Long: "4" gives 4000L; multiplying by 1000L widens
            // to Long before the product, so large values do not wrap as Int.
            remoteConfig.getString("Shimmer_Removal_Time").let {
                if (!it.isBlank()) {
                    AdConfig2.adSettings.shimmerRemovalTime = it.toInt() * 1000L
                }
                putString("Shimmer_Removal_Time", it)
            }

            // Same seconds-to-milliseconds conversion as the shimmer time above.
            remoteConfig.getString("Interstitial_Show_Timer_PTM").let {
                if (!it.isBlank()) AdConfig2.adSettings.ptmInterstitialShowTimer = it.toInt() * 1000L
                putString("Interstitial_Show_Timer_PTM", it)
            }

            // The four request delays stay as text in adSettings and are converted to milliseconds
            // only at the end, into the data store.
            remoteConfig.getString("BannerAd_Request_Delay").let {
                if (!it.isBlank()) AdConfig2.adSettings.bannerAdRequestDelay = it
                putString("BannerAd_Request_Delay", it)
            }

            remoteConfig.getString("NativeAd_Request_Delay").let {
                if (!it.isBlank()) AdConfig2.adSettings.nativeAdRequestDelay = it
                putString("NativeAd_Request_Delay", it)
            }

            remoteConfig.getString("InterstitialAd_Request_Delay").let {
                if (!it.isBlank()) AdConfig2.adSettings.interstitialAdRequestDelay = it
                putString("InterstitialAd_Request_Delay", it)
            }

            remoteConfig.getString("AppOpenAd_Request_Delay").let {
                if (!it.isBlank()) AdConfig2.adSettings.appOpenAdRequestDelay = it
                putString("AppOpenAd_Request_Delay", it)
            }

            remoteConfig.getString("NativeAd_Parameter_JSON").let {
                if (!it.isBlank()) AdConfig2.adSettings.nativeAdParameterJson = it
                putString("NativeAd_Parameter_JSON", it)
            }

            remoteConfig.getString("App_Update_Dialog").let {
                if (!it.isBlank()) AdConfig2.adSettings.appUpdateDialog = it
                putString("App_Update_Dialog", it)
            }

            remoteConfig.getString("App_Update_Type").let {
                if (!it.isBlank()) AdConfig2.adSettings.appUpdateType = it
                putString("App_Update_Type", it)
            }

            remoteConfig.getString("Splash_InterstitialAd").let {
                if (!it.isBlank()) AdConfig2.adSettings.splashInterstitialAd = it
                putString("Splash_InterstitialAd", it)
            }

            remoteConfig.getString("Splash_Native_Ad").let {
                if (!it.isBlank()) AdConfig2.adSettings.splashNativeAd.postValue(it)
                putString("Splash_Native_Ad", it)
            }

            // Boolean keys carry no blank check: each call overwrites both the in-memory value and
            // the stored one.
            remoteConfig.getBoolean("Should_Show_Consent_InPro").let {
                AdConfig2.adSettings.shouldShowConsentInPro = it
                putBoolean("Should_Show_Consent_InPro", it)
            }

            // This flag and the next are handed to their holders with postValue, the same way as
            // Splash_Native_Ad, not by plain assignment.
            remoteConfig.getBoolean("PTM_Splash_AppOpen_AD_V1_4_3").let {
                AdConfig2.adSettings.splashAppOpenAd.postValue(it)
                putBoolean("PTM_Splash_AppOpen_AD_V1_4_3", it)
            }
            remoteConfig.getBoolean("PTM_AppOpen_Onresume_V1_4_3").let {
                AdConfig2.adSettings.appOpenOnResume.postValue(it)
                putBoolean("PTM_AppOpen_Onresume_V1_4_3", it)
            }

            remoteConfig.getBoolean("Native_AL_Next_AdShow").let {
                AdConfig2.adSettings.nativeAlNextAdShow = it
                putBoolean("Native_AL_Next_AdShow", it)
            }


            Log.e("firefire", "loadAndSaveValues: ${remoteConfig.getString("PTM_inter_show_logic_1_7_3")}")

      // Step 1: Get the raw JSON string from Remote Config
            try {
            // An empty or malformed string makes the JSONObject constructor throw JSONException,
            // and so does any missing key or wrong value type in the reads below.
            val jsonString = remoteConfig.getString("PTM_inter_show_logic_1_7_3")
      // Step 2: Convert to JSONObject
            val jsonObject = JSONObject(jsonString)

      // Step 3: The values sit in an outer nested JSON object with the same key, like:
      // {"PTM_inter_show_logic_1_7_3": { "inter_show_counter": 3, ... }}
            val innerJSONObject = jsonObject.getJSONObject("PTM_inter_show_logic_1_7_3")
      // Step 4: Now parse individual values
            val showCounter = innerJSONObject.getInt("inter_show_counter")
            val showTimer = innerJSONObject.getInt("inter_show_timer")
            val counterEnabled = innerJSONObject.getBoolean("inter_counter_enabled")
            val timerEnabled = innerJSONObject.getBoolean("inter_timer_enabled")
            val requestCounter = innerJSONObject.getInt("inter_request_counter")
            val requestTimer = innerJSONObject.getInt("inter_request_timer")

            // The two refresh values and the banner capping do not come from the JSON, yet they
            // sit inside this try, so a JSON failure also skips storing them and the read-back
            // below uses earlier stored values or the defaults.
            val premium_native_refresh: Long = remoteConfig.getLong("PTM_resfresh_native")
                .let { it.toLong() }
            val premium_banner_refresh: Long = remoteConfig.getLong("PTM_resfresh_Banner")
                .let { it.toLong() }

            // Truncated to Int, as with the banner priority.
            val p_bannerCapping = remoteConfig.getLong("premium_banner_capping").toInt()
            putInt("premium_banner_capping", p_bannerCapping)

      // Save to SharedPreferences
            putLong("PTM_resfresh_native", premium_native_refresh)
            // These puts join the editor's pending changes and are committed only by the apply()
            // after the catch.
            putLong("PTM_resfresh_Banner", premium_banner_refresh)
            putInt("inter_show_counter", showCounter)
            putInt("inter_show_timer", showTimer)
            putBoolean("inter_counter_enabled", counterEnabled)
            putBoolean("inter_timer_enabled", timerEnabled)
            putInt("inter_request_counter", requestCounter)
            putInt("inter_request_timer", requestTimer)
            } catch (e: JSONException) {
                // On failure nothing from this block is put, so keys such as inter_show_counter
                // keep whatever an earlier sync stored.
                Log.e("firefire", "Interstitial logic config could not be parsed", e)
            }

            // Second commit, covering every put since the layout block; it runs even when the
            // interstitial JSON failed.
            apply()

            // On Android, apply() updates the in-memory preferences before returning, so when the
            // editor writes to this same file the reads below see the values just put; otherwise
            // they see an earlier sync's values or the defaults given here.
            val p_prefs: SharedPreferences = prefs.sharedPrefs
            AdConfig2.adSettings.newSidemediaColor = p_prefs.getBoolean("new_sidemedia_color", true)
            // Example: a stored priority of 1 gives NATIVE, while 2 or 0 gives R_BANNER.
            AdConfig2.adSettings.nativeBannerPriority = if ((p_prefs.getInt("PT_Native_Banner_Priority", 1) == 1)) AdFormat.NATIVE else AdFormat.R_BANNER

              // 20s
            AdConfig2.adSettings.nativeRefreshTime = p_prefs.getLong("PTM_resfresh_native", 20000L)
            AdConfig2.adSettings.bannerRefreshTime = p_prefs.getLong("PTM_resfresh_Banner", 20000L)

            // These defaults apply only when no sync has stored the keys yet: show counter 3,
            // timers 20000, request counter 1, both switches true.
            AdConfig2.adSettings.interShowCounter = p_prefs.getInt("inter_show_counter", 3)
            AdConfig2.adSettings.interShowTimer = p_prefs.getInt("inter_show_timer", 20000)
            AdConfig2.adSettings.interCounterEnabled = p_prefs.getBoolean("inter_counter_enabled", true)
            AdConfig2.adSettings.interTimerEnabled = p_prefs.getBoolean("inter_timer_enabled", true)
            AdConfig2.adSettings.interRequestCounter = p_prefs.getInt("inter_request_counter", 1)
            AdConfig2.adSettings.interRequestTimer = p_prefs.getInt("inter_request_timer", 20000)

      // Update DataStore values from AdConfig2.adSettings
            val today = InterstitialState.dataStore
            // Each delay text is read as whole seconds and scaled: "3" becomes 3000L. toInt()
            // throws on blank or non-numeric text, so each delay must hold integer text by now,
            // set either in this call or by an earlier assignment.
            today.nativeRequestDelay = AdConfig2.adSettings.nativeAdRequestDelay.toInt() * 1000L
            today.bannerRequestDelay = AdConfig2.adSettings.bannerAdRequestDelay.toInt() * 1000L
            today.interstitialRequestDelay = AdConfig2.adSettings.interstitialAdRequestDelay.toInt() * 1000L
            today.appOpenRequestDelay = AdConfig2.adSettings.appOpenAdRequestDelay.toInt() * 1000L

        }
    }
}
