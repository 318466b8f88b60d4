/*
 * An exit-confirmation screen. On creation it gets the activity-scoped ConversationViewModel and
 * logs screen analytics. It then starts a background task, requests a native ad and wires four
 * controls: one navigates back, two continue through nav_return_no and notify the ad counter, and
 * one clears global flags, sends ad show-rate tracking and finishes the activity. onStop sends a
 * tracking event and resets the native-ad helper. The navigation bar is hidden both when the view
 * is created and on every resume.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.exitApp

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.history.ConversationViewModel
import databinding.ExitAppBinding
import ads.AdConfig2
import ads.InterstitialState
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.app.PhotoTranslation
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.AdsDataSet
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.EventParam
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.FeatureCardManager
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Global
import nativeads.ScreenNativeAd as AdSdkHelper
import nativeads.NativeAdFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import adtypes.AdFormat
import extensions.setActionClick

class ExitAppFragment : Fragment() {

    /**
     * Inflated on first access, which happens in onCreateView when binding.root is returned; lazy
     * then keeps this one instance for the fragment's lifetime.
     */
    private val binding by lazy { ExitAppBinding.inflate(layoutInflater) }
    /**
     * Assigned in onCreateView and read in onViewCreated, which runs after it; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var saveDataViewModel: ConversationViewModel

    override fun onCreateView(
        inflater: android.view.LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?
    ): android.view.View {
        val activity = requireActivity()
        // Built from the activity's ViewModelStore, so other fragments of the same activity get
        // the same instance instead of one scoped to this fragment.
        saveDataViewModel =
            ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras)
                .get(ConversationViewModel::class.java)

        FeatureCardManager.featureCardFlowNavigation()
        EventParam.logAnalyticScreenNameClass("Exit_Screen", "Exit_Screen")
        EventParam.logAnalytic("Exit_Screen")
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        hideNavigationBar()
    }

    override fun onStop() {
        super.onStop()
        // All native-ad fields are sent as the literal string "false"; only Native_Layout_Type
        // carries a live value from the helper.
        EventParam.sendTracking(
            "Exit_Analyzer", "screen_name" to "Exit_Screen", (
                "screen_class" to "Exit_Screen"
            ), "Native_Infl_Count" to false.toString(),
            "Native_Imp_Count" to false.toString(),
            "Native_Fail_Count" to false.toString(),
            "Native_Load_Count" to false.toString(),
            "Native_Layout_Type" to AdSdkHelper.nativeLayoutType.toString(),
            "In_app_purchased_return" to false.toString(),
            "Native_Job_Started" to false.toString(),
            "Live_Obs_Started" to false.toString(),
            "Native_Ad_Collected" to false.toString(),
            "ad_now_visible" to false.toString(),
            "isInternetAvailable" to false.toString(),
            "Ad_Inflation_Code_Reached" to false.toString(),
            "Went_For_Rect_Banner" to false.toString(),
        )
        // Runs after sendTracking, so the layout type above is read before this reset call.
        AdSdkHelper.reset()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(
        view: android.view.View, savedInstanceState: android.os.Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on the IO dispatcher inside the fragment's lifecycleScope, so it is cancelled when
        // the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) { launchExitTask(this@ExitAppFragment) }
        // Targets binding.adContainer with the placement key "Exit_App" and passes this fragment
        // as the lifecycle owner.
        AdSdkHelper.loadNativeAd(
            requireActivity(), binding.adContainer, "Exit_App", null, this, 200
        )

        binding.exitBackText.setActionClick(requireActivity(), this) { navigateExitBack() }
        binding.exitText.setActionClick(requireActivity(), this) {
            finishWithRateAnalytics()
        }
        // Uses a plain click listener, while the other controls go through setActionClick, but it
        // ends in the same continue steps as backIcon.
        binding.continueAnimation.setOnClickListener {
            onContinueClick(it)
        }
        binding.backIcon.setActionClick(requireActivity(), this) {
            onContinueAction()
        }

        // Reads the current values once, so later changes are not shown. A null value renders as
        // the text "null".
        binding.speakStateText.text = "${saveDataViewModel.speakState.value}"
        binding.errorMessageText.text = "${saveDataViewModel.errorMessage.value}"

        hideNavigationBar()
    }

    private fun navigateExitBack() {
        findNavController().navigate(R.id.nav_back_exit)
        EventParam.logAnalytic("Exit_Back_Click")
    }

    /**
     * Clears the shared flags and marks the app as not visible before finishing. This means any
     * code that runs during teardown already sees the exit state.
     */
    private fun finishWithRateAnalytics() {
        Global.setNotificationShown(false)
        Global.setNotificationDialogShown(false)
        Global.setShouldShowFeatureCard(false)
        AdsDataSet.fetched = false
        NativeAdFlags.exitRequested.set(true)
        (requireActivity().application as PhotoTranslation).appState().appVisible = false
        EventParam.sendTracking(
            "show_rate_analyzer",
            "Interstitial" to InterstitialState.adShowRateCalculator.getShowRate(AdFormat.INTERSTITIAL).toString(),
            "App_Open" to InterstitialState.adShowRateCalculator.getShowRate(AdFormat.APP_OPEN).toString(),
            "Native" to InterstitialState.adShowRateCalculator.getShowRate(AdFormat.NATIVE).toString(),
            "C_Banner" to InterstitialState.adShowRateCalculator.getShowRate(AdFormat.COLLAPSABLE_BANNER).toString()
        )
        // Called after the tracking event, so the sent rates are the ones accumulated before the
        // reset.
        InterstitialState.adShowRateCalculator.reset()
        EventParam.logAnalytic("Tap_Exit_Click")
        Log.e("SHOW_RATE", "Interstitial: ${InterstitialState.adShowRateCalculator.getShowRate(AdFormat.INTERSTITIAL)}")
        Log.e("SHOW_RATE", "App_Open: ${InterstitialState.adShowRateCalculator.getShowRate(AdFormat.APP_OPEN)}")
        Log.e("SHOW_RATE", "Native: ${InterstitialState.adShowRateCalculator.getShowRate(AdFormat.NATIVE)}")
        Log.e("SHOW_RATE", "C_Banner: ${InterstitialState.adShowRateCalculator.getShowRate(AdFormat.COLLAPSABLE_BANNER)}")
        // Last step, so every flag update and tracking call above is issued before the activity
        // finishes.
        requireActivity().finish()
    }

    /**
     * Navigates first, then logs and tells the ad counter a continue happened. It matches
     * onContinueClick step for step.
     */
    private fun onContinueAction() {
        findNavController().navigate(R.id.nav_return_no)
        EventParam.logAnalytic("Countinue")
        AdConfig2.adCounter.onContinue()
    }

    private fun onContinueClick(view: View) {
        findNavController().navigate(R.id.nav_return_no)
        EventParam.logAnalytic("Countinue")
        AdConfig2.adCounter.onContinue()
    }

    // Hides the navigation bar in sticky immersive mode
    private fun hideNavigationBar() {
        // The ?. chain makes this do nothing when the fragment is not attached to an activity.
        activity?.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

}
