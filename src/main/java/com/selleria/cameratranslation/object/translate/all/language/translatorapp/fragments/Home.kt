/*
 * Runs the home screen. It shows a native ad and sends each of six feature tiles through an
 * interstitial to its navigation destination. Unless a stored flag says the user already chose a
 * language, it sets the target language from the device locale. After the splash ad it finishes
 * the splash handoff, requesting notification permission first on Android 13 and later. On each
 * resume it syncs the premium button and drawer item with the ad-removal state. onCreateView
 * creates the binding and onViewCreated builds navOptions, and the later callbacks depend on both.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import texttranslation.ResultViewModel

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities.MainActivity
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.app.PhotoTranslation
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.CLanguageModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.OfflineModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.BounceInterpolator
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.EventParam
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Global
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.SharedPreference
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Utils

import databinding.FragmentHomeBinding

import viewmodels.HomeViewModel

import java.util.ArrayList
import model.LanguageSelectionType

import ads.AdsManager
import helpers.AdManager

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import notification.NotificationHelper

import permission.PermissionRequestState

import kotlinx.coroutines.Dispatchers

import androidx.navigation.fragment.findNavController

import androidx.navigation.NavController
import androidx.navigation.NavOptions

class Home : Fragment() {

    /**
     * Assigned in onCreateView; onViewCreated and onResume read it, so touching it before
     * onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHomeBinding
    private var slideInAnimation: Animation? = null
    /**
     * Stays null until onViewCreated runs; navigateWithAd passes it as is, and a null value
     * navigates without these animations.
     */
    private var navOptions: NavOptions? = null
    /**
     * Scoped to the activity, so other fragments that use the activity as owner get this same
     * instance; lazy so the activity is only required on first use in onCreate.
     */
    private val homeViewModel by lazy {
        ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
    }

    companion object{
        /**
         * Serves both as the read default and as the value compared against, so a missing
         * "IsUpdateByUser" key counts the same as a stored 0.
         */
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not again when only the view is recreated.
        homeViewModel.loadData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflate the layout for this fragment
        binding = FragmentHomeBinding.inflate(layoutInflater, container, false)

        Log.d("HOMECREATE", "onCreateView: HOMECREATE")

        binding.adFrame.visibility = View.VISIBLE
        AdsManager.showNativeAdInto(requireActivity(), binding.adFrame, "Home")
        EventParam.logAnalyticScreenNameClass("Dashboard_Screen", "Home")

        binding.cameraTranslator.setOnClickListener {
            navigateWithAd(R.id.action_home_to_cameraTranslateFragment)
        }

        binding.textTranslate.setOnClickListener {
            navigateWithAd(R.id.action_home_to_textTranslateFragment)
        }
        binding.offlineTranslate.setOnClickListener {
            navigateWithAd(R.id.action_home_to_offlineTranslateFragment)
        }
        binding.voiceConversation.setOnClickListener {
            navigateWithAd(R.id.action_home_to_voiceConvFragment)
        }
        binding.history.setOnClickListener {
            navigateWithAd(R.id.action_home_to_historyFragment)
        }
        binding.favouriteCard.setOnClickListener {
            navigateWithAd(R.id.action_home_to_favouriteFragment)
        }

        lifecycleScope.launch {
            if (SharedPreference.getInteger("IsUpdateByUser", DEFAULT_FLAG) == DEFAULT_FLAG) {
                val homeContext = this@Home
                // Reads the system configuration rather than the app's, and keeps only the
                // language part, for example "fr" from a French device locale.
                val locale = Resources.getSystem().configuration.locale
                val languageCode = locale.language

                // Cleared first because this runs on every onCreateView, and without it the list
                // would grow with duplicates each time the view is rebuilt.
                languageList.clear()
                languageList.addAll(Utils.specialLanguage())
                languageList.addAll(Utils.normalLanguage())

                // The last entry matching the device language is used
                var defaultLanguage: OfflineModel? = null
                // For example, if both the special and normal lists hold code "en", the normal
                // entry wins because it was added later.
                for (language in languageList) {
                    if (language.languageCode == languageCode) {
                        defaultLanguage = language
                    }
                }

                withContext(Dispatchers.Main) {
                    // The extension accepts null, so when no entry matches the device language
                    // nothing is changed.
                    defaultLanguage.applyDefaultLanguage(homeContext)
                }
            }
        }

        try {
            // The flag is reset before the ad is requested, so a recreated view will not show the
            // splash ad again.
            if (Global.isFromSplash) {
                Global.isFromSplash = false
                AdsManager.showSplashAd(requireActivity()) { isLoaded ->
                    if (android.os.Build.VERSION.SDK_INT >= 33) {
                        val result= androidx.core.content.ContextCompat.checkSelfPermission(
                            requireActivity(),
                            Manifest.permission.POST_NOTIFICATIONS
                        )
                        if (result == PackageManager.PERMISSION_GRANTED) {
                            (activity as MainActivity).onSplashAdFinished()
                        }else{
                            AdsManager.disableAppOpenAd("Notification Permission Check")
                            // Setting this stops onResume from opening the notification dialog
                            // while the permission flow is pending.
                            Global.isNotificationDialogShown=true
                            // When a request is already running, no second one is launched and the
                            // handoff finishes here; otherwise it finishes in permissionLauncher's
                            // callback, so onSplashAdFinished is reached once in either branch.
                            if (!PermissionRequestState.isRequestInProgress){
                                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                            } else {
                                (activity as MainActivity).onSplashAdFinished()
                            }

                        }
                    }else{
                        (activity as MainActivity).onSplashAdFinished()
                    }
                }
            }
        } catch (e: IllegalStateException) {
            // Only the exception is logged; the view is still returned.
            Log.e("TAG", "onCreateView,Home : exception is ::  ${e.message}")
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The dialog is offered only after the first ad load and only when the splash path has not
        // marked it as handled.
        if (AdsManager.firstLoad && !Global.isNotificationDialogShown) {
            if (android.os.Build.VERSION.SDK_INT >= 33) {
                val result = androidx.core.content.ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.POST_NOTIFICATIONS
                )
                if (result == PackageManager.PERMISSION_GRANTED) {
                    // Show notification dialog
                    showNotificationDialog()
                } else {
                    Log.i("TAG", "onResume: need notification permission - Home,onResume")
                }
            } else {
                showNotificationDialog()
            }
        }

        // Checked on every resume, so a purchase made on another screen shows up when the user
        // comes back here.
        if (AdsManager.adConfig.adsRemoved) {
            val navView=(activity as MainActivity).navigationView
            navView?.menu?.findItem(R.id.remove_ad)?.isVisible = false
            binding.mainPremium.visibility = View.GONE
        } else {
            val navView=(activity as MainActivity).navigationView
            navView?.menu?.findItem(R.id.remove_ad)?.isVisible = true
            binding.mainPremium.visibility = View.VISIBLE

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val initialBouncing = 0.2
        val interpolator = 20.0

        // Gets a bounce interpolator; navOptions below uses animation resource ids and not this
        // object.
        slideInAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_left)
        val bounceInterpolator = BounceInterpolator(initialBouncing, interpolator)
        slideInAnimation?.interpolator = bounceInterpolator
        // Enter with slide_in_left, pop-enter with slide_in_right, no exit animations
        navOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_left)
            .setPopEnterAnim(R.anim.slide_in_right)
            .build()


        // A null navigationView also opens the drawer, since null != true evaluates to true.
        binding.menuBurgerIcon.setOnClickListener {
            val n=(activity as MainActivity).navigationView
            if (n?.isShown != true){
                (activity as MainActivity).drawerLayout?.open()
            }
        }

        binding.mainPremium.setOnClickListener {
            AdManager.openPremium(requireActivity(), true, false, "PremiumIc_home")
        }




    }





    /**
     * The ad callback ignores isLoaded, so navigation goes ahead whether or not an ad was shown.
     * The destination check drops late callbacks: after a quick double tap on two tiles, the
     * second callback finds a different current destination and does nothing.
     */
    fun navigateWithAd(destinationId: Int) {
        AdsManager.showInterstitialWithCapping(requireActivity()) { isLoaded ->
            // Navigate only while the home screen is still the current destination
            if (navControllerLazy.value.currentDestination?.id == R.id.home) {
                navControllerLazy.value.navigate(destinationId, null, navOptions)
            }
        }
    }

    fun showNotificationDialog(){
        // Does nothing once Global.isNotificationShown is set, so repeated resumes do not stack
        // notifications.
        if (!Global.isNotificationShown) {
            NotificationHelper.show(requireContext())
        }
    }

    val mainHandlerLazy: Lazy<Handler> = lazy {
        Handler(Looper.getMainLooper())
    }
    /**
     * Resolved on first navigation, once the fragment sits inside the nav host, and reused
     * afterwards.
     */
    internal val navControllerLazy: Lazy<NavController> = lazy { findNavController() }
    /**
     * Rebuilt in onCreateView from the special and normal language lists and then searched for the
     * device language.
     */
    val languageList= ArrayList<OfflineModel>()
    private val languageViewModel: ResultViewModel by activityViewModels()





    /**
     * Created as a property initializer because registerForActivityResult must be called before
     * the fragment is created. The callback always ends the splash handoff, and opens the
     * notification dialog only when permission was granted.
     */
    private val permissionLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        (activity as MainActivity).onSplashAdFinished()
        if (isGranted) {
            showNotificationDialog()
        }
    }


}

/** The device language, when the offline list holds it, becomes the translation target, as on the onboarding language page. */
private fun OfflineModel?.applyDefaultLanguage(fragment: Home) {
    val model = this ?: return
    Log.i("TAG", "applyDefaultLanguage: ${model.languageCode} for ${fragment.javaClass.simpleName}")
    // The region comes from the country table keyed by filePath and falls back to 0 when filePath
    // has no entry.
    val region = Utils.countryLibDataList()[model.filePath]?.regionId ?: 0
    // Sets the TARGET slot on the app-wide view model, so any screen that reads the selected
    // language sees this choice.
    PhotoTranslation.appViewModel.updateSelectedLanguage(
        LanguageSelectionType.TARGET,
        CLanguageModel(model.modelName, model.languageCode, model.filePath, "unknow", false, region, 0)
    )
}
