/*
 * MainActivity is the single host activity for the app's nav graph and side drawer, and it owns
 * process-wide flags that other screens read through its companion object. onCreate does the
 * startup work in a fixed order. It loads ad data, starts background coroutines, fetches the asset
 * pack, fetches remote config, initialises ads and consent (non-premium only) and applies night
 * mode. Then it inflates the layout, connects billing, resolves navController and routes the
 * launch intent. A view deep link, plain extras or a navigation deep-link bundle each become
 * static flags, coroutines or ad launches. onBackPressed switches on the current destination id;
 * many branches show an interstitial and leave the next move to the object passed as onAdClosed.
 * onResume and onDestroy refresh and release the state that onCreate set up.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities

import adsinit.AdsInitHandler
import ads.AdActivityLifecycleCallbacks
import ads.AdsManager
import ads.InitCompleteAdapter
import ads.InterstitialAdManager
import ads.AppOpenManager
import assetpacks.AssetPackHelper
import ads.collapsible.BannerActivityRef
import app.billing.AppState
import billingsetup.BillingConnection
import callbacks.ActionCallback
import callbacks.ResultHandler
import chat.ChatDataStore
import connection.ConnectionCallbackAdapter
import consent.ConsentFormCallbacks
import consent.ConsentManager
import core.RemoteConfigHolder
import databinding.ActivityMainBinding
import app.chat2.DatabaseRef
import drawer.DrawerListener
import drawermenu.DrawerMenuHelper
import halfscreen.HalfScreenBinding
import storage.PrefsHolder
import logging.FailureLogger
import mainscreen.BackAdAction
import mainscreen.BackAdCallback
import mainscreen.BackAdHandler
import mainscreen.BackAdListener
import mainscreen.BackgroundInitCoroutine
import app.deeplink.DataFlowCollector
import app.deeplink.DeepLinkDataCoroutine
import app.deeplink.DeepLinkUriCoroutine
import app.deeplink.DrawerItemClickListener
import app.deeplink.FirstRunCheckCoroutine
import app.deeplink.mainActivityLaunchCoroutine
import app.deeplink.MainActivityProvider
import app.deeplink.NavDestinationListener
import mainscreen.StartupCoroutine
import app.deeplink.TaskCompleteListener
import mainscreen.WelcomeBackAdCallback
import navigation.navigateSafely
import onboarding.BackPressViewModel
import app.deeplink.TemplateDataCallback
import notificationads.NotificationAdLauncher
import remoteconfig.RemoteConfigCompleteListener
import restart.MainActivityRestart
import storage.ConfigPreferences
import taskadapters.FailureListenerAdapter
import taskadapters.SuccessListenerAdapter
import update.AppUpdateHolder
import updatecheck.UpdateCheckCallback
import updateflow.UpdateResultHandler

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.airbnb.lottie.LottieAnimationView
import com.android.billingclient.api.BillingClient
import com.app.text_extract_ai.image_upload.ServerApiCalls
import com.app.text_extract_ai.image_upload.ServerHost
import com.google.android.gms.ads.MobileAds
import com.google.android.material.navigation.NavigationView
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.uxcam.UXCam
import com.uxcam.datamodel.UXConfig
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.AdsDataSet
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.EventParam
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.FeatureCardManager
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Global
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.NavigationCondition
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.SharedPreference
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.getNavigationCondition
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.shouldNavigateTo

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.android.ext.android.get

/**
 * Every navController!! below depends on onCreate having assigned the controller from the
 * NavHostFragment before any back press or navigateByCondition call.
 */
class MainActivity : AppCompatActivity(), RemoteConfigHolder {

    /**
     * These flags live in the companion, so they outlast activity recreation and are shared with
     * any code that reads MainActivity's statics; only onDestroy resets isActivityVisible here.
     */
    companion object {
        /**
         * Only ever cleared in this code. Once a feature sheet has been shown from the 2131362341
         * back press, later back presses there go straight to the exit interstitial.
         */
        @JvmField
        var featureCardPending = true
        var isBackHandled = false
        var isAppLangFromSidebar = false
        /**
         * Each recognised notification value in onCreate sets exactly one of these isFrom flags
         * true and clears the others. The plain "valuee" extra path leaves
         * isFromCustomNotification untouched.
         */
        var isFromOverlayTranslation: Boolean = false
        var isFromInstantTT: Boolean = false
        var isFromInstantCamera: Boolean = false
        var isFromConversation: Boolean = false
        var isActivityVisible = false
        var isNotificationAccessGranted = false
        /** Set once the onboarding pager has been shown; onlyNotificationGranted when its permission page got only the notification permission. */
        @JvmField
        var isOnBoardingShown = false
        @JvmField
        var onlyNotificationGranted = false
        var isFromCustomNotification = false
        /**
         * Both are filled from the navigation deep-link bundle. A bundle without "chatId" yields 0
         * through Bundle.getInt's default, and "noti_chat" then cancels notification id 0.
         */
        var chatNotificationId: Int = 0
        var chatPackage: String? = ""
        var isFirstLaunch = true
        var isLanguageScreenOpen = false
        /** The dashboard's flags: its spotlight overlay is up; it has been opened in this process. */
        var isSpotlightShowing = false
        var isDashboardOpened = false
        @JvmField
        var fromDeepLink = false
        var exitFlag = false
        @JvmField
        var pendingShareText = false
        @JvmField
        var pendingShareImage = false
        @JvmField
        var pendingShareFile = false
        /** The chat-notification permission screen waits on notification-listener access; the inbox screen is open. */
        @JvmField
        var notificationAccessPending = false
        @JvmField
        var brireLiaOpen = false

        /**
         * True only for a MAIN action carrying the LAUNCHER category; onCreate uses it to pick
         * showForLaunch when no recognised notification value is present.
         */
        @JvmStatic
        fun isLauncherIntent(intent: Intent): Boolean =
            intent.action == "android.intent.action.MAIN" && intent.hasCategory("android.intent.category.LAUNCHER")

        /**
         * Parses the key and fires an asynchronous template request whose callback is a
         * ValueHolder built from url and fromSplash. An empty key sends both the id and the
         * language as empty strings.
         */
        @JvmStatic
        fun fetchTemplateData(url: MainActivity, workerKey: String, fromSplash: Boolean) {
            var language = ""
            var sFeatureSelectedId: String = ""

            // The key has the form "<language>_<templateId>"
            if (workerKey.isNotEmpty()) {
                // Split at the first underscore: "en_12_a" gives language "en" and id "12_a". A
                // non-empty key with no underscore makes indexOf return -1, and substring then
                // throws.
                language = workerKey.substring(0, workerKey.indexOf("_"))
                sFeatureSelectedId = workerKey.substring(workerKey.indexOf("_") + 1, workerKey.length)
            }

            // enqueue returns at once; the result is handled later on the ValueHolder callback,
            // not here.
            ServerHost.INSTANCE.getInstance().create(ServerApiCalls::class.java)
                .getTemplateData(sFeatureSelectedId, language)
                .enqueue(TemplateDataCallback(url, fromSplash))
        }
    }

    /**
     * At most one session job is tracked. launchSessionJob cancels the previous one before storing
     * the new one, so repeated resumes replace the job rather than stacking it.
     */
    var pendingJob: Job? = null
    var adHelper: ChatDataStore? = null
    /**
     * Assigned in onCreate; onDestroy reads it to unregister the listener registered there, so
     * that pairing relies on onCreate having run.
     */
    lateinit var assetPackManagerHelper: AssetPackHelper
    var isNavigationReady = false
    @JvmField
    var navController: NavController? = null
    @JvmField
    var drawerLayout: DrawerLayout? = null
    var navigationView: NavigationView? = null

    val startupLazy by lazy(MainActivityProvider<Unit>(this, 0))

    /**
     * Resolved from Koin when the activity object is constructed, before onCreate runs.
     */
    val appDataStore: DatabaseRef = get()

    /**
     * Activity-scoped. The back press on 2131363097 only sets its flag, so whatever observes it
     * performs the actual navigation.
     */
    val backPressViewModel: BackPressViewModel by viewModels()

    /**
     * Built on first access. onCreate touches it first at setContentView, and later drawer setup
     * and onResume reuse the same instance.
     */
    val binding: ActivityMainBinding by lazy(MainActivityProvider(this, 1))

    val extraLazy by lazy(MainActivityProvider<Unit>(this, 2))

    var pendingRoute: String = ""
    val clipboardManager = lazy { getSystemService(CLIPBOARD_SERVICE) }
    // The dashboard's names: where the last navigation came from, and whether its land event was logged
    var navigationSource: String = ""
    var isDashboardEventLogged = false
    // Analytics prefix the text result screen puts before its screen name (empty outside onboarding)
    var onboardingScreen: String = ""

    /**
     * Refreshes isNotificationAccessGranted from the enabled notification listeners, then runs onResult.
     * The settings screen itself is opened from the notification-chat permission screen, not from here.
     */
    fun requestNotificationAccess(onResult: () -> Unit) {
        isNotificationAccessGranted = NotificationManagerCompat.getEnabledListenerPackages(this).contains(packageName)
        onResult()
    }
    // What a screen wants done when the interstitial it waits for closes (the app-language screen sets an empty one)
    private var adResultListener: (() -> Unit)? = null

    fun setOnAdResultListener(listener: () -> Unit) {
        adResultListener = listener
    }

    /** The splash interstitial that fragments/Home.kt shows has closed: the action a screen left for it runs. */
    fun onSplashAdFinished() {
        adResultListener?.invoke()
    }

    /**
     * Builds a fresh AssetPackHelper instead of using assetPackManagerHelper, so it does not
     * depend on onCreate's assignment. Every failure path only logs and leaves the view unchanged.
     */
    fun loadLottieFromAssetPack(lottieAnimationView: LottieAnimationView, str: String) {
        Log.d(
            "LottieLoader",
            "Attempting to load Lottie from Asset Pack: assets_sample, File: $str",
        )
        // getPackLocation returns null while "assets_sample" is not available on the device, which
        // leads to the "Asset pack not found" log below.
        val fullPath = AssetPackHelper(this).assetPackManager.getPackLocation("assets_sample")?.assetsPath()
        if (fullPath != null && fullPath.isNotEmpty()) {
            Log.d("LottieLoader", "Asset Pack found at: $fullPath")
            val file = File("$fullPath/$str")
            if (file.exists()) {
                Log.d("LottieLoader", "Lottie file exists: " + file.absolutePath)
                try {
                    val jsonContent: String = file.readText()
                    Log.d(
                        "LottieLoader",
                        "Lottie JSON successfully read, size: ${jsonContent.length} characters",
                    )
                    // The file name is passed as Lottie's cache key, so loading the same name
                    // again can reuse the parsed composition.
                    lottieAnimationView.setAnimationFromJson(jsonContent, str)
                    lottieAnimationView.playAnimation()
                    Log.d("LottieLoader", "Lottie animation started successfully")
                    return
                } catch (error: Exception) {
                    Log.e("LottieLoader", "Error reading Lottie file: ${error.message}", error)
                    return
                }
            }
            Log.e("LottieLoader", "Lottie file not found: ${file.absolutePath}")
            return
        }
        Log.e("LottieLoader", "Asset pack not found: ${"assets_sample"}")
    }

    /**
     * Chooses the target from the condition: 2131363097 when shouldNavigateTo is true, otherwise
     * 2131362341. With isFromBack the move happens only while 2131361898 is current, so a back
     * press elsewhere does nothing here. Without it, the move goes through navigateSafely with
     * 2131361898 as the source id. For example, from-back on 2131361898 with a positive condition
     * navigates to 2131363097.
     */
    fun navigateByCondition(condition: NavigationCondition, isFromBack: Boolean) {
        if (shouldNavigateTo(condition)) {
            if (isFromBack) {
                val currentDestination = navController!!.currentDestination
                if (currentDestination != null && currentDestination.id == 2131361898) {
                    navController!!.navigate(2131363097, null, null)
                }
            } else {
                navController!!.navigateSafely(this@MainActivity, 2131361898, 2131363097)
            }
        } else if (isFromBack) {
            val currentDestination = navController!!.currentDestination
            if (currentDestination != null && currentDestination.id == 2131361898) {
                navController!!.navigate(2131362341, null, null)
            }
        } else {
            navController!!.navigateSafely(this@MainActivity, 2131361898, 2131362341)
        }
    }

    fun logEvent(eventName: String) {
        EventParam.logAnalytic(eventName)
    }

    // Back handling depends on the destination currently shown
    override fun onBackPressed() {
        // Only the 2131361898 branch reads this, from its back-stack entry's arguments; a missing
        // argument bundle leaves it false.
        var showWelcomeBack = false
        // A null current destination falls to the else branch. when runs only the first matching
        // branch, so for an id listed twice only its earlier branch runs. Branches that call
        // showInterstitialAd do not navigate themselves; the next screen is left to the onAdClosed
        // object.
        when (navController!!.currentDestination?.id) {
            2131363083 -> {
                navController!!.navigate(2131362341, null, null)
            }
            2131363068 -> {
                EventParam.logAnalytic("MC_Per_Back")
                navController!!.navigate(2131362341, null, null)
            }
            2131363069 -> {
                EventParam.logAnalytic("MC_Anim_Back")
                navController!!.navigate(2131362341, null, null)
            }
            2131362249 -> {
                EventParam.logAnalytic("MC_Inbox_Back")
                // With a previous entry that is not 2131362341, the guard re-checks that
                // 2131362249 is still current, which it is in this branch. Every path through this
                // branch therefore ends in navigate(2131362341), whatever the back queue holds.
                val ttresultscreenbackstack = navController!!.currentBackStack.value
                if (ttresultscreenbackstack.size > 1) {
                    val currentEntryDestination = ttresultscreenbackstack.last().destination
                    val backStackDestinationId: Int =
                        ttresultscreenbackstack[ttresultscreenbackstack.size - 2].destination.id
                    if (backStackDestinationId != 2131362341) {
                        if (navController!!.currentDestination?.id == 2131362249) {
                            navController!!.navigate(2131362341, null, null)
                        }
                    } else {
                        navController!!.navigate(2131362341, null, null)
                    }
                } else {
                    navController!!.navigate(2131362341, null, null)
                }
            }
            2131362232 -> {
                EventParam.logAnalytic("MC_Back")
                // If the previous entry is 2131362249, the stack is popped back to it; otherwise
                // 2131362249 is navigated to. With one entry or fewer in the back queue, nothing
                // happens and the back press is absorbed.
                val instructionsBackStack = navController!!.currentBackStack.value
                if (instructionsBackStack.size > 1) {
                    val currentEntryDestination = instructionsBackStack.last().destination
                    val prevEntryId: Int = instructionsBackStack[instructionsBackStack.size - 2].destination.id
                    if (prevEntryId != 2131362249) {
                        if (navController!!.currentDestination?.id == 2131362232) {
                            navController!!.navigate(2131362249, null, null)
                        }
                    } else {
                        navController!!.popBackStack()
                    }
                }
            }
            // The show_welcome_back_text argument is set true by the 2131362096 branch's final
            // fallback, so arriving that way makes this back press show the "welcome_back"
            // interstitial instead of moving on.
            2131361898 -> {
                EventParam.logAnalytic("About_Back_Click")
                val arguments = navController!!.currentBackStackEntry?.arguments
                if (arguments != null) {
                    showWelcomeBack = arguments.getBoolean("show_welcome_back_text")
                }
                if (showWelcomeBack) {
                    AdsManager.showInterstitialAd(this, "welcome_back", true, onAdClosed = WelcomeBackAdCallback(this))
                } else {
                    // Passes isFromBack true; since 2131361898 is current here,
                    // navigateByCondition's own guard passes and it moves to 2131363097 or
                    // 2131362341 depending on the stored "OnBoarding" value (default 1).
                    navigateByCondition(
                        getNavigationCondition(SharedPreference.getInteger("OnBoarding", 1)),
                        true,
                    )
                }
            }
            2131361854 -> {
                EventParam.logAnalytic("OT_Back_Click")
                AdsManager.showInterstitialAd(this, "", true, onAdClosed = BackAdListener(this, 2))
            }
            2131361821 -> {
                EventParam.logAnalytic("Favorite_Back_Click")
                AdsManager.showInterstitialAd(this, "Favorite_Back", true, onAdClosed = BackAdHandler(this, 2))
            }
            2131362324 -> {
                EventParam.logAnalytic("OCR_Crop_Back_Click")
                AdsManager.showInterstitialAd(this, "Crop_Back", true, onAdClosed = BackAdAction(this, 2))
            }
            2131362498 -> {
                EventParam.logAnalytic("Gallery_Back_Click")
                AdsManager.showInterstitialAd(this, "Gallery_Back", true, onAdClosed = BackAdCallback(this, 2))
            }
            2131362377 -> {
                EventParam.logAnalytic("Dic_Back_Click")
                AdsManager.showInterstitialAd(this, "Dic_Back", true, onAdClosed = BackAdListener(this, 3))
            }
            2131363431 -> {
                EventParam.logAnalytic("TT_Result_Back_Click")
                AdsManager.showInterstitialAd(this, "TT_Result_Back", true, onAdClosed = BackAdHandler(this, 3))
            }
            2131363088 -> {
                EventParam.logAnalytic("OT_Back_Click")
                AdsManager.showInterstitialAd(this, "OT_Back", true, onAdClosed = BackAdAction(this, 3))
            }
            2131362341 -> {
                // The feature-sheet detour needs the stored flow "3" (the default is "2"),
                // featureCardPending still true and at least one unseen sheet. When taken, it
                // returns before the exit interstitial, so that back press only shows the sheet.
                if (SharedPreference.getString("Feature_Card_Flow", "2") == "3" && featureCardPending) {
                    val featureCardManager = FeatureCardManager
                    if (featureCardManager.getUnseenBottomSheets().size != 0) {
                        featureCardManager.showNextFeatureSheet(this, this)
                        featureCardPending = false
                        return
                    }
                }
                // Reached whenever the detour is not taken, including after featureCardPending has
                // been cleared by an earlier sheet.
                AdsManager.showInterstitialAd(this, "Exit", false, false, onAdClosed = BackAdCallback(this, 3))
            }
            2131362380 -> {
                navController!!.navigate(2131362341, null, null)
            }
            // A back press on 2131363317 finishes the activity; this is the first match for that
            // id.
            2131363317 -> {
                finish()
            }
            2131361847 -> {
                EventParam.logAnalytic("Trans_Lang_Back_Click")
                navController!!.navigate(2131362341, null, null)
            }
            2131363602 -> {
                navController!!.navigate(2131363599, null, null)
            }
            2131362667 -> {
                EventParam.logAnalytic("Trans_Lang_Back_Click")
                AdsManager.showInterstitialAd(this, "Trans_Lang_Back", true, onAdClosed = BackAdListener(this, 0))
            }
            // The analytics name depends on isAppLangFromSidebar. From the sidebar the screen
            // returns to 2131362341. Otherwise it walks the onboarding prefs in order:
            // "Welcome_screen", then "My_language", then "OnBoarding", each defaulting to 1. The
            // first one whose condition passes picks the target.
            2131362096 -> {
                if (isAppLangFromSidebar) {
                    EventParam.logAnalytic("SB_AppLang_Click")
                } else {
                    EventParam.logAnalytic("App_Lang_Back_Click")
                }
                val prefs = SharedPreference.Companion
                val returnBackTo = getNavigationCondition(prefs.getInteger("Welcome_screen", 1))
                if (isAppLangFromSidebar) {
                    navController!!.navigate(2131362341, null, null)
                } else {
                    val isNextScreenRemainingMy = getNavigationCondition(prefs.getInteger("My_language", 1))
                    val isNextScreenRemaining = getNavigationCondition(prefs.getInteger("OnBoarding", 1))
                    if (shouldNavigateTo(returnBackTo)) {
                        // Within the welcome step, the stored "about_screen" boolean (default
                        // false) chooses 2131361898 over 2131363602.
                        if (prefs.getBoolean("about_screen", false)) {
                            navController!!.navigate(2131361898, null, null)
                        } else {
                            navController!!.navigate(2131363602, null, null)
                        }
                    } else if (shouldNavigateTo(isNextScreenRemainingMy)) {
                        navController!!.navigate(2131361847, null, null)
                    } else if (shouldNavigateTo(isNextScreenRemaining)) {
                        navController!!.navigate(2131363097, null, null)
                    } else {
                        // Fallback when no onboarding step remains. The flag put here makes
                        // 2131361898's own back press show the welcome-back interstitial.
                        val navAgree = Bundle()
                        navAgree.putBoolean("show_welcome_back_text", true)
                        navController!!.navigate(2131361898, navAgree, null)
                    }
                }
            }
            2131363602 -> {
                if (shouldNavigateTo(getNavigationCondition(SharedPreference.getInteger("OnBoarding", 1)))) {
                    navController!!.navigate(2131363097, null, null)
                } else {
                    navController!!.navigate(2131362341, null, null)
                }
            }
            // Nothing navigates here; the ViewModel flag is the only effect, and the screen
            // observing it must act on it.
            2131363097 -> {
                backPressViewModel.setBackPressed(true)
                Log.d("backPress", "backPress value =>")
            }
            2131363317 -> {
                finish()
            }
            2131363077 -> {
                EventParam.logAnalytic("OCR_Back_Click")
                AdsManager.showInterstitialAd(this, "OCR_Back", true, onAdClosed = BackAdHandler(this, 0))
            }
            2131363078 -> {
                EventParam.logAnalytic("OCR_Result_Back_Click")
                AdsManager.showInterstitialAd(this, "OCR_Result_Back", true, onAdClosed = BackAdAction(this, 0))
            }
            2131363429 -> {
                EventParam.logAnalytic("TT_Back_Click")
                AdsManager.showInterstitialAd(this, "TT_Back", true, onAdClosed = BackAdCallback(this, 0))
            }
            2131363598 -> {
                EventParam.logAnalytic("VC_Back_Click")
                AdsManager.showInterstitialAd(this, "VC_Back", true, onAdClosed = BackAdListener(this, 1))
            }
            2131361830 -> {
                EventParam.logAnalytic("History_Back_Click")
                AdsManager.showInterstitialAd(this, "History_Back", true, onAdClosed = BackAdHandler(this, 1))
            }
            // The reload is requested after the navigate call returns, independent of any ad
            // callback.
            2131361814 -> {
                navController!!.navigate(2131362341, null, null)
                AdsManager.adReloader.reload()
            }
            2131362248 -> {
                EventParam.logAnalytic("Chat_Back_Click")
                AdsManager.showInterstitialAd(this, "Chat_Trans_Back", true, onAdClosed = BackAdAction(this, 1))
            }
            else -> {
                intent.removeExtra("valuee")
                AdsManager.showInterstitialAd(this, "Splash", true, onAdClosed = BackAdCallback(this, 1))
            }
        }
    }

    /** Work for the session job; this version of the activity keeps no launch data of its own. */
    fun prepareLaunchData() {
    }

    fun launchSessionJob() {
        pendingJob?.cancel(null)
        // lifecycleScope cancels the job when the activity is destroyed; cancelling first keeps
        // only the newest job alive between resumes.
        pendingJob = lifecycleScope.launch { mainActivityLaunchCoroutine(this@MainActivity) }
    }

    /**
     * Order matters: night mode is applied before setContentView so inflation uses it,
     * setContentView precedes the NavHostFragment lookup, and navController is set before the
     * intent routing and drawer listeners that use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // onResume repeats this call while Global.valuesFetched is false.
        AdsDataSet.setValues(this@MainActivity)
        adHelper = ChatDataStore(this)

        // Runs in lifecycleScope, so it is cancelled with the activity.
        lifecycleScope.launch(block = StartupCoroutine(this, null))

        // Log device information
        val deviceModel = Build.MODEL
        val deviceManufacturer = Build.MANUFACTURER
        val deviceBrand = Build.BRAND
        val deviceName = Build.DEVICE
        val sdkVersion = Build.VERSION.SDK_INT
        val osVersion = Build.VERSION.RELEASE

        Log.d("DeviceInfo", "Model: $deviceModel")
        Log.d("DeviceInfo", "Manufacturer: $deviceManufacturer")
        Log.d("DeviceInfo", "Brand: $deviceBrand")
        Log.d("DeviceInfo", "Device: $deviceName")
        Log.d("DeviceInfo", "SDK Version: $sdkVersion")
        Log.d("DeviceInfo", "OS Version: $osVersion")

        // A new IO scope that nothing here cancels, so this work is not tied to the activity
        // lifecycle. The same holds for FirstRunCheckCoroutine below.
        CoroutineScope(Dispatchers.IO).launch(block = BackgroundInitCoroutine(this, null))

        val assetPackHelper = AssetPackHelper(this)
        assetPackManagerHelper = assetPackHelper
        // The state listener is registered before fetch so pack state changes during the download
        // reach it; onDestroy unregisters the same listener.
        assetPackHelper.assetPackManager.registerListener(assetPackHelper.stateListener)
        val requestedPacks = listOf("assets_sample")
        val packHelper = assetPackManagerHelper
        // fetch returns a Task. On success, ResultHandler receives the helper and the requested
        // pack list through the adapter; on failure only FailureLogger runs.
        val packTask = packHelper.assetPackManager.fetch(requestedPacks)
        val onPacksFetched = ResultHandler(8, packHelper, requestedPacks)
        packTask.addOnSuccessListener(SuccessListenerAdapter(onPacksFetched, 15))
            .addOnFailureListener(FailureLogger(3))

        // The raw pixel height is stored, and the ads config below gets the same height in dp,
        // truncated. For example, 2340 px at density 2.75 is 850.9, stored as 850 dp.
        var height = 0
        val displayMatrix = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMatrix)
        height = displayMatrix.heightPixels
        SharedPreference.putInteger("SCREEN_HEIGHT", height)

        val adsConfig = AdsManager.adsConfig
        val heightMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(heightMetrics)
        adsConfig.screenHeightDp = (heightMetrics.heightPixels / resources.displayMetrics.density).toInt()

        CoroutineScope(Dispatchers.IO).launch(block = FirstRunCheckCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

        val appContext = applicationContext
        // The listener receives configPreferences already bound to the package-named preferences
        // file and its editor, wired before the fetch is started.
        val configPreferences = ConfigPreferences(26)
        val sharedPreferences = appContext.getSharedPreferences(appContext.packageName, 0)
        configPreferences.preferences = sharedPreferences
        configPreferences.editor = sharedPreferences.edit()
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // A minimum fetch interval of 0 lets fetchAndActivate go to the server on every launch
        // instead of treating a cached result as fresh.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0L)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(RemoteConfigCompleteListener(0, configPreferences, remoteConfig))

        // Premium users skip MobileAds, consent and ad lifecycle setup entirely; isPremium is read
        // from AdsManager.adsConfig at this moment.
        if (!adsConfig.isPremium) {
            val app = application
            getString(2132017153)
            val activityName = MainActivity::class.simpleName
            val adsInitHandler = AdsInitHandler(12)
            MobileAds.initialize(app, InitCompleteAdapter(adsInitHandler))
            AdsManager.adActivityName = activityName
            if (AdsManager.consentManager == null) {
                // Double-checked locking on the ConsentManager companion creates at most one
                // instance even if two threads get here. Storing it in AdsManager.consentManager
                // makes later onCreate calls skip this block.
                val consentManager = ConsentManager.instance ?: synchronized(ConsentManager) {
                    ConsentManager.instance ?: ConsentManager(app).also { ConsentManager.instance = it }
                }
                if (consentManager.consentInformation.isConsentFormAvailable) {
                    UserMessagingPlatform.loadConsentForm(
                        app,
                        ConsentFormCallbacks(consentManager),
                        ConsentFormCallbacks(consentManager),
                    )
                }
                AdsManager.consentManager = consentManager
            }
            if (AdsManager.nativeAdLoader == null) {
                AdsManager.nativeAdLoader = com.facebook.internal.c_2(8)
            }
            // The AdsManager observer follows the whole process lifecycle, not this activity's.
            ProcessLifecycleOwner.get().lifecycle.addObserver(AdsManager)
            (app.applicationContext as Application).registerActivityLifecycleCallbacks(AdActivityLifecycleCallbacks())
        }

        // With no stored customization, mode -1 is used. When customized, the stored "NightMode"
        // picks 2 for true and 1 for false; the drawer switch below writes the same prefs and
        // modes.
        if (SharedPreference.getBoolean("NightModeCustomization", false)) {
            if (SharedPreference.getBoolean("NightMode", false)) {
                AppCompatDelegate.setDefaultNightMode(2)
            } else {
                AppCompatDelegate.setDefaultNightMode(1)
            }
        } else {
            AppCompatDelegate.setDefaultNightMode(-1)
        }

        // First access of binding; everything that reads binding.drawerContent later relies on
        // this inflation.
        setContentView(binding.root)

        // The messaging token arrives asynchronously; TaskCompleteListener handles the result.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(TaskCompleteListener())
        AppUpdateHolder.activity = this
        AppState.activity = this

        // The billing client is built and stored in AppState before BillingConnection connects, so
        // the connection code can reach it there.
        val billingCallback = ActionCallback(15)
        val billingBuilder = BillingClient.newBuilder(this)
        billingBuilder.setListener(com.facebook.appevents.l(19))
        billingBuilder.enablePendingPurchases()
        AppState.billingClient = billingBuilder.build()
        BillingConnection.getInstance().connect(ConnectionCallbackAdapter(billingCallback, 14))
        // The same flag value is applied again in every onResume.
        window.decorView.systemUiVisibility = 4098

        // Must follow setContentView, since the fragment lives in the inflated layout; the cast
        // throws if that id holds anything other than a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(2131362302) as NavHostFragment
        navController = navHostFragment.navController

        com.facebook.appevents.i_2.b = this

        // region deep linking
        Log.e("MainActivityeee", "handleDeepLinkFirebase: ${Global.isFromSplash}")
        Log.e(
            "MainActivityeee",
            "handleDeepLinkFirebase: ${intent.action == Intent.ACTION_VIEW}",
        )
        Log.e("MainActivityeee", "handleDeepLinkFirebase: ${intent.action}")
        val launchUri = intent.data
        if (launchUri != null) {
            Log.e("MainActivityeee", "handleDeepLinkFirebase: $launchUri")
        }
        // The logs above read isFromSplash before it is reset to false here.
        Global.isFromSplash = false

        // A view intent acts only when both the "photo" and "language" query parameters are
        // present, for example ?photo=X&language=fr. When either is missing, no session is
        // recorded and the session recording is not started on this path.
        if (intent.action == Intent.ACTION_VIEW) {
            val uri = intent.data
            if (uri != null) {
                Log.e("MainActivityeee", "handleDeepLinkFirebase: $uri")

                val photoUrl = uri.getQueryParameter("photo")
                val language = uri.getQueryParameter("language")

                if (photoUrl != null && language != null) {
                    Log.e("MainActivityeee", "handleDeepLinkFirebase: ")
                    SharedPreference.recordSession()
                    val id = SharedPreference.getString("UX_CAM", "YOUR_UXCAM_APP_KEY")
                    val config = UXConfig.Builder(id).apply {
                        b = true
                        e = true
                    }
                    UXCam.startWithConfiguration(config.build())
                    HalfScreenBinding.isActive = true
                    // GlobalScope outlives the activity, so the deep-link work continues even if
                    // this activity is destroyed.
                    GlobalScope.launch(block = DeepLinkUriCoroutine(uri, this, null) as suspend CoroutineScope.() -> Unit)
                }
            }
        } else {
            // On any non-view intent the session is always recorded and recording started. The
            // data coroutine runs only if at least one of "url", "photo" or "language" is
            // non-empty; null extras give all three as null and skip it.
            val extras = intent.extras
            val imageUrl = extras?.getString("url")
            val translateUrl = extras?.getString("photo")
            val language = extras?.getString("language")

            SharedPreference.recordSession()
            val id = SharedPreference.getString("UX_CAM", "YOUR_UXCAM_APP_KEY")

            val config = UXConfig.Builder(id).apply {
                b = true
                e = true
            }
            UXCam.startWithConfiguration(config.build())

            // Check if extras are valid
            if (!imageUrl.isNullOrEmpty() || !translateUrl.isNullOrEmpty() || !language.isNullOrEmpty()) {
                GlobalScope.launch(block = DeepLinkDataCoroutine(imageUrl, translateUrl, language, this, null) as suspend CoroutineScope.() -> Unit)
            }
        }
        // endregion

        val currentIntent = intent
        if (currentIntent != null) {
            // This is the key under which the Navigation library stores extras for an intent built
            // as a navigation deep link; its presence selects notification handling over the plain
            // "valuee" extra below.
            val deepLinkExtras = currentIntent.extras?.getBundle("android-support-nav:controller:deepLinkExtras")
            if (deepLinkExtras != null) {
                // The label lets each recognised "valuee" return early and skip the launcher check
                // at the end; unrecognised or missing values fall through to it.
                run handleNotification@{
                    val value = deepLinkExtras.getString("valuee")
                    deepLinkExtras.getBoolean("isFromNotification")
                    chatNotificationId = deepLinkExtras.getInt("chatId")
                    chatPackage = deepLinkExtras.getString("chatPackage")
                    Log.i("devtag", "handleDeepLinkFirebase: $chatPackage")
                    SharedPreference.recordSession()
                    // Only a NullPointerException from starting the session is caught; anything
                    // else propagates out of onCreate.
                    try {
                        val id = SharedPreference.getString("UX_CAM", "YOUR_UXCAM_APP_KEY")
                        val config = UXConfig.Builder(id).apply {
                            b = true
                            e = true
                        }
                        UXCam.startWithConfiguration(config.build())
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    }
                    // Every recognised value shows the notification ad and sets exactly one isFrom
                    // flag true. Only "camera", "tt", "conversation" and "noti_chat" also log an
                    // analytic event.
                    when (value) {
                        "camera" -> {
                            Log.d("NotificationCheck222", "Is camera : -->")
                            NotificationAdLauncher.showForNotification(this, ActionCallback(14))
                            isFromCustomNotification = false
                            isFromOverlayTranslation = false
                            isFromConversation = false
                            isFromInstantTT = false
                            isFromInstantCamera = true
                            EventParam.logAnalytic("Inst_OCR_Click")
                            return@handleNotification
                        }
                        "translated_text" -> {
                            Log.d("NotificationCheck222", "Is isFromOverlayTranslation : -->")
                            NotificationAdLauncher.showForNotification(this, ActionCallback(14))
                            isFromCustomNotification = false
                            isFromOverlayTranslation = true
                            isFromInstantTT = false
                            isFromInstantCamera = false
                            isFromConversation = false
                            return@handleNotification
                        }
                        "tt" -> {
                            Log.d("NotificationCheck222", "Is isFromInstantTT : -->")
                            NotificationAdLauncher.showForNotification(this, ActionCallback(14))
                            isFromCustomNotification = false
                            isFromOverlayTranslation = false
                            isFromInstantTT = true
                            isFromInstantCamera = false
                            isFromConversation = false
                            EventParam.logAnalytic("Inst_TT_Click")
                            return@handleNotification
                        }
                        "conversation" -> {
                            Log.d("NotificationCheck222", "Is conversation : -->")
                            NotificationAdLauncher.showForNotification(this, ActionCallback(14))
                            isFromCustomNotification = false
                            isFromOverlayTranslation = false
                            isFromConversation = true
                            isFromInstantTT = false
                            isFromInstantCamera = false
                            EventParam.logAnalytic("Inst_VC_Click")
                            return@handleNotification
                        }
                        "noti_chat" -> {
                            Log.d("NotificationCheck222", "Is noti_chat : -->")
                            val notificationId = chatNotificationId
                            // The id was read from "chatId" above, so the posted chat notification
                            // is removed before the ad is shown.
                            getSystemService(NotificationManager::class.java)!!.cancel(notificationId)
                            Log.d("Notification", "Notification with ID $notificationId removed.")
                            NotificationAdLauncher.showForNotification(this, ActionCallback(14))
                            isFromCustomNotification = true
                            isFromOverlayTranslation = false
                            isFromInstantTT = false
                            isFromInstantCamera = false
                            isFromConversation = false
                            EventParam.logAnalytic("Custom_Noti_Open")
                            return@handleNotification
                        }
                    }
                    Log.d("NotificationCheck222", "Is AL : -->" + isLauncherIntent(currentIntent))
                    if (isLauncherIntent(currentIntent)) {
                        NotificationAdLauncher.showForLaunch(this, ActionCallback(14))
                    }
                }
            } else {
                // Without a navigation bundle, only "translated_text" and "conversation" are
                // recognised from the plain extra. Any other value shows the launch ad only when
                // the intent is a launcher intent.
                val stringExtra = intent.getStringExtra("valuee")
                if (stringExtra == "translated_text") {
                    Log.d("NotificationCheck222", "Is translated_text : -->")
                    NotificationAdLauncher.showForNotification(this, ActionCallback(14))
                    isFromOverlayTranslation = true
                    isFromInstantTT = false
                    isFromInstantCamera = false
                    isFromConversation = false
                } else if (stringExtra == "conversation") {
                    Log.d("NotificationCheck222", "Is conversation : -->")
                    NotificationAdLauncher.showForNotification(this, ActionCallback(14))
                    isFromOverlayTranslation = false
                    isFromConversation = true
                    isFromInstantTT = false
                    isFromInstantCamera = false
                } else if (isLauncherIntent(currentIntent)) {
                    Log.d("NotificationCheck222", "Is AL : -->" + isLauncherIntent(currentIntent))
                    NotificationAdLauncher.showForLaunch(this, ActionCallback(14))
                }
            }
        }

        drawerLayout = binding.drawerLayout
        val navView = binding.navView
        navigationView = navView
        com.facebook.appevents.i_2.b = this

        // A null tint list keeps the menu icons in their own colours instead of the NavigationView
        // tint.
        navView.itemIconTintList = null

        // The drawer label is "Version " followed by the installed package's versionName.
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        drawerLayout!!.addDrawerListener(DrawerListener(navHostFragment, 1))
        binding.drawerContent.versionText.text = StringBuilder("Version " + packageInfo.versionName)
        // The switch is set from prefs only when a customization is stored, and before its
        // listener is attached, so this initial assignment writes nothing back.
        val nightModeSwitch = binding.drawerContent.nightModeSwitch
        if (SharedPreference.getBoolean("NightModeCustomization", false)) {
            nightModeSwitch.isChecked = SharedPreference.getBoolean("NightMode", false)
        }

        // Either position marks NightModeCustomization true, so after the first toggle onCreate
        // always uses the stored choice instead of -1.
        binding.drawerContent.nightModeSwitch.setOnCheckedChangeListener { _, isChecked ->
            when (isChecked) {
                true -> {
                    SharedPreference.putBoolean("NightMode", true)
                    SharedPreference.putBoolean("NightModeCustomization", true)
                    AppCompatDelegate.setDefaultNightMode(2)
                }

                false -> {
                    SharedPreference.putBoolean("NightMode", false)
                    SharedPreference.putBoolean("NightModeCustomization", true)
                    AppCompatDelegate.setDefaultNightMode(1)
                }
            }
        }
        DrawerMenuHelper.setupMenuItem(binding.drawerContent.appLanguageLayout, this, this, MainActivityProvider(this, 3))
        // Two destination listeners are registered, this one before the one near the end of
        // onCreate, and both stay attached for the controller's lifetime.
        navController!!.addOnDestinationChangedListener(NavDestinationListener(this, 1))
        // Written on every onCreate, so "SaveHistory" is always true after the activity starts.
        SharedPreference.putCheck("SaveHistory", true)
        // The extra button is hidden and its click handler does nothing.
        binding.drawerContent.extraButton.visibility = View.GONE
        binding.drawerContent.extraButton.setOnClickListener {
        }

        val historyEntriesManager = PrefsHolder(this)
        // Collection runs in lifecycleScope and stops when the activity is destroyed.
        lifecycleScope.launch { DataFlowCollector(historyEntriesManager).collect() }
        binding.drawerContent.shareAppLayout.setOnClickListener(DrawerItemClickListener(this, 4))
        binding.drawerContent.rateUsLayout.setOnClickListener(DrawerItemClickListener(this, 5))
        binding.drawerContent.privacyPolicyLayout.setOnClickListener(DrawerItemClickListener(this, 0))
        binding.drawerContent.feedbackLayout.setOnClickListener(DrawerItemClickListener(this, 1))
        binding.drawerContent.premiumLayout.setOnClickListener(DrawerItemClickListener(this, 2))
        binding.drawerContent.moreAppsLayout.setOnClickListener(DrawerItemClickListener(this, 3))

        navController!!.addOnDestinationChangedListener(NavDestinationListener(this, 0))
        SharedPreference.getInteger("WTS_Sequence_PTM")
    }

    /**
     * Undoes onCreate's listener registration and clears the static activity references and screen
     * flags so they do not point at a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        Global.showInternetDialog = false
        HalfScreenBinding.isActive = false
        isActivityVisible = false
        val assetPackManagerHelper = assetPackManagerHelper
        assetPackManagerHelper.assetPackManager.unregisterListener(assetPackManagerHelper.stateListener)
        Global.shouldShowFeatureCard = false

        // Reset static activity references
        Log.d("APPOPENMANAGERRR", "onActivityDestroyed: ")
        AppOpenManager.currentActivity = null
        BannerActivityRef.activity = null

        // Compares against false explicitly, so a null value leaves
        // InterstitialAdManager.isShowing unchanged.
        if (AdsManager.isAdVisible.value == false) {
            InterstitialAdManager.isShowing.value = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Covers the case where the onCreate load did not complete; once Global.valuesFetched is
        // true this is skipped.
        if (!Global.valuesFetched) {
            AdsDataSet.setValues(this@MainActivity)
        }

        // Re-evaluated on every resume, so the premium drawer entry disappears as soon as
        // isPremium becomes true.
        if (AdsManager.adsConfig.isPremium) {
            binding.drawerContent.premiumLayout.visibility = View.GONE
        } else {
            binding.drawerContent.premiumLayout.visibility = View.VISIBLE
        }
        val packageName = packageName
        // The package must be among the enabled notification listener packages. Access is
        // rechecked on each resume, and isNotificationAccessGranted is only ever set true here.
        val enabledListeners = NotificationManagerCompat.getEnabledListenerPackages(this)

        if (enabledListeners.contains(packageName)) {
            Log.e("NotificationAccess", "Notification access granted.")
            isNotificationAccessGranted = true
            // Called on every resume while access is granted; launchSessionJob cancels the
            // previous job first.
            launchSessionJob()
        } else {
            Log.e("NotificationAccess", "Notification access NOT granted.")
        }

        window.decorView.systemUiVisibility = 4098
    }

    /**
     * Writes "INAPP_Purchase" true and then reads it back, so isPremium becomes true whether or
     * not purchaseStarted was set. That flag only controls the analytics event.
     */
    fun restartAfterPurchase() {
        SharedPreference.putBoolean("INAPP_Purchase", true)

        if (AppState.purchaseStarted) {
            EventParam.logAnalytic("Premium_Purchsed_" + AppState.purchasedProductId)
        }

        AdsManager.adsConfig.isPremium =
            SharedPreference.getBoolean("INAPP_Purchase", false)

        // Restart the main screen once it is visible
        if (this.window.decorView.rootView.isShown) {
            // The restart is scheduled only while the window's root view is shown; otherwise the
            // premium flag changes with no restart.
            val newIntent = Intent(this, MainActivity::class.java)
            Log.i("MyPurchase", "showProgressDialog: in progress dialog")
            // The delay runs on the main looper, and the Handler holds this activity until
            // MainActivityRestart runs one second later.
            Handler(Looper.getMainLooper()).postDelayed(
                MainActivityRestart(5, this, newIntent), 1000L
            )
        }
    }

    fun checkAppUpdate(c_: UpdateCheckCallback) {
        // The guard is set before any work, so within a process the update check runs at most
        // once, even when it fails.
        if (!Global.isAppUpdateShown) {
            Global.isAppUpdateShown = true
            AppUpdateHolder.init(this)
            AppUpdateHolder.activity = this
            val updateResultHandler = UpdateResultHandler(1, c_)
            try {
                Log.i("CheckUpdate", "checkAppUpdate: in check update")
                // The install-state listener is registered before the update info is requested, so
                // it is in place when the info task completes.
                AppUpdateHolder.appUpdateManager.registerListener(AppUpdateHolder.installStateListener)
                val task = AppUpdateHolder.appUpdateManager.appUpdateInfo
                val onUpdateInfo = ResultHandler(9, updateResultHandler, this)
                // On success, ResultHandler gets the UpdateResultHandler and this activity. On
                // failure, FailureListenerAdapter wraps the same UpdateResultHandler, so both
                // outcomes reach the same handler object.
                task.addOnSuccessListener(SuccessListenerAdapter(onUpdateInfo, 17))
                    .addOnFailureListener(FailureListenerAdapter(updateResultHandler, 4))
            } catch (error: Exception) {
                // Only exceptions thrown while registering or requesting are caught here;
                // AppUpdateHolder.init runs outside the try.
                Log.e("CheckUpdate", "Error during app update check", error)
            }
        }
    }
}
