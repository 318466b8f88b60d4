/*
 * Runs a two-sided spoken conversation screen, where each side speaks in its own language and
 * hears the other side's translation. A mic tap sets micType, then asks for RECORD_AUDIO or starts
 * the recognizer through SpeechViewModel. The recognizer's result goes through onTranscriptReady
 * and handleDetectedText to an online translation call. The answer comes back on the UI thread and
 * reaches handleTranslatedText, which shows it on the opposite side, appends it to the list and
 * the Room history, and speaks it. The shared micType field decides the language pair, the speaker
 * controls and the layout at every step, so it must be set before any of these run.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.app.Activity
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import app.history2.HistoryAdapter as ConversationAdapter
import app.tasks.VoiceConversationClickListener
import app.tasks.VoiceConversationHandler
import app.tasks.VoiceConversationTask

import callbacks.ConversationCallbacks as ConversationListener

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.SaveDataDB
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.VoiceConversationHistory
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.EventParam
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Helper
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.network.OnlineTranslateApiCall
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.SharedPreference
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Utils
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.viewModel.AppViewModel

import databinding.VoiceConversationBinding

import app.feedback.setGone as hide
import app.feedback.hideKeyboard
import app.feedback.setVisible as show
import app.feedback.showStyledSnackbar as snackbar
import factory.ViewModelFactory
import model.LanguageSelectionType
import translation.TranslationCallback

import java.util.Locale

import ads.AdsManager
import nativeads.ScreenNativeAd

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import model.SpeechState

import app.history.SpeechViewModel

/**
 * The fragment is its own conversation-list callback (speak, copy, listSize). Its companion holds
 * the static entry points that VoiceConversationClickListener, VoiceConversationTask and
 * VoiceConversationHandler call with the fragment instance.
 */
class VoiceConversationFragment : Fragment(), ConversationListener {

    private var param1: String? = null
    private var param2: String? = null

    /**
     * Assigned in onCreateView before anything touches a view; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VoiceConversationBinding
    private lateinit var navController: NavController

    private val param1Key = "param1"
    private val param2Key = "param2"
    /**
     * Comes from the shared factory rather than the fragment's ViewModelStore; onCreateView
     * registers it as a lifecycle observer of this fragment.
     */
    val appViewModel: AppViewModel by lazy {
        ViewModelFactory.getAppViewModel()
    }
    /**
     * Scoped to this fragment, so recognition and speech state are cleared when the fragment is
     * removed for good.
     */
    private val conversationViewModel: SpeechViewModel by viewModels()
    /**
     * The side that last spoke. It picks the language pair in currentLanguageCode and
     * oppositeLanguageCode, and the controls that changeSpeakingIcon updates.
     */
    @JvmField
    var micType = MicType.SOURCE

    /** Language codes of the two sides, as last chosen (VoiceConversationHandler sets them). */
    @JvmField
    var sourceLangCode: String = "en"
    @JvmField
    var targetLangCode: String = "es"

    private var currentHistory = VoiceConversationHistory()

    /**
     * The same list instance backs the adapter, so every add must be followed by a notify call on
     * the adapter.
     */
    private val conversationList = mutableListOf<VoiceConversationHistory>()

    /** The last recognised speech, kept until its translation arrives. */
    private var lastDetectedText = ""

    private lateinit var adapter: ConversationAdapter

    /**
     * Filled in onCreateView; createSavedDataViewModel also fills it on demand. Saves are skipped
     * while it is null.
     */
    @JvmField
    var appDatabase: SaveDataDB? = null
    /**
     * Launchers are registered at construction because registerForActivityResult must be called
     * before the fragment is started. A denied permission does nothing here.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // Runs after the permission dialog. The mic handlers set micType before asking, so
            // this listens in the language of the side that was tapped.
            conversationViewModel.startVoiceInput(currentLanguageCode) { binding.root.snackbar("Speech recognition is not available")?.show() }
        }
    }

    /** Receives the recognizer's result (RecognizerIntent through SpeechViewModel.startVoiceInput). */
    private val speechLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onActivityResultReceived(this, result) }

    /**
     * Created on first access, which first happens in onCreateView, so a context is attached by
     * then. The third argument asks for that engine package, and the locale is set only once the
     * engine reports SUCCESS.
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
     * The language of the side that is listening. With micType TRANSLATED and a target key of "fr"
     * this gives "fr". A null LiveData value falls back to "en" for the source side or "es" for
     * the target side.
     */
    private val currentLanguageCode: String
        get() = when (micType) {
            MicType.SOURCE -> appViewModel.sourceLanguage.value?.key ?: "en"
            MicType.TRANSLATED -> appViewModel.targetLanguage.value?.key ?: "es"
        }

    /**
     * The mirror of currentLanguageCode, used as the translation target and the speech locale.
     * With micType SOURCE and a target key of "de" this gives "de".
     */
    private val oppositeLanguageCode: String
        get() = when (micType) {
            MicType.SOURCE -> appViewModel.targetLanguage.value?.key ?: "es"
            MicType.TRANSLATED -> appViewModel.sourceLanguage.value?.key ?: "en"
        }

    /** The speech engine, for the Java helpers (getTextToSpeechEngine). */
    val textToSpeechEngine: TextToSpeech get() = textToSpeech

    /**
     * Kept as a field so that the same listener instance is the one attached to binding.linear.
     */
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

        // The app-wide view model receives this fragment's lifecycle events from here on.
        lifecycle.addObserver(appViewModel)

        appDatabase = SaveDataDB.getInstance(requireContext())

        // Any failure in speech setup is swallowed so that the view still inflates.
        // initSpeechEngine repeats the same two calls without this guard.
        runCatching {
            conversationViewModel.startSpeech(textToSpeech, speechLauncher)
            Utils.Companion.initSpeak(requireContext().applicationContext)
        }

        binding = VoiceConversationBinding.inflate(inflater, container, false)

        // Runs after inflate because it touches binding; the layout starts on the source side
        // whatever micType holds.
        updateMicLayout(MicType.SOURCE)

        return binding.root
    }

    override fun onDestroy() {
        // Releases the engine. Any later use of textToSpeech in this instance would reach a
        // shut-down engine.
        textToSpeech.shutdown()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard(requireContext(), requireView())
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

        // Every global layout pass reapplies the layout of the current micType, so later
        // measurements cannot leave the opposite layout in place.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            updateMicLayout(micType)
        }
        binding.linear.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        ScreenNativeAd.loadNativeAd(requireActivity(), binding.nativeAdVoiceConversation, "Voice_Conversation")
        binding.recyclerVoiceConversation.layoutManager = LinearLayoutManager(requireContext())
        // The adapter shares conversationList; the trailing lambda does nothing here.
        adapter = ConversationAdapter(conversationList, this) {}
        binding.recyclerVoiceConversation.adapter = adapter

        // Errors of speech input
        conversationViewModel.errorState.observe(viewLifecycleOwner) {
            // A recognition error is not shown while speech output is playing, so that the red
            // stop icon of playback stays in place.
            if (!textToSpeech.isSpeaking) {
                changeSpeakingIcon(SpeechState.ERROR, micType)
            }
        }

        // Speech state: the view model posts (state, MicType name) for each utterance
        conversationViewModel.sourceState.observe(viewLifecycleOwner) { pair ->
            VoiceConversationHandler(this, 5).invoke(pair)
        }

        // Restore the text and the mic side passed in the arguments
        arguments?.let { bundle ->
            val sourceText = bundle.getString("sourceText")
            // Only the exact values "translated" and "source" change the side; any other value or
            // a missing key keeps the current micType.
            val micTypeData = bundle.getString("micType")
            if (micTypeData == "translated") {
                micType = MicType.TRANSLATED
            } else if (micTypeData == "source") {
                micType = MicType.SOURCE
            }


            // After a 100 ms pause, onTranscriptReady runs on the main thread because it writes to
            // views; the text is then translated as if the restored side had just spoken.
            if (sourceText != null) {
                lifecycleScope.launch(Dispatchers.IO) {
                    delay(100)
                    withContext(Dispatchers.Main) {
                        onTranscriptReady(sourceText)
                    }
                }
            }

        }

        // Toggle the premium animation
        if(AdsManager.adsConfig.isPremium){
            // Premium users never see the premium entry point.
            binding.mainPremium.visibility = View.GONE
        }
        else{
            binding.mainPremium.visibility = View.VISIBLE
        }

        // Each number selects one action inside VoiceConversationTask and must match that class's
        // dispatch; for example, 6 is wired to the back icon.
        binding.backIcon.setOnClickListener { VoiceConversationTask(this, 6).invoke() }

        binding.icViewHistory.setOnClickListener { VoiceConversationTask(this, 7).invoke() }

        binding.mainPremium.setOnClickListener { VoiceConversationTask(this, 8).invoke() }

        binding.lottieAnimation.setOnClickListener { VoiceConversationTask(this, 9).invoke() }

        binding.lottieAnimationTarget.setOnClickListener { VoiceConversationTask(this, 10).invoke() }

        // As with the tasks, the index passed to VoiceConversationClickListener chooses which
        // companion handler runs, so the number and the view have to stay paired.
        binding.sourceMic.setOnClickListener(VoiceConversationClickListener(this, 2))

        binding.targetMic.setOnClickListener(VoiceConversationClickListener(this, 3))

        binding.sourceLangButton.setOnClickListener(VoiceConversationClickListener(this, 4))
        binding.targetLangButton.setOnClickListener(VoiceConversationClickListener(this, 5))

        binding.sourceClearButton.setOnClickListener(VoiceConversationClickListener(this, 0))

        binding.translatedClearButton.setOnClickListener(VoiceConversationClickListener(this, 6))

        binding.swipe.setOnClickListener(VoiceConversationClickListener(this, 1))

        // The chosen languages fill the flags and names of both sides
        appViewModel.sourceLanguageSelected.observe(viewLifecycleOwner) { VoiceConversationHandler(this, 1).invoke(it) }
        // The language observers run again whenever a selection changes, including after
        // onSwapLanguageClicked saves both languages.
        appViewModel.targetLanguageSelected.observe(viewLifecycleOwner) { VoiceConversationHandler(this, 2).invoke(it) }

        val sharedPref = SharedPreference.Companion

        // handleTranslatedText sets this flag after the first completed exchange. From then on the
        // hint animations are hidden and the plain mic buttons are shown.
        if(sharedPref.getBoolean("isFirstUserConversationDone", false)){
            binding.lottieAnimation.visibility = View.INVISIBLE
            binding.lottieAnimationTarget.visibility = View.INVISIBLE
            binding.sourceMic.visibility = View.VISIBLE
            binding.targetMic.visibility = View.VISIBLE
        }

        // The hint animations follow the NightMode preference: one dark animation for both sides,
        // or a green and a blue light variant.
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
    override fun speak(position: Int, history: VoiceConversationHistory) {
        // Works as a toggle. With nothing playing, it speaks the item's translation in the item's
        // target language, or in the opposite language when the item has no model. With speech
        // playing, it only stops it. The icons follow the current micType, not the side that
        // produced the item.
        if (!textToSpeech.isSpeaking) {
            changeSpeakingIcon(SpeechState.PROCESSING, micType)
            speakOut(history.targetText.toString(), Locale(history.targetLangModel?.key ?: oppositeLanguageCode), micType)
        } else {
            textToSpeech.stop()
            changeSpeakingIcon(SpeechState.STOPPED, micType)
        }
    }

    override fun copy(position: Int, history: VoiceConversationHistory) {
        // Copies the translated half of the row, never the recognised speech.
        Helper.copyText(history.targetText.toString(), requireContext())
    }

    override fun listSize(size: Int) {
    }

    /**
     * Each request sets its own locale before speaking. The view model speaks with QUEUE_FLUSH
     * and the side's name as utterance id, so a new request cuts off the previous one and the
     * speech state comes back for that side.
     */
    private fun speakOut(text: String, language: Locale, side: MicType) {
        // The locale is set on the shared engine, so it also applies to anything else spoken on it
        // until the next call changes it.
        textToSpeech.language = language
        conversationViewModel.speakText(text, side)
    }

    /**
     * Recognised speech of one side: it shows on that side and is translated from that side's
     * language to the other's (Google translate, as the text screens do).
     */
    fun handleDetectedText(text: String, micType: MicType) {
        // Kept so that handleTranslatedText can store the spoken text next to its translation. A
        // second recognition before the answer arrives replaces it.
        lastDetectedText = text
        when (micType) {
            MicType.SOURCE -> binding.sourceLangText.text = text
            MicType.TRANSLATED -> binding.translatedLangText.text = text
        }
        changeSpeakingIcon(SpeechState.PROCESSING, micType)
        // The micType parameter shadows the field, but both language getters read the field. The
        // pair is right only when the caller passes the field's current value, as
        // onTranscriptReady does.
        OnlineTranslateApiCall.translateText(currentLanguageCode, oppositeLanguageCode, text, object : TranslationCallback {
            // VoiceConversationHandler kind 0 goes to onPaidTranslationResult, which then calls
            // handleTranslatedText.
            override fun getApiTranslatedText(text: String) {
                // Retrofit may answer on its own thread (no main-thread executor off Android): views change on the main thread.
                activity?.runOnUiThread { VoiceConversationHandler(this@VoiceConversationFragment, 0).invoke(text) }
            }

            // Checking isAdded skips the icon update once the fragment has left its activity.
            override fun errorMessage(message: String?) {
                activity?.runOnUiThread { if (isAdded) changeSpeakingIcon(SpeechState.ERROR, micType) }
            }
        })
    }

    /**
     * The translation of the last recognised speech: it shows on the other side, joins the
     * conversation list, is saved to the voice-conversation history and is spoken aloud.
     */
    fun handleTranslatedText(translated: String, micType: MicType) {
        // The answer can arrive after the view is destroyed; touching binding then would change a
        // detached layout.
        if (!isAdded || view == null) return
        // Mirrors handleDetectedText: a SOURCE utterance puts its translation in the translated
        // field, and a TRANSLATED utterance puts it in the source field.
        when (micType) {
            MicType.SOURCE -> binding.translatedLangText.text = translated
            MicType.TRANSLATED -> binding.sourceLangText.text = translated
        }
        // The spoken side's model and the other side's model are chosen by side, so a TRANSLATED
        // utterance is stored with the target language as its spoken language.
        val spokenModel = if (micType == MicType.SOURCE) appViewModel.sourceLanguage.value else appViewModel.targetLanguage.value
        val otherModel = if (micType == MicType.SOURCE) appViewModel.targetLanguage.value else appViewModel.sourceLanguage.value
        // The timestamp is in whole seconds, so 1,700,000,000,123 ms is stored as 1,700,000,000. A
        // missing model falls back to the language code as its name.
        val history = VoiceConversationHistory(
            0, System.currentTimeMillis() / 1000,
            spokenModel?.name ?: currentLanguageCode, spokenModel, lastDetectedText,
            otherModel?.name ?: oppositeLanguageCode, otherModel, translated,
            Utils.getTodayDate(), micType
        )
        // The new item goes at the end; notifying and scrolling with size - 1 keeps the latest
        // exchange in view.
        conversationList.add(history)
        adapter.notifyItemInserted(conversationList.size - 1)
        binding.recyclerVoiceConversation.scrollToPosition(conversationList.size - 1)
        // The null-safe chain skips the save when the database or its DAO binder is missing.
        appDatabase?.chatDao()?.historyInsertBinder?.insert(history)
        SharedPreference.putBoolean("isFirstUserConversationDone", true)
        // The translation is read aloud in the other side's language, which is the language it was
        // translated into.
        speakOut(translated, Locale(oppositeLanguageCode), micType)
    }

    /**
     * The source side shows linearLayout and the dummy views and hides both language-name cards;
     * the translated side does the reverse.
     */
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

    /**
     * The controls are crossed on purpose: speech on one side is translated to the other side, so
     * micType SOURCE drives speakProgressTarget and speakTargetText, and TRANSLATED drives the
     * source pair.
     */
    fun changeSpeakingIcon(newState: SpeechState, micType: MicType) {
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

            // Both playback states show a red stop image, which is the cue speak() uses to stop
            // playback.
            SpeechState.PLAYING, SpeechState.SPEAKING -> {
                icon.setImageResource(R.drawable.stop_speaking_icon)
                icon.setColorFilter(Color.RED)
                icon.visibility = View.VISIBLE
                progress.visibility = View.GONE
            }

            SpeechState.PROCESSING -> {
                // While working, the spinner stands in for the icon; each of the other states
                // hides the spinner again.
                icon.visibility = View.GONE
                progress.visibility = View.VISIBLE
            }

            // Only the image, the color filter and the progress change here. The icon's
            // visibility stays as it was.
            SpeechState.STOPPED, SpeechState.COMPLETED -> {
                // A stop or completion can leave the icon hidden if PROCESSING hid it before.
                progress.visibility = View.GONE
                icon.setImageResource(R.drawable.ic_speaker)
                icon.clearColorFilter()
            }

            SpeechState.ERROR -> {
                icon.setImageResource(R.drawable.ic_speaker)
                icon.clearColorFilter()
                progress.visibility = View.GONE
                icon.visibility = View.VISIBLE
                // The snackbar is shown only when the binding root can build one; otherwise the
                // null-safe call skips it.
                binding.root.snackbar("Error, please try again")
                    ?.show()
            }
        }
    }

    fun clearTexts() {
        // Clears both sides whichever clear button was pressed.
        binding.sourceLangText.text = ""
        binding.translatedLangText.text = ""
    }


    /**
     * These helpers take the fragment as a parameter, so the listener and task classes can reach
     * its private members.
     */
    companion object {

        /**
         * An extension on VoiceConversationFragment declared in the companion, so it needs a fragment
         * instance and can reach its private members.
         */
        fun VoiceConversationFragment.onTranscriptReady(text: String) {
            // The stop runs in a launched coroutine and is not awaited, so translation of the new
            // text starts right away.
            lifecycleScope.launch(Dispatchers.IO) {
                if (textToSpeech.isSpeaking) {
                    textToSpeech.stop()
                }
            }
            // The fragment's current micType is passed, so the parameter and the field agree
            // inside handleDetectedText.
            handleDetectedText(text, micType)
            when (micType) {
                MicType.SOURCE -> {
                    // The translation appears on the other side, so that side's tools are shown
                    // there; the clear button stays on the side that spoke.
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

        /** The recognizer's answer: the first result, when there is one, goes on as the side's speech. */
        @JvmStatic
        fun onActivityResultReceived(fragment: VoiceConversationFragment, result: ActivityResult) {
            // A cancelled recognizer or an empty result list gives no text, and nothing happens.
            // From the results ["hello", "hollow"], only "hello" is used.
            val text = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
            if (result.resultCode == Activity.RESULT_OK && !text.isNullOrEmpty()) {
                fragment.onTranscriptReady(text)
            }
        }

        /** A mic click: the tapped side becomes micType; without RECORD_AUDIO this then only asks for it. */
        private fun onMicClicked(fragment: VoiceConversationFragment, side: MicType) {
            with(fragment) {
                // micType is set before the permission check, so the permission callback listens
                // in the language of the tapped side.
                micType = side
                updateMicLayout(side)
                // Without RECORD_AUDIO this only asks for it, and listening starts from the
                // permission callback.
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.RECORD_AUDIO
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Listening then starts from the permission callback instead, which does not
                    // clear the texts first.
                    permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                    return
                }
                // Old texts are cleared before a new utterance; the not-available lambda runs only
                // if the view model cannot start recognition.
                clearTexts()
                conversationViewModel.startVoiceInput(currentLanguageCode) { binding.root.snackbar("Speech recognition is not available")?.show() }
            }
        }

        private fun openLanguageSelection(fragment: VoiceConversationFragment, type: LanguageSelectionType) {
            // The selection screen receives SOURCE or TARGET under "ForWhat", and the result comes
            // back through the view model's language LiveData.
            fragment.navController.navigate(R.id.languageSelectionFragment, Bundle().apply {
                putString("ForWhat", type.name)
            })
        }

        // Click handlers of VoiceConversationClickListener

        @JvmStatic
        fun onSourceCrossClicked(fragment: VoiceConversationFragment, view: View?) = fragment.clearTexts()

        /**
         * Same as the source clear button: the View argument is ignored and both sides are
         * cleared.
         */
        @JvmStatic
        fun onTranslatedCrossClicked(fragment: VoiceConversationFragment, view: View?) = fragment.clearTexts()

        /** Swaps the two languages; the language observers then update both sides. */
        @JvmStatic
        fun onSwapLanguageClicked(fragment: VoiceConversationFragment, view: View?) {
            // The source is read before it is overwritten. With en and es, source becomes es and
            // target becomes en; reversing the order would leave both set to es.
            val viewModel = fragment.appViewModel
            val source = viewModel.sourceLanguage.value
            viewModel.saveSourceLanguage(viewModel.targetLanguage.value)
            viewModel.saveTargetLanguage(source)
        }

        /**
         * The view is ignored; every mic tap of either side goes through onMicClicked.
         */
        @JvmStatic
        fun onSourceMicClicked(fragment: VoiceConversationFragment, view: View?) = onMicClicked(fragment, MicType.SOURCE)

        @JvmStatic
        fun onTargetMicClicked(fragment: VoiceConversationFragment, view: View?) = onMicClicked(fragment, MicType.TRANSLATED)

        /**
         * Opens the shared selection screen marked for the source language.
         */
        @JvmStatic
        fun onSourceLanguageClicked(fragment: VoiceConversationFragment, view: View?) =
            openLanguageSelection(fragment, LanguageSelectionType.SOURCE)

        @JvmStatic
        fun onTargetLanguageClicked(fragment: VoiceConversationFragment, view: View?) =
            openLanguageSelection(fragment, LanguageSelectionType.TARGET)

        // Actions of VoiceConversationTask

        @JvmStatic
        fun openSourceLanguageSelection(fragment: VoiceConversationFragment): Any = onSourceLanguageClicked(fragment, null)

        /**
         * Task actions return Any, so each wrapper hands back its result or Unit.
         */
        @JvmStatic
        fun navigateToTargetLanguage(fragment: VoiceConversationFragment): Any = onTargetLanguageClicked(fragment, null)

        /**
         * Both clear tasks clear both sides, like the cross buttons.
         */
        @JvmStatic
        fun clearTranslatedInput(fragment: VoiceConversationFragment): Any = fragment.clearTexts()

        @JvmStatic
        fun clearSourceText(fragment: VoiceConversationFragment): Any = fragment.clearTexts()

        @JvmStatic
        fun initSpeechEngine(fragment: VoiceConversationFragment): Any {
            // Re-runs the same setup as onCreateView, but any exception goes back to the caller.
            fragment.conversationViewModel.startSpeech(fragment.textToSpeech, fragment.speechLauncher)
            Utils.Companion.initSpeak(fragment.requireContext().applicationContext)
            return Unit
        }

        @JvmStatic
        fun stopTextToSpeech(fragment: VoiceConversationFragment): Any {
            // Stops current playback only; the engine stays usable.
            fragment.textToSpeech.stop()
            return Unit
        }

        /** The voice-conversation store (Room SaveDataDB), which the history screen reads. */
        @JvmStatic
        fun createSavedDataViewModel(fragment: VoiceConversationFragment): SaveDataDB =
            fragment.appDatabase ?: SaveDataDB.getInstance(fragment.requireContext()).also { fragment.appDatabase = it }

        /**
         * Hands out the fragment's engine itself rather than a new one.
         */
        @JvmStatic
        fun createTextToSpeech(fragment: VoiceConversationFragment): TextToSpeech = fragment.textToSpeech

        @JvmStatic
        fun navigateToMainScreen(fragment: VoiceConversationFragment): Any {
            // Goes back one destination instead of to a fixed route.
            fragment.navController.navigateUp()
            return Unit
        }

        @JvmStatic
        fun navigateToConversationList(fragment: VoiceConversationFragment): Any {
            // Opens the history screen, which reads the saved voice conversations.
            fragment.navController.navigate(R.id.chatHistory)
            return Unit
        }

        @JvmStatic
        fun openPremiumScreen(fragment: VoiceConversationFragment): Any {
            fragment.navController.navigate(R.id.premiumFragment)
            return Unit
        }

        /** The source hint animation: both hints hide and the click goes on to the source mic. */
        @JvmStatic
        fun onSourceMicStarted(fragment: VoiceConversationFragment): Any {
            // Both hints are hidden on either tap, so one tap is enough to show the plain mics.
            fragment.binding.lottieAnimation.visibility = View.INVISIBLE
            fragment.binding.lottieAnimationTarget.visibility = View.INVISIBLE
            // performClick runs the source mic's listener, so micType, the layout and permissions
            // are handled as for a direct tap. Its Boolean result becomes the task's return value.
            return fragment.binding.sourceMic.performClick()
        }

        @JvmStatic
        fun onTranslatedMicStarted(fragment: VoiceConversationFragment): Any {
            // The target counterpart: it hides both hints, then acts as a tap on the target mic.
            fragment.binding.lottieAnimation.visibility = View.INVISIBLE
            fragment.binding.lottieAnimationTarget.visibility = View.INVISIBLE
            return fragment.binding.targetMic.performClick()
        }

        // VoiceConversationHandler kind 0: a translation result of the last recognised speech
        @JvmStatic
        fun onPaidTranslationResult(fragment: VoiceConversationFragment, translated: String): Any {
            // Uses the fragment's micType at the time the answer arrives, so the answer is filed
            // under whichever side is current then.
            fragment.handleTranslatedText(translated, fragment.micType)
            return Unit
        }
    }
}
