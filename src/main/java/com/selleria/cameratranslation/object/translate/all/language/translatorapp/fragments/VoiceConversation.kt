package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import adapters.ConversationAdapter

import callbacks.ConversationListener

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.SaveDataDB
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.VoiceConversationHistory
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.EventParam
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.SharedPreference
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Utils
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.viewModel.AppViewModel

import databinding.VoiceConversationBinding

import extensions.copyText
import extensions.hide
import extensions.hideKeyboard
import extensions.runSafely
import extensions.show
import extensions.snackbar

import java.util.Locale

import veltelix.app.ads.AdsManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import state.SpeechState

import viewmodels.HomeViewModel
import app.history.SpeechViewModel

class VoiceConversation : Fragment(), ConversationListener {

    private var param1: String? = null
    private var param2: String? = null

    private lateinit var binding: VoiceConversationBinding
    private lateinit var navController: NavController

    private val param1Key = "param1"
    private val param2Key = "param2"
    private val appViewModel: AppViewModel by lazy {
        AppViewModel()
    }
    private val conversationViewModel: SpeechViewModel by viewModels()
    private var micType = MicType.SOURCE

    private val historyViewModel: HomeViewModel by lazy {
        ViewModelProvider(requireActivity())[HomeViewModel::class.java]
    }

    private var currentHistory = VoiceConversationHistory()

    private val conversationList = mutableListOf<Any>()

    private lateinit var adapter: ConversationAdapter

    private lateinit var database: SaveDataDB
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // Runs after the permission dialog. The mic handlers return before setting micType, so
            // this listens in the language of whichever side micType already held.
            conversationViewModel.startListening(currentLanguageCode)
        }
    }

    /**
     * Lazy, so the engine is created on first use in onCreateView. It is pinned to the Google TTS
     * package, and a successful init sets the device locale until a speak request sets its own
     * language.
     */
    private val textToSpeech: TextToSpeech by lazy {
        TextToSpeech(requireContext(), TextToSpeech.OnInitListener { status ->
            if (status == TextToSpeech.SUCCESS) {
                textToSpeech.language = Locale.getDefault()
            }
        },
            "com.google.android.tts")
    }

    /**
     * Language the active mic listens in. When no language is chosen, it falls back to "en" for
     * the source side and "es" for the translated side.
     */
    private val currentLanguageCode: String
        get() = when (micType) {
            MicType.SOURCE -> appViewModel.sourceLanguage.value?.code ?: "en"
            MicType.TRANSLATED -> appViewModel.targetLanguage.value?.code ?: "es"
        }

    private val oppositeLanguageCode: String
        get() = when (micType) {
            MicType.SOURCE -> appViewModel.targetLanguage.value?.code ?: "en"
            MicType.TRANSLATED -> appViewModel.sourceLanguage.value?.code ?: "es"
        }

    private lateinit var layoutListener: ViewTreeObserver.OnGlobalLayoutListener


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            param1 = requireArguments().getString(param1Key)
            param2 = requireArguments().getString(param2Key)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The view model is a plain lazy instance, not one scoped by a ViewModelProvider. It
        // follows the fragment through this observer, and re-adding the same observer on a later
        // view creation is ignored by the lifecycle registry.
        lifecycle.addObserver(appViewModel)

        database = SaveDataDB.getInstance(requireContext())

        runSafely {
            conversationViewModel.initialize(textToSpeech, permissionLauncher)
            Utils.Companion.initSpeak(requireContext().applicationContext)
        }

        binding = VoiceConversationBinding.inflate(inflater, container, false)

        // Always draws the source layout first. A micType restored from the arguments later in
        // onViewCreated is applied by the global layout listener.
        updateMicLayout(MicType.SOURCE)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        requireContext().hideKeyboard(requireView())
    }

    override fun onStop() {
        super.onStop()
        Utils.Companion.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = findNavController()

        EventParam.logAnalytic("VC_land")
        EventParam.logAnalyticScreenNameClass("VC_Screen", "VoiceConversation")

        // Reapplies the layout for the current micType on every layout pass, so the mic views
        // match micType after it is changed from the arguments or a mic click.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            updateMicLayout(micType)
        }
        binding.linear.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        AdsManager.showNativeAdInto(requireActivity(), binding.nativeAdVoiceConversation, "Voice_Conversation")
        binding.recyclerVoiceConversation.layoutManager = LinearLayoutManager(requireContext())
        adapter = ConversationAdapter(conversationList, this)
        binding.recyclerVoiceConversation.adapter = adapter

        // Collect translations
        lifecycleScope.launch {
            conversationViewModel.conversations.collectLatest { collectedList ->
                adapter.updateData(collectedList)
            }
        }

        // Collect errors
        lifecycleScope.launch {
            conversationViewModel.errors.collectLatest {
                // While speech is playing, errors are not shown, so a failure does not replace the
                // playing icon or raise a snackbar.
                if (!textToSpeech.isSpeaking) {
                    updateSpeakIcon(SpeechState.ERROR, micType)
                }
            }
        }

        // Collect speech state
        lifecycleScope.launch {
            conversationViewModel.speechState.collectLatest { state ->
                updateSpeakIcon(state, micType)
            }
        }

        // Collect speak text + TTS
        lifecycleScope.launch {
            conversationViewModel.speakRequest.collectLatest { pair ->
                val (text, language) = pair
                // Each request sets its own locale before speaking. QUEUE_FLUSH drops anything
                // still queued, so a new request cuts off the previous one.
                textToSpeech.language = language
                textToSpeech.speak(
                    text,
                    TextToSpeech.QUEUE_FLUSH,
                    null,
                    "ttsUtteranceId"
                )
            }
        }

        // Restore the text and the mic side passed in the arguments
        arguments?.let { bundle ->
            val sourceText = bundle.getString("sourceText")
            // Only the exact strings "translated" and "source" change micType. Any other value or
            // a missing key keeps the current side.
            val micTypeData = bundle.getString("micType")
            if (micTypeData == "translated") {
                micType = MicType.TRANSLATED
            } else if (micTypeData == "source") {
                micType = MicType.SOURCE
            }


            if (sourceText != null) {
                // Waits 100 ms off the main thread, then switches back because onTranscriptReady
                // writes to views. The job is cancelled with the lifecycle scope if the fragment
                // is destroyed first.
                lifecycleScope.launch(Dispatchers.IO) {
                    delay(100)
                    withContext(Dispatchers.Main) {
                        onTranscriptReady(sourceText)
                    }
                }
            }

            // Runs whenever arguments exist, so a missing "sourceText" key sets the value to null.
            conversationViewModel.sourceText.value = sourceText
        }

        // Toggle the premium animation
        if(AdsManager.adConfig.isPremium){
            binding.mainPremium.visibility = View.GONE
        }
        else{
            binding.mainPremium.visibility = View.VISIBLE
        }

        binding.backIcon.setOnClickListener {
            navController.navigateUp()
        }

        binding.icViewHistory.setOnClickListener {
            navController.navigate(R.id.chatHistory)
        }

        binding.mainPremium.setOnClickListener {
            navController.navigate(R.id.action_homeFragment_to_premiumSpecials)
        }

        // Both hints are hidden together, and the click is forwarded so the mic's permission check
        // still applies.
        binding.lottieAnimation.setOnClickListener {
            binding.lottieAnimation.visibility = View.INVISIBLE
            binding.lottieAnimationTarget.visibility = View.INVISIBLE
            binding.sourceMic.performClick()
        }

        binding.lottieAnimationTarget.setOnClickListener {
            binding.lottieAnimation.visibility = View.INVISIBLE
            binding.lottieAnimationTarget.visibility = View.INVISIBLE
            binding.targetMic.performClick()
        }

        binding.sourceMic.setOnClickListener {
            // Without RECORD_AUDIO this only asks for it. micType and the layout stay unchanged,
            // and listening starts from the permission callback.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                return@setOnClickListener
            }
            micType = MicType.SOURCE
            updateMicLayout(MicType.SOURCE)
            // Old texts are cleared before the new recognition starts.
            clearTexts()
            conversationViewModel.startListening(currentLanguageCode)
        }

        binding.targetMic.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                return@setOnClickListener
            }
            micType = MicType.TRANSLATED
            updateMicLayout(MicType.TRANSLATED)
            clearTexts()
            conversationViewModel.startListening(currentLanguageCode)
        }

        binding.sourceLangButton.setOnClickListener {
            navController.navigate(R.id.languageScreen, Bundle().apply {
                putString("value", "source")
            })
        }
        binding.targetLangButton.setOnClickListener {
            navController.navigate(R.id.languageScreen, Bundle().apply {
                putString("value", "Target")
            })
        }

        binding.sourceClearButton.setOnClickListener {
            clearTexts()
        }

        binding.translatedClearButton.setOnClickListener {
            clearTexts()
        }

        binding.swipe.setOnClickListener {
            navController.navigate(R.id.settingsFragment)
        }

        val sharedPref = SharedPreference

        // After the first conversation, both hint animations are hidden and the plain mic buttons
        // are shown.
        if(sharedPref.getBoolean("isFirstUserConversationDone", false)){
            binding.lottieAnimation.visibility = View.INVISIBLE
            binding.lottieAnimationTarget.visibility = View.INVISIBLE
            binding.sourceMic.visibility = View.VISIBLE
            binding.targetMic.visibility = View.VISIBLE
        }

        if(sharedPref.getBoolean("NightMode", false)){
            binding.lottieAnimation.setAnimation(R.raw.lottie_main_dark)
            binding.lottieAnimationTarget.setAnimation(R.raw.lottie_main_dark)
        }else{
            binding.lottieAnimation.setAnimation(R.raw.lottie_main_light_green)
            binding.lottieAnimationTarget.setAnimation(R.raw.lottie_main_light_blue)
        }

    }

    /*
    * Helper Functions
    */
    override fun onPlayHistory(history: VoiceConversationHistory) {
        // Acts as a toggle: it speaks the history text when idle and stops playback while
        // speaking.
        if (!textToSpeech.isSpeaking) {
            updateSpeakIcon(SpeechState.PROCESSING, micType)
            conversationViewModel.speak(
                history.text.toString(),
                micType
            )
        } else {
            textToSpeech.stop()
            updateSpeakIcon(SpeechState.STOPPED, micType)
        }
    }

    override fun onShareHistory(history: VoiceConversationHistory) {
        history.text.toString().copyText(
            requireContext(),
            binding.root
        )
    }

    private fun updateMicLayout(micType: MicType) {
        if (micType == MicType.SOURCE) {
            binding.linearLayout.show()
            binding.sourcedummy.visibility = View.VISIBLE
            binding.translateddummy.visibility = View.VISIBLE
            binding.sourceLangNameCard.hide()
            binding.targetLangNameCard.hide()
        } else {
            binding.linearLayout.hide()
            binding.sourcedummy.visibility = View.GONE
            binding.translateddummy.visibility = View.GONE
            binding.sourceLangNameCard.show()
            binding.targetLangNameCard.show()
        }
    }

    fun updateSpeakIcon(newState: SpeechState, micType: MicType) {
        // The views are crossed. The source mic drives the target side's speaker and progress
        // views, and the translated mic drives the source side's.
        val progress = when (micType) {
            MicType.SOURCE -> binding.speakProgressTarget
            MicType.TRANSLATED -> binding.speakProgressSource
        }
        val icon = when (micType) {
            MicType.SOURCE -> binding.speakTargetText
            MicType.TRANSLATED -> binding.speakSourceText
        }

        when (newState) {
            SpeechState.IDLE -> {
                icon.visibility = View.VISIBLE
                progress.visibility = View.GONE
                icon.setImageResource(R.drawable.ic_speaker)
            }

            SpeechState.PLAYING -> {
                icon.setImageResource(R.drawable.stop_speaking_icon)
                icon.setColorFilter(Color.RED)
                icon.visibility = View.VISIBLE
                progress.visibility = View.GONE
            }

            SpeechState.PROCESSING -> {
                icon.visibility = View.GONE
                progress.visibility = View.VISIBLE
            }

            // Only the image and the progress change here. The icon's visibility and any color
            // filter set while playing stay as they were.
            SpeechState.STOPPED -> {
                progress.visibility = View.GONE
                icon.setImageResource(R.drawable.ic_speaker)
            }

            SpeechState.ERROR -> {
                icon.setImageResource(R.drawable.ic_speaker)
                progress.visibility = View.GONE
                icon.visibility = View.VISIBLE
                binding.root.snackbar("Error, please try again")
                    .show()
            }
        }
    }

    fun clearTexts() {
        binding.sourceLangText.text = ""
        binding.translatedLangText.text = ""
    }


    companion object {

        /**
         * An extension on VoiceConversation declared in the companion, so it needs a fragment
         * instance and can reach its private members.
         */
        fun VoiceConversation.onTranscriptReady(text: String) {
            // The stop runs in a separate coroutine, so the lines below may run before playback
            // has stopped.
            lifecycleScope.launch(Dispatchers.IO) {
                if (textToSpeech.isSpeaking) {
                    textToSpeech.stop()
                }
            }
            conversationViewModel.recognizedText.value = text
            // The tools and clear buttons are shown on opposite sides: recognition on the source
            // side shows the target tools and the source clear button, and the reverse for the
            // translated side.
            when (micType) {
                MicType.SOURCE -> {
                    binding.toolsLayoutTarget.visibility = View.VISIBLE
                    binding.toolsLayoutSource.visibility = View.GONE
                    binding.sourceClearButton.visibility = View.VISIBLE
                    binding.translatedClearButton.visibility = View.GONE
                }

                MicType.TRANSLATED -> {
                    binding.toolsLayoutTarget.visibility = View.GONE
                    binding.toolsLayoutSource.visibility = View.VISIBLE
                    binding.sourceClearButton.visibility = View.GONE
                    binding.translatedClearButton.visibility = View.VISIBLE
                }
            }
        }
    }
}
