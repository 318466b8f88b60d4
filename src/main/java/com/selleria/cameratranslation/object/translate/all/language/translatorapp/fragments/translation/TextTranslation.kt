/*
 * Drives a text translation screen: onCreateView inflates the binding, fetches the view models and
 * loads a native ad, and onViewCreated then registers the language, result, error and speaking
 * observers plus the button handlers. A JSON string passed under "textObject" is parsed into both
 * a history record and a saved record, and a non-null one fills the source and result fields and
 * pushes its languages into the app view model. Language names and flags are read from
 * SharedPreference. A global layout listener on the source field is replaced on each ad load and
 * detached again in onPause and onStop, which also stop speech.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.translation

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import actions.ClickHandler

import clicks.ButtonClickListener

import com.applovin.impl.mediation.debugger.ui.testmode.g_2
import com.bumptech.glide.Glide
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.SaveDataDB
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.TextTranslationHistory
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.TextTranslationSave
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.EventParam
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.SharedPreference
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Utils
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.viewModel.AppViewModel

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

import databinding.TextTranslationBinding

import json.JsonMapper

import ads.AdsManager
import nativeads.ScreenNativeAd

import listeners.FragmentActionListener
import listeners.FragmentClickListener

import androidx.navigation.NavController

import providers.AppViewModelProvider

import results.LauncherCallback

import routing.NavigatorLookup

import texttranslation.ClipboardClickListener
import texttranslation.EditTextWatcher
import texttranslation.IndexedClickListener
import texttranslation.LayoutListener
import texttranslation.ResultViewModel
import texttranslation.SourceLanguageObserver
import texttranslation.TargetLanguageObserver
import texttranslation.TextToSpeechInitListener
import texttranslation.TextTranslationCoroutine
import texttranslation.TranslateStateObserver
import texttranslation.TranslateTextWatcher
import texttranslation.TranslateTouchListener
import texttranslation.TranslationErrorObserver
import texttranslation.TranslationResultObserver

import viewmodels.HomeViewModel
import app.history.SpeechViewModel

class TextTranslation : Fragment() {

    /**
     * Set in onCreateView, so methods that touch views must not run before the view is inflated.
     */
    lateinit var binding: TextTranslationBinding
    /**
     * Scoped to the activity, so it is shared with other fragments of the same activity.
     */
    lateinit var mainViewModel: HomeViewModel
    lateinit var appViewModel: AppViewModel
    lateinit var saveDataDB: SaveDataDB

    /**
     * Both filled from the "textObject" argument in onViewCreated; when non-null they prefill the
     * screen instead of leaving it empty.
     */
    var historyItem: TextTranslationHistory? = null
    var saveItem: TextTranslationSave? = null
    /**
     * Chooses the ad container in showNativeAd: false shows the large one, true the small one;
     * this class only reads it.
     */
    var secondContainerShown = false

    /**
     * Both are assigned in the same showNativeAd call, so checking isInitialized on treeObserver
     * in onPause and onStop also covers flistner.
     */
    lateinit var treeObserver: ViewTreeObserver
    lateinit var flistner: ViewTreeObserver.OnGlobalLayoutListener
    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED; the callback is given this fragment and the code 9.
     */
    val speechLauncher =
        registerForActivityResult(StartActivityForResult(), LauncherCallback(this, 9))
    lateinit var navigator: NavController

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TextTranslationBinding.inflate(inflater, container)
        mainViewModel = ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
        appViewModel = AppViewModelProvider.get()
        ViewModelRegistry.register(appViewModel)

        // Besides loading the ad, this installs the first layout listener, so treeObserver and
        // flistner are initialized from here on.
        showNativeAd()
        // Kept disabled until onViewCreated checks whether the source field already holds text.
        binding.btnClearSource.isEnabled = false
        binding.btnSpeak.isEnabled = false
        binding.titleText.text = requireContext().getString(R.string.text_translation)
        return binding.root
    }

    /**
     * Returns the lateinit field as it is; calling it before showNativeAd has run throws
     * UninitializedPropertyAccessException.
     */
    fun requireTreeObserver(): ViewTreeObserver {
        return treeObserver
    }

    override fun onPause() {
        super.onPause()

        // The isAlive check is needed because removing a listener from a ViewTreeObserver that is
        // no longer alive throws IllegalStateException.
        if (this::treeObserver.isInitialized && requireTreeObserver().isAlive) {
            requireTreeObserver().removeOnGlobalLayoutListener(flistner)
        }
        translateViewModel.stopSpeaking()
    }



    override fun onStop() {
        super.onStop()

        // Repeats the listener removal and speech stop from onPause, after Utils.stop.
        Utils.stop()
        if (this::treeObserver.isInitialized && requireTreeObserver().isAlive) {
            requireTreeObserver().removeOnGlobalLayoutListener(flistner)
        }
        translateViewModel.stopSpeaking()

    }
    /**
     * The lint suppression covers the touch listener attached to translateText further down in
     * onViewCreated.
     */
    @SuppressLint("ClickableViewAccessibility")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        navigator = NavigatorLookup.of(this)
        EventParam.logAnalytic("TT_land")
        EventParam.logAnalyticScreenNameClass(
            "TT_Screen",
            TextTranslation::class.java.simpleName
        )


        saveDataDB = SaveDataDB.getInstance(requireContext())
        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed rather than when the fragment is.
        appViewModel.sourceLanguageLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserverAdapter(SourceLanguageObserver(this))
        )

        appViewModel.targetLanguageLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserverAdapter(TargetLanguageObserver(this))
        )
        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Paste is enabled only if the clipboard holds a primary clip at view creation; nothing
        // here refreshes this later.
        binding.btnPaste.isEnabled = clipboard.hasPrimaryClip()

        setLanguagePreference()


        val bundle = arguments
        if (bundle != null) {
            // The same JSON is parsed as both types; if both come back non-null, both blocks below
            // run and the saved item's values overwrite the history item's.
            historyItem = JsonMapper().fromJson(
                TextTranslationHistory::class.java,
                bundle.getString("textObject")
            )
            saveItem = JsonMapper().fromJson(
                TextTranslationSave::class.java,
                bundle.getString("textObject")
            )

        }

        historyItem?.let { item ->

            binding.translateText.setText(item.sourceText)
            binding.resultText.setText(item.targetText)

            // The result is shown at once, and translate is disabled here.
            binding.btnTranslate.isEnabled = false
            binding.resultGroup.visibility = View.VISIBLE

            appViewModel.saveSourceLanguage(item.sourceLangModel)
            appViewModel.saveTargetLanguage(item.targetLangModel)

            // Loads the ad again, which replaces the layout listener registered in onCreateView.
            showNativeAd()

            // The source field is already filled, so the length check at the end of
            // setLanguagePreference sets btnTranslate enabled again whenever sourceText is
            // non-empty.
            setLanguagePreference()


        }

        // Same restore as for a history item; it runs second, so its texts and languages are the
        // ones that remain.
        saveItem?.let { item ->

            binding.translateText.setText(item.sourceText)
            binding.resultText.setText(item.targetText)

            binding.btnTranslate.isEnabled = false
            binding.resultGroup.visibility = View.VISIBLE

            appViewModel.saveSourceLanguage(item.sourceLangModel)
            appViewModel.saveTargetLanguage(item.targetLangModel)

            showNativeAd()

            setLanguagePreference()


        }

        // Runs TextTranslationCoroutine on the IO dispatcher in the fragment's lifecycle scope, so
        // it is cancelled when the fragment is destroyed.
        lifecycleScope.launch(
            Dispatchers.IO,
            block = TextTranslationCoroutine(this, null)
        )


        // ResultViewModel is scoped to the activity, so its LiveData outlives this view, and a
        // newly attached observer receives the latest value when the view is recreated.
        resultViewModelLazy.value.resultLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserverAdapter(TranslationResultObserver(this))
        )
        resultViewModelLazy.value.errorLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserverAdapter(TranslationErrorObserver(this))
        )


        binding.translateText.setOnTouchListener(TranslateTouchListener(this))

        binding.btnClearSource.setOnClickListener(ButtonClickListener(this, 6))

        // The banner view is hidden only for premium users; its click handler is attached in both
        // cases.
        if (AdsManager.adsConfig.isPremium) {
            binding.adView.visibility = View.GONE
        } else {
            binding.adView.visibility = View.VISIBLE
        }

        binding.adView.setOnClickListener(FragmentActionListener(this, 5))

        binding.btnPaste.setOnClickListener(
            ClipboardClickListener(
                this, clipboard
            )
        )


        // Nothing to clear or speak while the source text is empty or blank
        if (!binding.translateText.text.isNullOrEmpty() && !binding.translateText.text.isNullOrBlank()) {
            binding.btnClearSource.isEnabled = true
            binding.btnSpeak.isEnabled = true
            binding.btnSpeak.visibility = View.VISIBLE
        } else {
            binding.btnClearSource.isEnabled = false
            binding.btnSpeak.isEnabled = false
            binding.btnSpeak.visibility =View.GONE
        }

        // Added before the "initial_settings" text is set below, so that setText reaches this
        // watcher; the EditTextWatchers added later do not see it.
        binding.translateText.addTextChangedListener(
            TranslateTextWatcher(
                this
            )
        )
        // Home's paste opens with the clipboard's text; the result screen's edit with its source text.
        when (bundle?.getString("initial_settings")) {
            "paste" -> binding.translateText.setText(clipboard.primaryClip?.getItemAt(0)?.text?.toString().orEmpty())
            "from_result" -> binding.translateText.setText(bundle?.getString("text_from_tt_result"))
        }

        binding.btnMic.setOnClickListener(
            com.applovin.impl.mediation.debugger.ui.testmode.d_2(
                this, 7
            )
        )

        binding.btnShare.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.e_2(this, 10))

        binding.btnFavorite.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.f_2(this, 6))

        binding.btnHistory.setOnClickListener(g_2(this, 6))

        binding.btnTranslate.setOnClickListener(texttranslation.TranslateClickListener(this, 6))

        binding.btnSwapLanguages.setOnClickListener(FragmentClickListener(this, 4))

        binding.btnSpeak.setOnClickListener(IndexedClickListener(this, 0))

        binding.btnDelete.setOnClickListener(com.applovin.impl.mediation.debugger.ui.a.l_2(this, 9))

        // Reading speakingState here creates the fragment-scoped SpeechViewModel declared below on
        // first access.
        translateViewModel.speakingState.observe(
            viewLifecycleOwner,
            LiveDataObserverAdapter(TranslateStateObserver(this))
        )

        binding.btnBack.setOnClickListener(com.applovin.impl.adview.activity.b.h(this, 8))

        binding.btnCopyResult.setOnClickListener(ClickHandler(this, 7))

        // Each field gets its own EditTextWatcher; the source field therefore ends up with two
        // watchers, TranslateTextWatcher first.
        binding.resultText.addTextChangedListener(
            EditTextWatcher(
                binding.resultText
            )
        )
        binding.translateText.addTextChangedListener(
            EditTextWatcher(
                binding.translateText
            )
        )

        binding.btnOpenLanguages.setOnClickListener(IndexedClickListener(this, 1))

    }

    /**
     * Created lazily and scoped to this fragment, so speaking state does not outlive it; onPause
     * and onStop also reach it.
     */
    val translateViewModel: SpeechViewModel by viewModels()


    /**
     * Shows one of two ad containers and loads an ad into it, then swaps the layout listener on
     * translateText. The old flistner is removed from the field's current observer before a new
     * LayoutListener is added, so repeated calls do not stack listeners. The observer is read
     * again each time because one obtained earlier may no longer be alive.
     */
    fun showNativeAd() {

        // Example: with secondContainerShown false, nativeOnline is shown and gets the
        // "Text_Translation" placement, while nativeOnlineSmall is hidden.
        if (secondContainerShown) {
            binding.nativeOnline.visibility = View.GONE
            binding.nativeOnlineSmall.visibility = View.VISIBLE

            ScreenNativeAd.loadNativeAd(
                requireActivity(), binding.nativeOnlineSmall, "Text_Transaltion_Result"
            )

        } else {
            binding.nativeOnline.visibility = View.VISIBLE
            binding.nativeOnlineSmall.visibility = View.GONE

            ScreenNativeAd.loadNativeAd(
                requireActivity(), binding.nativeOnline, "Text_Translation"
            )
        }

        Log.e("MyTranslation", "observeSecondContainer: ${secondContainerShown}")
        // On the first call flistner is not yet initialized, so there is nothing to remove.
        if (this::flistner.isInitialized) {
            val currentObserver = binding.translateText.viewTreeObserver
            if (currentObserver.isAlive) {
                currentObserver.removeOnGlobalLayoutListener(flistner)
            }
        }
        // Stored so that onPause and onStop remove the listener from the same observer it was
        // added to.
        treeObserver = binding.translateText.viewTreeObserver
        flistner = LayoutListener(
            this
        )
        requireTreeObserver().addOnGlobalLayoutListener(flistner)

    }

    /**
     * Shared by the activity's fragments and kept for the activity's lifetime; reading value
     * creates it on first access.
     */
    val resultViewModelLazy = activityViewModels<ResultViewModel>()

    // Text-to-speech bound to the Google TTS engine
    val textToSpeech: TextToSpeech by lazy {
        // Built on first access, which needs an attached fragment because requireContext throws
        // otherwise; TextToSpeechInitListener receives the engine's init status.
        TextToSpeech(
            requireContext(),
            TextToSpeechInitListener(
                this
            ),
            "com.google.android.tts"
        )
    }

    /**
     * Fills the name labels from SharedPreference, falling back to "ENGLISH" and "SPANISH", and
     * loads each flag by looking up the stored country code in Utils.countryLibDataList and
     * passing its regionId to Glide.
     */
    fun setLanguagePreference() {
        binding.sourceLanguageName.setText(
            SharedPreference.getString(
                "SOURCE_LANGUAGE_NAME",
                "ENGLISH"
            )
        )
        binding.sourceLanguageLabel.setText(
            SharedPreference.getString(
                "SOURCE_LANGUAGE_NAME",
                "ENGLISH"
            )
        )

        // When the code is not stored or not in the map, the lookup yields null, and Glide is
        // given a null model.
        Glide.with(requireContext()).load(
            Utils.countryLibDataList()[SharedPreference.getString("SOURCE_COUNTRY_CODE")]?.regionId
        ).into(
            binding.sourceFlag
        )

        binding.targetLanguageName.setText(
            SharedPreference.getString(
                "TARGET_LANGUAGE_NAME",
                "SPANISH"
            )
        )
        binding.targetLanguageLabel.setText(
            SharedPreference.getString(
                "TARGET_LANGUAGE_NAME",
                "SPANISH"
            )
        )
        Log.i(
            logTag,
            "setLanguagePreference: target language flag code si ::: " + SharedPreference.getString(
                "TARGET_COUNTRY_CODE"
            )
        )
        Glide.with(requireContext()).load(
            Utils.countryLibDataList()[SharedPreference.getString("TARGET_COUNTRY_CODE")]?.regionId
        ).into(
            binding.targetFlag

        )


        // This can only enable translate; with an empty field the button keeps whatever state it
        // already had.
        if (binding.translateText.text.length > 0) {
            binding.btnTranslate.visibility = View.VISIBLE
            binding.btnTranslate.isEnabled = true

        }
    }

    /**
     * Declared after the methods but set during construction, before any lifecycle callback, so
     * the Log call in setLanguagePreference already sees it.
     */
    val logTag = "TextTranslation"

    companion object {
        const val DEFAULT_FLAG = 0

    }
}
