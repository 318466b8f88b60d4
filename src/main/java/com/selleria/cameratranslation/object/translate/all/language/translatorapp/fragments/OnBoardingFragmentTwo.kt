/*
 * Shows the onboarding language picker: a searchable language list with a step label, a progress
 * bar, and back and continue controls. The view binding is built lazily and fails with the name of
 * the first missing view. onCreateView starts a main-thread coroutine that calls loadLanguages.
 * The companion functions rebuild languageList for search queries, or find the device's language
 * in it and pass that entry to selectLanguageBlock on the IO dispatcher. Both navigation buttons
 * check whether the view model's offlineList is empty before they move the host activity's pager.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.OfflineModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.EventParam
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import androidx.lifecycle.ViewModelProvider
import viewmodel.OnBoardingViewModel

import app.history2.OfflineModelAdapter as LanguageAdapter

import databinding.FragmentOnBoardingTwoBinding

import androidx.viewbinding.ViewBindings

/**
 * Deprecation warnings are silenced for the whole class, which reads the deprecated
 * Configuration.locale.
 */
@Suppress("DEPRECATION")
class OnBoardingFragmentTwo : Fragment() {

    companion object {
        /**
         * An empty query clears the adapter's items, rebuilds languageList with special languages
         * first and normal ones after, and pushes it to the adapter. Any other text replaces
         * languageList with Utils.searchLanguages() and runs a new LanguageFilter over the query.
         */
        fun updateSearchResults(
            onBoardingFragmentTwo: OnBoardingFragmentTwo, query: String, adapter: LanguageAdapter
        ) {
            if (query.isEmpty()) {
                // Reset to original list if query is empty

                adapter.items.clear()
                adapter.notifyItemChanged(adapter.items.size)
                onBoardingFragmentTwo.languageList.clear()
                onBoardingFragmentTwo.languageList.addAll(Utils.specialLanguage())
                onBoardingFragmentTwo.languageList.addAll(Utils.normalLanguage())
                adapter.updateList(onBoardingFragmentTwo.languageList)
            } else {
                onBoardingFragmentTwo.languageList.clear()
                onBoardingFragmentTwo.languageList.addAll(Utils.searchLanguages())

                adapter.filter.filter(query)
            }
        }

        /**
         * Matches languageCode against the system locale's language code; for example, a French
         * device yields "fr". The loop never breaks, so when several entries share the code the
         * last one wins, and null is passed when none match. The selection then runs on the IO
         * dispatcher, so callers must be inside a coroutine.
         */
        suspend fun updateLanguageSelection(onBoardingFragmentTwo: OnBoardingFragmentTwo, from: String, to: String, type: String) {

            // Get the device locale language
            val deviceLanguage = Resources.getSystem().configuration.locale.language
            Log.i("TAG", "updateLanguage: deviceLang :: $deviceLanguage")

            var offlineLanguage: OfflineModel? = null

            for (l in onBoardingFragmentTwo.languageList) {
                Log.i("TAG", "offlineLang: in list is ${offlineLanguage?.languageCode}    $deviceLanguage")
                if (l.languageCode == deviceLanguage) {
                    Log.i("TAG", "offlineLang: found is ${offlineLanguage?.languageCode}   $deviceLanguage")
                    offlineLanguage = l
                }
            }

            withContext(Dispatchers.IO) {
                selectLanguageBlock(offlineLanguage, onBoardingFragmentTwo, from, to, type)
            }
        }
    }

    /**
     * Inflates the layout with no parent on first access, then checks each required view in order.
     * id always holds the view currently being checked, so the first null lookup falls out of the
     * nested checks and the exception names that view. For example, a missing progress bar reports
     * the progressBar resource name. Guidelines and some texts are only checked for presence and
     * are not passed to the binding.
     */
    val binding: FragmentOnBoardingTwoBinding by lazy {
        val view = layoutInflater.inflate(R.layout.fragment_on_boarding_two, null, false)
        var id = R.id.appbar
        if (ViewBindings.findChildViewById<View>(view, R.id.appbar) as AppBarLayout? != null) {
            id = R.id.back_btn
            val backBtn = ViewBindings.findChildViewById<View>(view, R.id.back_btn) as TextView?
            if (backBtn != null) {
                id = R.id.collapsingToolbar
                if (ViewBindings.findChildViewById<View>(view, R.id.collapsingToolbar) as CollapsingToolbarLayout? != null) {
                    id = R.id.continue_btn
                    val continueBtn = ViewBindings.findChildViewById<View>(view, R.id.continue_btn) as LottieAnimationView?
                    if (continueBtn != null) {
                        id = R.id.guideline2
                        if (ViewBindings.findChildViewById<View>(view, R.id.guideline2) as Guideline? != null) {
                            id = R.id.large_text
                            if (ViewBindings.findChildViewById<View>(view, R.id.large_text) as TextView? != null) {
                                id = R.id.left_guideline
                                if (ViewBindings.findChildViewById<View>(view, R.id.left_guideline) as Guideline? != null) {
                                    id = R.id.listLanguage
                                    val listLanguage = ViewBindings.findChildViewById<View>(view, R.id.listLanguage) as RecyclerView?
                                    if (listLanguage != null) {
                                        id = R.id.progressBar
                                        val progressBar = ViewBindings.findChildViewById<View>(view, R.id.progressBar) as ProgressBar?
                                        if (progressBar != null) {
                                            id = R.id.right_guideline
                                            if (ViewBindings.findChildViewById<View>(view, R.id.right_guideline) as Guideline? != null) {
                                                id = R.id.searchView
                                                val searchView = ViewBindings.findChildViewById<View>(view, R.id.searchView) as SearchView?
                                                if (searchView != null) {
                                                    id = R.id.small_text
                                                    if (ViewBindings.findChildViewById<View>(view, R.id.small_text) as TextView? != null) {
                                                        id = R.id.steps
                                                        val steps = ViewBindings.findChildViewById<View>(view, R.id.steps) as TextView?
                                                        if (steps != null) {
                                                            return@lazy FragmentOnBoardingTwoBinding(
                                                                view as ConstraintLayout, backBtn,
                                                                continueBtn, listLanguage, progressBar, searchView, steps
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    /**
     * Created on first use by ViewModelProvider with this fragment; both click handlers read its offlineList.
     */
    private val viewModel by lazy { ViewModelProvider(this)[OnBoardingViewModel::class.java] }
    /**
     * The companion functions clear and refill this list, and updateLanguageSelection searches it
     * by languageCode.
     */
    val languageList = arrayListOf<OfflineModel>()
    /**
     * Evaluated once, on first read, through OnBoardingFragmentTwoDefaultProvider.
     */
    private val defaultProvider by lazy(OnBoardingFragmentTwoDefaultProvider)
    /**
     * Sets the step label, the progress bar value and the pager targets. With the default value of
     * 1, continue moves to page 0 and back moves to page 2.
     */
    var progressStep = 1
    private val totalSteps = 2

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // The coroutine is tied to the fragment's lifecycle and is cancelled when the fragment is
        // destroyed; withContext keeps loadLanguages on the main thread.
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                loadLanguages(this@OnBoardingFragmentTwo)
            }

        }

        // This first access to binding triggers inflation, so a missing view throws from
        // onCreateView.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only steps 1 and 0 set the label; any other value leaves the layout's text unchanged.
        if (progressStep == 1) {
            binding.steps.text = "50% completed"
        } else if (progressStep == 0) {
            binding.steps.text = "0% completed"
        }
        // The bar receives the raw step number, not a percentage.
        binding.progressBar.setProgress(progressStep)
        EventParam.logAnalytic("user_OB_language_screen")
        EventParam.logAnalyticScreenNameClass("OB_Language_Screen", "OnBoardingFragmentTwo")

        binding.backBtn.isEnabled = true

        // Back navigates only while offlineList is empty, moving to page progressStep - 1;
        // otherwise the tap does nothing. The cast throws if the host is not OnboardingActivity,
        // and a null viewPager skips the move.
        binding.backBtn.setOnClickListener {
            if(viewModel.offlineList.isEmpty())
            {
                (requireActivity() as OnboardingActivity).viewPager?.setCurrentItem(progressStep - 1, true)
            }
            else
            {
                return@setOnClickListener
            }

        }


        // Works the other way round from back: continue is ignored while offlineList is empty.
        // Otherwise it moves to page progressStep + 1 and calls saveAllDataIfInternetIsPresent
        // with the fragment's context.
        binding.continueBtn.setOnClickListener {
            if(viewModel.offlineList.isEmpty()){
                return@setOnClickListener
            }else{
                (requireActivity() as OnboardingActivity).viewPager?.setCurrentItem(progressStep + 1, true)
                viewModel.saveAllDataIfInternetIsPresent(requireContext())
            }
        }

    }

}
