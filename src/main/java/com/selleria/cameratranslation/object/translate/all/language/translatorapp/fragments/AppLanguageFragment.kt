/*
 * Shows the app-language picker, either as a first-run onboarding step or, when the "fromHome"
 * argument is true, as a screen opened from home. onCreateView chooses and loads an ad for
 * non-purchased users and logs analytics. On the onboarding path it also refreshes downloaded
 * models and may start the lock-screen service. onViewCreated settles lang_code from preferences,
 * applies it through updateWholeAppLanguage, builds the list, and wires the two buttons. A row tap
 * overwrites lang_code through a callback, and a button press then sets the locale, stores the
 * target language and navigates. A timer started in onResume and cancelled in onPause decides
 * whether onStop sends a tracking event.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import wallpaper.WallpaperViewModel
import app.tasks.WallpaperLoad
import app.history2.LanguageAdapter
import P9.LanguageBinding
import locale.LocaleHelper
import ads.AdConfig2
import ads.AdStateHolder
import ads.AdStateViewModel
import nativeads.ScreenNativeAd as CollapsibleBannerManager
import model.LanguageSelectionType
import nativeads.ScreenNativeAd as CollapsibleBannerHelper
import nativeads.ScreenNativeAd as AdSdkHelper
import nativeads.ScreenNativeAd as LoadErrorReporter
import nativeads.ScreenNativeAd as NativeStateSetter
import app.config.LayoutSettings
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.viewModel.AppViewModel
import adtypes.AdPosition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.LockScreenWallpaper.Service.LockScreenService
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities.MainActivity
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.app.PhotoTranslation
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.LanguageModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.AdTrackingCountdownTimer
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.EventParam
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.FeatureCardManager
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Helper
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.NavigationCondition
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.getNavigationCondition
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.shouldNavigateTo
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.SharedPreference

/**
 * The fromHome argument is read separately in onCreateView, onViewCreated and
 * onBoardingAppLanguageSelection. Each read yields null when the fragment has no arguments, so
 * every path treats a missing argument as the onboarding case.
 */
class AppLanguageFragment : Fragment() {

    /**
     * A new timer is created on every onResume and cancelled on every onPause. Only its completion
     * callback sets isTimerFinished.
     */
    private var countdownTimer: AdTrackingCountdownTimer? = null

    /**
     * Nothing shown ever sets this back to false. Once one visible period has run the timer to
     * completion, every later onStop of this instance sends tracking.
     */
    private var isTimerFinished = false
    /**
     * This is set only in onCreateView, and only when arguments exist. It suppresses the onStop
     * tracking for the home path.
     */
    private var isFromHome = false

    private lateinit var appLanguageRecyclerView: RecyclerView
    var position: Int = 0
    /**
     * These three conditions are read from integer preferences, defaulting to 1, when the fragment
     * object is constructed. They are not read when navigation happens, so preference changes made
     * later in this fragment's life are not seen.
     */
    val myLanguageCondition: NavigationCondition =
        getNavigationCondition(SharedPreference.getInteger("My_language", 1))
    val onboardingCondition: NavigationCondition =
        getNavigationCondition(SharedPreference.getInteger("OnBoarding", 1))
    val welcomeCondition: NavigationCondition =
        getNavigationCondition(SharedPreference.getInteger("Welcome_screen", 1))

    // Inflates the layout and fails with the missing view's resource name if a required child is absent
    val binding: LanguageBinding by lazy {
        // The layout is inflated with a null parent, so layout params declared on the layout's
        // root element are not applied to the root view.
        val view = layoutInflater.inflate(R.layout.fragment_app_language, null, false)
        // missingId is reassigned before each lookup, so the exception names the first absent
        // view. For example, if numberView and root exist but animationView does not, the message
        // carries animationView's resource name.
        var missingId = R.id.numberView
        val numberView = ViewBindings.findChildViewById<FrameLayout>(view, missingId)
        if (numberView != null) {
            missingId = R.id.root
            val root = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId)
            if (root != null) {
                missingId = R.id.animationView
                val animationView = ViewBindings.findChildViewById<LottieAnimationView>(view, missingId)
                if (animationView != null) {
                    missingId = R.id.doneView
                    val doneView = ViewBindings.findChildViewById<TextView>(view, missingId)
                    if (doneView != null) {
                        missingId = R.id.languageList
                        val languageList = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                        if (languageList != null) {
                            // The cast requires the layout's top-level view to be a
                            // ConstraintLayout. Otherwise a ClassCastException is thrown instead
                            // of the NullPointerException below.
                            return@lazy LanguageBinding(
                                view as ConstraintLayout,
                                numberView,
                                animationView,
                                doneView,
                                languageList
                            )
                        }
                    }
                }
            }
        }
        // This is reached as soon as any one of the five lookups returns null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
    val wallpaperViewModel by activityViewModels<WallpaperViewModel>()
    private val navController by lazy { findNavController() }
    /**
     * The AppViewModel is scoped to the activity. syncDownloadedModels obtains it through the same
     * ViewModelProvider(activity) call, so both refer to the same instance.
     */
    private val appViewModel: AppViewModel by lazy {
        ViewModelProvider(requireActivity())[AppViewModel::class.java]
    }
    private val adsViewModel by viewModels<AdStateViewModel>()
    /**
     * updateWholeAppLanguage reassigns this with the selected language first. Because
     * onViewCreated calls updateWholeAppLanguage before building the adapter, the list shows the
     * stored language at the top.
     */
    private var appLanguageList: List<LanguageModel> = Helper.languages()
    var langCodeSelected = "en"
    var name = ""
    var ckey = ""
    /**
     * This is the working selection. onViewCreated sets it from preferences, each row tap
     * overwrites it, and both buttons apply whatever value it holds at click time.
     */
    var lang_code = "en"

    /**
     * This keeps 2 until onViewCreated overwrites it with the stored integer.
     */
    private var WTS_Sequence_PTM = 2
    /**
     * A stored value of 1 clears APP_INTRO and 2 sets it. Any other value leaves APP_INTRO as it
     * was.
     */
    private var Onboarding_on_every_session_PTM = 2

    private var reorderedList: List<LanguageModel> = emptyList()




    /**
     * Both ad state flags are cleared on attach, so this screen starts with no ad marked as
     * showing or loading.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        MainActivity.isLanguageScreenOpen = true
        AdStateHolder.adShowingState.value = false
        AdStateHolder.adLoadingState.value = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        (activity as MainActivity).setOnAdResultListener { }

        // This is null without arguments. isFromHome then keeps its false default.
        val fromHome = arguments?.getBoolean("fromHome", false)
        fromHome?.let { isFromHome = it }
        val config = AdConfig2.adSettings
        if (!config.isPurchased) {


            Log.d("TAG", "setFromSharedPreference: ${LayoutSettings.Layout}")
            // This flag is later reported as Native_Module_Fun_Called in the onStop tracking
            // event.
            AdSdkHelper.nativeModuleFunCalled = true
            if (fromHome == true) {

                AdSdkHelper.loadNativeAd(
                    requireActivity(),
                    binding.adContainer,
                    "SB_App_Language",
                    lifecycleOwner = viewLifecycleOwner
                )
            } else {
                val _act = requireActivity()
                val _adContainer = binding.adContainer
                val _lifecycleOwner = viewLifecycleOwner
                if (config.isPurchased) {
                    _adContainer.let {
                        it.removeAllViews()
                        it.removeAllViewsInLayout()
                        it.visibility = View.GONE
                    }
                } else {
                    // On the onboarding path, the ad form is decided by the layout type returned
                    // for the "App_Lanuage" key at the bottom position.
                    val _containerStyle = AdSdkHelper.getLayoutType("App_Lanuage", AdPosition.BOTTOM)

                    Log.d("AdFlowLog","showCombineAd: getLayoutType-->> ${_containerStyle.name}")

                    Log.d("AdFlowLog","showCombineAd: getLayoutType-->> ${_containerStyle.name}")

                    // Layout types are chosen by position; the remaining types show no ad here
                    when (_containerStyle.ordinal) {

                        // Matching is on the enum's ordinal, so reordering the enum's constants
                        // changes which branch each layout type takes.
                        1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 28 -> {
                            Log.d("AdFlowLog", "showCombineAdForAppLang: Called")
                            NativeStateSetter.show(_act, _adContainer, AdPosition.BOTTOM)
                        }

                        // Ordinal 25 loads a banner at the top, 26 loads one at the bottom, and 27
                        // shows a collapsible banner without passing a position.
                        25 -> CollapsibleBannerHelper.run {
                            loadBanner(
                                activity = _act,
                                adContainer = _adContainer,
                                adUnitIdKey = "App_Lanuage",
                                position = AdPosition.TOP,
                                lifecycleOwner = _lifecycleOwner
                            )
                        }

                        26 -> CollapsibleBannerHelper.run {
                            loadBanner(
                                activity = _act,
                                adContainer = _adContainer,
                                adUnitIdKey = "App_Lanuage",
                                position = AdPosition.BOTTOM,
                                lifecycleOwner = _lifecycleOwner
                            )
                        }

                        27 -> CollapsibleBannerManager.run {
                            showCollapsibleBanner(
                                activity = _act, adContainer = _adContainer,
                                adUnitIdKey = "App_Lanuage", lifecycleOwner = _lifecycleOwner
                            )
                        }

                        else -> Unit
                    }
                }
            }
        }
        // The home path logs SB_-prefixed screen events and runs the feature-card flow. The
        // onboarding path does the setup below.
        if (fromHome==true){
            FeatureCardManager.featureCardFlowNavigation()
            EventParam.logAnalytic("SB_App_Lang_Screen")
            EventParam.logAnalyticScreenNameClass("SB_App_Lang_Screen","SB_App_Lang_Screen")
        }else{
            // On the onboarding path, this disables native ads globally and resets the shared ad
            // counter before any ad runs.
            AdConfig2.nativeEnabled = false
            AdConfig2.adCounter.reset()
            // The coroutine is not tied to the fragment lifecycle. requireContext() is evaluated
            // when the job runs, so the fragment must still be attached at that moment.
            CoroutineScope(Dispatchers.IO).launch {
                syncDownloadedModels( requireContext())
            }

            // This runs only on API 26 and above. Because the preference defaults to true, the
            // lock-screen service starts unless the preference was stored as false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val context = requireActivity()
                if (SharedPreference.getBoolean("Wallpaper_On_Off",true)) {
                    context.startService(Intent(context, LockScreenService::class.java))
                    // WallpaperLoad is cast to a suspend block and launched in lifecycleScope, so
                    // it is cancelled when the fragment is destroyed.
                    lifecycleScope.launch(block = WallpaperLoad(this, null) as suspend CoroutineScope.() -> Unit)
                }
            }

            // Each screen event is logged twice, once with the session prefix and once without it.
            EventParam.logAnalytic("${SharedPreference.sessionValue()}_App_Lang_Screen")
            EventParam.logAnalyticScreenNameClass("${SharedPreference.sessionValue()}_App_Lang_Screen","${SharedPreference.sessionValue()}_App_Lang_Screen")

            EventParam.logAnalytic("App_Lang_Screen")
            EventParam.logAnalyticScreenNameClass("App_Lang_Screen","App_Lang_Screen")
        }

        // The binding is lazy, so it may already have been inflated by the ad code above. This
        // returns that same view.
        return binding.root

    }

    override fun onResume() {
        super.onResume()




        hideNavigationBar()
        // A fresh timer is created on each resume. A pause before it finishes cancels it, and the
        // next resume restarts it from the beginning.
        countdownTimer = AdTrackingCountdownTimer {
            isTimerFinished = true
            Log.d("AdTrackingytdy", "Timer completed. Ready to send tracking data.")
        }
        countdownTimer?.start()
    }

    override fun onPause() {
        super.onPause()
        // Cancelling here stops isTimerFinished from being set while the screen is not visible.
        countdownTimer?.cancel()
    }

    override fun onStop() {
        super.onStop()
        Log.d("LanguageAdsTracking", "App Language Fragment onStop: ")
        // Tracking is sent only on the onboarding path and only after the timer completed at least
        // once. Most fields are literal "false"; only four values come from AdSdkHelper's state.
        if (isTimerFinished && !isFromHome){
            EventParam.sendTracking("App_Language_Analyzer",
                "screen_name" to "App_Language",
                "screen_class" to "App_Language",
                "Native_Module_Fun_Called" to AdSdkHelper.nativeModuleFunCalled.toString(),
                "Native_Module_Fun_Receive" to false.toString(),
                "Native_Ad_Type" to false.toString(),
                "Native_Imp_Count" to false.toString(),
                "Ad_Loaded" to false.toString(),
                "Ad_Failed" to false.toString(),
                "InternetObserveResponse" to AdSdkHelper.internetObserveResponse.toString(),
                "Native_Layout_Type" to AdSdkHelper.nativeLayoutType,
                "In_app_purchased_return" to false.toString(),
                "Native_Job_Started" to false.toString(),
                "Live_Obs_Started" to false.toString(),
                "Native_Ad_Collected" to false.toString(),
                "ad_now_visible" to false.toString(),
                "isInternetAvailable" to false.toString(),
                "Ad_Inflation_Code_Reached" to false.toString(),
                "Went_For_Rect_Banner" to false.toString(),
                "Is_New_Ad_Available" to false.toString(),
                "Ad_Instance_Id" to AdSdkHelper.adInstanceId
            )
            // reset runs only after the event is sent, so the values read above are the ones
            // gathered before it.
            AdSdkHelper.reset()
            Log.e("Pure_lifecycle", "onStop: ")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val cappingConfig = AdStateHolder.cappingConfig
        // First open means cappingConfig exists and "capping_first_open" reads 1, which is also
        // the default when the key is absent. If cappingConfig is null, the stored LANG_CODE is
        // used instead.
        if (cappingConfig != null && cappingConfig.prefs.getInt("capping_first_open", 1) == 1) {

            // On first open, the country-wise target code, defaulting to "fr", becomes LANG_CODE
            // and is applied immediately.
            lang_code =
                SharedPreference.getString("Target_Language_code_Country_Wise", "fr")
            SharedPreference.putString("LANG_CODE", lang_code)
            updateWholeAppLanguage(lang_code)
        } else {
            lang_code = SharedPreference.getString("LANG_CODE")
            updateWholeAppLanguage(lang_code)
        }


        // LANG_CODE is re-read after either branch. In the first-open branch, this returns the
        // value that was just stored.
        lang_code = SharedPreference.getString("LANG_CODE")
        // The callback writes the tapped row's key into lang_code, so a later button press uses
        // the most recent tap.
        onBoardingAppLanguageSelection(
            requireContext(),
            { code -> lang_code = code })


        hideNavigationBar()

        WTS_Sequence_PTM = SharedPreference.getInteger("WTS_Sequence_PTM")

        val fromHome = arguments?.getBoolean("fromHome", false)

        // The home path shows a "Done" text button. The onboarding path shows the animation view
        // as its button instead.
        if (fromHome == true){
            binding.doneView.visibility = View.VISIBLE
            binding.animationView.visibility = View.GONE
            binding.doneView.text = "Done"
            EventParam.logAnalyticScreenNameClass("SB_App_Lang_Screen","SB_App_Lang_Screen")
        }else{
            binding.doneView.visibility = View.GONE
            binding.animationView.visibility = View.VISIBLE

            // applyTargetLanguageDefaults writes only when TARGET_LANGUAGE_CODE is empty. If
            // updateWholeAppLanguage above found a model for lang_code, that key is already set
            // and this call changes nothing.
            CoroutineScope(Dispatchers.Main).launch {


                applyTargetLanguageDefaults( requireContext())
            }
        }
        Onboarding_on_every_session_PTM =
            SharedPreference.getInteger("Onboarding_on_every_session_PTM")

        if (Onboarding_on_every_session_PTM == 1) {
            SharedPreference.putCheck("APP_INTRO", false)
        } else if (Onboarding_on_every_session_PTM == 2) {
            SharedPreference.putCheck("APP_INTRO", true)
        }


        binding. doneView.setOnClickListener {
            if (fromHome == true) {

                // The click runs on the main thread, so runOnUiThread executes immediately. The
                // locale is therefore set before updateWholeAppLanguage runs.
                requireActivity().runOnUiThread {
                    LocaleHelper.setLocale( requireActivity(),lang_code)
                }

                updateWholeAppLanguage(langCode = lang_code)

                navController.navigate(R.id.action_btnLanguage_to_captureFragment)
            } else {
                // On the onboarding path, continueOnboarding sets the locale, stores the language
                // and picks the next screen through welcomeCondition.
                lifecycleScope.launch {
                    continueOnboarding(this@AppLanguageFragment)
                }

            }

        }

        // This button mirrors doneView. On the onboarding path, skipOnboarding performs the same
        // steps as continueOnboarding.
        binding. animationView.setOnClickListener {
            if (fromHome == true) {


                requireActivity().runOnUiThread {
                    LocaleHelper.setLocale(requireActivity(), lang_code)
                }
                updateWholeAppLanguage(langCode = lang_code)

                navController.navigate(R.id.action_btnLanguage_to_captureFragment)
            } else {
                lifecycleScope.launch {
                    skipOnboarding(this@AppLanguageFragment)
                }

            }

        }

    }



    private fun hideNavigationBar() {
        // The deprecated systemUiVisibility flags hide the navigation bar in sticky immersive
        // mode, so a swipe reveals it only briefly. Nothing happens if the fragment has no
        // activity.
        this.activity?.window?.decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    )
    }

    /**
     * Priority runs as follows: the passed condition first, then myLanguageCondition, then
     * onboardingCondition, and otherwise About Us with a welcome-back flag.
     */
    fun navigateToNextFragment(condition: NavigationCondition) {
        Log.e("CollapsableBannerHelper", "navigateToNextFragment: ${shouldNavigateTo(condition)}")
        Log.e("CollapsableBannerHelper", "navigateToNextFragment: ${SharedPreference.getBoolean("about_screen", false)}")
        Log.e("CollapsableBannerHelper", "navigateToNextFragment: ${shouldNavigateTo(myLanguageCondition)}")
        Log.e("CollapsableBannerHelper", "navigateToNextFragment: ${shouldNavigateTo(onboardingCondition)}")
        if (shouldNavigateTo(condition)) {
            // When "about_screen" has never been stored, the default of true sends the user to
            // About Us.
            if (SharedPreference.getBoolean("about_screen", true)) {
                navController.navigate(R.id.action_btnLanguage_to_aboutUs)
            } else {
                val o_sequence_preference =
                    SharedPreference.getString("Onboarding_sequence_1_8_2")
                // An empty or "0" onboarding sequence goes to the capture screen. Any other value,
                // such as "1", opens startFragment1.
                if ( o_sequence_preference == "" ||  o_sequence_preference == "0"){
                    findNavController().navigate(R.id.action_btnLanguage_to_captureFragment)
                }else{
                    findNavController().navigate(R.id.startFragment1)
                }
            }
        } else if (shouldNavigateTo(myLanguageCondition)) {
            navController.navigate(R.id.action_btnLanguage_to_myLanguageFragment)
        } else if (shouldNavigateTo(onboardingCondition)) {
            navController.navigate(R.id.startFragment1)
        } else {
            // This fallback passes show_welcome_back_text to About Us.
            val data = Bundle()
            data.putBoolean("show_welcome_back_text", true)
            navController.navigate(R.id.action_btnLanguage_to_aboutUs, data)
        }
    }

    fun updateWholeAppLanguage(langCode: String) {
        // A code that matches no model changes nothing: no recent entry, no reorder and no stored
        // preferences.
        appViewModel.getLanguageModelByCode(langCode)?.let {

            appViewModel.insertRecentLanguage(
                LanguageSelectionType.TARGET,
                it
            )
            // The field is reassigned to a new list and the previous list is not mutated. An
            // adapter built earlier keeps the order it was given.
            appLanguageList = moveLanguageToTop(appLanguageList, it.key)
            SharedPreference.putString("TARGET_LANGUAGE_NAME", it.name)
            SharedPreference.putInteger("TARGET_LANGUAGE_FLAG", it.flag)
            SharedPreference.putString("TARGET_LANGUAGE_CODE", it.key)
            SharedPreference.putString("TARGET_COUNTRY_CODE", it.cKey)

        }
    }

    private fun moveLanguageToTop(
        languages: List<LanguageModel>,
        selectedCode: String
    ): List<LanguageModel> {

        // If the code is absent, the input list is returned unchanged.
        val selected =
            languages.find { it.key == selectedCode } ?: return languages

        // For example, [en, fr, de] with "de" gives [de, en, fr]. If the key appears more than
        // once, all copies are removed and only the first match is put back at the top.
        return languages.filter { it.key != selectedCode }
            .toMutableList().apply {
                add(0, selected)
            }
    }


    private fun onBoardingAppLanguageSelection(
        context: Context,
        callback: (String) -> Unit
    ) {
        val fromHome = arguments?.getBoolean("fromHome", false)

        // The default design type "1" gives a one-column list. Any other value gives two columns,
        // whose handler only adds a log line before delegating to onLanguageSelected.
        if (SharedPreference.getString("PTM_applanguage_design_type","1") == "1"){
            appLanguageRecyclerView = binding.languageList
            val gridLayoutManager = GridLayoutManager(context,1)
            appLanguageRecyclerView.layoutManager = gridLayoutManager

            // The casts throw if the adapter passes anything other than Strings.
            val adapter = LanguageAdapter(requireContext(), appLanguageList) { name, key ->
                onLanguageSelected(callback, fromHome, this, name as String, key as String)
            }
            appLanguageRecyclerView.adapter = adapter
        }else{

            appLanguageRecyclerView = binding.languageList
            val gridLayoutManager = GridLayoutManager(context,2)
            appLanguageRecyclerView.layoutManager = gridLayoutManager

            val adapter = LanguageAdapter(requireContext(), appLanguageList) { name, key ->
                onLanguageSelectedWithLog(callback, fromHome, this, name as String, key as String)
            }
            appLanguageRecyclerView.adapter = adapter
        }


    }


    companion object {
        /** A row of the app-language list is picked: the key goes to callback, then the native ad (from the drawer) or the onboarding ad is shown. */
        @JvmStatic
        fun onLanguageSelected(callback: (String) -> Unit, fromHome: Boolean?, fragment: AppLanguageFragment, name: String, key: String): Any {
            // The callback runs first, so lang_code is updated before any ad call starts.
            callback(key)
            if (fromHome == true) {
                Log.i("uslesss", "onBoardingAppLanguageSelection: asd")
                AdSdkHelper.loadNativeAd(
                    fragment.requireActivity(),
                    fragment.binding.adContainer,
                    "SB_App_Language",
                    lifecycleOwner = fragment.viewLifecycleOwner
                )
            } else {
                // On the onboarding path, an ad is shown with an empty completion handler.
                LoadErrorReporter.showAd(fragment.requireActivity()) { }
            }
            // This always returns Unit, typed as Any to fit the adapter's lambda.
            return Unit
        }

        @JvmStatic
        fun onLanguageSelectedWithLog(callback: (String) -> Unit, fromHome: Boolean?, fragment: AppLanguageFragment, name: String, key: String): Any {
            Log.i("uslesss", "onBoardingAppLanguageSelection: qwe")
            // This delegates unchanged, so the two-column layout behaves the same as the
            // one-column layout apart from the log line.
            return onLanguageSelected(callback, fromHome, fragment, name, key)
        }
    }
}

/**
 * Next on the first-run app-language screen: applies the chosen language to the UI, stores it as
 * the target language and moves on to the next onboarding screen.
 */
internal suspend fun continueOnboarding(fragment: AppLanguageFragment) {
    // Both onboarding buttons log "App_Lang_Next_Click", so this event does not distinguish
    // between them.
    EventParam.logAnalytic("App_Lang_Next_Click")
    fragment.requireActivity().runOnUiThread {
        LocaleHelper.setLocale(fragment.requireActivity(), fragment.lang_code)
    }
    fragment.updateWholeAppLanguage(fragment.lang_code)
    // welcomeCondition is the condition that navigateToNextFragment checks first.
    fragment.navigateToNextFragment(fragment.welcomeCondition)
}

/** The animation button on the same screen; it leaves the screen the same way as Next. */
internal suspend fun skipOnboarding(fragment: AppLanguageFragment) {
    // This body is identical to continueOnboarding.
    EventParam.logAnalytic("App_Lang_Next_Click")
    fragment.requireActivity().runOnUiThread {
        LocaleHelper.setLocale(fragment.requireActivity(), fragment.lang_code)
    }
    fragment.updateWholeAppLanguage(fragment.lang_code)
    fragment.navigateToNextFragment(fragment.welcomeCondition)
}

/** Refreshes the activity's language view model with the offline translation models on the device. */
internal suspend fun syncDownloadedModels(context: Context) = withContext(Dispatchers.Main) {
    // The cast requires the context to be a FragmentActivity. The view model is fetched on the
    // main thread.
    ViewModelProvider(context as FragmentActivity)[AppViewModel::class.java].loadDownloadedModels()
}

/** On a first run with no target language stored yet, the country's default target language is stored. */
internal suspend fun applyTargetLanguageDefaults(context: Context) {
    // Nothing here suspends. The country-wise code, defaulting to "fr", is stored only when the
    // target code is empty.
    if (SharedPreference.getString("TARGET_LANGUAGE_CODE").isEmpty()) {
        SharedPreference.putString(
            "TARGET_LANGUAGE_CODE",
            SharedPreference.getString("Target_Language_code_Country_Wise", "fr")
        )
    }
}
