/*
 * Shows one stored notification chat, styled after the app it came from, and lets the user write a
 * reply, translate it and hand it to that messaging app. A saved preference picks one of two
 * sending flows. Flow A translates inline from the text field and then reveals a send button. Flow
 * B opens a confirmation dialog that translates and offers its own send action. Both flows keep
 * their text in the view model's convertedTextFlowA/convertedTextFlowB state, which text watchers
 * write and collectors read. Every send goes through shareLauncher, whose return marks the chat
 * replied and resets flow A.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.notificationChat.chatDetails

import nativeads.ScreenNativeAd
import android.Manifest
import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import adtypes.AdPosition
import extensions.setActionClick
import statusbar.setStatusBarColor
import app.chat.ChatAdapter
import app.chat.collectChatDetails
import chatdetails.ChatDetailsViewModel
import chatdetails.SendingFlow
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.notificationChat.chatDetails.languageSelection.LanguageSelectionDialogFragment
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.EventParam
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.FeatureCardManager
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Helper
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.SharedPreference
import databinding.ChatDetailsBinding
import chat.ChatDataStore
import java.net.URLEncoder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Helper.Companion.languages
import languageSelection.LanguageType
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.tts.TextToSpeechManager

/**
 * Reads CHAT_ID and CHAT_PACKAGE_NAME from its arguments. All per-app behaviour (colours,
 * analytics names, send route, dialog label) branches on the package name string, so a new app
 * needs a case in each of those `when` blocks.
 */
class ChatDetailsFragment : Fragment() {

    /**
     * Inflated once per fragment instance, not per view. onCreate can style it before onCreateView
     * returns its root, and the same views are reused if the view is recreated.
     */
    val binding by lazy { ChatDetailsBinding.inflate(layoutInflater) }
    /**
     * Null when no CHAT_ID argument is present; every fetch, read-mark and replied-mark call is
     * skipped in that case.
     */
    private var currentChatId: Int? = null
    private var currentPackageName: String? = null
    /**
     * Holds the flow A translation coroutine so resetFlowA and softRestResetFlowA can cancel it
     * before its UI swap runs.
     */
    private var jobFLowA: Job? = null
    val chatDetailsViewModel: ChatDetailsViewModel by viewModel()

    /**
     * Assigned only by showTranslationConfirmationDialog, so code that can run before any dialog
     * was shown checks isInitialized first.
     */
    private lateinit var dialog: Dialog
    lateinit var chatAdapter: ChatAdapter

    /**
     * Shared guard for expandView and collapseView, so a second call in the same direction returns
     * at once instead of restarting the animation.
     */
    private var isExpanded = false
    /**
     * Set in onAttach, before onCreateView reads it to choose which input layout is visible.
     */
    var currentFlow: SendingFlow = SendingFlow.FLOW_A
    /**
     * Makes the screen analytics in onResume fire once per fragment instance rather than on every
     * resume.
     */
    private var triggerOnce = false
    /**
     * Created in onAttach; the collectors and the confirmation dialog read the selected source and
     * target locale codes from it.
     */
    lateinit var dataStore: ChatDataStore

    private var tempStringForFlowA: String? = ""
    private var editTextWatcherAdded = false
    /**
     * Registered as a property initializer so the registration happens during fragment
     * construction, as the Activity Result API requires. The callback re-runs the send that was
     * waiting on READ_CONTACTS, using whichever flow's text is current.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // The permission was granted, so each branch resolves the sender through the
                // contacts provider.
                when (currentPackageName) {
                    "com.whatsapp" -> {
                        val sender = chatDetailsViewModel.chat.value?.sender
                        // The text comes from the active flow; a null value becomes an empty
                        // message.
                        val messageToSend = when (currentFlow) {
                            SendingFlow.FLOW_A -> chatDetailsViewModel.convertedTextFlowA.value ?: ""
                            SendingFlow.FLOW_B -> chatDetailsViewModel.convertedTextFlowB.value ?: ""
                        }
                        sendMessageToWhatsAppByContactName(requireActivity(), sender, messageToSend)
                        // A send started from btnSend never created the dialog, so dismissing it
                        // unguarded would throw for an uninitialized lateinit.
                        if (::dialog.isInitialized) {
                            dialog.dismiss()
                        }
                    }

                    "com.whatsapp.w4b" -> {
                        val sender = chatDetailsViewModel.chat.value?.sender
                        val messageToSend = when (currentFlow) {
                            SendingFlow.FLOW_A -> chatDetailsViewModel.convertedTextFlowA.value ?: ""
                            SendingFlow.FLOW_B -> chatDetailsViewModel.convertedTextFlowB.value ?: ""
                        }
                        sendMessageToWhatsAppBusinessByContactName(
                            requireActivity(),
                            sender,
                            messageToSend
                        )
                        if (::dialog.isInitialized) {
                            dialog.dismiss()
                        }
                    }

                    "org.telegram.messenger" -> {
                        val sender = chatDetailsViewModel.chat.value?.sender
                        val messageToSend = when (currentFlow) {
                            SendingFlow.FLOW_A -> chatDetailsViewModel.convertedTextFlowA.value ?: ""
                            SendingFlow.FLOW_B -> chatDetailsViewModel.convertedTextFlowB.value ?: ""
                        }
                        sendMessageToTelegramByContactName(requireActivity(), sender, messageToSend)
                    }
                }
            } else {
                // Denied branch: without contact access, the two WhatsApp packages fall back to
                // opening the app with only the message and no recipient.
                when (currentPackageName) {
                    "com.whatsapp" -> {
                        val messageToSend = when (currentFlow) {
                            SendingFlow.FLOW_A -> chatDetailsViewModel.convertedTextFlowA.value ?: ""
                            SendingFlow.FLOW_B -> chatDetailsViewModel.convertedTextFlowB.value ?: ""
                        }
                        openWhatsAppWithMessage(
                            requireActivity(),
                            messageToSend
                        )
                    }

                    "com.whatsapp.w4b" -> {
                        val messageToSend = when (currentFlow) {
                            SendingFlow.FLOW_A -> chatDetailsViewModel.convertedTextFlowA.value ?: ""
                            SendingFlow.FLOW_B -> chatDetailsViewModel.convertedTextFlowB.value ?: ""
                        }
                        openWhatsAppBusinessWithMessage(
                            requireActivity(),
                            messageToSend
                        )
                        if (::dialog.isInitialized) {
                            dialog.dismiss()
                        }
                    }

                    "org.telegram.messenger" -> {
                        val sender = chatDetailsViewModel.chat.value?.sender
                        val messageToSend = when (currentFlow) {
                            SendingFlow.FLOW_A -> chatDetailsViewModel.convertedTextFlowA.value ?: ""
                            SendingFlow.FLOW_B -> chatDetailsViewModel.convertedTextFlowB.value ?: ""
                        }
                        sendMessageToTelegramByContactName(requireActivity(), sender, messageToSend)
                    }
                }
            }
        }


    /**
     * Runs before onCreate, so everything set here is ready when the view is built.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The TextToSpeech engine is created only once and kept on the shared manager, which is
        // also passed as the init listener. The application context lets the engine outlive this
        // fragment.
        if (TextToSpeechManager.tts == null) {
            TextToSpeechManager.tts =
                TextToSpeech(context.applicationContext, TextToSpeechManager.INSTANCE)
        }
        FeatureCardManager.featureCardFlowNavigation()
        dataStore = ChatDataStore(requireContext())
        // Resize mode keeps the bottom input above the soft keyboard.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Stored value 1 selects flow A and 2 selects flow B; any other value, including a missing
        // one, falls back to flow A.
        val flow = SharedPreference.getInteger("Sms_sending_flow")

        currentFlow = when (flow) {
            1 -> SendingFlow.FLOW_A
            2 -> SendingFlow.FLOW_B
            else -> SendingFlow.FLOW_A
        }
    }

    /**
     * The argument is read here rather than in onCreateView because the lazily created binding is
     * styled immediately.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        currentChatId = arguments?.getInt("CHAT_ID")

        // A missing package argument is treated as "com.whatsapp", so the styling, analytics and
        // send routes all follow that app.
        currentPackageName = arguments?.getString("CHAT_PACKAGE_NAME") ?: "com.whatsapp"
        Log.w("thunder", "navigateToChatDetails: $currentPackageName")
        // Packages with no case here keep the layout's default background.
        when (currentPackageName) {
            "com.whatsapp" -> binding.chatBackground.setBackgroundColor(Color.parseColor("#E5DCD5"))
            "org.telegram.messenger" -> {
                binding.chatBackground.setBackgroundResource(2131231474)
                binding.layoutToolbar.setBackgroundColor(Color.parseColor("#517DA2"))
                binding.ivBack.imageTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
                binding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"))
                // Any exception from the call below is swallowed so it cannot stop the fragment
                // from being created.
                try {
                    setStatusBarColor(this, 2131100657, false)
                } catch (e: Exception) {
                }
            }
            "com.instagram.android" -> binding.chatBackground.setBackgroundColor(Color.parseColor("#FFFFFF"))
            "com.whatsapp.w4b" -> binding.chatBackground.setBackgroundColor(Color.parseColor("#E5DCD5"))
            "com.facebook.orca" -> binding.chatBackground.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }


    }

    /**
     * Each time the view is created, the chat and its notifications are fetched again for the
     * current id.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        currentChatId?.let { chatId ->
            chatDetailsViewModel.fetchChatDetails(chatId)
            chatDetailsViewModel.getChatNotifications(chatId)
        }

        // Only the opposite flow's input layout is hidden; the matching layouts keep their XML
        // visibility.
        if (currentFlow == SendingFlow.FLOW_A) {
            binding.layoutFlowA.visibility = View.VISIBLE
            binding.layoutFlowB.visibility = View.GONE
            binding.layoutFlowBExtras.visibility = View.GONE

        } else if (currentFlow == SendingFlow.FLOW_B) {
            binding.layoutFlowA.visibility = View.GONE
            binding.layoutFlowB.visibility = View.VISIBLE
            binding.layoutFlowAExtras.visibility = View.GONE
        }

        showAds()
        return binding.root
    }

    /**
     * Shrinks the view from its current measured height to zero over 300 ms. For example, a 240 px
     * panel steps down to 0 with ease-in-out timing, and it becomes GONE only when the animation
     * ends.
     */
    fun collapseView(view: View) {
        if (!isExpanded) return
        isExpanded = false
        // Captured before the animation starts, because each update frame overwrites
        // layoutParams.height.
        val initialHeight = view.measuredHeight

        ValueAnimator.ofInt(initialHeight, 0).apply {
            addUpdateListener {
                val value = it.animatedValue as Int
                // Writing the height directly and requesting layout on every frame is what makes
                // the size change visible.
                view.layoutParams.height = value
                view.requestLayout()
            }

            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
            start()

            // The listener is attached right after start(); the 300 ms duration means it is in
            // place well before the end callback fires.
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.GONE
                }

                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    /**
     * Grows the view from zero to its measured content height over 300 ms. It leaves
     * layoutParams.height at the final measured value, not WRAP_CONTENT, so later content changes
     * do not resize it.
     */
    fun expandView(view: View) {
        if (isExpanded) return
        isExpanded = true
        view.measure(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val targetHeight = view.measuredHeight

        // Height is set to 0 before the view becomes VISIBLE, so it does not flash at full size on
        // the first frame.
        view.layoutParams.height = 0
        view.visibility = View.VISIBLE

        ValueAnimator.ofInt(0, targetHeight).apply {
            addUpdateListener {
                val value = it.animatedValue as Int
                view.layoutParams.height = value
                view.requestLayout()
            }
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
    }

    /**
     * Returns the flag resource of the first language whose locale matches exactly, or null when
     * no entry matches.
     */
    fun getLanguageImageByLocale(localeCode: String): Int? {
        return languages().firstOrNull { it.key == localeCode }?.flag
    }

    /**
     * Same lookup as the flag, returning the display name; an unknown locale code gives null,
     * which shows as empty text.
     */
    fun getLanguageNameByLocale(localeCode: String): String? {
        return languages().firstOrNull { it.key == localeCode }?.name
    }

    /**
     * Stops any speech started from the dialog so it does not keep playing after the screen leaves
     * the foreground.
     */
    override fun onPause() {
        super.onPause()
        Log.i("life", "onPause: ")
        TextToSpeechManager.stopSpeaking()
    }

    /**
     * Analytics are deferred to the first resume so they are logged only when the screen is
     * actually shown.
     */
    override fun onResume() {
        super.onResume()
        if (!triggerOnce) {
            triggerOnce = true
            currentPackageName?.let { handleScreenEvents(it) }
        }
    }

    /**
     * The adapter, text watchers, collectors and listeners all need the view, so they are set up
     * here. Opening the screen marks the chat as read.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapter()
        setEditText()
        startCollectors()
        setClickListeners()
        currentChatId?.let { chatId -> chatDetailsViewModel.markChatAsRead(chatId) }

    }

    /**
     * Logs the generic chat-screen event first and then the per-app one; unknown packages get only
     * the generic event.
     */
    private fun handleScreenEvents(packageName: String) {
        EventParam.logAnalyticScreenNameClass("MC_Scr", "MC_Scr")
        EventParam.logAnalytic("MC_Scr")
        when (packageName) {
            "com.whatsapp" -> {
                EventParam.logAnalyticScreenNameClass("MC_WP_Scr", "MC_WP_Scr")
                EventParam.logAnalytic("MC_WP_Scr")
            }

            "com.facebook.orca" -> {
                EventParam.logAnalyticScreenNameClass("MC_Mess_Scr", "MC_Mess_Scr")
                EventParam.logAnalytic("MC_Mess_Scr")
            }

            "com.instagram.android" -> {
                EventParam.logAnalyticScreenNameClass("MC_Insta_Scr", "MC_Insta_Scr")
                EventParam.logAnalytic("MC_Insta_Scr")
            }

            "com.whatsapp.w4b" -> {
                EventParam.logAnalyticScreenNameClass("MC_BW_Scr", "MC_BW_Scr")
                EventParam.logAnalytic("MC_BW_Scr")
            }

            "org.telegram.messenger" -> {
                EventParam.logAnalyticScreenNameClass("MC_Tele_Scr", "MC_Tele_Scr")
                EventParam.logAnalytic("MC_Tele_Scr")
            }
        }
    }

    /**
     * Unknown packages fall through to a generic event name instead of logging nothing.
     */
    private fun handleTranslateClickEvent(packageName: String) {
        when (packageName) {
            "com.whatsapp" -> {
                EventParam.logAnalytic("MC_WP_Trans_Click")
            }

            "com.facebook.orca" -> {
                EventParam.logAnalytic("MC_Mess_Trans_Click")
            }

            "com.instagram.android" -> {
                EventParam.logAnalytic("MC_Insta_Trans_Click")
            }

            "com.whatsapp.w4b" -> {
                EventParam.logAnalytic("MC_BW_Trans_Click")
            }

            "org.telegram.messenger" -> {
                EventParam.logAnalytic("MC_Tele_Trans_Click")
            }

            else -> {
                EventParam.logAnalytic("MC_Trans_Lang_Scr")
            }
        }
    }

    /**
     * Like the translate event, an unlisted package logs the generic fallback name.
     */
    private fun handleSendClickEvent(packageName: String) {
        when (packageName) {
            "com.whatsapp" -> {
                EventParam.logAnalytic("MC_WP_Send_Click")
            }

            "com.facebook.orca" -> {
                EventParam.logAnalytic("MC_Mess_Send_Click")
            }

            "com.instagram.android" -> {
                EventParam.logAnalytic("MC_Insta_Send_Click")
            }

            "com.whatsapp.w4b" -> {
                EventParam.logAnalytic("MC_BW_Send_Click")
            }

            "org.telegram.messenger" -> {
                EventParam.logAnalytic("MC_Tele_Send_Click")
            }

            else -> {
                EventParam.logAnalytic("MC_Send_Lang_Scr")
            }
        }
    }

    /**
     * Checked before every contact lookup; a false result sends the flow through
     * requestPermissionLauncher.
     */
    private fun isReadContactsPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns flow A to its editing state after a send. It cancels a pending translation, clears
     * the shared text and swaps the send button back for the translate button. shareLauncher runs
     * it once the replied-mark finishes.
     */
    private fun resetFlowA() {
        jobFLowA?.cancel()
        // Clearing the text also disables btnTranslateFlowA through the collector in
        // startCollectors.
        chatDetailsViewModel.setConvertedTextFlowA("")
        binding.etFlowA.setText("")
        binding.btnSend.visibility = View.GONE
        Log.e("garbage", "startCollectors: 3")
        binding.btnTranslateFlowA.visibility = View.VISIBLE
        binding.shimmerFlowA.visibility = View.GONE
        binding.etFlowA.visibility = View.VISIBLE
    }

    /**
     * The adapter gets the view model and package name so it can read chat data and style rows per
     * app itself.
     */
    private fun setAdapter() {
        binding.rvChat.layoutManager = LinearLayoutManager(requireActivity())
        chatAdapter =
            ChatAdapter(requireActivity(), binding.rvChat, chatDetailsViewModel, currentPackageName)
        binding.rvChat.adapter = chatAdapter
    }

    /**
     * Wires every control on the screen. It is called once from onViewCreated after the adapter
     * and collectors exist.
     */
    private fun setClickListeners() {
        binding.ivCopyFlowA.setOnClickListener {
            Helper.copyText(binding.etFlowA.text.toString(), requireContext())
        }
        binding.ivCopyFlowB.setOnClickListener {
            Helper.copyText(binding.etFlowB.text.toString(), requireContext())
        }
        // Back handling goes through the helper with this fragment and activity. With more than
        // one back-stack entry, it pops only when the entry below has the first destination id;
        // otherwise it navigates to that destination, and only when the current destination has
        // the second id.
        binding.ivBack.setActionClick(requireActivity(), this) {
            val backQueue = findNavController().currentBackStack.value
            if (backQueue.size > 1) {
                val currentDestination = backQueue.last().destination
                val previousDestination = backQueue[backQueue.size - 2].destination
                if (previousDestination.id != 2131362249) {
                    if (findNavController().currentDestination?.id == 2131362232) {
                        findNavController().navigate(2131362249, null, null)
                    }
                } else {
                    findNavController().popBackStack()
                }
            }
        }
        // After a source language is picked, the keyboard is reopened 200 ms later, but only if
        // the field already holds text.
        binding.layoutSourceLanguageFlowA.setOnClickListener {
            tempStringForFlowA = chatDetailsViewModel.convertedTextFlowA.value
            LanguageSelectionDialogFragment(LanguageType.SOURCE) {
                val text = binding.etFlowA.text
                if (!text.isNullOrEmpty()) {
                    binding.etFlowA.postDelayed({ showKeyboard(binding.etFlowA) }, 200)
                }
            }.show(childFragmentManager, "LanguageSelectionDialog")
        }
        binding.layoutSourceLanguageFlowB.setOnClickListener {
            LanguageSelectionDialogFragment(LanguageType.SOURCE) {}
                .show(childFragmentManager, "LanguageSelectionDialog")
        }
        // Choosing a target language reloads the top banner through showAds.
        binding.layoutTargetLanguage.setOnClickListener {
            Log.w("3sadadas", "setClickListeners: $")
            LanguageSelectionDialogFragment(LanguageType.TARGET) { showAds() }
                .show(childFragmentManager, "LanguageSelectionDialog")
        }
        // Flow B does the translation inside the confirmation dialog. The chat is marked replied
        // only through the dialog's onMessageSend callback, and closing the dialog does nothing
        // extra.
        binding.btnTranslateFlowB.setOnClickListener {
            currentPackageName?.let { handleTranslateClickEvent(it) }
            showTranslationConfirmationDialog(chatDetailsViewModel, requireActivity(), {
                currentChatId?.let { chatId ->
                    lifecycleScope.launch {
                        chatDetailsViewModel.markChatAsReplied(chatId)
                    }
                }
            }, {})
        }
        // Flow A shows the typed text in a placeholder with a shimmer, then awaits translateFlowA.
        // Only after that suspend call returns are the shimmer and translate button hidden and the
        // send button shown.
        binding.btnTranslateFlowA.setOnClickListener {
            currentPackageName?.let { handleTranslateClickEvent(it) }
            binding.tvFlowAText.text = chatDetailsViewModel.convertedTextFlowA.value
            binding.shimmerFlowA.visibility = View.VISIBLE
            binding.etFlowA.visibility = View.GONE
            // The job is kept so a reset can cancel it; once cancelled, the visibility changes
            // after the suspend call never run.
            jobFLowA = lifecycleScope.launch {
                chatDetailsViewModel.translateFlowA()
                binding.shimmerFlowA.visibility = View.GONE
                binding.btnTranslateFlowA.visibility = View.GONE
                binding.btnSend.visibility = View.VISIBLE
            }
        }
        // The send button belongs to flow A. Contact-based apps need READ_CONTACTS first, while
        // Instagram and Messenger skip the lookup and share the flow A text through the system
        // chooser.
        binding.btnSend.setOnClickListener {
            Log.i("sandking", "setClickListeners: 1")
            currentPackageName?.let { handleSendClickEvent(it) }
            Log.i("sandking", "setClickListeners: $currentPackageName")
            when (currentPackageName) {
                "com.whatsapp.w4b" -> {
                    // When permission is missing the request is launched, and the actual send
                    // happens in requestPermissionLauncher's callback.
                    if (isReadContactsPermissionGranted()) {
                        val sender = chatDetailsViewModel.chat.value?.sender
                        val messageToSend = when (currentFlow) {
                            SendingFlow.FLOW_A -> chatDetailsViewModel.convertedTextFlowA.value ?: ""
                            SendingFlow.FLOW_B -> chatDetailsViewModel.convertedTextFlowB.value ?: ""
                        }
                        sendMessageToWhatsAppBusinessByContactName(requireActivity(), sender, messageToSend)
                    } else {
                        requestPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                    }
                }

                "org.telegram.messenger" -> {
                    if (isReadContactsPermissionGranted()) {
                        val sender = chatDetailsViewModel.chat.value?.sender
                        val messageToSend = when (currentFlow) {
                            SendingFlow.FLOW_A -> chatDetailsViewModel.convertedTextFlowA.value ?: ""
                            SendingFlow.FLOW_B -> chatDetailsViewModel.convertedTextFlowB.value ?: ""
                        }
                        sendMessageToTelegramByContactName(requireActivity(), sender, messageToSend)
                    } else {
                        requestPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                    }
                }

                "com.whatsapp" -> {
                    Log.d("WhatsAppFlow", "Checking READ_CONTACTS permission...")
                    if (isReadContactsPermissionGranted()) {
                        Log.d("WhatsAppFlow", "Permission granted, sending message to WhatsApp...")
                        val messageToSend = when (currentFlow) {
                            SendingFlow.FLOW_A -> chatDetailsViewModel.convertedTextFlowA.value ?: ""
                            SendingFlow.FLOW_B -> chatDetailsViewModel.convertedTextFlowB.value ?: ""
                        }
                        Log.d("WhatsAppFlow", "Composed message: $messageToSend")
                        sendMessageToWhatsAppByContactName(
                            requireActivity(),
                            chatDetailsViewModel.chat.value?.sender,
                            messageToSend
                        )
                    } else {
                        Log.d("WhatsAppFlow", "Permission not granted, requesting permission...")
                        requestPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                    }
                }

                "com.instagram.android" -> {
                    // The share sheet lets the user choose the recipient, so no contact lookup is
                    // needed here.
                    shareText(requireActivity(), chatDetailsViewModel.convertedTextFlowA.value ?: "")
                }

                "com.facebook.orca" -> {
                    shareText(requireActivity(), chatDetailsViewModel.convertedTextFlowA.value ?: "")
                }
            }
        }
    }

    /**
     * SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may decline.
     */
    private fun showKeyboard(editText: android.widget.EditText) {
        editText.requestFocus()
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Installs a watcher only on the active flow's field. Every edit is copied into the view
     * model, so the buttons and send helpers always read the latest text rather than the EditText
     * itself.
     */
    private fun setEditText() {
        if (editTextWatcherAdded) return
        editTextWatcherAdded = true
        when(currentFlow) {
            SendingFlow.FLOW_A -> binding.etFlowA.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    chatDetailsViewModel.setConvertedTextFlowA(s.toString())
                }
            })
            SendingFlow.FLOW_B -> binding.etFlowB.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    chatDetailsViewModel.setConvertedTextFlowB(s.toString())
                }
            })
        }
    }

    /**
     * Registered at construction time like the permission launcher. The result code is ignored, so
     * returning from the other app for any reason marks the chat replied. resetFlowA runs when
     * that coroutine completes, including on cancellation. With no chat id, nothing happens.
     */
    private val shareLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        currentChatId?.let { chatId ->
            lifecycleScope.launch {
                chatDetailsViewModel.markChatAsReplied(chatId)
            }.invokeOnCompletion {
                resetFlowA()
            }
        }
    }

    /**
     * Shows the chat banner at the top of adFrame; this fragment is passed so the manager can
     * scope the ad to it.
     */
    private fun showAds() {
        ScreenNativeAd.loadBanner(
            requireActivity(), binding.adFrame, "Single_Chat", AdPosition.TOP, this
        )
    }

    /**
     * Builds a new dialog on every call and replaces the dialog field. It starts translateFlowB
     * and mirrors convertedTextFlowB into the dialog. It also offers send, text-to-speech and a
     * panel that shows the full text. onMessageSend runs only after a successful send path;
     * onDialogClosed runs on send and on cancel.
     */
    fun showTranslationConfirmationDialog(
        viewModel: ChatDetailsViewModel,
        context: Context,
        onMessageSend: () -> Unit,
        onDialogClosed: () -> Unit
    ) {
        dialog = Dialog(context)
        val view = LayoutInflater.from(context).inflate(2131558525, null)
        dialog.setContentView(view)

        val mainConstraint: ConstraintLayout = view.findViewById(2131362184)
        val topSourceText: TextView = view.findViewById(2131363535)
        val topTargetText: TextView = view.findViewById(2131363543)
        val bottomCopyTextSource: TextView = view.findViewById(2131363538)
        val flowBText: TextView = view.findViewById(2131363545)
        val btnCancel: MaterialButton = view.findViewById(2131362182)
        val sourceLanguageMain: LinearLayout = view.findViewById(2131362721)
        val realMainViewForConversations: ConstraintLayout = view.findViewById(2131362268)
        val profileImage: ImageView = view.findViewById(2131362633)
        val flowASpeechBtn: ImageView = view.findViewById(2131362640)
        val previousFlowBSpeechBtn: ImageView = view.findViewById(2131362641)
        val flowASourceSearchBtn: ImageView = view.findViewById(2131362621)
        val flowATargetSearchBtn: ImageView = view.findViewById(2131362622)
        val rv: LinearLayout = view.findViewById(2131362696)
        val sourceSelectedLanguage: TextView = view.findViewById(2131363512)
        val sourceLanguageTitle: TextView = view.findViewById(2131363513)
        val targetLanguageBackBtn: MaterialButton = view.findViewById(2131362177)
        val flowATranslationTv: TextView = view.findViewById(2131363492)
        val animation: LottieAnimationView = view.findViewById(2131363241)
        bottomCopyTextSource.movementMethod = ScrollingMovementMethod()
        flowBText.movementMethod = ScrollingMovementMethod()
        // Mutable holders so the speech click lambdas read the latest value. The source text is a
        // snapshot taken when the dialog opens, while the target text is updated by the collector
        // below.
        val sourceTextForFlowA = Ref.ObjectRef<String?>().apply {
            element = binding.etFlowB.text.toString()
        }
        val targetTextForFlowB = Ref.ObjectRef<String?>().apply {
            element = ""
        }
        bottomCopyTextSource.text = sourceTextForFlowA.element
        // Language names are read once with first(), so the labels do not change while the dialog
        // stays open.
        lifecycleScope.launch {
            topSourceText.text = getLanguageNameByLocale(dataStore.sourceLanguage.first())
            topTargetText.text = getLanguageNameByLocale(dataStore.targetLanguage.first())
        }

        profileImage.setImageBitmap(viewModel.chat.value?.senderBitmap)

        // Sets the send label and animation per app. An unknown package gets the "com.whatsapp"
        // look, but its send click matches no branch and does nothing.
        when (currentPackageName) {
            "com.facebook.orca" -> {
                flowATranslationTv.text = "Send on Messenger"
                animation.setAnimation(2131951621)
            }

            "com.whatsapp" -> {
                flowATranslationTv.text = "Send on Whatsapp"
                animation.setAnimation(2131951673)
            }

            "com.instagram.android" -> {
                flowATranslationTv.text = "Send on Instagram"
                animation.setAnimation(2131951686)
                mainConstraint.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#6945FF"))
            }

            "org.telegram.messenger" -> {
                flowATranslationTv.text = "Send on Telegram"
                animation.setAnimation(2131951698)
            }

            else -> {
                flowATranslationTv.text = "Send on Whatsapp"
                animation.setAnimation(2131951673)
            }
        }
        // The translation runs on the fragment's lifecycleScope, so it keeps running after the
        // dialog is dismissed; the collector is cancelled when the dialog is dismissed.
        lifecycleScope.launch {
            chatDetailsViewModel.translateFlowB()
        }
        val flowBCollectorJob = lifecycleScope.launch {
            viewModel.convertedTextFlowB.collect { text ->
                targetTextForFlowB.element = text
                flowBText.text = text
            }
        }
        dialog.setOnDismissListener { flowBCollectorJob.cancel() }

        // Send inside the dialog. When permission is missing, the dialog stays open and
        // onMessageSend is not called; the permission callback does the send and dismisses the
        // dialog for the two WhatsApp packages.
        mainConstraint.setOnClickListener {
            currentPackageName?.let { handleSendClickEvent(it) }
            when (currentPackageName) {
                "com.whatsapp.w4b" -> {
                    if (isReadContactsPermissionGranted()) {
                        val sender = chatDetailsViewModel.chat.value?.sender
                        val messageToSend = when (currentFlow) {
                            SendingFlow.FLOW_A -> chatDetailsViewModel.convertedTextFlowA.value ?: ""
                            SendingFlow.FLOW_B -> chatDetailsViewModel.convertedTextFlowB.value ?: ""
                        }
                        sendMessageToWhatsAppBusinessByContactName(
                            requireActivity(),
                            sender,
                            messageToSend
                        )
                        onMessageSend()
                        dialog.dismiss()
                        onDialogClosed()
                    } else {
                        requestPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                    }
                }

                "org.telegram.messenger" -> {
                    if (isReadContactsPermissionGranted()) {
                        val sender = chatDetailsViewModel.chat.value?.sender
                        val messageToSend = when (currentFlow) {
                            SendingFlow.FLOW_A -> chatDetailsViewModel.convertedTextFlowA.value ?: ""
                            SendingFlow.FLOW_B -> chatDetailsViewModel.convertedTextFlowB.value ?: ""
                        }
                        sendMessageToTelegramByContactName(requireActivity(), sender, messageToSend)
                        onMessageSend()
                        dialog.dismiss()
                        onDialogClosed()
                    } else {
                        requestPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                    }
                }

                "com.whatsapp" -> {
                    if (isReadContactsPermissionGranted()) {
                        val sender = chatDetailsViewModel.chat.value?.sender
                        val messageToSend = when (currentFlow) {
                            SendingFlow.FLOW_A -> chatDetailsViewModel.convertedTextFlowA.value ?: ""
                            SendingFlow.FLOW_B -> chatDetailsViewModel.convertedTextFlowB.value ?: ""
                        }
                        sendMessageToWhatsAppByContactName(requireActivity(), sender, messageToSend)
                        onMessageSend()
                        dialog.dismiss()
                        onDialogClosed()
                    } else {
                        requestPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                    }
                }

                "com.instagram.android" -> {
                    shareText(requireActivity(), chatDetailsViewModel.chat.value?.sender)
                    onMessageSend()
                    dialog.dismiss()
                    onDialogClosed()
                }

                "com.facebook.orca" -> {
                    shareText(requireActivity(), chatDetailsViewModel.chat.value?.sender)
                    onMessageSend()
                    dialog.dismiss()
                    onDialogClosed()
                }
            }
        }
        // The shared manager's currentSpeech is treated as "something is playing". A tap then
        // stops it and resets both icons; otherwise this button shows the playing icon and speaks
        // the text in the source language, restoring the icon when speech finishes.
        flowASpeechBtn.setOnClickListener {
            if (TextToSpeechManager.currentUtteranceId != null) {
                TextToSpeechManager.stopSpeaking()
                flowASpeechBtn.setImageResource(2131232238)
                previousFlowBSpeechBtn.setImageResource(2131232238)
            } else {
                flowASpeechBtn.setImageResource(2131232531)
                previousFlowBSpeechBtn.setImageResource(2131232238)
                // The other speech button is reset first because only one utterance plays at a
                // time through the shared manager.
                lifecycleScope.launch {
                    TextToSpeechManager.speak(sourceTextForFlowA.element, dataStore.sourceLanguage.first()) {
                        flowASpeechBtn.setImageResource(2131232238)
                    }
                }
            }
        }
        // Mirror of the other speech button for the translated text; both share the same
        // playing/idle logic and icon resources.
        previousFlowBSpeechBtn.setOnClickListener {
            if (TextToSpeechManager.currentUtteranceId != null) {
                TextToSpeechManager.stopSpeaking()
                previousFlowBSpeechBtn.setImageResource(2131232238)
                flowASpeechBtn.setImageResource(2131232238)
            } else {
                previousFlowBSpeechBtn.setImageResource(2131232531)
                flowASpeechBtn.setImageResource(2131232238)
                lifecycleScope.launch {
                    TextToSpeechManager.speak(targetTextForFlowB.element, dataStore.targetLanguage.first()) {
                        previousFlowBSpeechBtn.setImageResource(2131232238)
                    }
                }
            }
        }
        // Swaps the conversation view for the detail panel, filling it with the source text and
        // source language name; targetLanguageBackBtn swaps them back.
        flowASourceSearchBtn.setOnClickListener {
            rv.visibility = View.VISIBLE
            realMainViewForConversations.visibility = View.GONE
            sourceLanguageTitle.text = sourceTextForFlowA.element
            sourceSelectedLanguage.text = topSourceText.text
        }
        // Same panel, filled with the current translation and the target language name.
        flowATargetSearchBtn.setOnClickListener {
            rv.visibility = View.VISIBLE
            realMainViewForConversations.visibility = View.GONE
            sourceLanguageTitle.text = viewModel.convertedTextFlowB.value
            sourceSelectedLanguage.text = topTargetText.text
        }
        targetLanguageBackBtn.setOnClickListener {
            rv.visibility = View.GONE
            realMainViewForConversations.visibility = View.VISIBLE
        }
        btnCancel.setOnClickListener {
            dialog.dismiss()
            onDialogClosed()
        }
        // A transparent window background lets the layout's own rounded shape show. Width is 90%
        // of the screen; for example 1080 px gives (1080 × 0.9).toInt() = 972 px.
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val displayMetrics = context.resources.displayMetrics
            val screenWidth = displayMetrics.widthPixels
            val dialogWidth = (screenWidth * 0.9).toInt()
            setLayout(dialogWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
        }
        dialog.show()
    }


    /**
     * Builds a profile URL from the username; a null username is interpolated as the literal text
     * "null". If no activity in that package can take the intent, the same URL is opened with a
     * plain view intent.
     */
    fun openInstagramProfile(context: Context, username: String?) {
        val uri = "https://www.instagram.com/$username/".toUri()
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            setPackage("com.instagram.android")
        }

        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            // If the Instagram app is not installed, fallback to a web URL
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }


    /**
     * Tries the app's deep link first and falls back to the web URL. Any failure, including no
     * browser, is caught and shown as a toast.
     */
    fun openMessengerChat(context: Context, user: String?) {
        try {
            // Messenger Deep Link (Opens directly in Messenger app if installed)
            val uri = "fb-messenger://user/$user".toUri()
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                setPackage("com.facebook.orca")  // Messenger package name
            }

            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)  // Open in Messenger app
            } else {
                // Alternative: Open in browser if Messenger is not installed
                val fallbackUri = "https://www.messenger.com/t/$user".toUri()
                context.startActivity(Intent(Intent.ACTION_VIEW, fallbackUri))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "Error opening Messenger", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Opens the app with only prefilled text and no recipient. Uri.encode percent-encodes the
     * message, so spaces become %20. Launching through shareLauncher means returning triggers the
     * replied-mark and reset. A missing app surfaces as an exception from launch and is caught
     * into a toast.
     */
    fun openWhatsAppBusinessWithMessage(context: Context, message: String) {
        try {
            val uri = "https://wa.me/?text=${Uri.encode(message)}".toUri()
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                setPackage("com.whatsapp.w4b")  // WhatsApp Business package name
            }
            shareLauncher.launch(intent)
        } catch (e: Exception) {
            Log.e("WhatsAppBusiness", "WhatsApp Business is not installed.")
            Toast.makeText(context, "WhatsApp Business is not installed", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Same as the Business variant, but restricted to the "com.whatsapp" package.
     */
    fun openWhatsAppWithMessage(context: Context, message: String) {
        try {
            val uri = "https://wa.me/?text=${Uri.encode(message)}".toUri()

            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                setPackage("com.whatsapp")
            }
            shareLauncher.launch(intent)
        } catch (e: Exception) {
            Log.e("WhatsApp", "WhatsApp is not installed.")
            Toast.makeText(context, "WhatsApp is not installed", Toast.LENGTH_SHORT)
                .show()
        }
    }


    /**
     * Looks up the sender by exact display name in the contacts provider and uses the first
     * match's number. When no contact matches, it uses the name itself in the link. An empty or
     * null name stops early with a toast, and a null cursor means nothing is sent.
     */
    fun sendMessageToTelegramByContactName(
        activity: Activity, contactName: String?, msg: String
    ) {

        if (contactName.isNullOrEmpty()) {
            Toast.makeText(activity, "Invalid contact name", Toast.LENGTH_SHORT).show()
            return
        }

        val contentResolver: ContentResolver = activity.contentResolver
        // The selection uses a bound argument, so the name is matched literally; a different case
        // or spacing gives no match.
        val cursor = contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
            ),
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " = ?",
            arrayOf(contactName),
            null
        )

        cursor?.use {
            if (it.moveToFirst()) {
                val phoneNumber =
                    it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))

                try {
                    // URLEncoder applies form encoding, so spaces become '+', e.g. "hi there"
                    // becomes "hi+there".
                    val encodedMessage = URLEncoder.encode(msg, "UTF-8")
                    val uri = "https://t.me/${phoneNumber}&text=${encodedMessage}".toUri()
                    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                        setPackage("org.telegram.messenger")
                    }
                    Log.d(
                        "sandKing",
                        "sendMessageToTelegramByContactName5: ${intent.resolveActivity(activity.packageManager)}"
                    )
                    // Checks that an activity in the target package can take the intent before
                    // launching, so a missing app shows a toast instead of throwing.
                    if (intent.resolveActivity(activity.packageManager) != null) {
                        shareLauncher.launch(intent)
                    } else {
                        Toast.makeText(getContext(), "Telegram not installed", Toast.LENGTH_SHORT)
                            .show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(getContext(), "Error opening Telegram", Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                // No contact matched, so the contact name is placed where the number would go.
                try {
                    val encoded = URLEncoder.encode(msg, "UTF-8")
                    val uri = "https://t.me/${contactName}&text=${encoded}".toUri()
                    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                        setPackage("org.telegram.messenger")
                    }
                    Log.d(
                        "sandKing",
                        "sendMessageToTelegramByContactName6: ${intent.resolveActivity(activity.packageManager)}"
                    )
                    if (intent.resolveActivity(activity.packageManager) != null) {
                        shareLauncher.launch(intent)
                    } else {
                        Toast.makeText(getContext(), "Telegram not installed", Toast.LENGTH_SHORT)
                            .show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(getContext(), "Error opening Telegram", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    /**
     * Resolves the sender to a phone number through the contacts provider and opens a send link in
     * the Business package. Without a match, the raw contact name fills the phone parameter.
     * Unlike the Telegram helper, there is no empty-name check before the query.
     */
    fun sendMessageToWhatsAppBusinessByContactName(
        context: Context, contactName: String?, msg: String
    ) {
        val contentResolver: ContentResolver = context.contentResolver
        val cursor = contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
            ),
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " = ?",
            arrayOf(contactName),
            null
        )

        // The cursor is closed by use on every path. If the query returns null, the whole block is
        // skipped and nothing is sent or shown.
        cursor?.use {
            if (it.moveToFirst()) {
                // If the contact is found
                val phoneNumber =
                    it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                try {
                    val encoded = URLEncoder.encode(msg, "UTF-8")
                    val uri = "https://api.whatsapp.com/send?phone=$phoneNumber&text=$encoded".toUri()

                    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                        setPackage("com.whatsapp.w4b")
                    }

                    // Only activities in the Business package are considered, so the regular app
                    // alone counts as "not installed".
                    if (intent.resolveActivity(context.packageManager) != null) {
                        shareLauncher.launch(intent)
                    } else {
                        Toast.makeText(
                            context, "WhatsApp Business not installed", Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        context, "Error opening WhatsApp Business", Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                try {
                    val encoded = URLEncoder.encode(msg, "UTF-8")
                    val uri = "https://api.whatsapp.com/send?phone=$contactName&text=$encoded".toUri()

                    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                        setPackage("com.whatsapp.w4b")
                    }

                    if (intent.resolveActivity(context.packageManager) != null) {
                        shareLauncher.launch(intent)
                    } else {
                        Toast.makeText(
                            context, "WhatsApp Business not installed", Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        context, "Error opening WhatsApp Business", Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }


    /**
     * Sends to the chat sender through the regular app. One fixed name skips the lookup and uses a
     * fixed number; every other name is resolved through the contacts provider by exact display
     * name, and the raw name is used when nothing matches.
     */
    fun sendMessageToWhatsAppByContactName(
        context: Context, contactName: String?, msg: String
    ) {
        if (contactName.equals("Sam Sample")) {
            try {
                val encoded = URLEncoder.encode(msg, "UTF-8")
                val uri = "https://api.whatsapp.com/send?phone=+15550100199&text=$encoded".toUri()
                val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                    setPackage("com.whatsapp")
                }

                Log.d(
                    "WhatsAppFlow",
                    "sendMessageToWhatsAppByContactName2: ${intent.resolveActivity(context.packageManager)}"
                )

                if (intent.resolveActivity(context.packageManager) != null) {
                    shareLauncher.launch(intent)
                } else {
                    Toast.makeText(context, "WhatsApp not installed", Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, "Error opening WhatsApp", Toast.LENGTH_SHORT)
                    .show()
            }
        } else {
            // Same exact-display-name lookup as the other send helpers; only the first matching
            // row's number is used.
            val contentResolver: ContentResolver = context.contentResolver
            val cursor = contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                arrayOf(
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER
                ),
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " = ?",
                arrayOf(contactName),
                null
            )

            cursor?.use {
                if (it.moveToFirst()) {
                    val phoneNumber =
                        it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))

                    Log.d("WhatsAppFlow", "sendMessageToWhatsAppByContactName: $phoneNumber")
                    try {
                        // The phone number is inserted as stored in contacts, spaces and symbols
                        // included; only the message is encoded.
                        val encoded = URLEncoder.encode(msg, "UTF-8")
                        val uri =
                            "https://api.whatsapp.com/send?phone=$phoneNumber&text=$encoded".toUri()
                        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                            setPackage("com.whatsapp")
                        }
                        Log.d(
                            "sandKing",
                            "sendMessageToTelegramByContactName3: ${intent.resolveActivity(context.packageManager)}"
                        )
                        Log.d("sandKing", "context.packageManager: ${context.packageManager}")
                        if (intent.resolveActivity(context.packageManager) != null) {
                            shareLauncher.launch(intent)
                        } else {
                            Toast.makeText(
                                context, "WhatsApp not installed", Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(
                            context, "Error opening WhatsApp", Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    // No contact matched, so the display name is put into the phone parameter of
                    // the link.
                    try {
                        val encoded = URLEncoder.encode(msg, "UTF-8")
                        val uri = "https://api.whatsapp.com/send?phone=$contactName&text=$encoded".toUri()
                        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                            setPackage("com.whatsapp")
                        }
                        Log.d(
                            "sandKing",
                            "sendMessageToTelegramByContactName4: ${intent.resolveActivity(activity?.packageManager!!)}"
                        )
                        if (intent.resolveActivity(context.packageManager) != null) {
                            shareLauncher.launch(intent)
                        } else {
                            Toast.makeText(
                                context, "WhatsApp not installed", Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(
                            context, "Error opening WhatsApp", Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Wraps a plain-text send in the system chooser and launches it through shareLauncher, so
     * returning marks the chat replied. The resolve check runs on the inner intent because the
     * chooser itself would always resolve.
     */
    fun shareText(context: Context, str: String?) {
        Log.e("ShareDebug", "shareText: $str")
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, str)
        }
        val shareIntent = Intent.createChooser(sendIntent, "Share via")
        // Check if there's an app that can handle the intent
        if (sendIntent.resolveActivity(context.packageManager) != null) {
            shareLauncher.launch(shareIntent)
        } else {
            Toast.makeText(context, "No app found to share text", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Each collector runs in its own coroutine because collect never returns for these streams.
     * They update the title, both language labels and the enabled state of each translate button,
     * which is enabled only while its text is non-empty.
     */
    private fun startCollectors() {
        viewLifecycleOwner.lifecycleScope.launch { collectChatDetails() }
        viewLifecycleOwner.lifecycleScope.launch {
            chatDetailsViewModel.chat.collect { chat ->
                binding.tvTitle.text = chat?.sender
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            dataStore.sourceLanguage.collect { localeCode ->
                binding.tvSourceLanguage.text = getLanguageNameByLocale(localeCode)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            dataStore.targetLanguage.collect { localeCode ->
                binding.tvTargetLanguage.text = getLanguageNameByLocale(localeCode)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            chatDetailsViewModel.convertedTextFlowA.collect { text ->
                binding.btnTranslateFlowA.isEnabled = !text.isNullOrEmpty()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            chatDetailsViewModel.convertedTextFlowB.collect { text ->
                binding.btnTranslateFlowB.isEnabled = !text.isNullOrEmpty()
            }
        }
    }

    /**
     * Restores flow A's editing controls and cancels a pending translation like resetFlowA, but
     * keeps the typed text in the view model.
     */
    fun softRestResetFlowA() {
        jobFLowA?.cancel()
        binding.btnSend.visibility = View.GONE
        Log.e("garbage", "startCollectors: 4")
        binding.btnTranslateFlowA.visibility = View.VISIBLE
        binding.shimmerFlowA.visibility = View.GONE
        binding.etFlowA.visibility = View.VISIBLE
    }


}
