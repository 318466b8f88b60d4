/*
 * Shows the result of a text translation and the actions around it. The source text comes from
 * navigation arguments, an overlay intent or speech recognition, and is sent to
 * OnlineTranslateApiCall with the source and target codes held in SharedPreference; the
 * translation goes back into the fragment's view model. Language choices live both in
 * SharedPreference and in the shared AppViewModel, and swaps, selection screens and observers keep
 * the two and the on-screen labels in step. onAttach must run first, because it assigns
 * appViewModel before the lazy text-to-speech engine is built and reads it; onCreateView then
 * wires the observers that drive retranslation.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.textTranslationResult

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import ads.InterstitialAdManager as AdState
import factory.ViewModelFactory.getAppViewModel
import app.feedback.ViewVisibilityUtils.showStyledSnackbar as makeSnackbar
import app.feedback.ViewVisibilityUtils.shareText
import databinding.FragmentTextTranslationResultBinding
import model.LanguageSelectionType
import model.SpeechState as SpeechStatus
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.MicType as SpeechTextType
import extensions.safeClick as setOnClickListenerWithThrottle
import models.TextResultFlow as TextTranslationResultFlow
import nativeads.ScreenNativeAd as NativeAdHelper
import navigation.navigateSafely
import helpers.AdManager.openPremium as showPremium
import statusbar.setStatusBarColor
import app.translation.wiring.TranslationViewModel as TextTranslationResultViewModel
import app.translation.wiring.TranslationCallback as TranslationResultCallback
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.viewModel.AppViewModel
import app.history.ConversationViewModel
import app.history.SpeechViewModel as SpeechEngineViewModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities.MainActivity
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.app.PhotoTranslation
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.CLanguageModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.dashboard.DashboardFragment
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.network.OnlineTranslateApiCall
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.SaveDataDB
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.TextTranslationHistory
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.TextTranslationSave
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.EventParam
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.FeatureCardManager
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.FunctionalCapping
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Global
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Helper
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.SharedPreference
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.SharedPreference.putInteger
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.SharedPreference.putString
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.TTData
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Utils
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import app.translation.wiring.TextResultCollector
import app.translation.wiring.TextResultFlowCollector
import app.translation.wiring.TextResultHCollector
import kotlinx.coroutines.launch

class TextTranslationResultFragment : Fragment() {

    /**
     * The binding is inflated lazily once per fragment instance, so the same views are returned
     * from every onCreateView for as long as the fragment object lives.
     */
    val binding by lazy { FragmentTextTranslationResultBinding.inflate(layoutInflater) }
    /**
     * Fragment-scoped state: source text, translated text and translation status. The speech view
     * model below is activity-scoped and shared with any other screen of the same activity.
     */
    val viewModel: TextTranslationResultViewModel by viewModels()
    private val speechEngineViewModel: SpeechEngineViewModel by activityViewModels()
    /**
     * Activity-scoped view model resolved in onAttach; onFavouriteClick saves through it only when
     * it is non-null.
     */
    var saveDataViewModel: ConversationViewModel? = null
    /**
     * Picks the layout group handleFlow shows. onAttach sets it from the "tt_flow" argument, and
     * startForResult switches it to MIC after speech input.
     */
    var textTranslationResultFlow = TextTranslationResultFlow.TEXT
    /**
     * When false, the next source-language change skips retranslation. onSwipeLanguages clears it,
     * and onLanguageModelChangedSource sets it back to true after handling any change, so only one
     * change is skipped.
     */
    var stopObserveronSwipe = true
    /**
     * Last language names written by setLanguagePreference. onCreateView compares the target name
     * against SharedPreference to notice a target chosen while this view was gone.
     */
    private var tempSourceLanguage: String = ""
    private var tempSourceTargetLanguage: String = ""
    private var appDatabase: SaveDataDB? = null
    /**
     * Set by the back button so that a later interstitial dismissal does not start a translation
     * in translateOnLand.
     */
    var onBackCalled = false
    var autoSpeak = true
    var job: Job? = null

    companion object {
        const val TAG = "TextTranslationResultFragment"
        /**
         * Kept in the companion, so it is shared by every instance; onCopySourceLongPress stores
         * the current source code here before opening language selection.
         */
        var currentSourceLanguage: String = ""

        /**
         * The capping objects live in the companion, so their state carries across all instances
         * of this fragment in the process instead of restarting with each new screen.
         */
        private var functionalCappingCrossButton = FunctionalCapping(TTData.tt_result_cross_btn)

        private var functionalCappingCameraButton = FunctionalCapping(TTData.tt_camera_btn)

        private var functionalCappingMicButton = FunctionalCapping(TTData.tt_result_mic_btn)

        private var functionalCappingNewTranslateButton =
            FunctionalCapping(TTData.new_translate_btn)

        var functionalCappingLanguageButton = FunctionalCapping(TTData.language_selection)

    }

    /**
     * Limits translateOnLand's observer to one translation per view creation; onCreateView resets
     * it to false.
     */
    private var showOnce = false

    /**
     * The engine is created on first access, which is the startSpeech call in onAttach. The init
     * listener reads appViewModel, so appViewModel must already be assigned at that point. On
     * success the listener sets the language from the target key, falling back to "en" when no
     * target is set. If that language lacks data or is unsupported, or if initialisation fails, it
     * shows a snackbar instead.
     */
    private val textToSpeechEngine: TextToSpeech by lazy {
        TextToSpeech(requireContext(), { status ->
            if (status == TextToSpeech.SUCCESS) {
                val targetLanguageKey =
                    appViewModel.targetLanguage.value?.key ?: "en"  // Use the target language key

                // The locale is built from the language key alone; for example "fr" gives a locale
                // whose displayLanguage names French, and that name goes into the snackbar text.
                val languageLocale = Locale(targetLanguageKey)

                val result = textToSpeechEngine.setLanguage(languageLocale)
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    makeSnackbar(
                        binding.root,
                        "Speech output for ${languageLocale.displayLanguage} is not available"
                    )?.show()
                }
            } else {
                makeSnackbar(binding.root, "Initialization of TextToSpeech failed")?.show()
            }
        }, "com.google.android.tts")
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * which the Activity Result API requires. startSpeech receives it, so speech recognition
     * results arrive here.
     */
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        try {
            if (result.resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK return is handled, and only when the mic capping check runs the
                // block; a cancelled recognition leaves the text and layout unchanged.
                functionalCappingMicButton.checkCapping(requireActivity()) {
                    val data: Intent? = result.data
                    val results: ArrayList<String>? =
                        data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    // Only the first entry of the recognition result list is used as the spoken
                    // text.
                    val spokenText: String? = results?.get(0)
                    Log.d("SpokenText", "->>>>>$spokenText")
                    // Written back under the same key that getInitialTextFromTextTranslation
                    // reads, so a later onAttach of this instance starts from the spoken text.
                    arguments?.putString("initial_text", spokenText)
                    viewModel.setSourceText(spokenText, "startFor")// Set the spoken text as the source text
                    viewModel.translationStatus.value = true // Update translation status
                    // The translation callback hides the loading indicator, shows the result area
                    // and stores the translated text in the view model.
                    sendTextForTranslation(viewModel.sourceText.value) {
                        binding.loadingProgress.setVisibility(View.GONE)
                        binding.resultContainer.setVisibility(View.VISIBLE)
                        viewModel.setTranslatedText(it)
                    }

                    // Switching to MIC before handleFlow shows the mic layout and hides the text
                    // layout for the rest of this view's life, unless the flow is set again.
                    textTranslationResultFlow = TextTranslationResultFlow.MIC
                    handleFlow()
                }
            }
        } catch (e: StackOverflowError) {
        }
    }


    /**
     * Buttons are wired by behaviour, not by the handler names. For example, copyResultButton runs
     * onSpeakSourceLongPress, which copies the result text, and speakSourceButton runs
     * onSpeakResultClick, which speaks the source text. The throttled bindings go through
     * safeClick with the activity and this fragment.
     */
    private fun clickListeners() {
        binding.translateText.setOnClickListener { onCopySourceClick() }
        binding.copySourceButton.setOnClickListener { onSourceCopyClick() }
        binding.shareResultButton.setOnClickListener { onFavouriteClick2() }
        binding.shareSourceButton.setOnClickListener { onShareClick() }
        binding.copyResultButton.setOnClickListenerWithThrottle(requireActivity(), this) { onSpeakSourceLongPress() }
        binding.sourceLanguageButton.setOnClickListener { onCopySourceLongPress() }
        binding.targetLanguageButton.setOnClickListener { onLanguageSwapClick() }
        binding.micButton.setOnClickListener { onMicResultClick() }
        binding.micAnimation.setOnClickListener { onMicClick() }
        binding.cameraButton.setOnClickListener { onCameraResultClick() }
        binding.ocrButton.setOnClickListener { onCameraClick() }
        binding.speakResultButton.setOnClickListenerWithThrottle(requireActivity(), this) { onSpeakSourceLongPress2() }
        binding.speakSourceButton.setOnClickListenerWithThrottle(requireActivity(), this) { onSpeakResultClick() }
        binding.premiumAnimation.setOnClickListener { onPremiumClick() }
        binding.newTranslateButton.setOnClickListener { onNewTranslateClick() }
        binding.newTranslateLayout.setOnClickListener { onRetryClick() }
        binding.backButton.setOnClickListenerWithThrottle(requireActivity(), this) { onBackClick() }
        binding.closeButton.setOnClickListener { onCrossClick() }
        binding.swapButton.setOnClickListener { onSwipeLanguages(it) }
        binding.favouriteButton.setOnClickListenerWithThrottle(requireActivity(), this) { onFavouriteClick() }
    }

    /**
     * Opens the text translation screen with a "from_result" marker and the current source text,
     * so the text can be edited there.
     */
    private fun onCopySourceClick() {
        val b = Bundle()
        b.putString(
            "initial_settings",
            "from_result"
        )
        b.putString(
            "text_from_tt_result",
            binding.translateText.text.toString()
        )
        findNavController().navigate(
            R.id.textTranslationFragment, b,
            null
        )
    }

    private fun onSourceCopyClick() {
        Helper.copyText(binding.translateText, requireContext())
    }

    /**
     * Shares the translated (result) text.
     */
    private fun onFavouriteClick2() {
        shareText(this, binding.resultText.text.toString())
    }

    private fun onShareClick() {
        shareText(this, binding.translateText.text.toString())
    }

    /**
     * Copies the translated text to the clipboard.
     */
    private fun onSpeakSourceLongPress(): Unit {
        Helper.copyText(binding.resultText, requireContext())
    }

    /**
     * Runs only if the language capping check lets it through. It marks the selection as SOURCE in
     * the shared AppViewModel, records the stored source code in currentSourceLanguage (default
     * "en"), and then navigates from this destination to language selection with ForWhat set to
     * "SOURCE".
     */
    private fun onCopySourceLongPress(): Unit {
        functionalCappingLanguageButton.checkCapping(requireActivity()) {
            EventParam.logAnalytic("Source_Btn_Click")
            appViewModel.languageSelectionType.value = LanguageSelectionType.SOURCE
            currentSourceLanguage = SharedPreference.getString(
                "SOURCE_LANGUAGE_CODE",
                "en"
            )
            val b = Bundle()
            b.putString("ForWhat", "SOURCE")
            findNavController().navigateSafely(
                this, R.id.textTranslationResultFragment, R.id.languageSelectionFragment,
                b
            )
        }
    }

    /**
     * Same path as the source button, but it marks TARGET, passes ForWhat set to "TARGET" and
     * leaves currentSourceLanguage untouched.
     */
    private fun onLanguageSwapClick() {
        functionalCappingLanguageButton.checkCapping(requireActivity()) {
            EventParam.logAnalytic("Traget_Btn_Click")
            appViewModel.languageSelectionType.value = LanguageSelectionType.TARGET

            val bundle = Bundle().apply {
                putString("ForWhat", "TARGET")
            }
            findNavController().navigateSafely(
                this, R.id.textTranslationResultFragment, R.id.languageSelectionFragment,
                bundle
            )
        }
    }

    /**
     * Passes the stored source code (default "en") to startVoiceInput with a block. That block
     * hands the TTS engine and startForResult to startSpeech, so recognised speech comes back
     * through startForResult, and then calls Utils.initSpeak with the application context.
     */
    private fun onMicResultClick() {
        EventParam.logAnalytic("TR_Mic_Click")
        speechEngineViewModel.startVoiceInput(
            SharedPreference.getString(
                "SOURCE_LANGUAGE_CODE",
                "en"
            )
        ) {
            speechEngineViewModel.startSpeech(
                textToSpeechEngine,
                startForResult
            )
            Utils.initSpeak(requireContext().applicationContext)
        }
    }

    /**
     * Does the same as onMicResultClick; this one is bound to the mic animation shown in the MIC
     * layout.
     */
    private fun onMicClick() {
        EventParam.logAnalytic("TR_Mic_Click")
        speechEngineViewModel.startVoiceInput(
            SharedPreference.getString(
                "SOURCE_LANGUAGE_CODE",
                "en"
            )
        ) {
            speechEngineViewModel.startSpeech(
                textToSpeechEngine,
                startForResult
            )
            Utils.initSpeak(requireContext().applicationContext)
        }
    }

    /**
     * Runs only if the camera capping check lets it through, then navigates from this destination
     * to the OCR camera screen.
     */
    private fun onCameraResultClick() {
        functionalCappingCameraButton.checkCapping(requireActivity()) {
            EventParam.logAnalytic("TR_OCR_Click")
            findNavController().navigateSafely(
                this,
                R.id.textTranslationResultFragment, R.id.ocrCameraFragment
            )
        }
    }

    /**
     * Same as onCameraResultClick; it is bound to ocrButton and shares the same camera capping
     * object.
     */
    private fun onCameraClick() {
        functionalCappingCameraButton.checkCapping(requireActivity()) {
            EventParam.logAnalytic("TR_OCR_Click")
            findNavController().navigateSafely(
                this,
                R.id.textTranslationResultFragment, R.id.ocrCameraFragment
            )
        }
    }


    /**
     * Runs only if the new-translate capping check lets it through, then navigates to the text
     * translation screen. It is bound to newTranslateLayout and shares its capping object with
     * onNewTranslateClick.
     */
    private fun onRetryClick() {
        functionalCappingNewTranslateButton.checkCapping(requireActivity()) {
            EventParam.logAnalytic("TR_NewTrans_Click")
            findNavController().navigateSafely(
                this, R.id.textTranslationResultFragment,
                R.id.textTranslationFragment
            )
        }
    }

    /**
     * Speaks the translated text through speakText, which toggles speech off if anything is
     * already playing.
     */
    private fun onSpeakSourceLongPress2(): Unit {
        speakText(binding.resultText.text.toString(), fromSourceText = false)
    }

    /**
     * Speaks the source text through the same toggle, marking it as SOURCE.
     */
    private fun onSpeakResultClick(): Unit {
        speakText(binding.translateText.text.toString(), fromSourceText = true)
    }

    private fun onPremiumClick() {
        EventParam.logAnalytic("Premium_Icon_Click")
        showPremium(
            requireActivity(), true, false,
            "premiumIC_TTResult", {}
        )
    }

    /**
     * Same navigation as onRetryClick, bound to newTranslateButton.
     */
    private fun onNewTranslateClick() {
        functionalCappingNewTranslateButton.checkCapping(requireActivity()) {
            EventParam.logAnalytic("TR_NewTrans_Click")
            findNavController().navigateSafely(
                this, R.id.textTranslationResultFragment,
                R.id.textTranslationFragment
            )
        }
    }


    /**
     * Stops speech, then acts only when the back stack holds more than one entry. If the entry
     * below is the dashboard, it navigates there, but only while this screen is still the current
     * destination. For any other entry below, it clears
     * DashboardFragment.shouldShowPremiumOnDashboard and navigates to the dashboard
     * unconditionally. With a single entry nothing further happens.
     */
    private fun onBackClick() {
        onBackCalled = true
        EventParam.logAnalytic("TT_Result_Back_Click")
        speechEngineViewModel.stopSpeaking()
        // The last entry of currentBackStack is the top destination, so size - 2 is the screen
        // directly beneath this one.
        val backStackEntries = findNavController().currentBackStack.value

        if (backStackEntries.size > 1) {
            // Destinations of this entry and of the one below it
            val currentFragmentId =
                backStackEntries[backStackEntries.size - 1].destination
            val previousFragmentId =
                backStackEntries[backStackEntries.size - 2].destination

            Log.e(TAG, "figg: ${currentFragmentId.label}")
            Log.e(TAG, "figg: ${previousFragmentId.label}")

            val previousFragment = previousFragmentId.id
            if (previousFragment == R.id.dashboardFragment) {
                val currentFragment = findNavController().currentDestination
                if (currentFragment != null && currentFragment.id == R.id.textTranslationResultFragment) {
                    findNavController().navigate(R.id.dashboardFragment, null, null)

                }
            } else {
                DashboardFragment.shouldShowPremiumOnDashboard = false
                findNavController().navigate(R.id.dashboardFragment, null, null)
            }
        }
    }

    /**
     * The capping check decides whether onCrossResult runs, but speech is stopped whether or not
     * it does.
     */
    private fun onCrossClick() {
        functionalCappingCrossButton.checkCapping(requireActivity()) {
            onCrossResult()
        }
        speechEngineViewModel.stopSpeaking()
    }

    /**
     * With more than one back-stack entry, it navigates to the text translation screen while this
     * screen is current; the OCR-result check leads to the same navigation either way. With one
     * entry, the activity is finished. Afterwards, if this screen is still the current
     * destination, it is popped.
     */
    private fun onCrossResult(): Unit {
        val backStackEntries = findNavController().currentBackStack.value

        if (backStackEntries.size > 1) {
            // Destination of the entry below this one
            val previousFragmentId =
                backStackEntries[backStackEntries.size - 2].destination.id
            if (previousFragmentId == R.id.ocrResultFragment) {
                val currentFragment = findNavController().currentDestination
                if (currentFragment != null && currentFragment.id == R.id.textTranslationResultFragment) {
                    findNavController().navigateSafely(
                        this, R.id.textTranslationResultFragment,
                        R.id.textTranslationFragment
                    )
                }
            } else {
                val currentFragment = findNavController().currentDestination
                if (currentFragment != null && currentFragment.id == R.id.textTranslationResultFragment) {
                    findNavController().navigateSafely(
                        this, R.id.textTranslationResultFragment,
                        R.id.textTranslationFragment
                    )
                }
            }

        } else {
            requireActivity().finish()
        }
        val currentFragment = findNavController().currentDestination
        if (currentFragment != null && currentFragment.id == R.id.textTranslationResultFragment) {
            findNavController().popBackStack()
        }
        return Unit
    }

    /**
     * Swaps source and target everywhere: the eight SharedPreference values, the two displayed
     * texts and the two AppViewModel languages. Translation is not rerun, because the existing
     * result already holds the swapped text.
     */
    private fun onSwipeLanguages(view: View) {
        binding.favouriteButton.setImageResource(R.drawable.ic_swap_on_click)
        // Clearing the flag makes the source-language observer triggered further down skip
        // retranslation for this one change.
        stopObserveronSwipe = false

        val anim = AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.anim_rotate
        )
        view.startAnimation(anim)

        // All eight values are read before any write, because each write overwrites a value still
        // needed. For example, English/"en" to French/"fr" becomes French/"fr" to English/"en".
        // The defaults give that same pair when nothing is stored.
        val sourceLanguageName = SharedPreference.getString(
            "SOURCE_LANGUAGE_NAME",
            "English"
        )
        val sourceLanguageFlag = SharedPreference.getInteger(
            "SOURCE_LANGUAGE_FLAG"
        )
        val sourceLanguageCode = SharedPreference.getString(
            "SOURCE_LANGUAGE_CODE",
            "en"
        )
        val sourceCountryCode = SharedPreference.getString(
            "SOURCE_COUNTRY_CODE",
            "en"
        )

        val targetLanguageName = SharedPreference.getString(
            "TARGET_LANGUAGE_NAME",
            "French"
        )
        val targetLanguageFlag = SharedPreference.getInteger(
            "TARGET_LANGUAGE_FLAG"
        )
        val targetLanguageCode = SharedPreference.getString(
            "TARGET_LANGUAGE_CODE",
            "fr"
        )
        val targetCountryCode = SharedPreference.getString(
            "TARGET_COUNTRY_CODE",
            "fr"
        )


        // run only groups the writes; they call the imported SharedPreference putters directly.
        run {
            putString(
                "SOURCE_LANGUAGE_NAME",
                targetLanguageName
            )
            putInteger(
                "SOURCE_LANGUAGE_FLAG",
                targetLanguageFlag
            )
            putString(
                "SOURCE_LANGUAGE_CODE",
                targetLanguageCode
            )
            putString(
                "SOURCE_COUNTRY_CODE",
                targetCountryCode
            )

            putString(
                "TARGET_LANGUAGE_NAME",
                sourceLanguageName
            )
            putInteger(
                "TARGET_LANGUAGE_FLAG",
                sourceLanguageFlag
            )
            putString(
                "TARGET_LANGUAGE_CODE",
                sourceLanguageCode
            )
            putString(
                "TARGET_COUNTRY_CODE",
                sourceCountryCode
            )

        }

        // The texts swap with the languages. For example, source "Hello" with result "Bonjour"
        // becomes source "Bonjour" with result "Hello".
        val tempSourceText = binding.resultText.text.toString()

        val tempResultText = binding.translateText.text.toString()
        viewModel.setSourceText(tempSourceText, "swipe")
        viewModel.setTranslatedText(tempResultText)
        val sourceLanguage = appViewModel.sourceLanguage.value
        val targetLanguage = appViewModel.targetLanguage.value

        // Setting the source language fires onLanguageModelChangedSource, which sees
        // stopObserveronSwipe as false and skips retranslation. Setting the target fires
        // onLanguageModelChangedTarget, which refreshes the labels.
        appViewModel.sourceLanguage.value = targetLanguage
        appViewModel.targetLanguage.value = sourceLanguage

        // The speech engine is refreshed to the new languages, and then the labels are redrawn
        // from the swapped preferences.
        speechEngineViewModel.refreshLanguage()
        setLanguagePreference()
        EventParam.logAnalytic("swipeLang")
    }

    /**
     * Both AppViewModel languages must be non-null, since each !! throws otherwise. A
     * TextTranslationHistory is built from the same values, and only its cTimeStamp is used in the
     * saved TextTranslationSave. The save happens only when saveDataViewModel is set, but the icon
     * change and the snackbar happen either way.
     */
    private fun onFavouriteClick() {
        EventParam.logAnalytic("Fvrt_btn_Click")
        val binder = binding.translateText.text
        val binder2 = binding.resultText.text

        val languageModel = appViewModel.targetLanguage.value!!
        Log.d(TAG, "clickListeners: $languageModel")
        val timestamp = System.currentTimeMillis()
        val sourceLanguage =
            SharedPreference.getString("SOURCE_LANGUAGE_NAME")
        val sourceFlag = appViewModel.sourceLanguage.value!!
        val sourceText = binder.toString()
        val targetLanguage = SharedPreference.getString(
            "TARGET_LANGUAGE_NAME",
            "French"
        )
        val targetFlag = appViewModel.targetLanguage.value!!
        val targetText = binder2.toString()
        val item = TextTranslationHistory(
            timestamp, sourceLanguage, sourceFlag, sourceText,
            targetLanguage, targetFlag, targetText
        )
        saveDataViewModel?.saveTextTranslation(
            TextTranslationSave(
                0,
                timestamp, sourceLanguage, appViewModel.sourceLanguage.value!!, sourceText, targetLanguage,
                appViewModel.targetLanguage.value!!, targetText, item.cTimeStamp, false
            )
        )

        binding.favouriteButton.setImageResource(R.drawable.ic_swap_on_illusion)

        Utils.showSnackbar("Added to favourites", binding.root)
    }


    /**
     * The when covers both flow values: TEXT shows the text layout and hides the mic parts, and
     * MIC does the reverse.
     */
    private fun handleFlow() {
        when (textTranslationResultFlow) {
            TextTranslationResultFlow.TEXT -> {
                binding.micAnimation.setVisibility(View.GONE)
                binding.micFlowLayout.setVisibility(View.GONE)
                binding.textFlowLayout.setVisibility(View.VISIBLE)
            }

            TextTranslationResultFlow.MIC -> {
                binding.micAnimation.setVisibility(View.VISIBLE)
                binding.micFlowLayout.setVisibility(View.VISIBLE)
                binding.textFlowLayout.setVisibility(View.GONE)
            }
        }
    }


    /**
     * Marks the app as in the foreground and assigns appViewModel. The "Feature_Card_Flow"
     * preference (default "2") must parse as an integer: 1 and 2 pick a FeatureCardManager
     * handler, and any other number picks none. Next it loads the initial text and calls
     * startSpeech, which builds the lazy TTS engine. It then gets the database, resolves the
     * activity-scoped ConversationViewModel and maps "tt_flow" to a flow, with missing or unknown
     * values giving TEXT.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Access Application context and set isAppInForeground
        val app = requireActivity().application as PhotoTranslation
        app.inBackground = false

        appViewModel = getAppViewModel()
        val featureCardFlow = SharedPreference.getString("Feature_Card_Flow", "2").toInt()
        if (featureCardFlow == 1) {
            FeatureCardManager.featureCardFlowHandlingTT()
        } else if (featureCardFlow == 2) {
            FeatureCardManager.featureCardFlowNavigation()
        }
        getInitialTextFromTextTranslation()
        speechEngineViewModel.startSpeech(textToSpeechEngine, startForResult)
        appDatabase = SaveDataDB.getInstance(requireContext())
        val activity = requireActivity()
        val provider = ViewModelProvider(activity)

        saveDataViewModel = provider[ConversationViewModel::class.java]
        textTranslationResultFlow = when (arguments?.getString("tt_flow")) {
            "MIC" -> TextTranslationResultFlow.MIC
            "TEXT" -> TextTranslationResultFlow.TEXT
            else -> TextTranslationResultFlow.TEXT
        }
    }

    /**
     * When the key is absent the default "" is used, but when the fragment has no arguments at
     * all, null is passed on to setSourceText.
     */
    private fun getInitialTextFromTextTranslation() {
        viewModel.setSourceText(arguments?.getString("initial_text", ""), "getInitial")
    }


    /**
     * The order matters. Speech languages are refreshed first and the translation status is
     * updated, then premium users have the premium animation hidden. After that the interstitial
     * observer, the other observers, the flow layout and the labels are set up on the reused
     * binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        showOnce = false
        speechEngineViewModel.refreshLanguage()
        // On the first creation tempSourceTargetLanguage is still "", so any non-empty stored
        // target name sets the status to false. On later creations it compares against the name
        // written by the last setLanguagePreference.
        if (tempSourceTargetLanguage != SharedPreference.getString(
                "TARGET_LANGUAGE_NAME",
                "French"
            )
        )
            viewModel.translationStatus.value = false
        if (AdState.billing.isPremium) binding.premiumAnimation.setVisibility(View.GONE) else binding.premiumAnimation.setVisibility(View.VISIBLE)
        translateOnLand()
        setObservers()
        handleFlow()
        setLanguagePreference()
        return binding.root
    }

    /**
     * Assigned in onAttach; any read before that throws UninitializedPropertyAccessException,
     * which includes the TTS init listener.
     */
    lateinit var appViewModel: AppViewModel

    /**
     * Observes the interstitial-dismissed flag on the view lifecycle. The first time it reports
     * true for this view, it translates the current source text, unless back was pressed. showOnce
     * then blocks any repeat until onCreateView resets it.
     */
    private fun translateOnLand() {
        if (!showOnce) {
            AdState.interstitialDismissed.observe(viewLifecycleOwner) {
                if (it && !onBackCalled && !showOnce) {
                    showOnce = true
                    Log.d("ONSTOPCALEED", "isInterstitialDismissed: Called")
                    Log.d("SpokenText", "viewModel.sourceText.value111->>>${viewModel.sourceText.value}")
                    sendTextForTranslation(viewModel.sourceText.value) {
                        binding.loadingProgress.visibility = View.GONE
                        binding.resultContainer.visibility = View.VISIBLE
                        viewModel.setTranslatedText(it)
                    }
                }
            }
        }
    }

    /**
     * Everything here is bound to the view lifecycle, so the collectors and observers stop when
     * the view is destroyed and are set up again on the next onCreateView.
     */
    private fun setObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            observeSourceText(this@TextTranslationResultFragment)
        }
        appViewModel.sourceLanguage.observe(viewLifecycleOwner) {
            onLanguageModelChangedSource(it)
        }
        appViewModel.targetLanguage.observe(viewLifecycleOwner) {
            onLanguageModelChangedTarget(it)
        }
        speechEngineViewModel.sourceState.observe(viewLifecycleOwner) {
            onSpeechStateChanged(it)
        }
    }


    /**
     * Reads the stored names (defaults "English" and "French"), writes them into the four labels
     * and invalidates each one. refreshLanguageState is then launched on the fragment's own
     * lifecycleScope, not the view's.
     */
    private fun setLanguagePreference() {
        Log.d("SwipeCheck", "setLanguagePreference: Called->>>1122")
        tempSourceLanguage =
            SharedPreference.getString(
                "SOURCE_LANGUAGE_NAME",
                "English"
            )
        tempSourceTargetLanguage =
            SharedPreference.getString("TARGET_LANGUAGE_NAME", "French")

        binding.sourceLanguageText.setText(tempSourceLanguage)
        binding.targetLanguageText.setText(tempSourceTargetLanguage)
        binding.targetLanguageTitle.setText(tempSourceTargetLanguage)
        binding.translatedLanguageLabel.setText(tempSourceTargetLanguage)
        binding.sourceLanguageText.invalidate()
        binding.targetLanguageText.invalidate()
        binding.targetLanguageTitle.invalidate()
        binding.translatedLanguageLabel.invalidate()

        lifecycleScope.launch {
            refreshLanguageState(this@TextTranslationResultFragment)
        }
    }

    // Work run on the fragment's scope after the language labels change
    private fun refreshLanguageState(fragment: TextTranslationResultFragment) {}

    // Work run on the view's scope when the observers are set up: source text, translation and translate
    // button state, each collected in its own job (what the app's TextObserverLauncher starts)
    private suspend fun observeSourceText(fragment: TextTranslationResultFragment) {
        // coroutineScope returns only after all three collectors finish. A failure in one cancels
        // the other two, and cancelling the view scope stops all three.
        coroutineScope {
            launch { TextResultCollector(fragment)() }
            launch { TextResultFlowCollector(fragment)() }
            launch { TextResultHCollector(fragment)() }
        }
    }

    /**
     * Picks a size by length and then scales it by density / 2.5. For example, 50 characters gives
     * 32, which becomes 38.4sp at density 3.0 and 32sp at density 2.5; empty text gives 25 and
     * anything over 139 characters gives 22.
     */
    fun adjustTextSize(textView: TextView, text: String) {
        val density = textView.context.resources.displayMetrics.density
        val textSize = when (text.length) {
            0 -> 25f
            in 1..34 -> 36f
            in 35..99 -> 32f
            in 100..139 -> 26f
            else -> 22f
        }
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            density / 2.5f * textSize
        )

    }

    /**
     * The watcher only invalidates the view after each change. Every call adds one more watcher to
     * the same TextView.
     */
    fun customizeTextSize(textView: TextView) {
        textView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                textView.invalidate()
            }
        })
    }

    fun makeTranslateButtonDisable() {}

    fun makeTranslateButtonEnable() {}

    /**
     * A non-null target shows the result area and refreshes the labels; a target change alone does
     * not retranslate here.
     */
    private fun onLanguageModelChangedTarget(it: CLanguageModel?) {
        if (it != null) {
            binding.resultContainer.visibility = View.VISIBLE
            setLanguagePreference()
        }
    }

    /**
     * Only the second element of the pair is checked. When it is COMPLETED, both speak buttons go
     * back to the plain speak icon, no matter which text was playing.
     */
    private fun onSpeechStateChanged(it: Pair<*, *>?) {
        if (it != null) {
            if (it.second == SpeechStatus.COMPLETED) {
                binding.speakResultButton.setImageResource(R.drawable.ic_speak)
                binding.speakSourceButton.setImageResource(R.drawable.ic_speak)
            }
        }
    }

    /**
     * A non-null source refreshes the labels and retranslates the current source text, unless
     * Global.muteSpeakOnIntDismiss is set or a swap has just cleared stopObserveronSwipe. The flag
     * is reset to true afterwards, so only the change caused by a swap is skipped.
     */
    private fun onLanguageModelChangedSource(it: CLanguageModel?) {

        if (it != null) {
            setLanguagePreference()
            if (!Global.muteSpeakOnIntDismiss && stopObserveronSwipe) {
                binding.translationProgress.visibility = View.VISIBLE
                binding.resultContainer.visibility = View.VISIBLE
                sendTextForTranslation(viewModel.sourceText.value) {
                    Log.d(
                        "SpokenText",
                        "viewModel.sourceText.value222->>>${viewModel.sourceText.value}"
                    )

                    binding.translationProgress.visibility = View.GONE
                    binding.resultContainer.visibility = View.VISIBLE
                    viewModel.setTranslatedText(it)
                }
            }
            stopObserveronSwipe = true
        }
    }

    /**
     * Loads the native ad tied to the view lifecycle; this is the normal path in onViewCreated.
     */
    private fun initializeAd() {

        NativeAdHelper.loadNativeAd(
            requireActivity(), binding.nativeAdContainer,
            "TT_Result", null, viewLifecycleOwner
        )
    }

    /**
     * Same ad placement, but the ad is tied to the fragment's own lifecycle; this is used when an
     * overlay text has been shown.
     */
    private fun initializeAdForInstant() {

        NativeAdHelper.loadNativeAd(
            requireActivity(), binding.nativeAdContainer,
            "TT_Result", null, this
        )
    }

    /**
     * Works as a toggle. If anything is speaking, speech stops and both buttons reset to the speak
     * icon; otherwise the given text is spoken as SOURCE or TRANSLATED and only the matching
     * button shows the cancel icon. For example, a second tap on either button while speaking
     * stops the speech.
     */
    private fun speakText(text: String, fromSourceText: Boolean = false) {
        Log.i(TAG, "speakText: $text")
        Log.i(TAG, "speakText: $fromSourceText")
        Log.i(TAG, "speakText: ${speechEngineViewModel.isSpeaking()}")

        if (speechEngineViewModel.isSpeaking()) {
            speechEngineViewModel.stopSpeaking()
            binding.speakSourceButton.setImageResource(R.drawable.ic_speak)
            binding.speakResultButton.setImageResource(R.drawable.ic_speak)
        } else {
            if (fromSourceText) {
                speechEngineViewModel.speakText(
                    text,
                    SpeechTextType.SOURCE
                )
                binding.speakSourceButton.setImageResource(R.drawable.ic_cancel_spaeker)
            } else {
                speechEngineViewModel.speakText(
                    text,
                    SpeechTextType.TRANSLATED
                )
                binding.speakResultButton.setImageResource(R.drawable.ic_cancel_spaeker)
            }
        }
    }

    /**
     * Does nothing while speech is running. Otherwise it always speaks the text as TRANSLATED and
     * sets the cancel icon on the result button, whatever fromSourceText says.
     */
    fun speakTextInit(text: String, fromSourceText: Boolean = false) {
        when (speechEngineViewModel.isSpeaking()) {
            true -> {
                return
            }

            else -> {
                speechEngineViewModel.speakText(
                    text,
                    SpeechTextType.TRANSLATED
                )
                binding.speakResultButton.setImageResource(R.drawable.ic_cancel_spaeker)
            }
        }
    }

    /**
     * Codes are read from SharedPreference at call time, with defaults "en" and "fr", so a call
     * after a swap translates "fr" to "en". The result reaches update through
     * TranslationResultCallback, which also receives this fragment and the source text.
     */
    private fun sendTextForTranslation(sourceText: String, update: (String) -> Unit) {
        val sourceLanguage =
            SharedPreference.getString(
                "SOURCE_LANGUAGE_CODE",
                "en"
            )
        val targetLanguage = SharedPreference.getString(
            "TARGET_LANGUAGE_CODE",
            "fr"
        )

        val callback = TranslationResultCallback(update, this, sourceText)
        OnlineTranslateApiCall.translateText(sourceLanguage, targetLanguage, sourceText, callback)
    }

    /**
     * Speech is stopped at onPause, onStop and onDestroyView, so playback does not continue once
     * the screen is left.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        speechEngineViewModel.stopSpeaking()

    }

    override fun onPause() {
        super.onPause()
        speechEngineViewModel.stopSpeaking()
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(
            this,
            R.color.color_background, true
        )
    }

    /**
     * Stops speech and sends one tracking event. The event contains the screen name, the current
     * native layout type and fixed "false" values for every other field. After it is sent,
     * NativeAdHelper.reset() is called.
     */
    override fun onStop() {
        super.onStop()
        speechEngineViewModel.stopSpeaking()
        EventParam.sendTracking(
            "TT_Result_Analyzer",
            arrayOf(
                Pair("screen_name", "TT_Result_Screen"),
                Pair("screen_class", "TT_Result_Screen"),
                Pair(
                    "Native_Infl_Count",
                    false.toString()
                ),
                Pair(
                    "Native_Imp_Count",
                    false.toString()
                ),
                Pair(
                    "Native_Fail_Count",
                    false.toString()
                ),
                Pair(
                    "Native_Load_Count",
                    false.toString()
                ),
                Pair(
                    "Native_Layout_Type",
                    NativeAdHelper.nativeLayoutType.toString()
                ),
                Pair(
                    "In_app_purchased_return",
                    false.toString()
                ),
                Pair(
                    "Native_Job_Started",
                    false.toString()
                ),
                Pair(
                    "Live_Obs_Started",
                    false.toString()
                ),
                Pair(
                    "Native_Ad_Collected",
                    false.toString()
                ),
                Pair(
                    "ad_now_visible",
                    false.toString()
                ),
                Pair(
                    "isInternetAvailable",
                    false.toString()
                ),
                Pair(
                    "Ad_Inflation_Code_Reached",
                    false.toString()
                ),
                Pair(
                    "Went_For_Rect_Banner",
                    false.toString()
                ),
            )
        )
        NativeAdHelper.reset()
    }

    /**
     * An overlay text found in the activity intent sets both the source and translated texts,
     * turns off autoSpeak and loads the fragment-lifetime ad. Without one, the view-lifetime ad is
     * loaded.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clickListeners()
        val newText = activity?.intent?.getStringExtra("overlay_text")
        if (!newText.isNullOrEmpty()) {
            viewModel.setSourceText(
                activity?.intent?.getStringExtra("overlay_text"),
                "overlay"
            )
            viewModel.setTranslatedText(activity?.intent?.getStringExtra("overlay_translated"))
            // Replacing the activity intent with an empty one means the overlay text is taken only
            // once, and later view creations take the normal path.
            activity?.intent = Intent()
            autoSpeak = false
            initializeAdForInstant()
        } else {
            initializeAd()
        }

        // The host activity must be MainActivity, or the cast throws. The screen name sent to
        // analytics is its onboardingScreen value with "TT_Result_Screen" appended.
        val mainActivity = activity as MainActivity
        val onbrdScreen = mainActivity.onboardingScreen
        val currentScreen = onbrdScreen + "TT_Result_Screen"
        EventParam.logAnalyticScreenNameClass(
            currentScreen,
            onbrdScreen + "TT_Result_Screen"
        )
        EventParam.logAnalytic(onbrdScreen + "TT_Result_Screen")

    }


}
