/*
 * Drives the app's main dashboard screen. It inflates one lazily bound layout per fragment
 * instance and wires taps on the language pickers, mic, camera, paste button, text box and a
 * two-column feature grid to navigation destinations, often after an interstitial ad. Language
 * choice lives in SharedPreference keys mirrored into the shared view model, so a swap or a resume
 * rewrites both and pushes the target code into the chat data store. A one-time spotlight overlay,
 * picked by the Magic_Btn_Image_1_8_4 value, leads into the notification permission flow, which
 * ends by starting NotificationService and loading native ads. Lifecycle callbacks keep the text
 * box at the height computed from screen, toolbar and ad space, and a timer started on resume
 * decides whether onStop sends its tracking event.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.dashboard

import app.history2.OnboardingAdapter
import adtypes.AdPosition as NativeAdPosition
import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import chatlookup.ChatByIdUseCase
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities.MainActivity
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.app.PhotoTranslation
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.Camera as OcrCameraFragment
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.service.NotificationService
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.AdTrackingCountdownTimer
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.BounceInterpolator
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.DialogUtils
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.EventParam
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.FeatureCardManager
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Global
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Helper
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.SharedPreference
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Utils
import app.ui.binding.MainScreenBinding
import chat.ChatDataStore
import app.feedback.setGone as gone
import app.feedback.isNetworkAvailable as isInternetAvailable
import extensions.navigateWhenResumed
import app.feedback.showStyledSnackbar as snackbar
import app.feedback.dpToPx as toPx
import app.feedback.setVisible as visible
import extensions.setActionClick as setOnSwipe
import ads.InterstitialAdManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import languages.supportedLanguages
import lastmessage.LastMessageWithoutChatIdUseCase
import model.DashItem
import model.LanguageSelectionType
import nativeads.ScreenNativeAd as NativeAdHelper
import org.koin.android.ext.android.get
import permission.PermissionRequestState
import helpers.AdManager
import session.AppSession
import app.translation.support.TranslationViewModel
import app.chat2.DatabaseRef
import app.history.ConversationViewModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.viewModel.AppViewModel as LanguageViewModel
import app.history.SpeechViewModel
import app.dashboard.DashboardFunction
import java.util.Locale

/**
 * Several properties are created with the fragment object, before any lifecycle callback: the
 * binding, the activity-scoped view models and the result launchers. Because of this they persist
 * across view recreations of the same instance.
 */
class DashboardFragment : Fragment() {

    /**
     * Created in onAttach. That call runs before onCreateView reaches setLanguagePreference
     * through onResume, and setLanguagePreference writes the target language into it.
     */
    lateinit var dataStore: ChatDataStore
    /**
     * Assigned in onCreateView from the application-wide PhotoTranslation instance. Every click
     * handler and onTtsInitialized read it, so they must run after that assignment.
     */
    lateinit var appViewModel: LanguageViewModel
    /**
     * Pixel height for textTranslate, computed by adjustHeightDynamically. onPause, onResume and
     * onStop reapply it, so any other height set in between does not stick. It is 0 until the
     * first computation.
     */
    var finalHeight = 0

    /**
     * Lazy on the fragment rather than on the view, so every onCreateView of this instance returns
     * the same binding and view tree. onDestroyView and handleCardLogic depend on this when they
     * re-attach detached views or skip re-adding a listener. Inflated with a null parent, so root
     * layout params come from the layout file alone.
     */
    val binding by lazy {
        MainScreenBinding.bind(layoutInflater.inflate(R.layout.main_screen, null, false))
    }

    /**
     * Scoped to the activity, so the data loaded in onCreate is shared with the other fragments
     * hosted by MainActivity.
     */
    private val savedDataViewModel: ConversationViewModel by lazy {
        ViewModelProvider(requireActivity())[ConversationViewModel::class.java]
    }
    /**
     * Read from preferences on first access, with 3 as the default.
     */
    val designType by lazy {
        SharedPreference.getInteger("Dashbaord_Design_Type_1_6_3", 3)
    }

    /**
     * Resolved from Koin when the fragment object is constructed, before it is attached.
     */
    var getTotalUnreadMessagesUseCase: DatabaseRef = get()
    var getLastMessageWithoutChatId: LastMessageWithoutChatIdUseCase = get()
    var getChatByIdUseCase: ChatByIdUseCase = get()

    /**
     * Fragment-scoped. onCreateView hands it the TTS engine and the speech launcher, so its calls
     * report back into this fragment.
     */
    private val speechEngineViewModel: SpeechViewModel by viewModels()

    /**
     * Selects which item set getDashItems returns. onCreate overwrites it from
     * New_dashboard_Layout_1_7_9, with 1 as the default.
     */
    private var dashboardVariant: Int = 1

    /**
     * Cached on first use. The fragment must be inside a navigation host by then, or
     * findNavController throws.
     */
    val controller: NavController by lazy { findNavController() }

    /**
     * Registered as a property initializer because Activity Result launchers must be registered
     * before the fragment reaches STARTED. Every result, granted or not, goes to
     * onPermissionsResult.
     */
    private val resultForPermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            onPermissionsResult(permissions)
        }

    /**
     * Shared with the activity, so the text translation screens see the state that
     * resetTranslation clears before navigating there.
     */
    val translationViewModel: TranslationViewModel by activityViewModels()

    /**
     * Result of the POST_NOTIFICATIONS dialog launched by checkNotificationPermission. Both
     * outcomes call showNotification, load ads and request notification access. Only a grant also
     * logs noti_allowed and starts NotificationService directly, in addition to any start inside
     * showNotification.
     */
    private val resultForNotificationDialog =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                // Permission is granted: Show the notification
                EventParam.logAnalytic("noti_allowed")
                showNotification()
                showAdsNow()

                val serviceIntent = Intent(requireActivity(), NotificationService::class.java)
                // startForegroundService is required from API 26 on to start this service in the
                // foreground; older versions use startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    requireActivity().startForegroundService(serviceIntent)
                } else {
                    requireActivity().startService(serviceIntent)
                }
                (activity as MainActivity).requestNotificationAccess { }
            }
            else {
                // Permission not granted: Handle UI update directly
                EventParam.logAnalytic("noti_dont_allowed")
                showNotification()
                showAdsNow()
                (activity as MainActivity).requestNotificationAccess { }
            }
        }

    /**
     * Bundle key under which onSaveInstanceState stores textTranslate's height, for onCreateView
     * to restore it.
     */
    private val TEXT_TRANSLATE_HEIGHT_KEY = "textTranslateHeight"

    /**
     * Lazy, so the engine is built when onCreateView first reads it to hand it to
     * speechEngineViewModel. The third constructor argument binds it to a specific engine package.
     * Its initialization status arrives asynchronously in onTtsInitialized.
     */
    private val textToSpeechEngine: TextToSpeech by lazy {
        TextToSpeech(
            requireContext(), { status -> onTtsInitialized(status) },
            "com.google.android.tts"
        )
    }

    /**
     * Receives the speech recognizer's result. On RESULT_OK the first recognized phrase goes to
     * the speech conversation screen with tt_flow MIC. That happens after the DB_Mic interstitial
     * when DB_Mic_Inter is true (the default), or directly otherwise. Any other result code only
     * reloads the banner ad.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            try {
                if (result.resultCode == Activity.RESULT_OK) {

                if (SharedPreference.getBoolean("DB_Mic_Inter", true)) {
                    InterstitialAdManager.showInterstitialAd(requireActivity(), "DB_Mic", true, false, true) { onSpeechInterstitialDone(result)
                    }
                } else {
                    val matches = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    // Index 0 holds the recognizer's top match. When the intent carries no results
                    // list, text is null and is stored as null in the bundle.
                    val text = matches?.get(0)
                    val bundle = Bundle().apply {
                        putString("initial_text", text)
                        putString("tt_flow", "MIC")
                    }
                    findNavController().navigate(R.id.to_speechConversation, bundle)
                }
            } else {
                reloadBanner()
            }
        } catch (e: StackOverflowError) {

        }
    }

    /**
     * Runs before onCreate and onCreateView, so dataStore and the persisted tutorial flag are
     * ready when onViewCreated picks a spotlight flow.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        dataStore = ChatDataStore(requireContext())
        // Loads the in-memory copy of the flag that every executeNotificationChatFlow variant
        // checks and then sets.
        isNotificationChatTutorialShown = SharedPreference.getBoolean(IS_NOTIFICATION_CHAT_TUTORIAL_SHOWN, false)

    }

    var shouldShowAfterPause = false
    /**
     * Runs once per fragment instance, not once per view. It starts loading saved data and reads
     * the grid variant that settingGridView uses later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedDataViewModel.loadSavedData()
        dashboardVariant = SharedPreference.getInteger("New_dashboard_Layout_1_7_9", 1)
    }

    /**
     * Sets things up in this order: view model, header listeners, text box height (then overridden
     * by any saved height), click listeners, paste button, collectors, grid, card resize listener,
     * speech wiring and mic animation. Every call returns the same lazily bound root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        appViewModel = PhotoTranslation.appViewModel

        setupView()

        // The toolbar may not be laid out yet, so its height can read as 0 here. onViewCreated
        // recomputes once the toolbar has been measured.
        adjustHeightDynamically()

        // A height stored by onSaveInstanceState overrides the computed one. The value -1 means
        // nothing was saved, either because no bundle existed or because the view was gone when
        // state was saved.
        savedInstanceState?.let {
            val savedHeight = it.getInt(TEXT_TRANSLATE_HEIGHT_KEY, -1)
            if (savedHeight != -1) {
                binding.textTranslate.layoutParams.height = savedHeight
                binding.textTranslate.requestLayout()
            }
        }

        (activity as MainActivity).navigationSource = ""

        // Marks the first-open flag as done and records, in MainActivity's static flag, that the
        // dashboard has opened.
        SharedPreference.putBoolean("is_first_open", false)
        MainActivity.isDashboardOpened = true

        clickListeners()
        checkClipboardContent()
        runCollectors()
        settingGridView()
        // Lets showFeatureCard act on the next onResume. onPause and onStop clear it when feature
        // cards are enabled, so cards appear at most once per created view.
        shouldShowAfterPause =true


        // Adds the ad-frame layout listener only once per fragment instance, because the binding
        // and its views are reused across views.
        handleCardLogic()


        // Pass the TextToSpeech instance and the speech launcher to the SpeechViewModel
        speechEngineViewModel.textToSpeech = textToSpeechEngine
        speechEngineViewModel.speechLauncher = startForResult

        // Chooses between the animated mic and the static mic icon from the mic_button_animation
        // preference.
        handleMicAnimation()

        return binding.root
    }

    /**
     * Puts back the floating view chosen by Magic_Btn_Image_1_8_4, because the spotlight flows and
     * close handlers detach it and the kept binding is reused by the next view. With 1 the
     * draggable icon replaces the diamond button; with 2 the floating image replaces the image
     * button; other values change nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        MainActivity.isSpotlightShowing = false
        val magicButtonImage = SharedPreference.getString(
            "Magic_Btn_Image_1_8_4", "3"
        )
        // indexOfChild returns -1 when the icon is not a direct child of the root; only then is it
        // added, since addView throws for a child that already has a parent.
        if (magicButtonImage == "1") {
            val iconDrawable = binding.magicIcon

            // Add the icon view only if it's not already attached
            if (binding.root.indexOfChild(iconDrawable) == -1) {
                binding.root.addView(iconDrawable)
            }
            binding.magicIcon.visibility = View.VISIBLE
            binding.btnChatDiamond.visibility = View.GONE

        } else if (magicButtonImage == "2") {
            binding.magicImage.attachToParent(binding.root)
            binding.magicImage.visibility = View.VISIBLE
            binding.btnChatImage.visibility = View.GONE
        }
    }

    /**
     * Reapplies the computed height and cancels the tracking timer, so it cannot complete while
     * the screen is paused. With feature cards enabled, it also stops showFeatureCard from acting
     * again on the next resume.
     */
    override fun onPause() {
        super.onPause()
        binding.textTranslate.layoutParams.height = finalHeight
        binding.textTranslate.requestLayout()
        countdownTimer?.cancel()
        if (AppSession.featureCardsEnabled) {
            shouldShowAfterPause = false
        }

        Log.e("Pure_lifecycle", "onPause: ")
    }

    /**
     * Rebinds the three entry points to the notification chat. Each opens the chat screen when
     * areBothNotificationPermissionsGranted holds and the permission screen otherwise. It then
     * refreshes feature cards and language labels, restarts the tracking timer and toggles the
     * premium UI.
     */
    override fun onResume() {
        super.onResume()
        binding.textTranslate.layoutParams.height = finalHeight
        binding.textTranslate.requestLayout()

        // Dragging magic icon: open the notification chat on click
        binding.magicIcon.setOnIconClick {
            Log.i("TAG", "executeNotificationChat: ")
            EventParam.logAnalytic("MC_Btn_Click")
            if (areBothNotificationPermissionsGranted(requireActivity())) {
                findNavController().navigate(
                    R.id.action_dashboardFragment_to_notificationChatFragment, null
                )
            } else {
                findNavController().navigate(
                    R.id.action_dashboardFragment_to_notificationPermissionFragment, null
                )
            }
        }
        // Uses the swipe/action extension imported under the setOnSwipe alias, taking the activity
        // and this fragment as owner.
        binding.clMagicChat.setOnSwipe(requireActivity(), this) {
            Log.i("TAG", "executeNotificationChat: ")
            EventParam.logAnalytic("MC_Btn_Click")
            if (areBothNotificationPermissionsGranted(requireActivity())) {
                findNavController().navigate(
                    R.id.action_dashboardFragment_to_notificationChatFragment, null
                )
            } else {
                findNavController().navigate(
                    R.id.action_dashboardFragment_to_notificationPermissionFragment, null
                )
            }
        }
        binding.magicImage.setOnIconClick {
            Log.i("TAG", "executeNotificationChat: ")
            EventParam.logAnalytic("MC_Btn_Click")
            if (areBothNotificationPermissionsGranted(requireActivity())) {
                findNavController().navigate(
                    R.id.action_dashboardFragment_to_notificationChatFragment, null
                )
            } else {
                findNavController().navigate(
                    R.id.action_dashboardFragment_to_notificationPermissionFragment, null
                )
            }
        }
        // Enable close functionality
        binding.magicIcon.setOnClose {
            (binding.magicIcon.parent as? ViewGroup)?.removeView(binding.magicIcon)
            binding.btnChatDiamond.visibility = View.VISIBLE
        }
        // Closing the floating image, like closing the icon above, detaches it from its parent and
        // shows the fixed button in its place; onDestroyView re-attaches it for the next view.
        binding.magicImage.setOnClose {
            (binding.magicImage.parent as? ViewGroup)?.removeView(binding.magicImage)
            binding.btnChatImage.visibility = View.VISIBLE
        }

        // Acts only on the first resume after onCreateView. setLanguagePreference then reloads the
        // labels from preferences, which the languages screen may have changed while this screen
        // was paused.
        showFeatureCard()
        setLanguagePreference()

        // A new timer every resume, replacing the one onPause cancelled. Its completion flag gates
        // the Dashboard_Analyzer event in onStop, so a visit that ends before the timer fires
        // sends nothing.
        countdownTimer = AdTrackingCountdownTimer {
            // Timer Completed
            isTimerFinished = true
            Log.d("AdTracking", "Timer completed. Ready to send tracking data.")
        }
        countdownTimer?.start()

        // show or hide the remove-ads menu item and the premium button
        if (activity != null && isAdded) {

            // The drawer's remove-ads item and the premium button are both shown only for
            // non-premium users, rechecked on every resume so a purchase made elsewhere takes
            // effect here.
            if (InterstitialAdManager.billing.isPremium) {
                (activity as MainActivity).navigationView?.menu?.findItem(R.id.btnRemoveAds)?.isVisible = false
                binding.btnPremium.visibility = View.GONE
            } else {
                (activity as MainActivity).navigationView?.menu?.findItem(R.id.btnRemoveAds)?.isVisible = true
                binding.btnPremium.visibility = View.VISIBLE
            }
        }


    }

    /**
     * Set by the timer's completion callback and cleared by onStop after it sends the tracking
     * event.
     */
    private var isTimerFinished = false
    /**
     * Nullable so that onPause can cancel safely before the first onResume has created a timer.
     */
    private var countdownTimer: AdTrackingCountdownTimer? = null


    /**
     * Finishes setup that needs the attached view: height, highlighted text, floating chat
     * variant, inset padding, volume, analytics and bounce animation. It then runs either the
     * one-time spotlight or the normal ad load, and finally builds the nav options used by
     * navigateNext.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adjustHeightDynamically()
        // recompute once the toolbar has been laid out and has its real height
        binding.toolbar.post { if (isAdded) adjustHeightDynamically() }

        val fullText = "Click here to chat with Victoria Delgado \ud83c\udf39"
        val targetText = "Victoria Delgado"
        val color = "#94FF86"
        // Colours only the first case-insensitive match of the target phrase in the label.
        val styledText = highlightTextPart(fullText, targetText, color)

        binding.tvChatHighlight.text = styledText


        // Values 1, 2 and 3 select the draggable icon, the floating image or the inline chat card.
        // Any other value leaves the visibility set in the layout file.
        when (SharedPreference.getString("Magic_Btn_Image_1_8_4", "3")) {
            "1" -> {
                binding.magicIcon.visibility = View.VISIBLE
                binding.magicImage.visibility = View.GONE
                binding.chatCardContainer.visibility = View.GONE
            }
            "2" -> {
                binding.magicIcon.visibility = View.GONE
                binding.chatCardContainer.visibility = View.GONE
                binding.magicImage.visibility = View.VISIBLE
            }
            "3" -> {
                binding.magicIcon.visibility = View.GONE
                binding.chatCardContainer.visibility = View.VISIBLE
                binding.magicImage.visibility = View.GONE
            }
        }

        // Pads the root's bottom by the system-bar inset so content sits above a visible
        // navigation bar, and resets the padding to 0 when the bar is hidden. The insets are
        // returned unconsumed, so children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val navBarHeight =
                windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom

            if (navBarHeight > 0) {
                // Nav bar is visible
                v.setPadding(0, 0, 0, navBarHeight)
            } else {
                // Nav bar is hidden, no padding needed
                v.setPadding(0, 0, 0, 0)
            }

            windowInsets
        }

        // increase device volume (logic is inside function)
        increaseDeviceVolume()

        // Does nothing while MainActivity.isSpotlightShowing is true or when the landing event was
        // already logged for this activity.
        showDashboardEvent()

         animation = AnimationUtils.loadAnimation(requireContext(), R.anim.bounce_once)
         bounceInterpolator= BounceInterpolator(0.2, 20.0) // Adjust values for effect
        animation?.interpolator = bounceInterpolator


        Log.d(
            "SpotLight",
            "onViewCreated: ${shouldShowPremiumOnDashboard}----${SharedPreference.getBoolean("Spotlight_Shown", true)}"
        )

        // shouldShowPremiumOnDashboard lives in the companion object, so this branch runs at most
        // once per process, and it also needs Spotlight_Shown, whose default is true. Each variant
        // shows the overlay on its first use; on later uses it hides the overlay and goes straight
        // to handleNotificationPermission.
        if (shouldShowPremiumOnDashboard && SharedPreference.getBoolean("Spotlight_Shown", true)) {
            shouldShowPremiumOnDashboard = false
            // set the views of spotlight according to string type value of SharedPreference
            handleSpotlightView()


            // Records the spotlight as seen in FeatureCardManager before the variant flow starts.
            FeatureCardManager.markAsSeen("SpotLight")
            // The spotlight flows touch arguments, preferences and the activity, so they run only
            // while the fragment is still added.
            if (isAdded) {
                when (SharedPreference.getString("Magic_Btn_Image_1_8_4", "3")) {
                    "1" -> {
                        executeNotificationChatFlowDiamond {
                            handleNotificationPermission()
                        }
                    }
                    "2" -> {
                        executeNotificationChatFlowImage {
                            handleNotificationPermission()
                        }
                    }
                    "3" -> {
                        executeNotificationChatFlowCard {
                            handleNotificationPermission()
                        }
                    }
                }
            }


        } else {
            // Without the spotlight, the dashboard event and ad load happen here. On the spotlight
            // path they come later from the skip handler, the dismiss handlers or the permission
            // callbacks.
            MainActivity.isSpotlightShowing = false
            showDashboardEvent()
            showAdsNow()
        }

        // navigateNext passes this to every navigation it performs. Until this line runs the field
        // is null, and navigate then uses the default animations.
        navOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.bounce_once)
            .setPopEnterAnim(R.anim.fade_in)
            .build()

    }


    /**
     * A true preference (the default) shows and plays the animated mic and hides the static one;
     * false shows only the static icon.
     */
    private fun handleMicAnimation() {
        val micAnimationStatus = SharedPreference.getBoolean("mic_button_animation", true)

        if (micAnimationStatus) {
            binding.micAnimation.visibility=View.VISIBLE
            binding.ivMic.visibility=View.GONE
            binding.micAnimation.playAnimation()
        }else{
            binding.micAnimation.visibility=View.GONE
            binding.ivMic.visibility=View.VISIBLE
        }
    }


    /**
     * Example: for "Tap here now" and "HERE", indexOf with ignoreCase returns 4, so characters 4
     * up to 8 (exclusive) get the colour. With no match the text is returned without any span.
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    fun highlightTextPart(fullText: String, targetText: String, highlightColor: String): SpannableString {
        val spannableString = SpannableString(fullText)

        val startIndex = fullText.indexOf(targetText, ignoreCase = true)
        if (startIndex != -1) {
            val endIndex = startIndex + targetText.length
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor(highlightColor)),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableString
    }

    private fun setupView() {
        binding.btnMenu.setOnClickListener {
            handleMenuBurgerItem()
        }

        binding.btnPremium.setOnClickListener {
            handlePremiumClick()
        }
    }


    /**
     * Binds every dashboard control to its handler. The spotlight overlay's listener set here is
     * later replaced by the diamond and image spotlight flows with their dismiss handlers.
     */
    private fun clickListeners() {
        binding.tvSkip.setOnClickListener {
            onSpotlightSkipClick()
        }

        binding.textTranslate.setOnClickListener {
            onTextTranslateClick()
        }

        binding.btnCamera.setOnClickListener {
            onCameraClick()
        }
        binding.btnNewFeature.setOnClickListener {
            onNotificationFeatureClick()
        }

        binding.llVoiceConversation.setOnSwipe(requireActivity(), this) {
            onVoiceConversationClick()
        }

        binding.btnSpotlightChat.setOnClickListener {
            onSpotlightClick()
        }
        binding.llSourceLanguage.setOnClickListener {
            onSourceLanguageClick()
        }
        binding.llTargetLanguage.setOnClickListener {
            onTargetLanguageClick()
        }
        binding.micAnimation.setOnClickListener {
            onMicClick()
        }
        binding.btnMic.setOnClickListener {
            onSpeechMicClick()
        }

        binding.btnPaste.setOnClickListener { onPasteClick() }

        binding.spotlightOverlay.setOnClickListener { onNotificationGateClick() }

        binding.btnChatDiamond.setOnClickListener { onNotificationMicClick() }

        binding.btnChatCard.setOnClickListener { onSpotlightShowClick() }

        binding.btnSwapLanguage.setOnClickListener { onLanguageSwapClick(it) }

    }

    /**
     * Logs which onboarding step led here, based on fragment arguments. It then does what the
     * non-spotlight path of onViewCreated does: clears the spotlight flag, logs the dashboard
     * event and loads ads.
     */
    private fun onSpotlightSkipClick() {
        binding.spotlightOverlay.visibility = View.GONE
        if (arguments?.getBoolean("isGrantedFromOb4", false) == true) {
            EventParam.logAnalytic("OB_04_Spotlight_Skip")

        } else if (arguments?.getBoolean("isFromOb6", false) == true) {
            EventParam.logAnalytic("OB_06_Spotlight_Skip")

        }
        EventParam.logAnalytic("DB_Spotlight_Skip")
        MainActivity.isSpotlightShowing = false
        showDashboardEvent()
        showAdsNow()
    }

    private fun onTextTranslateClick() { handleTextTranslateClick(bundle = Bundle()) }

    private fun onCameraClick() {
        handleCameraClick() }

    private fun onNotificationFeatureClick() {
        EventParam.logAnalytic("DM_DashBoard_Clicked")
        Toast.makeText(requireContext(), "New Feature Coming Soon", Toast.LENGTH_SHORT).show()

    }

    private fun onVoiceConversationClick() { handleVoiceConversationClick(isFlow = false)}

    /**
     * With both notification permissions granted, the chat screen receives
     * isFromOb4ToChatInbox=true when the isGrantedFromOb4 argument is true, and no arguments
     * otherwise. Without both permissions it always goes to the permission screen.
     */
    private fun onSpotlightClick() {
        if (arguments?.getBoolean("isGrantedFromOb4") == true) {
            EventParam.logAnalytic("OB_04_Spotlight_Clicked")

        } else if (arguments?.getBoolean("isFromOb6", false) == true) {
            EventParam.logAnalytic("OB_06_Spotlight_Clicked")

        }
        EventParam.logAnalytic("DB_Spotlight_Clicked")

        if (areBothNotificationPermissionsGranted(requireActivity())) {
            if (arguments?.getBoolean("isGrantedFromOb4", false) == true) {
                // The enclosing check already saw true, so arguments is non-null here.
                val isFromOb4 = arguments?.getBoolean("isGrantedFromOb4", false)!!

                val bundle = Bundle().apply {
                    putBoolean("isFromOb4ToChatInbox", isFromOb4)
                }
                findNavController().navigate(
                    R.id.action_dashboardFragment_to_notificationChatFragment, bundle
                )

            } else {
                findNavController().navigate(
                    R.id.action_dashboardFragment_to_notificationChatFragment, null
                )
            }
        } else {
            findNavController().navigate(
                R.id.action_dashboardFragment_to_notificationPermissionFragment, null
            )
        }
    }


    /**
     * sourceLanguageData tells the shared view model which side is being picked, and ForWhat
     * passes the same choice to the languages screen.
     */
    private fun onSourceLanguageClick() {
        appViewModel.sourceLanguageData.value = LanguageSelectionType.SOURCE  // for source lang click
        val bundle = Bundle().apply {
            putString("ForWhat", "SOURCE")
        }
        findNavController().navigate(R.id.to_languages, bundle)

    }

    private fun onTargetLanguageClick() {
        appViewModel.sourceLanguageData.value =
            LanguageSelectionType.TARGET // for Target Language click
        val bundle = Bundle().apply {
            putString("ForWhat", "TARGET")
        }
        findNavController().navigate(R.id.to_languages, bundle)
    }

    /**
     * Both mic controls share this logic. Offline it only shows a dialog. Online it starts voice
     * input in the saved source language (default en), and its callback continues in
     * onVoiceResult.
     */
    private fun onMicClick() {
        EventParam.logAnalytic("DB_Mic_Click")
        if (!requireContext().isInternetAvailable()) {
            DialogUtils.showNoInternetDialog(requireContext())
        } else {
            speechEngineViewModel.startVoiceInput(
                SharedPreference.getString(
                    "SOURCE_LANGUAGE_CODE", "en"
                )
            ) {
                onVoiceResult()
            }
        }
    }

    /**
     * Passes the engine and startForResult again, so the recognizer's result lands in the
     * startForResult callback above.
     */
    private fun onVoiceResult() {
        speechEngineViewModel.startSpeech(textToSpeechEngine, startForResult)
        Utils.initSpeak(requireContext().applicationContext)
    }

    private fun onSpeechMicClick() {
        EventParam.logAnalytic("DB_Mic_Click")
        if (!requireContext().isInternetAvailable()) {
            DialogUtils.showNoInternetDialog(requireContext())
        } else {
            speechEngineViewModel.startVoiceInput(
                SharedPreference.getString(
                    "SOURCE_LANGUAGE_CODE", "en"
                )
            ) {
                onVoiceResult()
            }
        }
    }

    /**
     * Opens text translation with initial_settings=paste. The button is visible only when
     * checkClipboardContent found non-empty text.
     */
    private fun onPasteClick() {
        EventParam.logAnalytic("DB_Paste_Click")
        val bundle = Bundle().apply {
            putString("initial_settings", "paste")
        }
        handleTextTranslateClick(bundle)
    }

    private fun onNotificationGateClick() { binding.spotlightOverlay.visibility = View.VISIBLE }

    /**
     * Same routing as the floating icon's click handler bound in onResume: the chat screen when
     * both permissions hold, the permission screen otherwise.
     */
    private fun onNotificationMicClick() {
        if (areBothNotificationPermissionsGranted(requireActivity())) {
            findNavController().navigate(
                R.id.action_dashboardFragment_to_notificationChatFragment, null
            )
        } else {
           findNavController().navigate(
                R.id.action_dashboardFragment_to_notificationPermissionFragment, null
            )
        }

    }

    private fun onSpotlightShowClick() {
        if (areBothNotificationPermissionsGranted(requireActivity())) {
            findNavController().navigate(
                R.id.action_dashboardFragment_to_notificationChatFragment, null
            )
        } else {
            findNavController().navigate(
                R.id.action_dashboardFragment_to_notificationPermissionFragment, null
            )
        }
    }

    /**
     * Swaps all four preference values of each side and both LiveData values, then refreshes the
     * labels and the stored target. Example: source English/en/en with target French/fr/fr becomes
     * source French/fr/fr with target English/en/en, and the data store receives en. Every value
     * is read before any write, so neither side overwrites the other.
     */
    private fun onLanguageSwapClick(view: View) {

        // lang swap
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_slide)
        view.startAnimation(animation)
        // Retrieve current source language details from SharedPreference
        val sourceLanguageTitle = SharedPreference.getString(
            "SOURCE_LANGUAGE_NAME", "English"
        )
        val sourceLanguageFlag =
            SharedPreference.getInteger("SOURCE_LANGUAGE_FLAG")
        val sourceLanguageCode = SharedPreference.getString(
            "SOURCE_LANGUAGE_CODE", "en"
        ) // Current source language code
        val sourceLanguageCountryCode = SharedPreference.getString(
            "SOURCE_COUNTRY_CODE", "en"
        ) // Source language country code

        Log.d(
            "LanguageSwap",
            "Source Language -> Title: $sourceLanguageTitle, Flag: $sourceLanguageFlag, Code: $sourceLanguageCode, CountryCode: $sourceLanguageCountryCode"
        )

        // Retrieve current target language details from SharedPreference
        val targetLanguageTitle =
            SharedPreference.getString("TARGET_LANGUAGE_NAME", "French")
        val targetLanguageFlag =
            SharedPreference.getInteger("TARGET_LANGUAGE_FLAG")
        val targetLanguageCode = SharedPreference.getString(
            "TARGET_LANGUAGE_CODE", "fr"
        ) // Current target language code
        val targetLanguageCountryCode = SharedPreference.getString(
            "TARGET_COUNTRY_CODE", "fr"
        ) // Target language country code

        Log.d(
            "LanguageSwap",
            "Target Language -> Title: $targetLanguageTitle, Flag: $targetLanguageFlag, Code: $targetLanguageCode, CountryCode: $targetLanguageCountryCode"
        )

        // Swap the languages: Set source language to target values
        SharedPreference.putString("SOURCE_LANGUAGE_NAME", targetLanguageTitle)
        SharedPreference.putInteger("SOURCE_LANGUAGE_FLAG", targetLanguageFlag)
        SharedPreference.putString("SOURCE_LANGUAGE_CODE", targetLanguageCode)
        SharedPreference.putString("SOURCE_COUNTRY_CODE", targetLanguageCountryCode)

        // Set target language to current source values
        SharedPreference.putString("TARGET_LANGUAGE_NAME", sourceLanguageTitle)
        SharedPreference.putInteger("TARGET_LANGUAGE_FLAG", sourceLanguageFlag)
        SharedPreference.putString("TARGET_LANGUAGE_CODE", sourceLanguageCode)
        SharedPreference.putString("TARGET_COUNTRY_CODE", sourceLanguageCountryCode)

        Log.d("LanguageSwap", "Preferences updated with swapped values.")

        // Both LiveData values are read before either is set; a null on one side becomes null on
        // the other.
        val curSrclang = appViewModel.sourceLanguageSelected.value
        val curTrglang = appViewModel.targetLanguageSelected.value

        appViewModel.sourceLanguageSelected.value = curTrglang
        appViewModel.targetLanguageSelected.value = curSrclang

        Log.d(
            "LanguageSwap",
            "LiveData updated: Source = ${curTrglang?.name}, Target = ${curSrclang?.name}"
        )

        // Must run after the preference writes, because it reads the labels and the target code
        // back from preferences.
        setLanguagePreference()

        EventParam.logAnalytic("swipeLang")


        Log.d("LanguageSwap", "Swipe language analytics logged.")
    }
    // ****************** on click listeners *********************

    //  ********************** impl *****************************

    private fun onSpeechInterstitialDone(result: ActivityResult) {
        // Same navigation as the no-interstitial branch of startForResult, run once the DB_Mic ad
        // has finished.
        val matches = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
        val text = matches?.get(0)
        val bundle = Bundle().apply {
            putString("initial_text", text)
            putString("tt_flow", "MIC")
        }
        findNavController().navigate(R.id.to_speechConversation, bundle)
    }

    /**
     * The locale is built from the selected target language's key, or from en when none is
     * selected. When the language is missing or unsupported, the user only sees a snackbar; a
     * failed initialization shows a different snackbar.
     */
    private fun onTtsInitialized(status: Int) {

        if (status == TextToSpeech.SUCCESS) {
            val model = appViewModel.targetLanguageSelected.value
            val desiredLocale = Locale(model?.key ?: "en")
            val result = textToSpeechEngine.setLanguage(desiredLocale)
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) binding.root.snackbar(
                "Speech output for ${desiredLocale.displayLanguage} is not available"
            )?.show()
        } else {
            binding.root.snackbar("Initialization of TextToSpeech failed")?.show()
        }
    }

    /**
     * Clears the shared in-progress flag first. A permission absent from the map counts as denied.
     * Below API 33 notifications count as granted, because requestPermissions does not ask for
     * POST_NOTIFICATIONS there. Both outcomes show the OCR interstitial and then open the camera
     * screen; only a full grant starts NotificationService.
     */
    private fun onPermissionsResult(results: Map<String, @JvmSuppressWildcards Boolean>) {
        PermissionRequestState.isRequestInProgress = false
        val cameraGranted = results[Manifest.permission.CAMERA] ?: false
        val notificationsGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            results[Manifest.permission.POST_NOTIFICATIONS] ?: false
        } else {
            true // On versions below Android 13, we assume notifications are granted
        }

        if (cameraGranted && notificationsGranted) {
            EventParam.logAnalytic("OB_Pre_Allow")
            // Both permissions are granted, proceed to NotificationService
            val serviceIntent = Intent(requireActivity(), NotificationService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                requireActivity().startForegroundService(serviceIntent)
            } else {
                requireActivity().startService(serviceIntent)
            }
            InterstitialAdManager.showInterstitialAd(requireActivity(), "OCR", true, true, true) { onPermissionFlowDone() }
        } else {
            // Permissions are denied, proceed with showing ad
            EventParam.logAnalytic("OB_Pre_Dont_Allow")
            InterstitialAdManager.showInterstitialAd(requireActivity(), "OCR", true, true, true) { onPermissionFlowDone() }
        }
    }

    private var navOptions: NavOptions? = null

    // after the OCR interstitial the camera opens (app.dashboard's ad listeners: 2131362341 -> 2131363077)
    private fun onPermissionFlowDone() {
        // Passes isFlow=true, so navigateNext defers the move through navigateWhenResumed.
        navigateNext(R.id.ocrCameraFragment, true)
    }

    /**
     * On API 33+ it asks for POST_NOTIFICATIONS when missing, and resultForNotificationDialog
     * handles the outcome. When the permission is already granted, it waits for the
     * interstitial-dismissed signal through handleNotificationPermissionOnStart. Older versions
     * have no runtime permission, so the notification, access request and ad steps run at once.
     */
    private fun handleNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkNotificationPermission(requireActivity()) { isGranted ->
                if (isGranted) {
                    handleNotificationPermissionOnStart()
                }
            }
        } else {
            showNotification() // Show the notification or execute required tasks
            (activity as MainActivity).requestNotificationAccess { }
            showAdsNow()
        }
    }

    /**
     * Every value posted to interstitialDismissed while this view lives is handed to
     * onNotificationPermissionResult. LiveData also delivers its current value on subscribe, if
     * one has been set.
     */
    private fun  handleNotificationPermissionOnStart(){
            InterstitialAdManager.interstitialDismissed.observe(viewLifecycleOwner) { permissionGranted ->
                onNotificationPermissionResult(permissionGranted)
            }
    }

    /**
     * Only true acts: it starts the notification service, requests notification access, loads ads
     * and sets the internet-dialog flag. A false value does nothing.
     */
    private fun onNotificationPermissionResult(permissionGranted: Boolean) {
        if (permissionGranted) {
            showNotification()
            (activity as MainActivity).requestNotificationAccess { }
            showAdsNow()

            Global.setShowInternetDialog(true)
        }

    }

    /**
     * onGranted is called only when the permission is already held. When the dialog is launched,
     * the outcome goes to resultForNotificationDialog instead and onGranted is never called.
     */
    private fun checkNotificationPermission(activity: Activity, onGranted: (Boolean) -> Unit) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            resultForNotificationDialog.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            // Permission already granted
            onGranted(true)
        }
    }

    /**
     * Callers use the result to choose between the chat screen and the permission screen. It needs
     * both the runtime permission and the system's notification-listener list to contain this
     * package.
     */
    fun areBothNotificationPermissionsGranted(context: Context): Boolean {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return false
        }
        // notification listener access must be enabled for this app as well
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
    }

    /**
     * Sets the native-called flag that onStop tracking reports. With dashboard_Native_Position 1,
     * the native ad goes to the top frame and the chat card container gets an 8dp top margin. With
     * 2, the default, it goes to the middle frame; any other value uses the top frame without the
     * margin. The banner frame always gets a second native load.
     */
    fun showAdsNow() {
        // ads setup
        Log.d("AdTrack", "showAdsNow: Called")
        NativeAdHelper.nativeModuleFunCalled = true

        if (SharedPreference.getString(
                "dashboard_Native_Position",
                "2"
            ) == "1"
        ) {
            val params = binding.chatCardContainer.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = 8.dpToPx(requireContext()) // Set the desired top margin
            binding.chatCardContainer.layoutParams = params
        }

        NativeAdHelper.loadNativeAd(
            requireActivity(), when (SharedPreference.getString(
                "dashboard_Native_Position",
                "2"
            )) {
                "1" -> binding.adFrameTop
                "2" -> binding.adFrameMiddle
                else -> binding.adFrameTop
            }, "Dashboard_New", NativeAdPosition.TOP, viewLifecycleOwner
        )

        NativeAdHelper.loadNativeAd(requireActivity(), binding.adFrameBanner, "Dashboard_New", lifecycleOwner = viewLifecycleOwner)

    }
    /**
     * Called when the speech recognizer returns without RESULT_OK; it loads the banner frame again
     * with the same placement.
     */
    fun reloadBanner() {
        NativeAdHelper.loadNativeAd(requireActivity(), binding.adFrameBanner, "Dashboard_New", lifecycleOwner = viewLifecycleOwner)
    }

    /**
     * Clears the banner frame's children and hides it, so it no longer takes layout space.
     */
    fun removeBanner() {
        binding.adFrameBanner.apply {
            removeAllViews()
            visibility = View.GONE
        }
    }

    /**
     * Starts NotificationService only while Global reports the notification as not yet shown.
     * Start failures, including NoSuchMethodError, are printed and otherwise ignored.
     */
    private fun showNotification() {
        if (!Global.isNotificationShown()) {
            try {
                val serviceIntent = Intent(requireActivity(), NotificationService::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    requireActivity().startForegroundService(serviceIntent)
                } else {
                    requireActivity().startService(serviceIntent)
                }
            } catch (e: NoSuchMethodError) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    var check=false

    /**
     * Guards handleCardLogic, which runs on every onCreateView. Because the binding is kept across
     * views, a second listener would otherwise be added to the same adFrameTop.
     */
    private var cardLayoutListenerAdded = false

    /**
     * Resizes the dashboard card whenever the top ad frame lays out: 170dp while that frame is
     * shown and holds a child, 300dp otherwise. Example: at density 3.0 that is 510px or 900px.
     */
    private fun handleCardLogic() {
        if (cardLayoutListenerAdded) return
        cardLayoutListenerAdded = true

        // Add an OnLayoutChangeListener to monitor changes in the ad container layout
        binding.adFrameTop.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            // Check if the native ad is in view
            if (isNativeAdVisible(binding.adFrameTop)) {
                // If the native ad is visible, shrink the card's height to 170dp
                binding.cardDashboard.layoutParams = binding.cardDashboard.layoutParams.apply {
                    // Convert 170 dp to pixels using a helper function
                    height = 170.toPx(requireActivity())
                }
            } else {
                binding.cardDashboard.layoutParams = binding.cardDashboard.layoutParams.apply {
                    height = 300.toPx(requireActivity())
                }
            }
        }

    }

    /**
     * isShown is true only when the container and all its ancestors are visible and attached to a
     * window. An empty frame counts as having no ad.
     */
    private fun isNativeAdVisible(adContainer: ViewGroup): Boolean {
        // Check if the ad container is visible and contains views
        return adContainer.isShown && adContainer.childCount > 0
    }

    /**
     * Only when Device_volume_open is true does this set the music stream to its maximum. Flag 0
     * shows no volume UI and plays no sound.
     */
    private fun increaseDeviceVolume() {
        if (SharedPreference.getBoolean(
                "Device_volume_open",
                false
            )
        ) {

            val audioManager =
                requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val maxLevel = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxLevel, 0)
        }
    }

    /**
     * Logs the landing events once per MainActivity instance and never while the spotlight is
     * showing. Deferred callers such as skip and dismiss log it later, once the spotlight flag is
     * cleared.
     */
    private fun showDashboardEvent() {
        if (!(activity as MainActivity).isDashboardEventLogged && !MainActivity.isSpotlightShowing) {
            (activity as MainActivity).isDashboardEventLogged = true

            // Session event tracking
            EventParam.logAnalyticScreenNameClass(
                "${SharedPreference.sessionValue()}_Dashboard_Land",
                "${SharedPreference.sessionValue()}_Dashboard_Land"
            )
            EventParam.logAnalytic("${SharedPreference.sessionValue()}_Dashboard_Land")
            EventParam.logAnalytic("Dashboard_Land")
            EventParam.logAnalyticScreenNameClass("Dashboard_Land", "Dashboard_Land")

            // Runs in a standalone scope on the main dispatcher, so it is not cancelled when the
            // fragment or its view goes away.
            CoroutineScope(Dispatchers.Main).launch {
                SharedPreference.increaseDashboardLandCounter()
            }
        }
    }

    private fun setupCardView(viewGroup: ViewGroup) {
        // The listener returns true, so each draw pass goes ahead unchanged.
        viewGroup.viewTreeObserver.addOnPreDrawListener {
            true // continue drawing normally
        }
    }

    fun setUpCards() {}

    /**
     * Saved data is collected in the fragment's scope and lasts until the fragment is destroyed.
     * Feature cards are collected in the view's scope and stop with each view.
     */
    private fun runCollectors() {
        // saved data collect
        lifecycleScope.launch {
            savedDataViewModel.collectSavedData()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            FeatureCardManager.collectFeatureCards(this@DashboardFragment)
        }
    }

    /**
     * Shows the paste button only when the primary clip has a first item with non-empty text;
     * items holding only a URI or intent count as empty. It runs once per onCreateView, so
     * clipboard changes while the view lives do not update the button.
     */
    private fun checkClipboardContent() {
        val clipBoard =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if (clipBoard.hasPrimaryClip() && (clipBoard.primaryClip?.itemCount ?: 0) > 0) {
            val item = clipBoard.primaryClip?.getItemAt(0)
            val pasteData = item?.text
            if (!pasteData.isNullOrEmpty()) {
                binding.btnPaste.visibility = View.VISIBLE
            } else {
                binding.btnPaste.visibility = View.GONE
            }
        } else {
            binding.btnPaste.visibility = View.GONE
        }
    }

    /**
     * When the resume timer has completed, it sends one Dashboard_Analyzer event built from the
     * helper's state plus fixed false entries. It then resets the helper and clears the flag, so
     * the next event needs another full timer run.
     */
    override fun onStop() {
        super.onStop()
        binding.textTranslate.layoutParams.height = finalHeight
        binding.textTranslate.requestLayout()

        if (AppSession.featureCardsEnabled) {
            shouldShowAfterPause = false
        }
        if (isTimerFinished) {
                val extraParams = arrayOf(
                    "screen_name" to "Dashboard_Land",
                    "screen_class" to "Dashboard_Land",
                    "Native_Module_Fun_Called" to NativeAdHelper.nativeModuleFunCalled.toString(),
                    "Native_Module_Fun_Receive" to false.toString(),
                    "Native_Ad_Type" to false.toString(),
                    "Native_Imp_Count" to false.toString(),
                    "Ad_Loaded" to false.toString(),
                    "Ad_Failed" to false.toString(),
                    "InternetObserveResponse" to NativeAdHelper.internetObserveResponse.toString(),
                    "Native_Layout_Type" to NativeAdHelper.nativeLayoutType,
                    "In_app_purchased_return" to false.toString(),
                    "Native_Job_Started" to false.toString(),
                    "Live_Obs_Started" to false.toString(),
                    "Native_Ad_Collected" to false.toString(),
                    "ad_now_visible" to false.toString(),
                    "isInternetAvailable" to false.toString(),
                    "Ad_Inflation_Code_Reached" to false.toString(),
                    "Went_For_Rect_Banner" to false.toString(),
                    "Is_New_Ad_Available" to false.toString(),
                    "Ad_Instance_Id" to NativeAdHelper.adInstanceId
                )
                EventParam.sendTracking("Dashboard_Analyzer", extraParams)
                NativeAdHelper.reset()
                isTimerFinished = false
                Log.e("CountdownTimer", "onStop: ")
            }

    }

    // ********************* Helper functions ********************

    private fun settingGridView(){
        // The order of the item list must match the indices handled by onDashItemClick, because
        // the adapter reports positions.
        val dashboardVariant = dashboardVariant
        val dashItems = getDashItems(dashboardVariant, requireContext())

        val adapter = OnboardingAdapter(dashItems, DashboardFunction(this, 0))
        // Two columns, so the six items fill three rows.
        binding.rvDashItems.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvDashItems.adapter = adapter
    }

    /**
     * Indices 0 to 4 show an interstitial for their placement, then pass the Boolean the ad
     * manager returns as isFlow to the matching handler. Index 5 shares the app without an ad. Any
     * other index does nothing.
     */
    private fun onDashItemClick(index: Int) {
        when (index) {
            0 -> {
                InterstitialAdManager.showInterstitialAd(requireActivity(), "Inst_Trans") { handleChatTranslatorClick(it) }
            }

            1 -> {
                InterstitialAdManager.showInterstitialAd(requireActivity(), "Dictionary") { handleDictionaryClick(it) }
            }

            2 -> {
                InterstitialAdManager.showInterstitialAd(requireActivity(), "OT") { handleOfflineTranslateClick(it) }
            }

            3 -> {
                InterstitialAdManager.showInterstitialAd(requireActivity(), "History") { handleHistoryClick(it) }
            }

            4 -> {
                InterstitialAdManager.showInterstitialAd(requireActivity(), "Favourite") { handleFavouriteClick(it) }
            }

            5 -> Helper.shareApp(requireActivity())
        }
    }

    /**
     * Variants 1 and 2 list the same six features in the same order, differing only in icons and
     * the first label. Any other variant yields an empty grid.
     */
    fun getDashItems(variant: Int, context: Context): List<DashItem> {
        return when (variant) {
            1 -> listOf(
                DashItem(R.drawable.ic_dash_instant, getString(R.string.instant_translator)),
                DashItem(R.drawable.ic_dash_dictionary, context.getString(R.string.dictionary)),
                DashItem(R.drawable.ic_dash_offline, context.getString(R.string.offline_translation)),
                DashItem(R.drawable.ic_dash_history, context.getString(R.string.history)),
                DashItem(R.drawable.ic_dash_favourite, context.getString(R.string.favourite)),
                DashItem(R.drawable.ic_dash_share, context.getString(R.string.share_app))
            )
            2 -> listOf(
                DashItem(R.drawable.ic_dash_instant_v2, getString(R.string.instant_translate)),
                DashItem(R.drawable.ic_dash_dictionary_v2, context.getString(R.string.dictionary)),
                DashItem(R.drawable.ic_dash_offline_v2, context.getString(R.string.offline_translation)),
                DashItem(R.drawable.ic_dash_history_v2, context.getString(R.string.history)),
                DashItem(R.drawable.ic_dash_favourite_v2, context.getString(R.string.favourite)),
                DashItem(R.drawable.ic_dash_share_v2, context.getString(R.string.share_app))
            )
            else -> emptyList()
        }
    }

    /**
     * Sets the camera fragment's static isCamera flag to false before the permission request that
     * leads to that screen.
     */
    private fun handleCameraClick() {
        OcrCameraFragment.isCamera = false
        requestPermissions()
    }

    /**
     * Asks for CAMERA, plus POST_NOTIFICATIONS on API 33+, in one system dialog and logs
     * OB_Pre_Show. Every outcome ends on the camera screen through onPermissionsResult.
     */
    fun requestPermissions() {
        val permissions = arrayListOf(Manifest.permission.CAMERA)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.POST_NOTIFICATIONS)
        }
        EventParam.logAnalytic("OB_Pre_Show")
        resultForPermissions.launch(permissions.toTypedArray())
    }

    /**
     * With DB_Edit_Text_Show_Inter true, the DB_Edit_Text interstitial comes first; both paths
     * then clear the shared translation and navigate.
     */
    private fun handleTextTranslateClick(bundle: Bundle) {
        EventParam.logAnalytic("DB_TT_Edit_Text_Click")
        if (SharedPreference.getBoolean("DB_Edit_Text_Show_Inter", false)) {
            InterstitialAdManager.showInterstitialAd(requireActivity(), "DB_Edit_Text", true) {
                translationViewModel.resetTranslation()
                // The ad callback can arrive after the user has left the dashboard, so navigation
                // happens only while the dashboard is still the current destination.
                if (controller.currentDestination?.id == R.id.dashboardFragment) {
                    findNavController().navigate(R.id.to_textTranslation, bundle)
                }
            }
        } else {
            translationViewModel.resetTranslation()
            if (controller.currentDestination?.id == R.id.dashboardFragment) {
                findNavController().navigate(R.id.to_textTranslation, bundle)
            }
        }
    }

    private fun handleVoiceConversationClick(isFlow: Boolean) {
        navigateNext(R.id.voiceConversationFragment, isFlow)
    }

    fun handleChatTranslatorClick(isFlow: Boolean) {
        EventParam.logAnalytic("Chat_Trans_Click")
        navigateNext(R.id.chatFragment, isFlow)
    }

    fun handleDictionaryClick(isFlow: Boolean) {
        EventParam.logAnalytic("Dictionary_click")
        navigateNext(R.id.dictionaryFragment, isFlow)
    }

    fun handleFavouriteClick(isFlow: Boolean) {
        navigateNext(R.id.action_to_favourite, isFlow)
    }

    fun handleHistoryClick(isFlow: Boolean) {
        navigateNext(R.id.action_to_history, isFlow)
    }

    fun handleOfflineTranslateClick(isFlow: Boolean) {
        // Replaces the shared result holder, so observers attached by the offline screen start
        // without the previous translation's value.
        translationViewModel.translationResult = MutableLiveData()
        navigateNext(R.id.action_to_offline, isFlow)
    }

    /**
     * Navigates only while the dashboard is the current destination, which keeps a repeat tap or a
     * late ad callback from navigating twice. isFlow false navigates immediately; true defers
     * through navigateWhenResumed. Both use navOptions from onViewCreated.
     */
    private fun navigateNext(destinationId: Int, isFlow: Boolean) {
        if (!isFlow) {
            if (controller.currentDestination?.id == R.id.dashboardFragment) {
                controller.navigate(destinationId, null, navOptions)
            }
        } else {
            // wait until the fragment is resumed again before navigating
            if (controller.currentDestination?.id == R.id.dashboardFragment) {
                controller.navigateWhenResumed(this, R.id.dashboardFragment, destinationId, null, navOptions)
            }
        }
    }

    private fun handlePremiumClick() {
        EventParam.logAnalytic("Premium_Icon_Click")
        // Opens the premium screen with the PremiumIc_dash placement, then turns off the session's
        // app-open ad flag.
        AdManager.openPremium(requireActivity(), true, false, "PremiumIc_dash")
        AppSession.canShowAppOpenAd = false
    }

    /**
     * Values 1 and 2 show the same title, description and image group and hide the chat message
     * block; 3 does the reverse. Unknown values change nothing.
     */
    private fun handleSpotlightView() {
        when (SharedPreference.getString("Magic_Btn_Image_1_8_4", "3")) {
            "1" -> {
                binding.tv1.visible()
                binding.sptitle.visible()
                binding.tvSplightDesc.visible()
                binding.guideline80.visible()
                binding.clsplightVictoriaImage.visible()
                binding.clChatMessageSpotLight.gone()
            }
            "2" -> {
                binding.tv1.visible()
                binding.sptitle.visible()
                binding.tvSplightDesc.visible()
                binding.guideline80.visible()
                binding.clsplightVictoriaImage.visible()
                binding.clChatMessageSpotLight.gone()
            }
            "3" -> {
                binding.tv1.gone()
                binding.sptitle.gone()
                binding.tvSplightDesc.gone()
                binding.guideline80.gone()
                binding.clsplightVictoriaImage.gone()
                binding.clChatMessageSpotLight.visible()
            }
        }
    }

    /**
     * Reads the names from preferences (defaults English and French) and looks up the target code
     * in supportedLanguages; an unknown code stores English as the locale. The store write runs in
     * the fragment's lifecycleScope, so it is cancelled if the fragment is destroyed first.
     */
    private fun setLanguagePreference() {
        val sourceLanguageName = SharedPreference.getString("SOURCE_LANGUAGE_NAME", "English")
        val targetLanguageName = SharedPreference.getString("TARGET_LANGUAGE_NAME", "French")
        binding.tvSourceLanguage.text = sourceLanguageName
        binding.tvTargetLanguage.text = targetLanguageName
        Log.d("LanguageSwap", "UI Updated -> Source: $sourceLanguageName, Target: $targetLanguageName")

        val targetLanguageCode = SharedPreference.getString("TARGET_LANGUAGE_CODE", "fr")
        Log.d("LanguageSwap", "Saved target language code from preferences: $targetLanguageCode")

        val languageLocale = supportedLanguages.firstOrNull { it.code == targetLanguageCode }?.locale ?: "English"
        Log.d("LanguageSwap", "Resolved language locale: $languageLocale")

        lifecycleScope.launch {
            dataStore.saveTargetLanguage(targetLanguageCode, languageLocale)
        }
    }

    /**
     * Runs only when onCreateView armed shouldShowAfterPause and the session enables feature
     * cards. The spotlight layout is then refreshed only while Spotlight_Shown is false, which is
     * its default here.
     */
    private fun showFeatureCard() {
        if (shouldShowAfterPause && AppSession.featureCardsEnabled) {
            viewLifecycleOwner.lifecycleScope.launch {
                FeatureCardManager.showFeatureCards(this@DashboardFragment)
            }
            if (!SharedPreference.getBoolean("Spotlight_Shown", false)) {
                lifecycleScope.launch {
                    handleSpotlightView()
                }
            }
        }
    }

    /**
     * Closes the drawer when it is open and opens it otherwise. When MainActivity has no drawer,
     * the safe calls make this a no-op.
     */
    private fun handleMenuBurgerItem() {
        if ((activity as MainActivity).drawerLayout != null) {
            if ((activity as MainActivity).drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
                (activity as MainActivity).drawerLayout?.closeDrawer(GravityCompat.START)
                return
            }
        }
        (activity as MainActivity).drawerLayout?.openDrawer(GravityCompat.START)
    }

    /**
     * On API 30+ the height is the window bounds minus status and navigation bar insets, counted
     * even when hidden, with no extra ad space. Older versions use the display's heightPixels and
     * add 60dp of ad space. Example at density 2.0 on API 30+, 2000px usable and a 112px toolbar:
     * 2000-112=1888; 320dp of ads is 640px, leaving 1248; minus 230dp (460px) gives 788px for
     * textTranslate and finalHeight.
     */
    private fun adjustHeightDynamically() {
        val extraAdSpaceDp: Int
        val screenHeight= if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowManager = requireContext().getSystemService(WindowManager::class.java)
            val windowMetrics = windowManager!!.currentWindowMetrics

            // Use getInsetsIgnoringVisibility instead of getInsets
            val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.navigationBars() or WindowInsets.Type.statusBars()
            )

            // The bounds include the system bars, which is why both insets are subtracted on the
            // next line.
            val screenHeightWithNavBar = windowMetrics.bounds.height()
            val screenHeight = screenHeightWithNavBar - insets.top - insets.bottom

            Log.d("AdjustHeight", "insets.top->${insets.top} - insets.bottom:->${insets.bottom}")
            extraAdSpaceDp = 0
            screenHeight
        } else {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            extraAdSpaceDp = 60
            displayMetrics.heightPixels
        }

        Log.d("AdjustHeight", "screenHeight: $screenHeight")

        val toolbarHeight = binding.toolbar.height
        Log.d("AdjustHeight", "Toolbar height in dp: ${toolbarHeight.pxToDp()}")

        val adHeightDp = if (InterstitialAdManager.billing.isPremium) 150 else extraAdSpaceDp + 320 // bottom bar height, plus 60dp below Android 11
        val adHeightPx = adHeightDp.dpToPx()
        Log.d("AdjustHeight", "Total ad space in px (including 60dp + bottomBar): $adHeightPx")

        Log.d("AdjustHeight", "screenHeight in px: $screenHeight")
        Log.d("AdjustHeight", "screenHeight in dp: ${screenHeight.pxToDp()}")

        // Subtract toolbar and ad space
        val availableHeight = screenHeight - toolbarHeight
        Log.d("AdjustHeight", "Available height after removing toolbar (px): $availableHeight")

        val adjustedHeight = availableHeight - adHeightPx
        Log.d("AdjustHeight", "Final height for textTranslate in dp: ${adjustedHeight.pxToDp()}")

        // 230dp is taken off in addition to the ad space, and the same value is stored in
        // finalHeight so the lifecycle callbacks can reapply it.
        finalHeight = adjustedHeight - 230.dpToPx()
        binding.textTranslate.layoutParams.height = adjustedHeight - 230.dpToPx()
        binding.textTranslate.requestLayout()
    }


    /**
     * toInt truncates the result: 230dp at density 2.625 is 603.75, which becomes 603px. The
     * public overload takes an explicit Context instead of the fragment's resources.
     */
    private fun Int.pxToDp(): Float = this / resources.displayMetrics.density
    private fun Int.dpToPx(): Int = (this * resources.displayMetrics.density).toInt()
    fun Int.dpToPx(context: Context): Int = (this * context.resources.displayMetrics.density).toInt()

    /**
     * A BitmapDrawable returns its own bitmap. Other drawables are drawn into a new ARGB_8888
     * bitmap at their intrinsic size, raised to at least 1px because shapes and colours report -1.
     * A missing resource makes the !! throw.
     */
    fun drawableToBitmap(context: Context, drawableId: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(context, drawableId)!!
        val bitmap: Bitmap
        if (drawable is BitmapDrawable) {
            bitmap = drawable.bitmap!!
        } else {
            // fall back to a 1px size when the drawable has no intrinsic size
            bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth.coerceAtLeast(1),
                drawable.intrinsicHeight.coerceAtLeast(1),
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }
        return bitmap
    }

    /**
     * Returns the existing bitmap for bitmap icons; other icon drawables are drawn at their
     * intrinsic size into a new ARGB_8888 bitmap. An unknown package logs the exception and
     * returns null.
     */
    fun getAppIcon(packageName: String): Bitmap? {
        val packageManager = requireActivity().packageManager
        val bitmap: Bitmap?
        try {
            val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
            val applicationIcon = packageManager.getApplicationIcon(applicationInfo)
            if (applicationIcon is BitmapDrawable) {
                return applicationIcon.bitmap
            }
            bitmap = Bitmap.createBitmap(
                applicationIcon.intrinsicWidth,
                applicationIcon.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            applicationIcon.setBounds(0, 0, canvas.width, canvas.height)
            applicationIcon.draw(canvas)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return null
        }
        return bitmap
    }


    /**
     * Loaded from preferences in onAttach. The first time any spotlight flow shows the overlay, it
     * is set to true both here and in preferences, so later calls skip straight to the onComplete
     * branch.
     */
    private var isNotificationChatTutorialShown = false
    /**
     * First time: logs the show events tagged by the onboarding argument, persists the flag and
     * shows the overlay; this branch does not call onComplete. Later calls: hide the overlay,
     * clear the spotlight flag and call onComplete immediately.
     */
    private fun executeNotificationChatFlowCard(onComplete: () -> Unit) {
        if (!isNotificationChatTutorialShown) {
            Log.d("DASHINNNN", "executeNotificationChatFlowCard: ${arguments?.getBoolean("isGrantedFromOb4", false)}")
            if (arguments?.getBoolean("isGrantedFromOb4", false) == true) {
                EventParam.logAnalyticScreenNameClass("OB_04_Spotlight_Show", "OB_04_Spotlight_Show")
                EventParam.logAnalytic("OB_04_DB_Spotlight_Show")

            } else if (arguments?.getBoolean("isFromOb6", false) == true) {
                EventParam.logAnalyticScreenNameClass("OB_06_Spotlight_Show", "OB_06_Spotlight_Show")
                EventParam.logAnalytic("OB_06_Spotlight_Show")

            }
            EventParam.logAnalyticScreenNameClass("DB_Spotlight_Show", "DB_Spotlight_Show")
            EventParam.logAnalytic("DB_Spotlight_Show")
            SharedPreference.putBoolean(IS_NOTIFICATION_CHAT_TUTORIAL_SHOWN, true)
            binding.spotlightOverlay.visibility = View.VISIBLE
            lifecycleScope.launch { onNotificationGateClick() }
            isNotificationChatTutorialShown = true
        } else {
            MainActivity.isSpotlightShowing = false
            Log.e("checkcheck", "executeNotificationChat: ")
            Log.d("SpotLightTracking", "SpotLight View 3333 visibility set: ${binding.spotlightOverlay.width} x ${binding.spotlightOverlay.height}")
            binding.spotlightOverlay.visibility = View.GONE
            onComplete()
        }
    }

    private var animation: Animation? = null
    private var bounceInterpolator: BounceInterpolator? = null
    /**
     * Unlike the card flow, the first-time branch detaches magicIcon while the overlay is up and
     * replaces the overlay's click listener with onDiamondSpotlightDismiss, which later calls
     * onComplete. The later branch re-attaches the icon after the current layout pass via post.
     */
    private fun executeNotificationChatFlowDiamond(onComplete: () -> Unit) {
        if (!isNotificationChatTutorialShown) {
            if (arguments?.getBoolean("isGrantedFromOb4", false) == true) {
                EventParam.logAnalyticScreenNameClass("OB_04_Spotlight_Show", "OB_04_Spotlight_Show")
                EventParam.logAnalytic("OB_04_DB_Spotlight_Show")

            } else if (arguments?.getBoolean("isFromOb6", false) == true) {
                EventParam.logAnalyticScreenNameClass("OB_06_Spotlight_Show", "OB_06_Spotlight_Show")
                EventParam.logAnalytic("OB_06_Spotlight_Show")

            }
            EventParam.logAnalyticScreenNameClass("DB_Spotlight_Show", "DB_Spotlight_Show")
            EventParam.logAnalytic("DB_Spotlight_Show")
            SharedPreference.putBoolean(IS_NOTIFICATION_CHAT_TUTORIAL_SHOWN, true)
            binding.spotlightOverlay.visibility = View.VISIBLE
            binding.ivSpotlight.setImageResource(R.drawable.spotlight_view)
            lifecycleScope.launch { onNotificationGateClick() }
            isNotificationChatTutorialShown = true
            val existingView = binding.magicIcon
            (existingView.parent as? ViewGroup)?.removeView(existingView)
            binding.spotlightOverlay.setOnClickListener {
                onDiamondSpotlightDismiss(it, onComplete)
            }
        } else {
            MainActivity.isSpotlightShowing = false
            Log.d("SpotLightTracking", "SpotLight View 4444 visibility set: ${binding.spotlightOverlay.width} x ${binding.spotlightOverlay.height}")
            binding.spotlightOverlay.visibility = View.GONE
            // Attach the magic icon in the layout and make it visible
            binding.root.post {
                attachDiamondIconOnLayout()
            }
            binding.magicIcon.visibility = View.VISIBLE
            onComplete()
        }
    }

    /**
     * Runs onComplete first, so the notification permission step starts before any navigation.
     * With Popup_noti_open_flow 1 it opens the chat screen, or the permission screen after setting
     * the internet-dialog flag. Otherwise it ends the spotlight and logs the dashboard event. In
     * every case the overlay hides and the icon returns.
     */
    fun onDiamondSpotlightDismiss(view: View, onComplete: () -> Unit) {
        if (arguments?.getBoolean("isGrantedFromOb4", false) == true) {
            EventParam.logAnalytic("OB_04_Spotlight_Dismiss")

        } else if (arguments?.getBoolean("isFromOb6", false) == true) {
            EventParam.logAnalytic("OB_06_Spotlight_Dismiss")

        }
        onComplete()
        if (SharedPreference.getInteger("Popup_noti_open_flow", 0) == 1) {
            if (areBothNotificationPermissionsGranted(requireActivity())) {
                if (arguments?.getBoolean("isGrantedFromOb4", false) == true) {
                    val isFromOb4 = arguments?.getBoolean("isGrantedFromOb4", false)!!
                    val bundle = Bundle().apply {
                        putBoolean("isFromOb4ToChatInbox", isFromOb4)
                    }
                    findNavController().navigate(
                        R.id.action_dashboardFragment_to_notificationChatFragment,
                        bundle
                    )
                } else {
                    findNavController().navigate(
                        R.id.action_dashboardFragment_to_notificationChatFragment,
                        null
                    )
                }
            } else {
                Global.setShowInternetDialog(true)
                findNavController().navigate(
                    R.id.action_dashboardFragment_to_notificationPermissionFragment, null
                )
            }
        } else {
            MainActivity.isSpotlightShowing = false
            showDashboardEvent()
        }

        view.visibility = View.GONE
        // Bring the magic icon back into the layout
        binding.root.post {
            attachDiamondIconOnLayout()
        }
        binding.magicIcon.visibility = View.VISIBLE

    }

    /**
     * The indexOfChild guard stops addView from throwing IllegalStateException when the icon is
     * already a child of the root.
     */
    private fun attachDiamondIconOnLayout() {
        binding.magicIcon.apply {
            if (binding.root.indexOfChild(this) == -1) {
                binding.root.addView(this)
            }
        }
    }

    /**
     * Same shape as the diamond flow but for the floating image: the first-time branch detaches
     * magicImage and routes overlay clicks to onImageSpotlightDismiss. The later branch
     * re-attaches the image after layout and calls onComplete.
     */
    private fun executeNotificationChatFlowImage(onComplete: () -> Unit) {
        Log.e("TAG", "executeNotificationChat:  213123${isNotificationChatTutorialShown}")
        if (!isNotificationChatTutorialShown) {
            if (arguments?.getBoolean("isGrantedFromOb4", false) == true) {
                EventParam.logAnalyticScreenNameClass("OB_04_Spotlight_Show", "OB_04_Spotlight_Show")
                EventParam.logAnalytic("OB_04_DB_Spotlight_Show")

            }  else if (arguments?.getBoolean("isFromOb6", false) == true) {
                EventParam.logAnalyticScreenNameClass("OB_06_Spotlight_Show", "OB_06_Spotlight_Show")
                EventParam.logAnalytic("OB_06_Spotlight_Show")

            }
            EventParam.logAnalyticScreenNameClass("DB_Spotlight_Show", "DB_Spotlight_Show")
            EventParam.logAnalytic("DB_Spotlight_Show")

            SharedPreference.putBoolean(IS_NOTIFICATION_CHAT_TUTORIAL_SHOWN, true)
            lifecycleScope.launch { attachImageOnLayout() }

            Log.d("SpotLightTracking", "SpotLight View 2222 visibility set: ${binding.spotlightOverlay.width} x ${binding.spotlightOverlay.height}")
            binding.spotlightOverlay.visibility = View.VISIBLE
            binding.ivSpotlight.setImageResource(R.drawable.spotlight_view)
            isNotificationChatTutorialShown = true

            val existingView = binding.magicImage
            (existingView.parent as? ViewGroup)?.removeView(existingView)
            binding.spotlightOverlay.setOnClickListener {
                onImageSpotlightDismiss(it, onComplete)
            }

        } else {
            MainActivity.isSpotlightShowing = false
            Log.d("SpotLightTracking", "SpotLight View 1111 visibility set: ${binding.spotlightOverlay.width} x ${binding.spotlightOverlay.height}")
            binding.spotlightOverlay.visibility = View.GONE

            // Attach the magic image in the layout and make it visible
            binding.root.post {
                attachFloatingImageOnLayout()
            }
            binding.magicImage.visibility = View.VISIBLE
            onComplete()
        }
    }

    /**
     * Follows the same sequence as onDiamondSpotlightDismiss, but brings back the floating image
     * instead of the icon.
     */
    fun onImageSpotlightDismiss(view: View, onComplete: () -> Unit) {
        if (arguments?.getBoolean("isGrantedFromOb4", false) == true) {
            EventParam.logAnalytic("OB_04_Spotlight_Dismiss")

        } else if (arguments?.getBoolean("isFromOb6", false) == true) {
            EventParam.logAnalytic("OB_06_Spotlight_Dismiss")

        }
        onComplete()
        if (SharedPreference.getInteger("Popup_noti_open_flow", 0) == 1) {
            if (areBothNotificationPermissionsGranted(requireActivity())) {
                if (arguments?.getBoolean("isGrantedFromOb4", false) == true) {
                    val isFromOb4 = arguments?.getBoolean("isGrantedFromOb4", false)!!
                    val bundle = Bundle().apply {
                        putBoolean("isFromOb4ToChatInbox", isFromOb4)
                    }
                    findNavController().navigate(
                        R.id.action_dashboardFragment_to_notificationChatFragment,
                        bundle
                    )
                } else {
                    findNavController().navigate(
                        R.id.action_dashboardFragment_to_notificationChatFragment,
                        null
                    )
                }
            } else {
                Global.setShowInternetDialog(true)
                findNavController().navigate(
                    R.id.action_dashboardFragment_to_notificationPermissionFragment, null
                )
            }
        } else {
            MainActivity.isSpotlightShowing = false
            showDashboardEvent()
        }

        view.visibility = View.GONE
        // Bring the magic image back into the layout
        binding.root.post {
            attachFloatingImageOnLayout()
        }
        binding.magicImage.visibility = View.VISIBLE

    }

    /**
     * Posted by both image flows and by onImageSpotlightDismiss to put the image back under the
     * root after layout.
     */
    private fun attachFloatingImageOnLayout() {
        binding.magicImage.attachToParent(binding.root)

    }
    private fun attachImageOnLayout() {
        binding.magicImage.attachToParent(binding.root)

    }

    /**
     * Binds the current view again only to read textTranslate's height. With no view it saves -1,
     * which onCreateView treats as nothing saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val currentHeight = view?.let {
            MainScreenBinding.bind(it).textTranslate.layoutParams?.height
        } ?: -1
        outState.putInt(TEXT_TRANSLATE_HEIGHT_KEY, currentHeight)
    }


    /**
     * Holds process-wide state: the preference key for the tutorial flag, and the static flag that
     * lets the spotlight branch in onViewCreated run only once per process.
     */
    companion object {
        const val IS_NOTIFICATION_CHAT_TUTORIAL_SHOWN = "is_notification_chat_tutorial_shown"
        var shouldShowPremiumOnDashboard = true

        // Called by app.dashboard.DashboardFunction: the grid's item click and the notification-permission result.
        @JvmStatic
        fun onDashItemClick(fragment: DashboardFragment, index: Int) = fragment.onDashItemClick(index)

        /**
         * Forwards to the private result handler for callers outside the class; only a true value
         * has any effect.
         */
        @JvmStatic
        fun onNotificationPermissionResult(fragment: DashboardFragment, permissionGranted: Boolean) =
            fragment.onNotificationPermissionResult(permissionGranted)
    }
}
