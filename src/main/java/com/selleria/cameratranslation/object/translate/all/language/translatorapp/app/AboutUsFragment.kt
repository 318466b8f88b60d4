/*
 * Shows the welcome screen, or the welcome-back screen when the show_welcome_back_text argument is
 * true, and routes the user onward when the animation is tapped. onCreateView sets the title, may
 * ask for notification permission and logs which screen was shown. onViewCreated then attaches the
 * tap handler. That handler either shows an interstitial whose completion action opens the main
 * screen, or calls navigateToNextFragment with the onboarding condition read when the fragment was
 * constructed. onAttach restyles the host window's status bar before any view exists, and onStop
 * sends a tracking event and then resets the native-ad tracking flags.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import ads.InterstitialAdManager

import ads.NativeAdManager

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.EventParam
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.NavigationCondition
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.SharedPreference
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.getNavigationCondition
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.shouldNavigateTo

import databinding.FragmentAboutUsBinding

import navigation.navigateSafely

class AboutUsFragment : Fragment() {
    private lateinit var binding: FragmentAboutUsBinding
    private var isEditNotTextEmpty = false
    private var selectedname: String = "empty"
    private var selectedGender: String = "empty"
    private var isGenderSelected = false
    /**
     * Read once when the fragment object is created, with 1 as the default when OnBoarding is
     * unset; a later change to that preference is not seen by this instance.
     */
    val onboardingCondition = SharedPreference.getInteger("OnBoarding", 1).getNavigationCondition()

    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * as the Activity Result API requires; the grant result is ignored, so the screen behaves the
     * same whether or not the user allows notifications.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean -> }
    val TAG = "AboutNavigation"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs in onAttach, before the view is inflated, so the status bar already has the dark
        // orange colour when this screen is drawn; the change is made on the host activity's
        // window and stays after the fragment leaves.
        val window = requireActivity().window
        window.statusBarColor = resources.getColor(R.color.bg_dark_orange, null)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            // On Android 9 and later, lets content extend into the display cutout on the short
            // edges.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        val decorView = window.decorView
        val flags = decorView.systemUiVisibility
        // Clears only the light-status-bar bit and keeps every other visibility flag, so status
        // bar icons are drawn light against the dark colour; for example layout-fullscreen 0x400
        // plus light status bar 0x2000 gives 0x2400, which becomes 0x400.
        decorView.systemUiVisibility = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_about_us, container, false)
        // Inflates with the parent for layout params but without attaching, since the fragment
        // manager adds the returned root itself; binding must be set here because clickListeners
        // reads it in onViewCreated.
        binding = FragmentAboutUsBinding.bind(view)
        if (arguments?.getBoolean("show_welcome_back_text") == true) {
            // Notification permission is a runtime permission only from Android 13, so older
            // versions skip the request; it is asked only on the welcome-back path, and only when
            // not already granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.POST_NOTIFICATIONS
                )!= PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
            binding.txtTitle.text = "Welcome Back"
            // The screen name and class logged here and in the else branch tell the two variants
            // of this screen apart in analytics.
            EventParam.logAnalyticScreenNameClass(
                "Welcome_Back_Screen",
                "Welcome_Back_Screen"
            )
            EventParam.logAnalytic("Welcome_Back_Screen")
        } else {
            EventParam.logAnalyticScreenNameClass(
                "Welcome_Screen",
                "Welcome_Screen"
            )
            EventParam.logAnalytic("Welcome_Screen")
        }

        return binding.root
    }

    private fun clickListeners() {
            binding.lottieAnimation.setOnClickListener {
                // The argument is read again at tap time rather than cached, so it reflects the
                // arguments the fragment holds at that moment.
                if (arguments?.getBoolean("show_welcome_back_text") == true) {

                    // Returning users see an interstitial under a placement key built from the
                    // session value plus _welcome_back; navigation to the main screen happens only
                    // through destinationAction, so it depends on the ad manager calling it once
                    // the ad flow ends.
                    InterstitialAdManager.showInterstitial(
                        requireActivity(),
                        SharedPreference.sessionValue() + "_welcome_back",
                        isFromNative = true,
                        shouldContinue = true,
                        destinationAction = {
                            findNavController().navigate(R.id.action_aboutUsFragment_to_MainFragment)
                        }
                    )
                } else {
                    navigateToNextFragment(onboardingCondition, true)
                }
            }

    }


    /**
     * Picks the next destination in three cases. If the condition says to navigate and
     * Onboarding_sequence_1_8_2 is exactly "0", it goes to the main screen. If the condition says
     * to navigate and the stored value is anything else, including unset, it goes to onboarding.
     * Otherwise it goes to the main screen. With z true the destination id is navigated to
     * directly, while z false uses navigateSafely with this fragment's id as the expected origin.
     */
    fun navigateToNextFragment(condition: NavigationCondition, z: Boolean = true) {
        Log.d(TAG, "navigateToNextFragment: Checking navigation condition...")

        if (condition.shouldNavigateTo()) {
            val onBoardingLogic = SharedPreference.getString("Onboarding_sequence_1_8_2")
            Log.d(TAG, "navigateToNextFragment: ON_BOARDING_LOGIC = $onBoardingLogic")

            // Plain string comparison, so a stored value of "00" or " 0" does not count as zero
            // and leads to onboarding.
            if (onBoardingLogic == "0") {
                Log.d(TAG, "Navigating to Dashboard")
                if (z) {
                    findNavController().navigate(R.id.MainFragment, null, null)
                } else {
                    findNavController().navigateSafely(
                        this,
                        R.id.aboutUsFragment,
                        R.id.MainFragment
                    )
                }
            } else {
                Log.d(TAG, "Navigating to OnBoarding")
                if (z) {
                    findNavController().navigate(R.id.onBoardingScreenFragment, null, null)
                } else {
                    findNavController().navigateSafely(
                        this,
                        R.id.aboutUsFragment,
                        R.id.onBoardingScreenFragment
                    )
                }
            }
        } else {
            Log.d(TAG, "Default case: Navigating to Dashboard")
            if (z) {
                findNavController().navigate(R.id.MainFragment, null, null)
            } else {
                findNavController().navigateSafely(
                    this,
                    R.id.aboutUsFragment,
                    R.id.MainFragment
                )
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Sends the event before resetting the native-ad flags, so nativeLayoutType is read while
        // still set; every other ad field is sent as the string "false".
        EventParam.sendTracking(
            "Welcome_Analyzer",
            Pair("screen_name", "Welcome_Screen"),
            "screen_class" to "Welcome_Screen",
            "Native_Ad_Type" to false.toString(),
            "Native_Imp_Count" to false.toString(),
            "Native_Fail_Count" to false.toString(),
            "Native_Load_Count" to false.toString(),
            "Native_Layout_Type" to NativeAdManager.nativeLayoutType.toString(),
            "In_app_purchased_return" to false.toString(),
            "Native_Job_Started" to false.toString(),
            "Live_Obs_Started" to false.toString(),
            "Native_Ad_Collected" to false.toString(),
            "ad_now_visible" to false.toString(),
            "isInternetAvailable" to false.toString(),
            "Ad_Inflation_Code_Reached" to false.toString(),
            "Went_For_Rect_Banner" to false.toString(),
            "Is_New_Ad_Available" to false.toString(),
        )
        NativeAdManager.resetTrackingFlags()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here, after onCreateView has set binding; calling clickListeners
        // earlier would hit the uninitialized lateinit binding.
        clickListeners()
    }
}
