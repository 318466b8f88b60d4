/*
 * Runs a dictionary lookup screen. The search field, the voice input and the search button put a
 * query into DictionaryViewModel and start a search, and onViewCreated collects the wordData
 * results through DictionaryCollector. When the arguments carry the "isFromLock" marker,
 * onCreateView searches the passed "data" text at once; otherwise it searches with whatever query
 * the view model already holds. Typing is debounced by one second before a search, and an emptied
 * field clears the results. The TextToSpeech engine is created lazily and shut down only if it was
 * built, while the native ad is loaded when the view is created and released in onStop.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.dictionary

import nativeads.ScreenNativeAd as AdSdkHelper
import android.app.Activity.RESULT_OK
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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities.MainActivity
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.app.PhotoTranslation
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.EventParam
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.FeatureCardManager
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Utils
import databinding.FragmentDictionaryBinding
import dictionary.DictionaryCollector
import dictionary.DictionaryViewModel
import dictionary.WordAdapter
import app.feedback.ViewVisibilityUtils.hideKeyboard
import app.feedback.ViewVisibilityUtils.showStyledSnackbar as makeSnackbar
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.history.SpeechViewModel
import state.ScreenState
import java.util.Locale

class DictionaryFragment : Fragment() {

    /**
     * This is lazy per fragment instance, so every onCreateView on the same fragment returns the
     * same inflated view rather than a fresh one.
     */
    val binding: FragmentDictionaryBinding by lazy { FragmentDictionaryBinding.inflate(layoutInflater) }
    val viewModel: DictionaryViewModel by viewModels()
    /**
     * Scoped to the activity, so fragments of the same activity share this instance.
     */
    private val speechEngineViewModel: SpeechViewModel by viewModels({ requireActivity() })

    private var once = true
    lateinit var job: Job
    lateinit var adapter: WordAdapter
    /**
     * Set inside the lazy initializer so onDestroy can tell whether the engine exists without
     * creating it just to shut it down.
     */
    private var isTextToSpeechCreated = false
    private var isTextWatcherSet = false

    private val textToSpeechEngine: TextToSpeech by lazy {

        isTextToSpeechCreated = true
        // The status listener runs after construction and reaches the engine through the lazy
        // property; the last argument asks for the Google speech engine package.
        TextToSpeech(requireContext(), { status ->
            if (status == TextToSpeech.SUCCESS) {
                val locale = Locale("en")

                // Set the language
                val result = textToSpeechEngine.setLanguage(locale)

                // Only these two result codes produce a snackbar, and any other result from
                // setLanguage is accepted silently.
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                   makeSnackbar(binding.root,
                        "Speech output for ${locale.displayLanguage} is not available"
                    )?.show()

                }
            } else {
                makeSnackbar(binding.root,
                    "Initialization of TextToSpeech failed"
                )?.show()
            }
        }, "com.google.android.tts")

    }

    /**
     * Registered while the fragment's fields are initialised, since a launcher has to be
     * registered before the fragment is started.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            try {
                if (result.resultCode == RESULT_OK) {

                    // Takes the first recognition hypothesis, and it is null when the result has
                    // no data or no results extra.
                    val spokenText: String? =
                        result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.get(0)

                    // Setting the text also fires the text watcher, so a second, delayed search
                    // follows this one.
                    binding.edtSearch.setText(spokenText)
                    if (spokenText != null) {
                        viewModel.setQuery(spokenText)
                    }
                    // Runs even when spokenText is null, in which case the previously stored query
                    // is used.
                    viewModel.search()


                }
            } catch (e: StackOverflowError) {
                Log.d("TAG", "listeners: exception in crop click is : ${e.message}")
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        (requireActivity().application as PhotoTranslation).appState().isTranslationCallRunning = true
        FeatureCardManager.featureCardFlowNavigation()
        val activity = (activity as MainActivity)
        // With ADJUST_NOTHING the keyboard covers the layout instead of resizing or panning it.
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        FeatureCardManager.markAsSeen("Dictionary")

        // With null arguments this comparison is false, so the normal dictionary branch runs.
        if (arguments?.getString("isFromLock") == "isFromLock") {
            EventParam.logAnalyticScreenNameClass("WP_Dic_Screen","WP_Dic_Screen")
            EventParam.logAnalytic("WP_Dic_Screen")

            val data = arguments?.getString("data")
            viewModel.setQuery(data.toString())
            binding.edtSearch.setText(data)
            viewModel.search()

        } else {
            EventParam.logAnalyticScreenNameClass("Dictionary_Screen","Dictionary_Screen")
            EventParam.logAnalytic("Dictionary_Screen")
            // Searches with the query the view model already holds, for example one kept from an
            // earlier view of this screen.
            viewModel.viewModelScope.launch {
                viewModel.search()
            }
        }


        PhotoTranslation.lastScreenValue = ScreenState.current()
        setupRecyclerView()
        // The premium badge is shown only when this check returns false.
        if (!com.facebook.appevents.g_2.l( requireActivity() )) {
            binding.premiumFeature.visibility = View.VISIBLE
        }
        onClickListeners()
        setTextWatcher()
        showAds()
        return binding.root
    }

    private fun onClickListeners() {
        binding.icBack.setOnClickListener { onBackClick(it) }
        binding.icSearch.setOnClickListener { onSearchClick(it) }
        binding.icMic.setOnClickListener { onSpeakClick(it) }
    }

    private fun setTextWatcher() {
        // Because the binding is reused across view recreation, this guard stops a second watcher
        // from being added to the same field.
        if (isTextWatcherSet) return
        isTextWatcherSet = true
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The text is trimmed, so a field holding only spaces counts as empty.
                val s1 = s?.toString()?.trim()
                if (s1?.isEmpty() == true) {
                    viewModel.setQuery("")
                    // The result state is cleared before searching, so old results don't remain
                    // for an empty query.
                    viewModel.wordDataState.value = null
                    viewModel.search()
                } else if (s1 != null) {
                    // Each edit launches its own coroutine. If "c", "ca" and "cat" are typed
                    // quickly, the first two wake to a field reading "cat", skip setQuery and
                    // search with the old query; only the last one stores "cat". A trailing space,
                    // as in "cat ", never matches the trimmed copy, so the query is not updated.
                    lifecycleScope.launch {
                        delay(1000)
                        if (s1 == binding.edtSearch.text.toString()) {
                            viewModel.setQuery(s1)
                        }
                        viewModel.search()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }

        })
    }

    /**
     * Searches with the query the view model last stored, so text typed within the last second
     * before the click is not yet included.
     */
    private fun onSearchClick(view: View) {

        binding.apply {
            viewModel.search()
            hideKeyboard(requireContext(), view)
        }
        EventParam.logAnalytic("Dic_Serach_Btn_Click")
    }

    private fun onBackClick(view: View) {
        EventParam.logAnalytic("Dic_Back_Click")
        requireActivity().onBackPressed()
    }


    private fun setupRecyclerView() {
        binding.rvWordsList.layoutManager = LinearLayoutManager(requireContext())
    }


    //load ads
    private fun showAds() {
        // showAds is called only from onCreateView, so the ad released in onStop is loaded again
        // only when the view is created.
        AdSdkHelper.loadNativeAd(
            requireActivity(),
            binding.nativeAdHome,
            "Dictionary_Land",
            null,
            this,
            232
        )
    }


    private fun speakInitialTextOnce() {
        if (once) {
            once = false
            job = lifecycleScope.launch {
                textToSpeechEngine.speak(
                    binding.edtSearch.text.toString(),
                    TextToSpeech.QUEUE_FLUSH,
                    null,
                    null
                )
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so collection stops when the view is destroyed and starts
        // again on the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.wordData.collect(DictionaryCollector(this, this@DictionaryFragment))
        }

    }

    private fun onSpeakClick(view: View) {


        // Referencing textToSpeechEngine inside this callback creates the engine on first use.
        speechEngineViewModel.checkLanguage("en") {
            speechEngineViewModel.startSpeech(textToSpeechEngine, startForResult)
            Utils.initSpeak(requireContext().applicationContext)
        }


    }

    override fun onStop() {
        super.onStop()
        // Apart from the native layout type, every parameter value sent here is the fixed string
        // "false".
        EventParam.sendTracking(
            name = "Dictionary_Analyzer", params = arrayOf(
                "screen_name" to "Dictionary_Screen",
                "screen_class" to "Dictionary_Screen",
                "Native_Infl_Count" to false.toString(),
                "Native_Imp_Count" to false.toString(),
                "Native_Fail_Count" to false.toString(),
                "Native_Load_Count" to false.toString(),
                "Native_Layout_Type" to AdSdkHelper.isNativInflateType.toString(),
                "In_app_purchased_return" to false.toString(),
                "Native_Job_Started" to false.toString(),
                "Live_Obs_Started" to false.toString(),
                "Native_Ad_Collected" to false.toString(),
                "ad_now_visible" to false.toString(),
                "isInternetAvailable" to false.toString(),
                "Ad_Inflation_Code_Reached" to false.toString(),
                "Went_For_Rect_Banner" to false.toString(),
            )
        )

        AdSdkHelper.releaseNativeAd()
    }

    override fun onDestroy() {
        // Without this check, reading the lazy property would build an engine only to shut it
        // down.
        if (isTextToSpeechCreated) {
            textToSpeechEngine.shutdown()
        }
        super.onDestroy()
    }

}
