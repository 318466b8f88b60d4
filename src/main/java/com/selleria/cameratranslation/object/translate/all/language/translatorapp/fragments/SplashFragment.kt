/*
 * Runs the splash screen: it loads a native ad, starts a countdown and session recording, then
 * picks one launch route and passes the navigation to AppOpenManager.showAppOpenOnSplash, whose
 * callback does the actual navigate. Routes are checked in a fixed order: a lock-screen launch
 * extra, then an image shared through a SEND or VIEW intent, then MainActivity's static launch
 * flags, and finally a preference-driven chain in navigateToNextFragment. The MainActivity flags
 * and Global values are read here and cleared once a route has been handed to the ad flow. The
 * open-with result is cached in openWith because reading it replaces the activity's intent.
 * onResume starts a tracking timer, onStop reports diagnostics only after that timer has finished,
 * and onDestroyView cancels the splash timer and strips the launch extras.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import nativeads.SplashNativeAd
import admodel.AdResponse
import ads.InterstitialState
import nativeads.NativeAdFlags
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.ads.SplashAdFlow as AppOpenManager
import com.facebook.appevents.g_2
import com.uxcam.UXCam
import com.uxcam.datamodel.UXConfig
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities.MainActivity
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.app.PhotoTranslation
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.AdTrackingCountdownTimer
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.ConstantsUtils
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.EventParam
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Global
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.NavigationCondition
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.SharedPreference
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.getNavigationCondition
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.shouldNavigateTo
import databinding.SplashBinding
import navigation.navigateSafely
import app.tasks.SplashTimer
import referrer.ReferrerHandler
import referrer.ReferrerStateListener
import app.history.DataShareViewModel

@SuppressLint("CustomSplashScreen")
class SplashFragment : Fragment() {
    /**
     * Holds the SplashTimer started in events(). onDestroyView cancels it so it does not outlive
     * the view.
     */
    private var timer: CountDownTimer? = null
    /**
     * Makes the splash analytics in onResume fire once per view. onCreateView resets it to false,
     * so a recreated view logs again.
     */
    private var showLogEventOnce: Boolean = false
    /**
     * Splash countdown length in milliseconds for SplashTimer. It is 10000 by default, and
     * events() lowers it to 3000 when the INAPP_Purchase check is set.
     */
    private var runCounter: Long = 10000
    /**
     * Inflated on first access and kept for the rest of the fragment instance's life, so every
     * onCreateView returns the same root.
     */
    private val binding by lazy { SplashBinding.inflate(layoutInflater) }
    /**
     * Scoped to the activity, so the bitmap stored by setSharedImage can be read by other
     * fragments in the same activity.
     */
    private val dataShareViewModel: DataShareViewModel by lazy {
        ViewModelProvider(requireActivity())[DataShareViewModel::class.java]
    }
    /**
     * Set only by the AdTrackingCountdownTimer callback from onResume. onStop sends the
     * Splash_Analyzer report only once this is true.
     */
    private var isTimerFinished = false
    // Read once: reading replaces the activity's intent, so a later read would miss the shared image.
    private var openWith: Boolean? = null
    /**
     * The first call runs readOpenWith with all its side effects (SaveHistory flag, decoding,
     * toast). Later calls from onCreateView, navigation and onResume return the cached value.
     */
    private fun fromOpenWith(): Boolean = openWith ?: readOpenWith().also { openWith = it }

    /**
     * Returns true only when every condition holds: the action is SEND or VIEW, the MIME type
     * starts with image/, ConstantsUtils.imageURI is null, a URI is found, and it decodes to a
     * bitmap. For example, ACTION_SEND with type image/png and a decodable EXTRA_STREAM gives
     * true, while type text/plain gives false.
     */
    private fun readOpenWith(): Boolean {
        // Written on every first read, whatever the outcome.
        SharedPreference.putCheck("SaveHistory", true)
        var check = false
        val intent = requireActivity().intent
        // Casting to String? and calling toString turns a missing action into the text "null".
        // That matches neither constant, so the method returns false.
        val action: String = (intent.action as String?).toString()
        val type: String? = intent.type
        if (Intent.ACTION_SEND == action || Intent.ACTION_VIEW == action) {
            if (type != null) {
                if (type.startsWith("image/")) {
                    check = true
                }
            }
        }
        // An image URI already held in ConstantsUtils makes the shared intent be ignored and the
        // result false.
        if (check && ConstantsUtils.imageURI == null) {
            var imageUri: Uri? = intent.data
            // The data URI is tried first, and EXTRA_STREAM is read only when data is null.
            if (imageUri == null) {
                imageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM)
            }
            if (imageUri != null) {
                // Grants read access on the URI to the app's own package before the content
                // resolver opens it.
                requireActivity().grantUriPermission(requireActivity().packageName , imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                var bitmapImg: Bitmap? = null
                try {
                    // use closes the stream after decoding. A null stream, or data BitmapFactory
                    // cannot decode, leaves bitmapImg null.
                    requireActivity().contentResolver.openInputStream(imageUri)?.use { inputStream ->
                        bitmapImg = BitmapFactory.decodeStream(inputStream)
                    }
                }catch (e: Exception){
                    // Any failure to open the URI is printed and then handled like a failed
                    // decode, through the null check below.
                    e.printStackTrace()
                }
                if (bitmapImg != null) {
                    dataShareViewModel.setSharedImage(bitmapImg)
                    // Replaces the intent with an empty one, so any later read finds no action or
                    // type. This is why fromOpenWith caches the first answer.
                    requireActivity().intent = Intent()
                }
                else{
                    // A URI that gave no bitmap turns the launch into a normal one and tells the
                    // user with a toast.
                    check = false
                    Toast.makeText(requireActivity() , "Unable to get image" , Toast.LENGTH_SHORT).show()
                }
            }
            else{
                check = false
            }
        } else {
            check = false
        }
        return check
    }

    /**
     * Entry point for routing, called from onViewCreated. A launch whose isFromLock extra equals
     * the literal "isFromLock" takes the lock route; every other launch goes through navigation().
     * The lock route does not clear MainActivity's flags.
     */
    private fun navigateAfterCallback() {
        if (requireActivity().intent.getStringExtra("isFromLock") == "isFromLock") {
            // Set before the ad flow starts, so the ad flow runs with this tag prefix.
            AppOpenManager.tagPrefix = "_WP_"
            // Read from preferences with a default of false. The !! requires
            // InterstitialState.analytics and its prefs to be non-null, and throws otherwise.
            AppOpenManager.showAppOpenFirst =
                InterstitialState.analytics?.prefs?.getBoolean("WP_spalsh_AppOpen", false)!!
            // Passes the lock marker and the original data extra on to the destination.
            val b = bundleOf("isFromLock" to "isFromLock")
            b.putString("data", requireActivity().intent.getStringExtra("data"))
            Log.d("SplashRoute", "navigation: isFromLock-->>Called")
            Log.e(
                "SplashRoute",
                "navigation: isFromLock-->>Value" + InterstitialState.analytics?.prefs?.getBoolean(
                    "WP_spalsh_AppOpen",
                    false
                )!!
            )
            // If the fragment is detached, no ad is shown and no navigation happens.
            activity?.let {
                AppOpenManager.showAppOpenOnSplash(it, this) {
                    findNavController().navigate(2131362377, b)
                }
            }
        } else navigation()
    }
    /**
     * The first condition whose shouldNavigateTo is true wins, in this order: the condition passed
     * in (from App_language, default 2), Welcome_screen (default 1), My_language (default 0),
     * OnBoarding (default 1), and otherwise home. Each stored integer is converted by
     * getNavigationCondition before it is checked.
     */
    private fun navigateToNextFragment(screenNavigationCondition: NavigationCondition) {
        val myLanguageCondition = getNavigationCondition(SharedPreference.getInteger("My_language", 0))
        val onboardingCondition = getNavigationCondition(SharedPreference.getInteger("OnBoarding", 1))
        val welcomeCondition = getNavigationCondition(SharedPreference.getInteger("Welcome_screen", 1))

        Log.d("NavigationScreen", "myLanguageCondition: $myLanguageCondition")
        Log.d("NavigationScreen", "onboardingCondition: $onboardingCondition")
        Log.d("NavigationScreen", "welcomeCondition: $welcomeCondition")
        Log.e("NavigationScreen", "welcomeCondition: ${screenNavigationCondition.shouldNavigateTo()}")
        val navigationResult = screenNavigationCondition.shouldNavigateTo()
        when {
            navigationResult -> {
                // Navigates only while splash is still the current destination. The three middle
                // branches have no such check and only pass splashFragment to navigateSafely.
                if (findNavController().currentDestination?.id
                    == R.id.splashFragment) {
                    findNavController().navigateSafely(this, R.id.splashFragment, 2131362096)
                }
            }

            welcomeCondition.shouldNavigateTo() -> {
                findNavController().navigateSafely(this, R.id.splashFragment, 2131363602)
            }

            myLanguageCondition.shouldNavigateTo() -> {
                findNavController().navigateSafely(this, R.id.splashFragment, R.id.action_splashFragment_to_myLanguageFragment)
            }

            onboardingCondition.shouldNavigateTo() -> {
                findNavController().navigateSafely(this, R.id.splashFragment, R.id.action_splashFragment_to_onboardingFragment)
            }

            else -> {
                if (findNavController().currentDestination?.id
                    == R.id.splashFragment) {
                    Bundle().apply {
                        putBoolean("fromHome",false)
                    }
                      findNavController().navigateSafely(this, R.id.splashFragment, R.id.action_splashFragment_to_homeFragment)
                }
            }
        }

    }
    /**
     * Chooses the first matching launch source. Open-with wins over every MainActivity flag, and
     * custom notification over overlay, conversation, camera, TT and deep link. nativeConfig is
     * used only by the deep-link and default branches.
     */
    private fun navigation() {
        val nativeConfig = getNavigationCondition(SharedPreference.getInteger("App_language", 2))
        // Uses the value cached during onCreateView, so the intent replaced by readOpenWith does
        // not change the answer.
        if (fromOpenWith()) {
            AppOpenManager.tagPrefix = "OW_"
            Global.setFromOpenWith(true)
            AppOpenManager.showAppOpenFirst =
                InterstitialState.analytics?.prefs?.getBoolean("OW_spalsh_AppOpen", false)!!
            Log.d("SplashRoute", "navigation: fromOpenWith-->>Called")
            Log.e(
                "SplashRoute",
                "navigation: isFromLock-->>Value" + InterstitialState.analytics?.prefs?.getBoolean(
                    "OW_spalsh_AppOpen",
                    false
                )!!
            )
            activity?.let {
                AppOpenManager.showAppOpenOnSplash(it, this) {
                    findNavController().navigateSafely(this, R.id.splashFragment, 2131363078)
                }
            }
            // The open-with flow leaves the instant-launch flags untouched
            return
        } else if (MainActivity.isFromCustomNotification) {
            if (findNavController().currentDestination?.id
                == R.id.splashFragment) {
                val bundle = Bundle().apply {
                    putInt("CHAT_ID", MainActivity.chatNotificationId)
                    putString("CHAT_PACKAGE_NAME", MainActivity.chatPackage)
                }
                activity?.let {
                    AppOpenManager.showAppOpenOnSplash(it, this) {
                        findNavController().navigateSafely(this, R.id.splashFragment, R.id.action_splashFragment_to_conversationFragment, bundle)
                    }
                }
            }
        } else if (MainActivity.isFromOverlayTranslation) {
            if (findNavController().currentDestination?.id
                == R.id.splashFragment) {
                activity?.let {
                    AppOpenManager.showAppOpenOnSplash(it, this) {
                        findNavController().navigateSafely(this, R.id.splashFragment, R.id.action_splashFragment_to_translatedTextFragment)
                    }
                }
            }
        } else if (MainActivity.isFromConversation) {
            // The three instant branches share isInstantSplash for showAppOpenFirst and differ
            // only in tag prefix, log text and destination.
            AppOpenManager.tagPrefix = "Inst_VC_"
            AppOpenManager.showAppOpenFirst = InterstitialState.analytics?.isInstantSplash!!
            if (findNavController().currentDestination?.id
                == R.id.splashFragment) {
                Log.d("SplashRoute", "navigation: isFromInstantVC-->>Called")
                Log.e(
                    "SplashRoute", "navigation:Value" +
                            "${InterstitialState.analytics?.isInstantSplash!!}"
                )
                activity?.let {
                    AppOpenManager.showAppOpenOnSplash(it, this) {
                        findNavController().navigateSafely(this, R.id.splashFragment, 2131361951)
                    }
                }
            }
        } else if (MainActivity.isFromInstantCamera) {
            AppOpenManager.tagPrefix = "Inst_OCR_"
            AppOpenManager.showAppOpenFirst = InterstitialState.analytics?.isInstantSplash!!
            if (findNavController().currentDestination?.id
                == R.id.splashFragment) {
                Log.d("SplashRoute", "navigation: isFromInstantOCR-->>Called")
                Log.e(
                    "SplashRoute", "navigation:Value" +
                            "${InterstitialState.analytics?.isInstantSplash!!}"
                )
                activity?.let {
                    AppOpenManager.showAppOpenOnSplash(it, this) {
                        findNavController().navigateSafely(this, R.id.splashFragment, 2131361949)
                    }
                }
            }
        } else if (MainActivity.isFromInstantTT) {
            AppOpenManager.tagPrefix = "Inst_TT_"
            AppOpenManager.showAppOpenFirst = InterstitialState.analytics?.isInstantSplash!!
            if (findNavController().currentDestination?.id
                == R.id.splashFragment) {
                Log.d("SplashRoute", "navigation: isFromInstantTT-->>Called")
                Log.e(
                    "SplashRoute", "navigation:Value" +
                            "${InterstitialState.analytics?.isInstantSplash!!}"
                )
                activity?.let {
                    // Unlike the other branches, this one passes requireActivity() cast to
                    // MainActivity rather than the let parameter.
                    AppOpenManager.showAppOpenOnSplash(requireActivity() as MainActivity, this) {
                        findNavController().navigateSafely(this, R.id.splashFragment, 2131361950)
                    }
                }
            }

        } else if (MainActivity.fromDeepLink) {
            // No tagPrefix is set here, so whatever prefix was set before stays in effect.
            AppOpenManager.showAppOpenFirst =
                InterstitialState.analytics?.prefs?.getBoolean("AL_everyopen_spalsh_AppOpen", false)!!
            Log.d("SplashRoute", "navigation: isFromDeepLink-->>Called")
            Log.d("SplashRoute", "navigation: isFromDeepLink-->>Called")
            activity?.let {
                AppOpenManager.showAppOpenOnSplash(it, this) {
                    navigateToNextFragment(nativeConfig)
                }
            }
        } else {
            // Default app launch. isFromAl makes onDestroyView log the native ad language event.
            AppOpenManager.tagPrefix = "AL_"
            isFromAl = true
            AppOpenManager.showAppOpenFirst =
                InterstitialState.analytics?.prefs?.getBoolean("AL_everyopen_spalsh_AppOpen", false)!!

            Log.d("SplashRoute", "navigation: AL->else-->>Called")
            Log.e(
                "SplashRoute", "navigation:Value" +
                        "${InterstitialState.analytics?.prefs?.getBoolean("AL_everyopen_spalsh_AppOpen", false)!!}"
            )
            activity?.let {
                AppOpenManager.showAppOpenOnSplash(it, this) {
                    // Users with the INAPP_Purchase preference go straight to a fixed destination
                    // and skip the preference chain.
                    if (SharedPreference.getBoolean("INAPP_Purchase", false)) {
                        findNavController().navigate(2131362341, null)
                    } else {
                        navigateToNextFragment(nativeConfig)
                    }
                }
            }
        }

        // Runs right after the ad flow is started, not inside its callbacks; the callbacks here
        // only use fixed ids or bundles built earlier. It clears the launch flags so a later
        // splash does not repeat the instant route. The open-with branch returns before this line
        // and leaves them set.
        MainActivity.isFromOverlayTranslation = false
        MainActivity.isFromInstantTT = false
        MainActivity.isFromInstantCamera = false
        MainActivity.isFromConversation = false
        // Undoes the setFromSplash(true) made in onCreateView.
        Global.setFromSplash(false)
        MainActivity.isFromCustomNotification = false
    }

    /**
     * Starts UXCam with the key stored under UX_CAM, then the splash countdown. This runs before
     * routing starts in onViewCreated.
     */
    fun events() {
        UXCam.startWithConfiguration(
            UXConfig.Builder(SharedPreference.getString("UX_CAM", "YOUR_UXCAM_APP_KEY"))
                .enableImprovedScreenCapture(true)
                .enableAutomaticScreenNameTagging(true)
                .build()
        )
        if (SharedPreference.getCheck("INAPP_Purchase", false))
            runCounter = 3000
        timer = SplashTimer(runCounter, 1000).start()
    }
    /**
     * Scans the notifications this app currently shows for a matching id, and returns false if
     * there are none.
     */
    fun isNotificationActive(context: Context, notificationId: Int): Boolean {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        val activeNotifications = notificationManager.activeNotifications
        for (notification in activeNotifications) {
            if (notification.id == notificationId) {
                return true // Notification is active
            }
        }

        return false // Notification is not active
    }

    /**
     * Records in Global whether the app-open ad was shown on splash.
     */
    fun onAdDismissed(isAppOpenShown: Boolean) {
        Global.setAppOpenShowOnSplash(isAppOpenShown)
    }

    fun onAdResponse(ad: AdResponse) {
        Log.e("TAG", "onAdResponse: ")
    }

    private var isFromAl = false
    /**
     * Rebuilt on every onResume and cancelled in onPause, so at most one instance is counting
     * while the fragment is resumed.
     */
    private var countdownTimer: AdTrackingCountdownTimer? = null

    /**
     * Resets the app-open inflation flag and the noti_count preference, and marks the app as not
     * visible; onDestroyView sets it visible again. It then handles the valuee extra, which can
     * navigate away before any view exists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        AppOpenManager.isInflated = false
        SharedPreference.putInteger("noti_count", 0)
        ((requireActivity() as MainActivity).application as PhotoTranslation).appState().appVisible =
            false
        if (context is MainActivity) {
            val pendingIntent = context.intent
            val value = pendingIntent.getStringExtra("valuee")

            if (value != null) {
                when (value) {
                    "noti_chat" -> {
                        val bundle = Bundle().apply {
                            putInt("CHAT_ID", pendingIntent.getIntExtra("chatId", 0))
                            putString("CHAT_PACKAGE_NAME", pendingIntent.getStringExtra("chatPackage"))
                        }
                        Log.d("devuser", "onAttach: " + pendingIntent.getStringExtra("chatPackage"))

                        // Navigates only when Popup_noti_open_flow is 1. With the default of 2
                        // nothing happens here, and the extra stays until onDestroyView removes
                        // it.
                        if (SharedPreference.getInteger("Popup_noti_open_flow", 2) == 1) {
                            findNavController().navigate(R.id.action_splashFragment_to_conversationFragment, bundle)
                            // Removing the extra stops the same intent from routing again if the
                            // fragment is attached again.
                            context.intent.removeExtra("valuee") // Remove after handling
                        }
                    }
                    "convo_overlay" -> {
                        val bundle = Bundle().apply {
                            // Tells the destination it was opened from the conversation overlay.
                            putBoolean("key_name_overlay", true)
                        }
                        findNavController().navigate(2131363598, bundle)
                        context.intent.removeExtra("valuee") // Remove after handling
                    }
                    "translated_text" -> {
                        findNavController().navigate(R.id.action_splashFragment_to_translatedTextFragment, null)
                        context.intent.removeExtra("valuee") // Remove after handling
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Allows onResume to log the splash events again for this new view.
        showLogEventOnce = false
        Global.setFromSplash(true)
        NativeAdFlags.isInterstitialAdAddEnabled = false
        NativeAdFlags.isLanguageSelectNativeLoaded = true
        // onDestroyView logs Native_AppLang_ followed by this value. If nothing updates it, the
        // event is Native_AppLang_isLoading.
        SplashNativeAd.language = "isLoading"
        // The ad load is tied to the view lifecycle, so it follows the view rather than the
        // fragment.
        SplashNativeAd.loadNativeAd(
            requireActivity(),
            binding.adContainer,
            "Splash_Scr",
            lifecycleOwner = viewLifecycleOwner
        )

        // The native ad report runs only for non-instant launches that are open-with or
        // lock-screen launches.
        if (!MainActivity.isFromConversation && !MainActivity.isFromInstantCamera && !MainActivity.isFromInstantTT) {

            if (fromOpenWith()) {
                Log.d("NotificationCheck222", " fromOpenWith() : ${fromOpenWith()} ")
                SplashNativeAd.report(requireActivity()) { }
            }
            else
            {
                val isFromLock = requireActivity().intent.getStringExtra("isFromLock")
                if ( isFromLock == "isFromLock")     {
                    Log.d("NotificationCheck222", "Is isFromLock : " + isFromLock)
                    SplashNativeAd.report(requireActivity()) { }
                }
            }


        }
        if (!g_2.l(requireActivity())) {
            EventParam.logAnalytic("no_internet_user")
        }
        val context = requireActivity().applicationContext
        // Diagnostic log only; its result affects no routing.
        Log.d("NotificationCheck", "Is notification active: ${isNotificationActive(context, 1)}")
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Cancels the splash timer, sets the app visible again and strips the launch extras. A later
     * splash created with the same activity intent then starts as a normal launch.
     */
    override fun onDestroyView() {
        timer?.cancel()
        NativeAdFlags.isLanguageSelectNativeLoaded = false
        // Only the default app-launch branch of navigation() sets isFromAl.
        if (isFromAl)
            EventParam.logAnalytic("Native_AppLang_${SplashNativeAd.language}")

        (requireActivity().application as PhotoTranslation).appState().appVisible = true
        requireActivity().intent.removeExtra("valuee")
        requireActivity().intent.removeExtra("isFromNotification")
        requireActivity().intent.removeExtra("translated_text")
        requireActivity().intent.removeExtra("tt")
        requireActivity().intent.removeExtra("conversation")
        requireActivity().intent.removeExtra("camera")
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // If the fragment pauses before the tracking timer finishes, isTimerFinished stays false
        // and onStop skips the report.
        countdownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        Log.d("SplashInter", "onResume111: Called" + InterstitialState.isLoading.get().toString())

        // A new timer, and below a new referrer handler and listener, are created and started on
        // every resume.
        countdownTimer = AdTrackingCountdownTimer {
            isTimerFinished = true
            Log.d("AdTracking", "Timer completed. Ready to send tracking data.")
        }.apply { start() }
        val lifecycleBinder = ReferrerHandler(requireActivity())
        val taskHandler = ReferrerStateListener(lifecycleBinder)
        lifecycleBinder.client.startConnection(taskHandler)
        // The event name follows the launch source. Here open-with is checked before the lock
        // extra, while navigateAfterCallback checks the lock extra first.
        if (!showLogEventOnce) {
            showLogEventOnce = true
            EventParam.logAnalytic("Splash_Screen")
            EventParam.logAnalyticScreenNameClass("Splash_Screen" , "Splash_Screen")
            if (MainActivity.isFromConversation ) {
                EventParam.logAnalyticScreenNameClass("Inst_VC_Splash" , "Inst_VC_Splash")
                EventParam.logAnalytic("Inst_VC_Splash")
            }
            else if (MainActivity.isFromInstantCamera) {
                EventParam.logAnalyticScreenNameClass("Inst_OCR_Splash" ,"Inst_OCR_Splash")
                EventParam.logAnalytic("Inst_OCR_Splash")
            }
            else if (MainActivity.isFromInstantTT) {
                EventParam.logAnalyticScreenNameClass("Inst_TT_Splash" ,  "Inst_TT_Splash")
                EventParam.logAnalytic("Inst_TT_Splash")
            }
            else if (fromOpenWith())
            {
                EventParam.logAnalyticScreenNameClass("OW_Splash" ,"OW_Splash")
                EventParam.logAnalytic("OW_Splash")
            }
            else{

                val isFromLock =  requireActivity().intent.getStringExtra("isFromLock")

                if (isFromLock == "isFromLock") {
                    EventParam.logAnalytic("WP_Splash")
                    EventParam.logAnalyticScreenNameClass("WP_Splash" , "WP_Splash")
                }
                else{
                    // tagPrefix was set by navigation() during onViewCreated, which runs before
                    // onResume. On a default launch with a session value of 2, both events are
                    // named AL_2_Splash.
                    EventParam.logAnalyticScreenNameClass(AppOpenManager.tagPrefix + SharedPreference.sessionValue() + "_Splash",
                        AppOpenManager.tagPrefix + SharedPreference.sessionValue() +  "_Splash" )
                    EventParam.logAnalytic(AppOpenManager.tagPrefix + SharedPreference.sessionValue() + "_Splash")

                }
            }

        }
    }

    override fun onStop() {
        super.onStop()
        // Report the splash ad diagnostics once the tracking timer has run out
        if (isTimerFinished) {
            // Most fields are literal strings. Only the layout type and the ad instance id come
            // from SplashNativeAd.
            EventParam.sendTracking(
                "Splash_Analyzer",
                arrayOf(
                    Pair("screen_name", "Splash"),
                    Pair("screen_class", "Splash"),
                    Pair("Native_Ad_Type", false.toString()),
                    Pair("Native_Imp_Count", false.toString()),
                    Pair("Native_Fail_Count", false.toString()),
                    Pair("Native_Load_Count", false.toString()),
                    Pair("Native_Layout_Type", SplashNativeAd.layoutType.toString()),
                    Pair("In_app_purchased_return", false.toString()),
                    Pair("Native_Job_Started", false.toString()),
                    Pair("Live_Obs_Started", false.toString()),
                    Pair("Native_Ad_Collected", false.toString()),
                    Pair("ad_now_visible", false.toString()),
                    Pair("isInternetAvailable", false.toString()),
                    Pair("Ad_Inflation_Code_Reached", false.toString()),
                    Pair("Went_For_Rect_Banner", false.toString()),
                    Pair("Is_New_Ad_Available", false.toString()),
                    Pair("Ad_Instance_Id", SplashNativeAd.adInstanceId.toString())
                )
            )

            // The native ad is destroyed only when the report was sent.
            SplashNativeAd.destroy()
            Log.e("Pure_lifecycle","onStop: ")
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the interstitial loading flag before routing can start an ad flow.
        InterstitialState.isLoading.set(false)
        val data = SharedPreference.getString("FirstOpen_Onboarding_Screen")
        // An empty value does nothing. Only "off" sets APP_INTRO; any other value leaves it as it
        // was.
        if (data.isNotEmpty()){
            if (data == "off")
            {
                SharedPreference.putCheck("APP_INTRO" , true)


            }
        }

        // events() must run first, so the countdown and UXCam start before navigateAfterCallback
        // hands control to the ad flow.
        events()
        navigateAfterCallback()
    }
}
