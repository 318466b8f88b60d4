/*
 * Lets the user type, paste or speak text, translates it between the source and target languages,
 * and shows the result with speech, copy and expand actions. The languages live in two places:
 * SharedPreference keys, which supply names, codes and flags, and the app-wide appViewModel
 * LiveData, which supplies the objects used for history and recent-language rows. The swap button
 * updates both. onSend records recent languages, locks the controls, shows the progress bar and
 * hands the input to TranslateTextCoroutine on the IO dispatcher. The finished text comes back
 * through translationViewModel.translatedText, whose observer fills the result panel and stores
 * one history row per distinct input and result pair.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.Notification

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.app.PhotoTranslation
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.network.OnlineTranslateApiCall
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.SaveDataDB
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.recentLanguageModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.recentLanguageModelTarget
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.DialogUtils
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.EventParam
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Helper
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.SharedPreference
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Utils
import app.ui.binding.HalfScreenDialogBinding
import app.feedback.hideKeyboard
import app.feedback.ViewVisibilityUtils.setGone
import app.feedback.ViewVisibilityUtils.setVisible
import app.listeners.FontSizeWatcher
import app.listeners.InputTextWatcher
import app.listeners.SpeechInitCoroutine
import app.listeners.TranslateTextCoroutine
import app.listeners.TranslationCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.LanguageSelectionType as LanguageType
import app.translation.support.TranslationViewModel
import app.history.ConversationViewModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.viewModel.AppViewModel as LanguageViewModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.TextTranslationHistory
import app.history.SpeechViewModel
import java.util.Locale

class HalfScreenDialogFragment : Fragment() {
    /**
     * Set in onViewCreated and null before then. That is why getNavController() callers use a safe
     * call, so navigation is skipped rather than failing.
     */
    private var _navController: NavController? = null
    /**
     * Assigned in onCreateView. onSend reaches the DAOs through safe calls, so the recent-language
     * inserts are skipped while this is null.
     */
    private var appDatabase: SaveDataDB?=null

    private var param1: String? = null
    private var param2: String? = null

    /**
     * Assigned in onCreateView. Every other member reads it, so using it before the view exists
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: HalfScreenDialogBinding
    /**
     * Scoped to the activity, so the history it writes goes to the same instance other fragments
     * of that activity get.
     */
    lateinit var saveDataViewModel: ConversationViewModel
    val TAG = "TextTranslation"
     private var favCheck = 1
    /**
     * Holds the last (input, result) Pair written to history, and starts as null so the first
     * non-empty result is always saved. If "hello" to "hola" is delivered twice, for example when
     * the observer re-attaches, the Pair equality check skips the second insert.
     */
    private var lastSavedTranslation: Any? = null
    var charLimit = false
    val maxLength:Int= 500

    /**
     * speechEngineViewModel lives only as long as this fragment. translationViewModel belongs to
     * the activity, so its text survives a trip to the language picker and back.
     */
    val speechEngineViewModel: SpeechViewModel by viewModels()
    val translationViewModel: TranslationViewModel by activityViewModels()
    /**
     * Taken from the application object, so every screen observes and changes the same
     * sourceLanguage and targetLanguage LiveData.
     */
    val appViewModel: LanguageViewModel by lazy {
        PhotoTranslation.appViewModel
    }

    fun getNavController() = _navController


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.half_screen_dialog, container, false)
        binding = HalfScreenDialogBinding.bind(view)
        saveDataViewModel = ViewModelProvider(requireActivity())[ConversationViewModel::class.java]
        // Registered against the fragment lifecycle, not the view lifecycle. Adding the same
        // observer again after the view is recreated is ignored by LifecycleRegistry.
        lifecycle.addObserver(appViewModel)
        appDatabase = SaveDataDB.getInstance(requireContext())
        // Runs in lifecycleScope, so the coroutine is cancelled when the fragment is destroyed.
        lifecycleScope.launch(block = SpeechInitCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        // copyButton only triggers the activity's back handling here; it copies nothing.
        binding.copyButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // Runs each time the screen is left; the swap button makes the same call.
        Utils.stop()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must wait until the view exists, because findNavController() needs the fragment to be
        // attached inside a navigation host.
        _navController = findNavController()
        EventParam.logAnalytic("instant_TT_land")
        EventParam.logAnalyticScreenNameClass("Instant_TT_Screen", "HalfScreenDialogFragment")

        // The observers are tied to viewLifecycleOwner, so they are removed with the view.
        // LiveData replays the current value on start, which refreshes the labels on return from
        // the language picker. Null values are ignored.
        appViewModel.sourceLanguage.observe(viewLifecycleOwner, Observer{
            it?.let {
                setLanguagePreference()
            }
        })

        appViewModel.targetLanguage.observe(viewLifecycleOwner, Observer{
            it?.let {
                setLanguagePreference()
                // Translate and clear are enabled only when the input has text; an empty field
                // leaves both disabled.
                binding.btnTranslate.isEnabled = binding.sourceInput.text.toString().length > 0
                binding.icCross.isEnabled = binding.sourceInput.text.toString().length > 0
            }
        })
        val clipboardManager =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // Called directly as well, so the labels show the stored preferences even when the
        // LiveData values are still null.
        setLanguagePreference()

        // The flow is collected on the IO dispatcher, so postValue is used. The languageCode
        // observer then copies the transcription into the input on the main thread.
        // The speech view model holds the recognised text in speakingState (a LiveData, observed on the main thread).
        speechEngineViewModel.speakingState.observe(viewLifecycleOwner) {
            (it as? String)?.let { translationViewModel.languageCode.postValue(it) }
        }
        // Reassigned with the shared instance at the end of this method.
        binding.resultText.movementMethod = ScrollingMovementMethod()
        // A non-empty result hides the translate button and disables clear, so the shown result
        // stays locked to its input.
        translationViewModel.translatedText.observe(viewLifecycleOwner, Observer {
            Log.i("MyTranslation", "onViewCreated:translation $it inhalf")
            if (it != "") {
                binding.translatedText.visibility = View.GONE
                binding.resultText.setText(it)
                setVisible(binding.sourceTextToSpeak)
                binding.btnTranslate.isEnabled = false
                binding.btnTranslate.visibility = View.GONE
                binding.icCross.isEnabled = false
                binding.icCross.setBackgroundResource(R.drawable.blank_btn)
                binding.sourceTextToSpeak.setBackgroundResource(R.drawable.textspeakwhite)
                val inputText = binding.sourceInput.text.toString()
                val resultValue = binding.resultText.text.toString()
                if ((inputText to resultValue) != lastSavedTranslation) {
                    lastSavedTranslation = inputText to resultValue
                    // This scope is not tied to the fragment, so the insert still finishes if the
                    // user leaves. LiveData.value may be read off the main thread. No row is
                    // written when either language is null. Each row is stamped with the current
                    // time in milliseconds.
                    CoroutineScope(Dispatchers.IO).launch {
                        val source = appViewModel.sourceLanguage.value
                        val target = appViewModel.targetLanguage.value
                        if (source != null && target != null) saveDataViewModel.insertHistory(TextTranslationHistory(
                            System.currentTimeMillis(), SharedPreference.getString("SOURCE_LANGUAGE_NAME"), source,
                            inputText,
                            SharedPreference.getString("TARGET_LANGUAGE_NAME"), target,
                            resultValue
                        ))
                    }
                }
            }else{
                // An empty result only hides translatedText and leaves the previous result text
                // where it is.
                binding.translatedText.visibility = View.GONE
            }
        })

        // Non-empty values are copied into the source input, which also fires its text watchers.
        // Empty values are ignored, so clearing this LiveData never wipes what the user typed.
        translationViewModel.languageCode.observe(viewLifecycleOwner, Observer {
            Log.i("MyTranslation", "onViewCreated:source $it")
            if (it != "") {
                binding.sourceInput.setText(it)
            }
        })

        // Keep the scroll view from stealing touches while the input is pressed
        binding.sourceInput.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> binding.scrollView.requestDisallowInterceptTouchEvent(
                    true
                )
                MotionEvent.ACTION_UP -> binding.scrollView.requestDisallowInterceptTouchEvent(
                    false
                )
            }
            // Returning false lets the input still handle the touch for cursor placement and
            // selection.
            false
        }

        binding.btnRecentPaste.setOnClickListener {
            EventParam.logAnalytic("instant_TT_paste")
            // Only the first clip item is used. An empty clipboard gives "", which clears the
            // input.
            val pasteData = clipboardManager.primaryClip?.getItemAt(0)?.text
            binding.sourceInput.setText(pasteData?.toString().orEmpty())
        }

        // The source speaker starts hidden when the input is empty or whitespace only, for example
        // "   ".
        if (binding.sourceInput.text.isNullOrEmpty() || binding.sourceInput.text.isNullOrBlank()) {
            binding.sourceTextToSpeak.visibility = View.GONE
        }
        // The watcher receives the whole fragment, so it can reach the binding and the public
        // fields.
        binding.sourceInput.addTextChangedListener(InputTextWatcher(this))

        binding.sourceLanguageButton.setOnClickListener {
            // The selection type is set before navigating so the picker knows which side it is
            // editing. postValue applies later, on the main thread.
            appViewModel.languageSelectionType.postValue(LanguageType.SOURCE)
            getNavController()?.navigate(2131361953)
        }

        binding.targetLanguageButton.setOnClickListener {
            appViewModel.languageSelectionType.postValue(LanguageType.TARGET)
            getNavController()?.navigate(2131361953)
        }

        // All eight preference values are read into locals before any write, so neither side
        // overwrites the other. The two text fields are swapped too.
        binding.swapButton.setOnClickListener {
            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.swap_rotate)
            it.startAnimation(animation)
            // Swap the stored source and target language preferences
            val sourceName = SharedPreference.getString("SOURCE_LANGUAGE_NAME")
            val sourceFlag = SharedPreference.getInteger("SOURCE_LANGUAGE_FLAG")
            val sourceCode = SharedPreference.getString("SOURCE_LANGUAGE_CODE")
            val sourceCountry = SharedPreference.getString("SOURCE_COUNTRY_CODE")
            val targetName = SharedPreference.getString("TARGET_LANGUAGE_NAME")
            val targetFlag = SharedPreference.getInteger("TARGET_LANGUAGE_FLAG")
            val targetCode = SharedPreference.getString("TARGET_LANGUAGE_CODE")
            val targetCountry = SharedPreference.getString("TARGET_COUNTRY_CODE")
            SharedPreference.putString("SOURCE_LANGUAGE_NAME", targetName)
            SharedPreference.putInteger("SOURCE_LANGUAGE_FLAG", targetFlag)
            SharedPreference.putString("SOURCE_LANGUAGE_CODE", targetCode)
            SharedPreference.putString("SOURCE_COUNTRY_CODE", targetCountry)
            SharedPreference.putString("TARGET_LANGUAGE_NAME", sourceName)
            SharedPreference.putInteger("TARGET_LANGUAGE_FLAG", sourceFlag)
            SharedPreference.putString("TARGET_LANGUAGE_CODE", sourceCode)
            SharedPreference.putString("TARGET_COUNTRY_CODE", sourceCountry)
            val previousResult = binding.resultText.text
            val previousSource = binding.sourceInput.text.toString()
            binding.resultText.setText(previousSource)
            binding.sourceInput.setText(previousResult)
            // Refreshes the labels and flags from the preferences just swapped.
            setLanguagePreference()
            // The swapped text is untranslated, so translate is shown and enabled again.
            binding.btnTranslate.isEnabled = true
            binding.btnTranslate.visibility = View.VISIBLE
            val previousSourceLanguage = appViewModel.sourceLanguage.value
            // Setting value on the main thread notifies both language observers at once, so the
            // labels are refreshed again and the translate button is re-enabled or disabled based
            // on whether the input is empty.
            appViewModel.sourceLanguage.value = appViewModel.targetLanguage.value
            appViewModel.targetLanguage.value = previousSourceLanguage
            lifecycleScope.launch {
                Utils.stop()
            }
        }

        binding.btnTranslate.setOnClickListener {
              onSend()

        }

        binding.mic.setOnClickListener {
            EventParam.logAnalytic("instant_TT_mic")
            // The launcher made at construction is handed over before each start. The spoken text
            // comes back through startForResult, and the trailing lambda is empty.
            speechEngineViewModel.setSpeechLauncher(startForResult)
            speechEngineViewModel.startVoiceInput(SharedPreference.getString("SOURCE_LANGUAGE_CODE")) {
            }
        }

        binding.sourceTextToSpeak.setOnClickListener {
            // Passes the preference key name, not the language code itself.
            Utils.textToSpeech("SOURCE_LANGUAGE_CODE", binding.sourceInput.text.toString())
        }

        binding.targetTextToSpeak.setOnClickListener {
            Utils.textToSpeech("TARGET_LANGUAGE_CODE", binding.resultText.text.toString())
        }

        binding.copyResultButton.setOnClickListener {
            Helper.copyText(binding.resultText, requireContext())
        }

        binding.expandButton.setOnClickListener {
            if (binding.resultText.text.isNotEmpty()) {
                EventParam.logAnalytic("instant_TT_expand")
                // The dialog receives the target language name, falling back to "SPANISH", and the
                // speech view model.
                DialogUtils.expandToSeeFullText(
                    requireActivity(),
                    binding.resultText.text.toString(),
                    SharedPreference.getString("TARGET_LANGUAGE_NAME", "SPANISH"),
                    speechEngineViewModel
                )
            } else {
                // An empty result opens no dialog and only shows a toast.
                Toast.makeText(requireContext(), "No text found", Toast.LENGTH_SHORT).show()
            }
        }

        binding.resultText.movementMethod = ScrollingMovementMethod.getInstance()
        // Both the result and the input get a FontSizeWatcher that follows their text changes.
        customizeTextSize(binding.resultText)
        customizeTextSize(binding.sourceInput)

    }

    private fun onSend() {
       // Requires targetLanguage to be set: a null value throws here, before anything is recorded.
       val currentTargetLanguage = appViewModel.targetLanguage.value!!
        appViewModel.saveTargetLanguage(currentTargetLanguage)
        val sourceLanguage1 = appViewModel.sourceLanguage.value
        sourceLanguage1?.let {
            // Recent languages are stored before the input is checked, so a tap with an empty
            // field still records them.
            appDatabase?.recentSrcLangDao()?.insert(
                recentLanguageModel(null, it.name, it.key, it.cKey, it.size, it.check, it.flag, it.type)
            )
        }
        val sourceLanguage2 = appViewModel.targetLanguage.value
        sourceLanguage2?.let {
            appDatabase?.recentTargetLangDao()?.insert(
                recentLanguageModelTarget(null, it.name, it.key, it.cKey, it.size, it.check, it.flag, it.type)
            )
        }
        EventParam.logAnalytic("instant_TT_translate_click")
        if (binding.sourceInput.text.toString().isNotEmpty()) {
            val length = binding.sourceInput.text.toString()
            if (length.isNotEmpty()) {
                binding.btnTranslate.isEnabled = false
                binding.icCross.isEnabled = false
                binding.progressBar.visibility = View.VISIBLE

            }
            // Runs on the IO dispatcher inside lifecycleScope, so the translation is cancelled if
            // the fragment is destroyed. It receives the input string and this fragment.
            lifecycleScope.launch(Dispatchers.IO) {
                TranslateTextCoroutine(length, this@HalfScreenDialogFragment, null).invokeSuspend(Unit)
            }
        } else {
            // Empty input shows a field error and a toast, and no request is sent. The keyboard is
            // hidden in both branches.
            binding.sourceInput.error = "Field can't be blank"
            Toast.makeText(
                requireContext(),
                "Please Enter Some Text",
                Toast.LENGTH_SHORT
            ).show()
        }

        hideKeyboard(requireActivity(),requireView())
    }

    /**
     * Registered as a property initializer so registration happens before the fragment is STARTED,
     * as the Activity Result API requires. Only the first recognition match is used. Non-OK
     * results are ignored, and missing data sets null, which empties the field.
     */
    val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val spokenText = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.get(0)
            binding.sourceInput.setText(spokenText)
        }
    }

    /**
     * Created on first access only. The init listener runs after construction, by the time the
     * lazy value is set, and switches the engine to English on success.
     */
    val textToSpeechEngine: TextToSpeech by lazy {
        TextToSpeech(requireContext()) {
            if (it == TextToSpeech.SUCCESS) {
                textToSpeechEngine.language = Locale("en")
            }
        }
    }

     /**
      * Clears both texts and shows the input controls again. Setting the input to "" fires its
      * text watchers, while the languageCode observer ignores "", so nothing is refilled.
      */
     fun reset() {
        setGone(binding.translatedText)
        binding.resultText.setText("")
        binding.sourceInput.setText("")
        setVisible(binding.sourceTextToSpeak)
        setVisible(binding.btnTranslate)
        setVisible(binding.icCross)
        setVisible(binding.mic)
    }

    /**
     * Uses the stored language codes, with "en" and "es" as defaults. The caller's callback is
     * wrapped together with this fragment and the original text.
     */
    fun sendTextForTranslation(text: String, callback: (String) -> Unit) {

        OnlineTranslateApiCall.translateText(
            SharedPreference.getString("SOURCE_LANGUAGE_CODE","en"),
            SharedPreference.getString("TARGET_LANGUAGE_CODE","es"),
            text,
              TranslationCallback(
                this,text,callback
            )
        )
    }

    /**
     * Labels fall back to "ENGLISH" and "SPANISH". Each flag is looked up by stored country code
     * in Utils.countryLibDataList(). An unknown code gives Glide a null model, so no flag image is
     * loaded.
     */
    private fun setLanguagePreference() {
        binding.sourceLanguageName.text =
            SharedPreference.getString("SOURCE_LANGUAGE_NAME", "ENGLISH")
        binding.sourceLanguageLabel.text =
            SharedPreference.getString("SOURCE_LANGUAGE_NAME", "ENGLISH")
        Glide.with(requireContext())
            .load(Utils.countryLibDataList()[SharedPreference.getString("SOURCE_COUNTRY_CODE")]?.regionId)
            .into(binding.sourceFlag)

        binding.targetLanguageName.text =
            SharedPreference.getString("TARGET_LANGUAGE_NAME", "SPANISH")
        binding.targetLanguageLabel.text =
            SharedPreference.getString("TARGET_LANGUAGE_NAME", "SPANISH")
        Glide.with(requireContext())
            .load(Utils.countryLibDataList()[SharedPreference.getString("TARGET_COUNTRY_CODE")]?.regionId)
            .into(binding.targetFlag)
    }


    /**
     * Attaches a FontSizeWatcher that follows this view's text changes. Calling it twice on one
     * view adds a second watcher.
     */
    fun customizeTextSize(textView: TextView) {
        textView.addTextChangedListener(FontSizeWatcher(textView))
    }

}
