/*
 * Shows the result screen for an offline text or voice translation. Input text comes from the
 * fragment arguments, and the shared AppViewModel translates it between the languages it holds,
 * falling back to en and es. Results reach the two text views through several observers set up in
 * onCreateView. The language labels and the swap button work only on SharedPreference keys
 * prefixed OFFLINE_. Lifecycle order matters: onAttach picks the text or mic layout from the
 * arguments, onCreate prepares speech and labels, onCreateView wires observers and clicks, and
 * onViewCreated starts the first translation and applies the layout.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.textTranslationResult

import nativeads.ScreenNativeAd as AdSdkHelper
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import factory.ViewModelFactory as AppViewModels
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities.MainActivity
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.TextTranslationHistory
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.TextTranslationSave
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Helper
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.SharedPreference
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.StaticLanguages
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Utils
import ads.AdsManager
import databinding.OfflineTranslationResultBinding
import extensions.gone
import app.feedback.openOfflineLanguageSelection
import app.feedback.shareText
import app.feedback.showStyledSnackbar
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import models.TextResultFlow
import helpers.AdManager
import app.translation.wiring.TextStateViewModel
import app.translation.support.TranslationViewModel
import model.LanguageSelectionType
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.MicType
import app.history.ConversationViewModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.viewModel.AppViewModel
import extensions.safeClick
import app.history.SpeechViewModel
import java.util.Locale

class OfflineTranslationResultFragment : Fragment() {

    /**
     * Set in onViewCreated from the "text" argument. When that argument is missing it stays null,
     * no first translation runs, and both text views get null text.
     */
    private var sourceText: String? = ""

    /**
     * Fragment-scoped. The speech launcher writes inputText and isVoiceInput here, and
     * runCollectors collects sourceText, translatedText and isVoiceInput.
     */
    val viewModel: TextStateViewModel by viewModels()

    private val translationViewModel: TranslationViewModel by viewModels()
    private val speechEngineViewModel: SpeechViewModel by viewModels()
    /**
     * Chooses which layout handleFlow shows: llText for TEXT, or llMic with tvMic for MIC.
     * onAttach sets it from the arguments, and it moves to MIC after any voice input.
     */
    private var textTranslationResultFlow: TextResultFlow = TextResultFlow.TEXT
    /**
     * Scoped to the activity, not the fragment, and obtained in onAttach. Until then it is null,
     * and the favourite handler's safe call would then save nothing.
     */
    private var saveDataViewModel: ConversationViewModel? = null
    /**
     * Becomes true only when AppViewModel delivers a non-blank translation. The delayed job in
     * onViewCreated reads it once, 2000 ms after launch, to decide whether layoutWhite reappears.
     */
    private var showSmall = false
    /**
     * Reset to false each time a new translation result is shown.
     */
    private var isAddedToFav: Boolean = true
    /**
     * Cancelled before each relaunch in onViewCreated, so a recreated view never has two delay
     * timers running.
     */
    var animationJob: Job? = null
    /**
     * Inflated once per fragment instance with the fragment's own layoutInflater. Its first access
     * is in onCreate through setLanguagePreferences, before onCreateView runs.
     */
    val binding by lazy {
        OfflineTranslationResultBinding.inflate(layoutInflater)
    }
    /**
     * Built on first access, which happens in onCreate. The init callback sets English only when
     * the engine reports SUCCESS. On any other status the engine's default language stays.
     */
    private val textToSpeechEngine: TextToSpeech by lazy {
        TextToSpeech(requireContext()) {
            if (it == TextToSpeech.SUCCESS) {
                textToSpeechEngine.setLanguage(Locale("en"))
            }
        }
    }


    /**
     * Taken from the factory on first access, not from this fragment's ViewModelProvider.
     */
    val appViewModel: AppViewModel by lazy {
        AppViewModels.getAppViewModel()
    }
    /**
     * Registered as a field because the Activity Result API needs registration before the fragment
     * is started. On RESULT_OK it takes the first recognition hypothesis, stores it as voice
     * input, translates it and switches to the mic layout. A cancelled result changes nothing.
     */
    private val startForResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->

            try {
                if (result.resultCode == RESULT_OK) {
                    val data: Intent? = result.data
                    val results = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    // When the extras hold no result list, text is null. inputText then receives
                    // "", but translate still receives the null text.
                    val text = results?.get(0)
                    viewModel.inputText.value = text ?: ""
                    viewModel.isVoiceInput.value = true
                    appViewModel.translate(
                        text,
                        appViewModel.translationSourceLanguage.value?.key ?: "en",
                        appViewModel.translationTargetLanguage.value?.key ?: "es"
                    )
                    // Set before handleFlow so the call shows llMic and tvMic and hides llText.
                    textTranslationResultFlow = TextResultFlow.MIC
                    handleFlow()
                    binding.translateText.text = text
                }
            } catch (
                e: StackOverflowError
            ) {
            }

        }


    /**
     * Called from onCreateView. Inside with(binding), bare names such as btPremium refer to views
     * of the binding.
     */
    private fun clickListeners() = with(binding) {
        btPremium.setOnClickListener {
            AdManager.openPremium(
                requireActivity(),
                true,
                false,
                "premiumIC_OF_TT",
                {}
            )
        }
        btReturn.setOnClickListener {
            // Pops back to the destination with this id and keeps that destination on top of the
            // stack.
            findNavController().popBackStack(2131362341, false)
        }
        btCopySource.setOnClickListener { Helper.copyText(binding.translateText, requireContext()) }
        btCopyResult.setOnClickListener { Helper.copyText(binding.resultText, requireContext()) }
        btShareResult.setOnClickListener {
            shareText(binding.resultText.text.toString())
        }
        btShareTarget.setOnClickListener {
            shareText(binding.translateText.text.toString())
        }

        // Language pickers, speak buttons, favourite and mic go through the shared click helper
        btMore.safeClick(requireActivity(), this@OfflineTranslationResultFragment) {
            openOfflineLanguageSelection(LanguageSelectionType.SOURCE)
        }
        llTargetLanguage.safeClick(requireActivity(), this@OfflineTranslationResultFragment) {
            openOfflineLanguageSelection(LanguageSelectionType.TARGET)
        }

        // Reads all six stored values before writing any of them. Writing first would copy an
        // already swapped value back. Example: English/en → Spanish/es becomes Spanish/es →
        // English/en. The two text views swap contents as well. The languages held in appViewModel
        // are left as they are.
        ivSwapLanguages.setOnClickListener {
            val anim: Animation =
                AnimationUtils.loadAnimation(requireContext(), R.anim.swap_rotate)
            it.startAnimation(anim)
            val sourceName = SharedPreference.getString("OFFLINE_SOURCE_NAME", "English")
            val targetName = SharedPreference.getString("OFFLINE_TARGET_NAME", "Spanish")
            val sourceFlag = SharedPreference.getInteger("OFFLINE_SOURCE_FLAG")
            val targetFlag = SharedPreference.getInteger("OFFLINE_TARGET_FLAG")
            val sourceCode = SharedPreference.getString("OFFLINE_SOURCE_CODE", "en")
            val targetCode = SharedPreference.getString("OFFLINE_TARGET_CODE", "es")

            SharedPreference.putString("OFFLINE_SOURCE_NAME", targetName)
            SharedPreference.putInteger("OFFLINE_SOURCE_FLAG", targetFlag)
            SharedPreference.putString("OFFLINE_SOURCE_CODE", targetCode)

            SharedPreference.putString("OFFLINE_TARGET_NAME", sourceName)
            SharedPreference.putInteger("OFFLINE_TARGET_FLAG", sourceFlag)
            SharedPreference.putString("OFFLINE_TARGET_CODE", sourceCode)


            // This local shadows the sourceText field. It holds resultText's CharSequence,
            // captured before resultText is overwritten.
            val sourceText = binding.resultText.text
            val targetPrimaryText = binding.translateText.text.toString()
            binding.resultText.text = targetPrimaryText
            binding.translateText.text = sourceText
            setLanguagePreferences()

        }

        // Pops through the destination with this id inclusively, then navigates, so history
        // replaces this part of the stack instead of stacking on top of it.
        btHistory.setOnClickListener {
            findNavController().popBackStack(2131362341, true)
            findNavController().navigate(2131363077)
        }
        viewHistory.setOnClickListener {
            findNavController().popBackStack(2131362341, true)
            findNavController().navigate(2131363077)
        }
        // Speaks the translation as MicType.TRANSLATED. A second tap while speech is playing stops
        // it instead; see speakText.
        btSpeakResult.safeClick(requireActivity(), this@OfflineTranslationResultFragment) {
            speakText(
                binding.resultText.text.toString()
            )
        }
        // Passes sourceSide true, so the text in translateText is spoken as MicType.SOURCE and
        // only btSpeakTarget's icon changes.
        btSpeakTarget.safeClick(requireActivity(), this@OfflineTranslationResultFragment) {
            speakText(
                binding.translateText.text.toString(),
                true
            )
        }

        btClose.setOnClickListener {
            findNavController().navigate(2131361854)
        }
        ivHome.setOnClickListener {
            findNavController().navigate(2131361854)
        }
        // Stops speech first. With more than one back-stack entry, it navigates to the given id
        // only when the current destination has the checked id, whatever the previous entry is.
        // With a single entry it finishes the activity.
        btBack.setOnClickListener {
            Log.e("TAG", "clickListeners: ")
            speechEngineViewModel.stopSpeaking()
            val backStackEntry = findNavController().currentBackStack.value

            if (backStackEntry.size > 1) {
                Log.e("TAG", "clickListeners:2")
                // size - 2 is the entry just below the current one. The size > 1 check keeps this
                // index at 0 or above.
                val previousBackStackEntry = backStackEntry[backStackEntry.size - 2]
                if (previousBackStackEntry.destination.id == 2131363317) {
                    if (findNavController().currentDestination?.id == 2131363083) {
                        findNavController().navigate(2131361854)
                    }
                } else {
                    if (findNavController().currentDestination?.id == 2131363083) {
                        Log.e("TAG", "clickListeners:3")
                        findNavController().navigate(2131361854)
                    }
                }
            } else {
                requireActivity().finish()
            }
        }

        // Builds a TextTranslationHistory only to reuse its cTimeStamp in the saved record.
        // Language names come from the OFFLINE_ preferences, while icons come from appViewModel.
        // At least one of each icon pair must be non-null, or the !! throws NullPointerException.
        favorite.safeClick(requireActivity(), this@OfflineTranslationResultFragment) {
            val sourceText = binding.translateText.text
            val targetText = binding.resultText.text
            val time = System.currentTimeMillis()
            val sourceLanguage = SharedPreference.getString("OFFLINE_SOURCE_NAME", "English")
            val sourceIcon = appViewModel.translationSourceLanguage.value ?: appViewModel.sourceLanguage.value!!
            val targetLanguage = SharedPreference.getString("OFFLINE_TARGET_NAME", "Spanish")
            val targetIcon = appViewModel.translationTargetLanguage.value ?: appViewModel.targetLanguage.value!!
            val history = TextTranslationHistory(
                time,
                sourceLanguage,
                sourceIcon,
                sourceText.toString(),
                targetLanguage,
                targetIcon,
                targetText.toString()
            )
            // If saveDataViewModel is still null, nothing is saved, yet the icon and snackbar
            // below still change.
            saveDataViewModel?.saveTextTranslation(
                TextTranslationSave(
                    0,
                    time,
                    sourceLanguage,
                    sourceIcon,
                    sourceText.toString(),
                    targetLanguage,
                    targetIcon,
                    targetText.toString(),
                    history.cTimeStamp,
                    false
                )
            )
            binding.favorite.setImageResource(2131232550)
            val snackbar = binding.root
            Utils.showSnackbar("Added to favourites", snackbar)
        }

        // Matches the tvMic handler. It checks the language stored under SOURCE_LANGUAGE_CODE, not
        // the OFFLINE_ keys, and passes startSpeech the launcher whose result feeds the voice path
        // above.
        btSource.safeClick(requireActivity(), this@OfflineTranslationResultFragment) {
            speechEngineViewModel.checkLanguage(
                SharedPreference.getString("SOURCE_LANGUAGE_CODE")
            ) {
                speechEngineViewModel.startSpeech(textToSpeechEngine, startForResult)
                Utils.initSpeak(requireContext().applicationContext)
            }
        }
        tvMic.safeClick(requireActivity(), this@OfflineTranslationResultFragment) {
            speechEngineViewModel.checkLanguage(
                SharedPreference.getString("SOURCE_LANGUAGE_CODE")
            ) {
                speechEngineViewModel.startSpeech(textToSpeechEngine, startForResult)
                Utils.initSpeak(requireContext().applicationContext)
            }
        }

        // Tapping the source text navigates up, away from this result screen.
        translateText.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * Adds a watcher that runs on every text change. Each change sets the text white and replaces
     * the left and right padding with 10 sdp converted to pixels, keeping top and bottom padding.
     * onViewCreated attaches it before setting translateText, so that assignment already triggers
     * it.
     */
    fun customizeTextSize(textView: TextView) {
        textView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(
                charSequence: CharSequence?, start: Int, before: Int, count: Int
            ) {
                val textColor = Color.WHITE
                val paddingLeft = 10
                val paddingRight = 10
                textView.setTextColor(textColor)

                val paddingLeftInPixels = Utils.sdpToPx(
                    paddingLeft, textView.resources
                )
                val paddingRightInPixels = Utils.sdpToPx(
                    paddingRight, textView.resources
                )

                textView.setPadding(
                    paddingLeftInPixels, textView.paddingTop, paddingRightInPixels, textView.paddingBottom
                )
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })
    }

    /**
     * The when covers both TextResultFlow values and shows one layout while hiding the other. The
     * TEXT layout hides tvMic, which is one of the two views that start voice input.
     */
    private fun handleFlow() = with(binding) {
        when (textTranslationResultFlow) {
            TextResultFlow.TEXT -> {
                llMic.visibility = View.GONE
                tvMic.visibility = View.GONE
                llText.visibility = View.VISIBLE
            }

            TextResultFlow.MIC -> {
                llMic.visibility = View.VISIBLE
                tvMic.visibility = View.VISIBLE
                llText.visibility = View.GONE
            }
        }
    }

    /**
     * Uses the same en and es fallbacks as the voice path when appViewModel has no translation
     * languages.
     */
    private fun initialTranslation(text: String) {
        val sourceLanguageCode = appViewModel.translationSourceLanguage.value?.key ?: "en"
        val targetLanguageCode = appViewModel.translationTargetLanguage.value?.key ?: "es"
        appViewModel.translate(text, sourceLanguageCode, targetLanguageCode)


    }

    /**
     * Four sources can write resultText, and whichever emits last wins. The two flows skip empty
     * strings, so an empty initial state never blanks text set from the arguments. All of them are
     * bound to viewLifecycleOwner and stop when the view is destroyed.
     */
    private fun runCollectors() {
        with(binding) {

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.sourceText.collectLatest {
                    if (it.isNotEmpty()) {
                        translateText.text = it
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.translatedText.collectLatest {
                    if (it.isNotEmpty()) {
                        resultText.text = it
                    }
                }
            }

            // A non-blank result shows resultLayout and sets showSmall. A blank one only clears
            // showSmall. Unlike the TranslationViewModel path below, this one leaves
            // translationLoading as it is.
            appViewModel.translatedText.observe(viewLifecycleOwner) { text_translated ->
                if (!text_translated.isBlank()) {
                    Log.i("TAG", "runCollectors: 2")
                    showSmall = true
                    binding.resultText.text = text_translated
                    isAddedToFav = false
                    binding.resultLayout.visibility = View.VISIBLE
                } else {
                    showSmall = false
                }
            }

            // A non-empty result shows the text and hides the loader. An empty one is ignored. A
            // null result shows the error snackbar only when statusCode already holds a value.
            translationViewModel.translationResult.observe(viewLifecycleOwner) {
                if (it != null) {
                    if (it.isNotEmpty()) {
                        Log.i("TAG", "runCollectors: 1")
                        binding.resultText.text = it
                        isAddedToFav = false
                        binding.resultLayout.visibility = View.VISIBLE
                        binding.translationLoading.gone()
                    }
                } else if (translationViewModel.statusCode.value != null) {
                    binding.root.showStyledSnackbar("Error while translating")?.show()
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // True switches to the mic layout. False leaves whatever layout is current.
                viewModel.isVoiceInput.collectLatest {
                    if (it) {
                        textTranslationResultFlow = TextResultFlow.MIC
                        handleFlow()
                    }
                }
            }
        }
    }

    private fun setEditTextWatcher() {
        binding.translateText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {


            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
    }

    /**
     * Each side has two views that show the same stored name. Called from onCreate and again after
     * a swap.
     */
    private fun setLanguagePreferences() = with(binding) {

        txtInput.text = SharedPreference.getString("OFFLINE_SOURCE_NAME", "English")
        btInput.text = SharedPreference.getString("OFFLINE_SOURCE_NAME", "English")
        btTo.text = SharedPreference.getString("OFFLINE_TARGET_NAME", "Spanish")
        txtTo.text = SharedPreference.getString("OFFLINE_TARGET_NAME", "Spanish")

    }

    /**
     * Works as a toggle. While speech plays, any speak tap stops it and resets both icons.
     * Otherwise it speaks the text and changes only the tapped button's icon, so a tap on
     * btSpeakResult speaks as TRANSLATED and updates btSpeakResult.
     */
    private fun speakText(text: String, sourceSide: Boolean = false) {
        if (speechEngineViewModel.isSpeaking()) {
            speechEngineViewModel.stopSpeaking()
            binding.btSpeakTarget.setImageResource(2131232180)
            binding.btSpeakResult.setImageResource(2131232180)
        } else {
            if (sourceSide) {
                speechEngineViewModel.speakText(
                    text,
                    MicType.SOURCE
                )
                binding.btSpeakTarget.setImageResource(2131232531)
            } else {
                speechEngineViewModel.speakText(
                    text,
                    MicType.TRANSLATED
                )
                binding.btSpeakResult.setImageResource(2131232531)
            }
        }
    }

    /**
     * The host must be MainActivity, or the cast throws ClassCastException. offline_flow "MIC"
     * selects MIC. Any other value, including a missing argument, selects TEXT.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as MainActivity).window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        saveDataViewModel = androidx.lifecycle.ViewModelProvider(requireActivity())[ConversationViewModel::class.java]
        val obj = arguments?.getString("offline_flow")
        textTranslationResultFlow = if (obj == "TEXT") {
            TextResultFlow.TEXT
        } else if (obj == "MIC") {
            TextResultFlow.MIC
        } else {
            TextResultFlow.TEXT
        }
    }


    /**
     * startSpeech here is the first access to textToSpeechEngine, so the engine is created during
     * onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val applicationContext: Context = requireContext()
        Utils.initSpeak(applicationContext)



        StaticLanguages.offlineLanguage()

        setLanguagePreferences()
        speechEngineViewModel.startSpeech(textToSpeechEngine, startForResult)
    }

    /**
     * Ignores inflater and container and returns the root of the lazily inflated binding. The
     * native ad is tied to the fragment's lifecycle, not to the view's.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {


        runCollectors()
        clickListeners()



        AdSdkHelper.loadNativeAd(
            requireActivity(),
            binding.nativeAdContainer,
            "OTF_ResultScr",
            lifecycleOwner = this
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both text views start with the source text. resultText is replaced once a translation
        // arrives through one of the observers.
        sourceText = arguments?.getString("text")
        sourceText?.let {
            initialTranslation(it)
        }
        customizeTextSize(binding.translateText)
        binding.translateText.text = sourceText
        binding.resultText.text = sourceText


        animationJob?.cancel()
        if (AdsManager.adsConfig.isPremium) {
            binding.btPremium.visibility = View.GONE
        } else {
            binding.btPremium.visibility = View.VISIBLE

        }

        // Launched in the fragment's lifecycleScope, not the view's, so the isAdded checks guard
        // against changing views after detach. It hides layoutWhite at once and shows it again
        // after 2000 ms only if a non-blank translation has arrived by then.
        animationJob = lifecycleScope.launch {
            if (binding.layoutWhite.isVisible && isAdded) {
                binding.layoutWhite.visibility = View.GONE
            }
            delay(2000)

            if (showSmall) {
                val hiddenLayout = binding.layoutWhite
                if (!hiddenLayout.isVisible && isAdded) {
                    hiddenLayout.visibility = View.VISIBLE
                }
            }

        }
        // Applies the layout chosen in onAttach, or MIC if voice input was already collected.
        handleFlow()
    }

}
