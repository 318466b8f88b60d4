/*
 * Runs the offline translation input screen. Source and target language names come from
 * SharedPreference and are shown on resume. Typed or dictated text is sent to the result screen in
 * a Bundle whose "offline_flow" is "text" or "mic". The swap button exchanges the stored name,
 * flag and code of the two languages. Each translatedText update from TranslationViewModel
 * re-registers a global layout listener on the input box, and that listener resizes the input and
 * result boxes by screen class. The listener is removed again in onStop and onDestroy.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.translation

import nativeads.ScreenNativeAd as AdSdkHelper
import app.ui.binding.OfflineBinding
import extensions.safeClick
import factory.ViewModelFactory
import app.feedback.ViewVisibilityUtils
import app.feedback.openOfflineLanguageSelection
import app.listeners.FontSizeWatcher
import model.LanguageSelectionType
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.MicType
import model.SpeechState
import app.translation.support.TranslationViewModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.viewModel.AppViewModel
import app.history.SpeechViewModel

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities.MainActivity
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.DialogUtils
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.EventParam
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.FeatureCardManager
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Helper
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.SharedPreference
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.StaticLanguages
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Utils

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import java.util.Locale

class OfflineTranslation : Fragment() {
    /**
     * Set by the translatedText observer: true after a non-blank translation, false after a blank
     * one.
     */
    private var showSmall = false
    private var aleadyOnFocus = false

    lateinit var binding: OfflineBinding
    lateinit var flistner: OnGlobalLayoutListener
    /**
     * Height in dp picked by classifyScreenSize (110 to 230) and turned into pixels by the two
     * requestLayoutHeight methods.
     */
    var differenceAccordingToSize = 0
    /**
     * Filled in onCreate from Utils.getScreenSize, but classifyScreenSize reads its own width and
     * height from the system display metrics and shadows these fields.
     */
    var screenHeight = 0
    var screenWidth = 0
    var job: Job? = null
    /**
     * Scoped to the activity through requireActivity, so this instance is shared with other
     * fragments of the same activity and outlives this fragment.
     */
    private val speechEngineViewModel: SpeechViewModel by viewModels(ownerProducer = { requireActivity() })
    val appViewModel: AppViewModel by lazy { ViewModelFactory.getAppViewModel() }
    private var isAddedToFav = true
    val TAG = "OffLineTranslation"

    private val translationViewModel: TranslationViewModel by viewModels(ownerProducer = { requireActivity() })

    private var ttLand = true

    /**
     * Defaults are "English" and "Spanish" when nothing is stored. The target name goes to both
     * tvStaticTarget and tvb3. It runs on resume, so picks made on the language selection screen
     * appear on return, and again after a swap.
     */
    private fun setLanguagePreferences() {
        val sourceLang = SharedPreference.getString("OFFLINE_SOURCE_NAME", "English")
        binding.tvStaticSource.text = sourceLang
        val targetLang = SharedPreference.getString("OFFLINE_TARGET_NAME", "Spanish")
        binding.tvStaticTarget.text = targetLang
        binding.tvb3.text = targetLang
    }

    private var adLogic: String? = null

    /**
     * The cast assumes the host is MainActivity and throws ClassCastException otherwise.
     * ADJUST_RESIZE makes the window shrink when the keyboard opens, which sets off the global
     * layout listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val act = activity as MainActivity
        act.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        adLogic = SharedPreference.getString("TT_Result_Ad_Type_logic", "1")
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The lateinit binding must be set here, because every later callback uses it and reading
        // it earlier throws.
        binding = OfflineBinding.inflate(inflater, container, false)
        binding.animationView.visibility = View.GONE
        val headline = requireContext().getString(R.string.object_translator)
        binding.healineTv.text = headline
        return binding.root
    }

    private fun showKeyboard(editText: EditText) {
        editText.requestFocus()
        val inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Created on first access, which happens in onCreate when it is passed to startSpeech. The
     * English locale is set only when the engine reports SUCCESS; otherwise the language is left
     * as it was.
     */
    private val textToSpeechEngine: TextToSpeech by lazy {
        TextToSpeech(requireContext()) { status ->
            if (status == TextToSpeech.SUCCESS) {
                textToSpeechEngine.language = Locale("en")
            }
        }
    }

    /**
     * Registered as a property initializer so registration happens before the fragment starts, as
     * the Activity Result API requires. Cancelled results are ignored.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val result = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

                // Only the first recognition candidate is used. If the extra is missing, text is
                // null, setText(null) leaves the box empty, and navigation still goes ahead with
                // an empty "text".
                val text = result?.get(0)
                binding.etTextSearch.setText(text)
                val bundle = Bundle()
                bundle.putString("offline_flow","mic")
                bundle.putString("text",binding.etTextSearch.text.toString())
                findNavController().navigate(R.id.action_offline_to_resultScreen, bundle)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventParam.logAnalytic("OT_Screen")
        EventParam.logAnalyticScreenNameClass(
            "OT_Screen", "OT_Screen"
        )
        Utils.initSpeak(requireContext())
        StaticLanguages.offlineLanguage()
        FeatureCardManager.markAsSeen("OfflineConversation")
        // This is where the lazy TTS engine is actually built, together with the voice-input
        // launcher handed to the speech view model.
        speechEngineViewModel.startSpeech(textToSpeechEngine, startForResult)
        val size = Utils.getScreenSize(requireActivity())
        screenWidth = size.x
        screenHeight = size.y
    }

    private var treeObserver: ViewTreeObserver? = null
    /**
     * Observers that are still alive have their layout listener detached. singleEvent is swapped
     * for a fresh MutableLiveData so the next observer does not get the last event, which LiveData
     * replays to each new observer.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (treeObserver != null) {
            if (treeObserver!!.isAlive) {
                treeObserver!!.removeOnGlobalLayoutListener(flistner)
            }
        }
        appViewModel.singleEvent = MutableLiveData()
    }

    override fun onResume() {
        super.onResume()
        setLanguagePreferences()
        // The native ad is tied to this fragment's lifecycle and reloaded on each resume into
        // adTypeLay.
        AdSdkHelper.loadNativeAd(
            requireActivity(),
            binding.adTypeLay,
            "OT_Land_New",
            lifecycleOwner = this
        )
    }

    /**
     * Converts the dp value to pixels and gives both boxes that same height. For example, 120 dp
     * at density 2.75 gives 330 px. The isAdded check matters because the layout listener can fire
     * while the fragment is detached, and requireContext would throw then.
     */
    fun requestLayoutHeightForOther() {
        if (isAdded) {
            val heightPx =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, differenceAccordingToSize.toFloat(),

                    requireContext().resources.displayMetrics
                )
                    .toInt()

            val newByAddingDifference = heightPx
            binding.etTextSearch.layoutParams.height = (newByAddingDifference)

            binding.etTextSearch.requestLayout()
            binding.resultText.layoutParams.height = newByAddingDifference
            binding.resultText.requestLayout()

        }

    }

    /**
     * The ±50 is applied in pixels, not dp. For example, 110 dp at density 2.0 is 220 px, which
     * gives input and result boxes of 170 px and a bottom container of 270 px.
     */
    fun requestLayoutHeightSmall() {
        val heightPx =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, differenceAccordingToSize.toFloat(),
                resources.displayMetrics
            ).toInt()
        val newByAddingDifference = heightPx - 50

        binding.etTextSearch.layoutParams.height = (newByAddingDifference)
        binding.etTextSearch.requestLayout()

        val result = heightPx + 50

        binding.clBottomView.layoutParams.height = result
        binding.clBottomView.requestLayout()


        binding.resultText.layoutParams.height = newByAddingDifference
        binding.resultText.requestLayout()


    }

    /**
     * Stops speech from Utils and detaches the layout listener. A new one is registered only on
     * the next translatedText update through observeSecontContainer.
     */
    override fun onStop() {
        super.onStop()
        Utils.stop()
        if (treeObserver != null) {
            if (treeObserver!!.isAlive) {
                treeObserver!!.removeOnGlobalLayoutListener(flistner)
            }
        }


    }

    var isClickAllowed = true


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewVisibilityUtils.setGone(binding.microphoneIv)
        ViewVisibilityUtils.setGone(binding.microphoneIv)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view's lifecycleScope, not the fragment's. Both states copy the
            // input text into the result box.
            translationViewModel.stateFlow.collect { state ->

                if (state == true) {
                    binding.resultText.setText(binding.etTextSearch.text.toString())

                } else {
                    binding.resultText.setText(binding.etTextSearch.text.toString())
                }
            }
        }



        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle gets the fragment's lifecycle while the coroutine runs in the
            // view's scope. Values are collected only while STARTED, and the collector does
            // nothing with them.
            translationViewModel.transFlow.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED
            ).collect { }
        }



        // Branches are checked in order. An event with a non-null tag never reaches the error
        // branch, even when the tag is empty. A non-empty tag shows the translate button disabled
        // and hides the loader.
        appViewModel.singleEvent.observe(viewLifecycleOwner, Observer {
            when {
                it.tag != null -> {
                    if (it.tag!!.isNotEmpty()) {
                        isAddedToFav = false
                        ViewVisibilityUtils.setVisible(binding.btnTranslate)
                        ViewVisibilityUtils.setGone(binding.translationLoading)
                        binding.btnTranslate.isEnabled = false
                    }
                }

                it.error != null -> {
                    ViewVisibilityUtils.showStyledSnackbar(
                        binding.root, "Error while translating"
                    )?.show()
                }
            }

        })


        translationViewModel.translatedText.observe(viewLifecycleOwner, Observer {
            // The !! means a null value throws. A non-blank text shows the bottom view and hides
            // the translate button. Every update, blank or not, re-registers the layout listener.
            if (it!!.isNotBlank()) {
                showSmall = true
                binding.resultText.setText(it)
                isAddedToFav = false
                binding.clBottomView.visibility = View.VISIBLE
                ViewVisibilityUtils.setGone(binding.btnTranslate)
            } else {
                showSmall = false
            }

            observeSecontContainer()
        })


        binding.etTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        val method = ScrollingMovementMethod()
        binding.resultText.movementMethod = method
        binding.sourceLanguageLay.safeClick(requireActivity(), this) {
            openOfflineLanguageSelection(LanguageSelectionType.SOURCE)
        }
        binding.targetLanguageLay.safeClick(requireActivity(), this) {
            openOfflineLanguageSelection(LanguageSelectionType.TARGET)
        }

        binding.backBtn.safeClick(requireActivity(), this) {
            findNavController().navigate(R.id.action_offline_to_dashBoardFragment)
        }

        // All six old values are read before any is written, so the source and target entries swap
        // fully. The flags use getInteger with no default.
        binding.exchangeLanguage.setOnClickListener {
            EventParam.logAnalytic("Offline_swap_lang_click")
            val clickAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.zoom_scale)
            it.startAnimation(clickAnim)
            val previousSource = SharedPreference.getString("OFFLINE_SOURCE_NAME", "English")
            val previousOfflineTarget =
                SharedPreference.getString("OFFLINE_TARGET_NAME", "Spanish")
            val previousOfflineSourceFlag = SharedPreference.getInteger("OFFLINE_SOURCE_FLAG")
            val previousOfflineTargetFlag = SharedPreference.getInteger("OFFLINE_TARGET_FLAG")
            val previousOfflineSourceCode = SharedPreference.getString("OFFLINE_SOURCE_CODE", "en")
            val previousOfflineTargetCode = SharedPreference.getString("OFFLINE_TARGET_CODE", "es")
            SharedPreference.putString("OFFLINE_SOURCE_NAME", previousOfflineTarget)
            SharedPreference.putInteger("OFFLINE_SOURCE_FLAG", previousOfflineTargetFlag)
            SharedPreference.putString("OFFLINE_SOURCE_CODE", previousOfflineTargetCode)
            SharedPreference.putString("OFFLINE_TARGET_NAME", previousSource)
            SharedPreference.putInteger("OFFLINE_TARGET_FLAG", previousOfflineSourceFlag)
            SharedPreference.putString("OFFLINE_TARGET_CODE", previousOfflineSourceCode)
            // Both texts are captured before either view is overwritten, so the result text moves
            // into the input and the input moves into the result.
            val temp = binding.resultText.text
            val temp2 = binding.etTextSearch.text.toString()
            binding.resultText.text = temp2
            binding.etTextSearch.setText(temp)
            // The labels are refreshed from the values just written.
            setLanguagePreferences()

        }


        // This path and the voice-result path both open resultScreen with the same keys and differ
        // only in the "offline_flow" value.
        binding.btnTranslate.safeClick(requireActivity(), this) {
            val bundle = Bundle()
            bundle.putString("offline_flow","text")
            bundle.putString("text",binding.etTextSearch.text.toString())
            findNavController().navigate(R.id.action_offline_to_resultScreen,bundle)
        }

        binding.micIt.safeClick(requireActivity(), this) {
            // Voice input uses the stored source code, defaulting to "en". The callback passed to
            // startVoiceInput is empty.
            val src = SharedPreference.getString("OFFLINE_SOURCE_CODE", "en")
            speechEngineViewModel.startVoiceInput(src) {
            }

        }


        binding.copyImg.safeClick(requireActivity(), this) {
            Helper.copyText(binding.resultText, requireContext())
        }

        binding.volume2.safeClick(requireActivity(), this) {

            val text = binding.resultText.text.toString()
            // The first argument is the preference key name "OFFLINE_TARGET_CODE" itself, passed
            // along with the result text.
            Utils.textToSpeech("OFFLINE_TARGET_CODE", text)

        }


        // Runs once on each view creation. It stops speech that is already running, or else speaks
        // whatever the input holds at that moment as the source side.
        val text = binding.etTextSearch.text.toString()
        if (speechEngineViewModel.isSpeaking()) {
            speechEngineViewModel.stopSpeaking()
        } else {
            speechEngineViewModel.speakText(text, MicType.SOURCE)
        }


        // Only the COMPLETED state of the pair is handled: it resets the volume2 icon to
        // play_button.
        speechEngineViewModel.sourceState.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it.first == SpeechState.COMPLETED) {
                    binding.volume2.setImageResource(R.drawable.play_button)
                }
            }

        })

        binding.closeShowIt.safeClick(requireActivity(), this) {
            val isText = binding.resultText.text

            // An empty result shows a toast. Otherwise the full text opens in a dialog with the
            // stored target name, defaulting to "Spanish".
            if (isText.isNotEmpty()) {
                DialogUtils.expandToSeeFullText(
                    requireActivity(),
                    binding.resultText.text.toString(),
                    SharedPreference.getString("OFFLINE_TARGET_NAME", "Spanish"),
                    speechEngineViewModel
                )
            } else {
                Toast.makeText(requireContext(), "No text found", Toast.LENGTH_SHORT).show()
            }
        }





        // Font size watchers are attached after the other listeners. The keyboard is requested
        // last, once the input is set up.
        customizeTextSize(binding.resultText)
        customizeTextSize(binding.etTextSearch)
        showKeyboard(binding.etTextSearch)

    }

    /**
     * isShown is true when the bottom result container is visible. That case uses smaller dp
     * values: 110/120/150 instead of 150/190/230. Sizes are raw pixels, so a 1080×2340 screen
     * fails the second check on height and falls to the large branch. A 720×1280 screen takes the
     * small branch, which also enlarges the bottom container.
     */
    fun classifyScreenSize(isShown: Boolean) {

        val displayMetrics = Resources.getSystem().displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels
        val density = displayMetrics.density

        if (isShown) {
            when {
                screenWidth <= 720 && screenHeight <= 1280 -> {
                    Log.e(TAG, "device is less than 720")
                    differenceAccordingToSize = 110
                    requestLayoutHeightSmall()
                }

                screenWidth <= 1080 && screenHeight <= 1920 -> {
                    Log.e(TAG, "device is less than 1080")
                    differenceAccordingToSize = 120
                    requestLayoutHeightForOther()
                }

                else -> {
                    differenceAccordingToSize = 150
                    requestLayoutHeightForOther()
                    Log.e(TAG, "device is large ")
                }
            }

        } else {
            when {
                screenWidth <= 720 && screenHeight <= 1280 -> {
                    Log.e(TAG, "device is less than 720")
                    differenceAccordingToSize = 150
                    requestLayoutHeightSmall()
                }

                screenWidth <= 1080 && screenHeight <= 1920 -> {
                    Log.e(TAG, "device is less than 1080")
                    differenceAccordingToSize = 190
                    requestLayoutHeightForOther()
                }

                else -> {
                    differenceAccordingToSize = 230
                    requestLayoutHeightForOther()
                    Log.e(TAG, "device is large ")
                }
            }
        }

    }



    /**
     * Each call adds another FontSizeWatcher. Calling it twice on the same view attaches two.
     */
    fun customizeTextSize(textView: TextView) {
        textView.addTextChangedListener(FontSizeWatcher(textView))
    }

    /**
     * Called on every translatedText update. Each call replaces the previously registered
     * listener, and flistner and treeObserver keep only the latest one.
     */
    fun observeSecontContainer() {
        if (treeObserver != null && treeObserver!!.isAlive) {
            treeObserver!!.removeOnGlobalLayoutListener(flistner)
        }
        // The observer is kept so the listener can later be removed from the same one. isAlive is
        // checked because using a ViewTreeObserver that is no longer alive throws
        // IllegalStateException.
        treeObserver = binding.etTextSearch.viewTreeObserver
        // Resize the input and result boxes whenever the layout changes
        flistner = OnGlobalLayoutListener {
            // The visibility of the bottom view is read at each layout pass, not when the listener
            // is created.
            if (binding.clBottomView.visibility == View.VISIBLE) {
                Log.e(TAG, "classifyScreenSize: ")
                classifyScreenSize(true)
            } else {
                classifyScreenSize(false)
            }
        }
        treeObserver!!.addOnGlobalLayoutListener(flistner)



    }
}
