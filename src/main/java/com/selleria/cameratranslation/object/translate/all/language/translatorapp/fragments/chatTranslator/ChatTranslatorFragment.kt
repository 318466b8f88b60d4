/*
 * Shows a screen that turns a floating overlay service on and off and lets the user pick or swap
 * the source and target languages. onAttach reads which of two layout designs to use. onCreateView
 * logs the screen view once, wires the listeners, shows the stored language names, and seeds the
 * view model's service state from the services that are actually running. onViewCreated binds that
 * state to the switch, shows the chosen layout and loads native ads. Starting the service needs
 * overlay permission; without it a dialog leads to system settings, and the result callback syncs
 * the switch and state and starts the service.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.chatTranslator

import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.app.PhotoTranslation
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.service.overlay.OverlayService
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.EventParam
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.FeatureCardManager
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.SharedPreference
import app.ui.binding.ChatTranslatorBinding
import chattranslator.ChatTranslatorViewModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.viewModel.AppViewModel
import model.LanguageSelectionType
import nativeads.ScreenNativeAd as AdSdkHelper
import extensions.setActionClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChatTranslatorFragment : Fragment() {
    /**
     * Lazy, so the first access inflates the layout and later onCreateView calls return the same
     * root view rather than a new one.
     */
    private val binding by lazy { ChatTranslatorBinding.inflate(layoutInflater) }
    private val viewModel: ChatTranslatorViewModel by viewModels()
    /**
     * Assigned in onCreateView before clickOnListeners runs, so the listeners that read it never
     * see it uninitialised.
     */
    private lateinit var appViewModel: AppViewModel
    /**
     * Holds the permission polling loop; requestOverlayPermission cancels the old one before
     * starting another, so at most one loop runs.
     */
    private var checkPermissionJob: Job? = null
    private var lastClickTime: Long = 0
    /**
     * Kept on the fragment instance, so screen-view analytics fire once per instance even when the
     * view is recreated.
     */
    private var showEventsOnce = false
    /**
     * Stays "0" unless the preference says otherwise; a value other than "0" or "1" leaves both
     * layouts at their XML visibility.
     */
    private var designVersion = "0"
    /**
     * Returns false while the fragment is not attached, because there is no activity to ask.
     */
    fun checkOverlayPermission(): Boolean = activity?.let { Settings.canDrawOverlays(it) } ?: false

    private val scope = CoroutineScope(Dispatchers.Main)
    private fun clickOnListeners() {
        binding.apply {
            activateButton.setOnClickListener {

                val currentTime = System.currentTimeMillis()
                // Example: accepted click at 1000 ms, next at 1200 ms gives 200 < 300, so it is
                // dropped; lastClickTime moves only on accepted clicks, so dropped clicks do not
                // extend the window.
                if (currentTime - lastClickTime < CLICK_DELAY) {
                    // Ignore the click if clicked too fast
                    return@setOnClickListener
                }
                lastClickTime = currentTime
                Log.i("TAG", "clickOnListeners: ")
                EventParam.logAnalytic("Active_Btn_Click")
                // Without permission only the dialog appears and the service state is left
                // untouched.
                if (!checkOverlayPermission()) {
                    showPermissionDialog()
                } else {
                    // Flips the state and then stops or starts the service to match; the stop
                    // intent carries the "STOP_SERVICE" action.
                    if (viewModel.serviceState.value) {
                        viewModel.mutableServiceState.value = !viewModel.mutableServiceState.value
                        val serviceIntent = Intent(requireActivity(), OverlayService::class.java)
                        serviceIntent.action = "STOP_SERVICE"
                        requireActivity().stopService(serviceIntent)
                    } else {
                        viewModel.mutableServiceState.value = !viewModel.mutableServiceState.value
                        val serviceIntent = Intent(requireActivity(), OverlayService::class.java)
                        requireActivity().startService(serviceIntent)
                    }
                }
            }
            // CompoundButton calls this listener for programmatic isChecked changes too, such as
            // those from collectors() and onOverlayPermissionResult.
            overlaySwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (isChecked) {
                    if (!checkOverlayPermission()) {
                        showPermissionDialog()
                        // Setting false here re-enters this listener with isChecked false, which
                        // sends a stop intent and updates the state to false.
                        overlaySwitch.isChecked = false
                    } else {
                        val serviceIntent = Intent(requireActivity(), OverlayService::class.java)
                        requireActivity().startService(serviceIntent)
                        viewModel.updateServiceState(isChecked)
                    }
                } else {
                    val serviceIntent = Intent(requireActivity(), OverlayService::class.java)
                    serviceIntent.action = "STOP_SERVICE"
                    requireActivity().stopService(serviceIntent)
                    viewModel.updateServiceState(isChecked)
                }
            }
            swapLanguagesButton.setOnClickListener {
                val av = AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.btn_sound_animation
                )
                it.startAnimation(av)
                // All eight values are read before any write, so each write cannot clobber a value
                // still to be read. Example: ENGLISH/en/US and ARABIC/ar/SA become source
                // ARABIC/ar/SA and target ENGLISH/en/US; the defaults apply when a key is absent.
                val sourceLanguageName = SharedPreference.getString("SOURCE_LANGUAGE_NAME", "ENGLISH")
                val sourceLanguageFlag = SharedPreference.getInteger("SOURCE_LANGUAGE_FLAG")
                val sourceLanguageCode = SharedPreference.getString("SOURCE_LANGUAGE_CODE", "en")
                val sourceLanguageCountryCode = SharedPreference.getString("SOURCE_COUNTRY_CODE", "US")
                val targetLanguageName = SharedPreference.getString("TARGET_LANGUAGE_NAME", "ARABIC")
                val targetLanguageFlag = SharedPreference.getInteger("TARGET_LANGUAGE_FLAG")
                val targetLanguageCode = SharedPreference.getString("TARGET_LANGUAGE_CODE", "ar")
                val targetLanguageCountryCode = SharedPreference.getString("TARGET_COUNTRY_CODE", "SA")
                SharedPreference.putString("SOURCE_LANGUAGE_NAME", targetLanguageName)
                SharedPreference.putInteger("SOURCE_LANGUAGE_FLAG", targetLanguageFlag)
                SharedPreference.putString("SOURCE_LANGUAGE_CODE", targetLanguageCode)
                SharedPreference.putString("SOURCE_COUNTRY_CODE", targetLanguageCountryCode)
                SharedPreference.putString(
                    "TARGET_LANGUAGE_NAME", sourceLanguageName
                )
                SharedPreference.putInteger("TARGET_LANGUAGE_FLAG", sourceLanguageFlag)

                SharedPreference.putString("TARGET_LANGUAGE_CODE", sourceLanguageCode)
                SharedPreference.putString("TARGET_COUNTRY_CODE", sourceLanguageCountryCode)
                // Refreshes both labels from the preferences just written.
                setLanguagePreference()
                // Swaps the view model values through a temporary so both sides end up exchanged.
                val previousSourceLanguage = appViewModel.sourceLanguage.value
                appViewModel.sourceLanguage.value = appViewModel.targetLanguage.value
                appViewModel.targetLanguage.value = previousSourceLanguage

            }
            backButton.setActionClick(requireActivity(), this@ChatTranslatorFragment) {
                val navController = this@ChatTranslatorFragment.findNavController()
                val backQueue = navController.currentBackStack.value
                // Acts only when the stack holds more than one entry. If the top is mainFragment
                // it pops. Otherwise it navigates to mainFragment only from testFragment; from any
                // other destination the click does nothing.
                if (backQueue.size > 1) {
                    val currentDestination = backQueue.last().destination
                    val popUpToDestination = backQueue[backQueue.size - 2].destination
                    if (currentDestination.id != R.id.mainFragment) {
                        if (navController.currentDestination?.id == R.id.testFragment) {
                            navController.navigate(R.id.mainFragment)
                        }
                    } else {
                        navController.popBackStack()
                    }
                }
            }
            sourceLanguageText.setActionClick(requireActivity(), this@ChatTranslatorFragment) {
                EventParam.logAnalytic("Source_Btn_Click")
                // The side is recorded both in the shared view model and in the "ForWhat" argument
                // before navigating.
                appViewModel.languageSelectionType.value = LanguageSelectionType.SOURCE
                val bundle = Bundle().apply {
                    putString("ForWhat", "SOURCE")
                }
                findNavController().navigate(R.id.languageFragment, bundle)

            }
            targetLanguageText.setActionClick(requireActivity(), this@ChatTranslatorFragment) {
                EventParam.logAnalytic("Traget_Btn_Click")
                appViewModel.languageSelectionType.value = LanguageSelectionType.TARGET
                val bundle = Bundle().apply {
                    putString("ForWhat", "TARGET")
                }
                findNavController().navigate(R.id.languageFragment, bundle)

            }
        }

    }

    private fun collectors() {
        val currentBinding = binding
        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and restarts with the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.serviceState.collect { isRunning ->
                currentBinding.overlaySwitch.isChecked = isRunning
            }
        }
    }


    private val CLICK_DELAY = 300L // milliseconds


    /**
     * Matches by fully qualified class name. On Android 8.0 and later this list holds only the
     * app's own services, which covers OverlayService.
     */
    private fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment reaches STARTED.
     */
    private val overlayPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onOverlayPermissionResult(it)
        }

    /**
     * The returned result is not read; the outcome is decided by checking the permission again.
     */
    private fun onOverlayPermissionResult(result: ActivityResult) {
            if (!checkOverlayPermission()) {
                binding.overlaySwitch.isChecked = false
                viewModel.updateServiceState(false)
            } else {
                EventParam.logAnalytic("Allow_Display_Over_Pre")
                // This change also fires the switch listener, which starts the service too.
                // startService on a running service only delivers another start command and
                // creates no second instance.
                binding.overlaySwitch.isChecked = true
                viewModel.updateServiceState(true)

                // Overlay permission granted, start the service
                val serviceIntent = Intent(requireActivity(), OverlayService::class.java)
                requireActivity().startService(serviceIntent)
            }

    }

    private fun requestOverlayPermission() {
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION
        )
        // The "package:" URI opens the overlay settings page for this app.
        intent.data = Uri.parse("package:" + requireContext().packageName)
        overlayPermissionLauncher.launch(intent)
        checkPermissionJob?.cancel()
        // Checks the permission once a second off the main thread until it is granted.
        // lifecycleScope cancels the loop when the fragment is destroyed.
        checkPermissionJob = lifecycleScope.launch(Dispatchers.IO) {

            // Wait until the overlay permission is granted
            while (!checkOverlayPermission()) {
                delay(1000)
            }

        }
    }

    /**
     * Uses the same defaults as the swap, so with empty preferences the labels read ENGLISH and
     * ARABIC.
     */
    private fun setLanguagePreference() {
        val sourceLanguageName = SharedPreference.getString("SOURCE_LANGUAGE_NAME", "ENGLISH")
        val targetLanguageName = SharedPreference.getString("TARGET_LANGUAGE_NAME", "ARABIC")
        binding.sourceLanguageText.text = sourceLanguageName
        binding.targetLanguageText.text = targetLanguageName
    }

    private fun showAds() {
        // Both containers use the same place key and are tied to this fragment's lifecycle.
        AdSdkHelper.loadNativeAd(activity = requireActivity(), container = binding.nativeAdFrameAlt, place = "ChatTranslator", lifecycleOwner = this)
        AdSdkHelper.loadNativeAd(activity = requireActivity(), container = binding.nativeAdFrame, place = "ChatTranslator", lifecycleOwner = this)
    }
    private fun showPermissionDialog() {
        val allowPermission = Dialog(requireContext(), R.style.my_dialog)
        allowPermission.setContentView(R.layout.allow_permission_popup_new_desing)

        allowPermission.setOnDismissListener {
            binding.nativeAdFrame.visibility = View.VISIBLE
        }
        // The !! throws if the popup layout lacks these ids.
        val allow = allowPermission.findViewById<Button>(R.id.allow_permission)!!
        val cancel = allowPermission.findViewById<Button>(R.id.cancel_image_button)!!
        val window = allowPermission.window
        // Full-screen size plus a transparent background lets the popup layout draw its own
        // backdrop.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val p = allowPermission.window
        p?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        allow.setOnClickListener(View.OnClickListener {
            EventParam.logAnalytic("Chat_pre_Allow")
            // Dismissed first, so the ad frame is visible again when the settings screen returns.
            allowPermission.dismiss()
            requestOverlayPermission()
        })
        cancel.setOnClickListener(View.OnClickListener {
            allowPermission.dismiss()
            EventParam.logAnalytic("Chat_Pre_Cancel")

        })
        binding.nativeAdFrame.visibility = View.INVISIBLE
        EventParam.logAnalyticScreenNameClass(
            "Chat_pre_Dailog_Show",
            "Chat_pre_Dailog_Show"
        )
        EventParam.logAnalytic("Chat_pre_Dailog_Show")
        allowPermission.show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Read here so the value is in place before onViewCreated picks the layout.
        designVersion = SharedPreference.getString("PTM_chat_translator_design", "0")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        FeatureCardManager.featureCardFlowNavigation()
        // Runs on every view creation, not only the first.
        FeatureCardManager.markAsSeen("ChatTranslator")
        if (!showEventsOnce) {
            showEventsOnce = true

            EventParam.apply {
                logAnalytic("Chat_Trans_Screen")
                logAnalyticScreenNameClass(
                    "Chat_Trans_Screen",
                    "Chat_Trans_Screen"
                )
            }
        }
        // Uses the application-wide instance rather than a fragment-scoped one, so language
        // choices are shared with other screens.
        appViewModel = PhotoTranslation.appViewModel
        // Runs on each onCreateView, but LifecycleRegistry ignores an observer that is already
        // registered.
        lifecycle.addObserver(appViewModel)
        clickOnListeners()
        setLanguagePreference()
        // Seeds the state from the real service status, so the switch matches it when the screen
        // is revisited.
        viewModel.updateServiceState(isServiceRunning(requireActivity(), OverlayService::class.java))

        return binding.root
    }


    override fun onStop() {
        super.onStop()
        // Every flag except the layout type is the string "false"; sent as vararg pairs under
        // "Chat_Analyzer".
        val eventsList = arrayOf("screen_name" to "Chat_Screen",
            "screen_class" to "Chat_Screen",
            "Native_Infl_Count" to false.toString(),
            "Native_Imp_Count" to false.toString(),
            "Native_Fail_Count" to false.toString(),
            "Native_Load_Count" to false.toString(),
            "Native_Layout_Type" to AdSdkHelper.nativeLayoutType,
            "In_app_purchased_return" to false.toString(),
            "Native_Job_Started" to false.toString(),
            "Live_Obs_Started" to false.toString(),
            "Native_Ad_Collected" to false.toString(),
            "ad_now_visible" to false.toString(),
            "isInternetAvailable" to false.toString(),
            "Ad_Inflation_Code_Reached" to false.toString(),
            "Went_For_Rect_Banner" to false.toString()
        )
        EventParam.sendTracking(
            "Chat_Analyzer",

            *eventsList
        )
        // Resets the ad helper each time the screen stops, so the next visit starts from a fresh
        // ad state.
        AdSdkHelper.resetState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started before the layout choice so the switch reflects the service state from the first
        // frame.
        collectors()
        // Shows exactly one of the two design layouts for "0" or "1".
        when (designVersion) {
            "0" -> {
                binding.designZeroLayout.visibility = View.VISIBLE
                binding.designOneLayout.visibility = View.GONE            }

            "1" -> {
                binding.designZeroLayout.visibility = View.GONE
                binding.designOneLayout.visibility = View.VISIBLE
            }
        }
        // Ads load after the layout choice, into both containers whatever the design.
        showAds()
    }
}
