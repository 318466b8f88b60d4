/*
 * Shows a two-column grid of languages for picking either the source or the target of a
 * translation, with a search box, a toolbar search menu and an optional native ad. The side being
 * picked is held in type, set from the "ForWhat" argument in onCreate and later from the view
 * model's selectionType; it sets the title and which view model list fills the shared adapter. A
 * pick goes through changeLanguage to the view model. The soft input mode is changed in onAttach,
 * onResume and onPause, and the back button always pops the back stack.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import app.tasks.LanguageListAdapter
import ads.AdConfig2
import adutils.AdFormatResolver
import app.ui.binding.LanguageSelectionBinding
import factory.ViewModelFactory
import adevents.AdEventListener
import nativeads.ScreenNativeAd as AdSdkHelper
import model.LanguageSelectionType
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.viewModel.AppViewModel
import app.listeners.SearchTextWatcher
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities.MainActivity
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.CLanguageModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.EventParam
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.FeatureCardManager
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Global
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.SharedPreference

class LanguageSelectionFragment : Fragment() {


    /**
     * Set to true by showSearchField when the search field is revealed.
     */
    private var inSearchMode: Boolean = false
    /**
     * Null until the "ForWhat" argument or a selectionType emission sets it; SOURCE or TARGET
     * decides the title and which list is observed.
     */
    var type: LanguageSelectionType? = null


    val binding by lazy { LanguageSelectionBinding.inflate(layoutInflater) }
    private val appViewModel: AppViewModel by lazy { ViewModelFactory.getAppViewModel() }
    /**
     * One adapter serves every list in this screen, so each submitList call replaces whatever was
     * shown before.
     */
    val adapter by lazy { LanguageListAdapter(this) }
    /**
     * Lazy, so it is computed once on first access; later changes to type or to the selected
     * languages do not update it, and it stays null if type was null then.
     */
    val currentLanguage by lazy {
        when (type) {
            LanguageSelectionType.SOURCE -> appViewModel.sourceLanguageSelected.value
            LanguageSelectionType.TARGET -> appViewModel.targetLanguageSelected.value
            else -> null
        }
    }

    private var adEventListener: AdEventListener? = null

    /**
     * Only passes the query and current side to the view model's filterLanguages; any filtered
     * result reaches the grid through the view model's observed lists, not through this watcher.
     */
    private val searchTextWatcher = object : SearchTextWatcher() {
        override fun onTextChanged(query: String) {
            appViewModel.filterLanguages(query, type)
        }
    }

    /**
     * Writes 1 under "IsUpdateByUser" before handing the chosen language and its side to the view
     * model.
     */
    fun changeLanguage(showingFor: LanguageSelectionType, selectedLanguage: CLanguageModel) {
        SharedPreference.putInteger("IsUpdateByUser", 1)

        appViewModel.updateSelectedLanguage(showingFor, selectedLanguage)
    }


    /**
     * Asks for the native ad only when the flag is true; a false value leaves the container as it
     * is.
     */
    private fun showLanguageAd(isAdVisible: Boolean) {

        if (isAdVisible) {
            AdSdkHelper.showNativeAd(
                requireActivity(),
                binding.adContainer,
                "Language_selection",
                null,
                this,
                104
            )
        }


    }


    /**
     * The cast throws ClassCastException if the host activity is not MainActivity; onPause
     * restores this same resize mode after onResume switches it off.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as MainActivity).window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FeatureCardManager.featureCardFlowNavigation()
        Log.e("TAG", "onCreate: ${appViewModel.selectionType.value}")
        Global.isMuteSpeakOnIntDismiss = true
        // valueOf throws IllegalArgumentException if the string is not a LanguageSelectionType
        // name; a missing argument leaves type null and loads nothing here.
        arguments?.let { bundle ->
            bundle.getString("ForWhat")?.let { type_String ->
                type = LanguageSelectionType.valueOf(type_String)
                appViewModel.loadLanguages(type!!)
            }
        }
    }

    /**
     * Runs only because onCreateView calls setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        super.onCreateOptionsMenu(menu, inflater)

        // Inflate the menu
        inflater.inflate(R.menu.language_menu, menu)

        // Get the search view from the menu
        val searchItem = menu.findItem(R.id.search_language)
        val searchView = searchItem?.actionView as? SearchView
        searchView?.setQueryHint("Search languages...")

        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {

                query?.let {
                    // Filters targetLanguageList whatever the side is, by case-insensitive
                    // substring on languagePrimaryText; for example "en" keeps "English" and
                    // "French", and items whose text is null are dropped. A null list becomes an
                    // empty list.
                    val filteredList = appViewModel.targetLanguageList.value?.filter { language ->
                        language.languagePrimaryText?.contains(it, ignoreCase = true) ?: false
                    }
                    setLanguageList(filteredList ?: emptyList())

                    // Log both original and filtered lists
                    Log.d("LanguageFilter", "Original list: ${appViewModel.targetLanguageList.value}")
                    Log.d("LanguageFilter", "Filtered list: $filteredList")
                    EventParam.logAnalyticParams(
                        "LanguageScreen",
                        "Event",
                        "searchquery",
                        query.toString()
                    )
                }

                // Returning false lets the SearchView carry out its default submit handling.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {

                newText?.let {
                    val filteredList = appViewModel.targetLanguageList.value?.filter { language ->
                        language.languagePrimaryText?.contains(it, ignoreCase = true) ?: false
                    }
                    setLanguageList(filteredList ?: emptyList())
                    // An empty query first shows every item with non-null text, then resubmits the
                    // full target list so that items with null text come back as well.
                    if (it.isEmpty()) {
                        setRecentLanguages(
                            appViewModel.targetLanguageList.value ?: emptyList()
                        )
                    }

                    // Log both original and filtered lists
                    Log.d("LanguageFilter", "Original list: ${appViewModel.targetLanguageList.value}")
                    Log.d("LanguageFilter", "Filtered list: $filteredList")
                }
                // Returning true marks the text change as handled here.
                return true
            }
        })


    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.e("TAG", "onCreate: ${this.type} ")

        setHasOptionsMenu(true)

        // LiveData delivers only once the view lifecycle is at least started, so this handler sets
        // type and reloads after onCreateView returns; a null emission makes type!! throw.
        appViewModel.selectionType.observe(viewLifecycleOwner) { selectedType ->
            type = selectedType
            appViewModel.loadLanguages(type!!)
        }

        appViewModel.selectionType.observe(viewLifecycleOwner) { selectedType ->
            type = selectedType
            appViewModel.loadLanguages(type!!)
        }
        // With a span size of 1 for every position, each item takes one cell and rows hold two
        // items.
        val numberOfColumns = 2

        // Set up the GridLayoutManager
        val layoutManager = GridLayoutManager(requireActivity(), numberOfColumns)
        binding.languageRecycler.layoutManager = layoutManager


        layoutManager.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 1 // Each item occupies 1 column
                }
            }
        // The premium check is made once when the view is created; later emissions of
        // adsEnabledState are cast to Boolean.
        if (!AdConfig2.adSettings.isPremium) {
            AdConfig2.adsEnabledState.observe(viewLifecycleOwner) { isAdVisible ->
                showLanguageAd(isAdVisible as Boolean)
            }
        }


        appViewModel.languageList.observe(viewLifecycleOwner) { data ->
            setLanguageList(data)
        }

        // The observers above have not run yet, so type here is the value set in onCreate from the
        // arguments; a null type leaves the default title.
        when (type) {
            LanguageSelectionType.SOURCE -> {

                binding.titleText.text = "Translate from"
                appViewModel.languageList.observe(viewLifecycleOwner) { data ->
                    setRecentLanguages(data)
                }

            }

            LanguageSelectionType.TARGET -> {

                binding.titleText.text = "Translate to"
                appViewModel.targetLanguageList.observe(viewLifecycleOwner) { data ->
                    setTargetLanguages(data)
                }
            }

            else -> Log.d("TranslationLanguageSelection", "onCreateView:  RecentLanguageType.TARGET")
        }

        EventParam.logAnalyticScreenNameClass("Trans_Lang_Screen", "Trans_Lang_Screen")
        EventParam.logAnalytic("Trans_Lang_Screen")

        // The search button shows the field and the clear button only empties it, which fires the
        // text watcher with an empty query.
        binding.searchButton.setOnClickListener { view ->
            showSearchField(view)
        }
        binding.clearButton.setOnClickListener {
            clearSearchText(it)
        }


        binding.backButton.run {
            // navigateFromSelection is passed as the action for the back button; when it runs is
            // decided inside bindBackButton.
            AdFormatResolver.bindBackButton(
                this,
                requireActivity(),
                this@LanguageSelectionFragment
            ) {
                navigateFromSelection()
            }
        }

        return binding.root

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is lazy and outlives a destroyed view, so the same field is reused; removing
        // first keeps the watcher from being registered twice when the view is created again.
        binding.searchField.removeTextChangedListener(searchTextWatcher)
        binding.searchField.addTextChangedListener(searchTextWatcher)
    }


    private fun clearSearchText(it: View?) {
        binding.searchField.text?.clear()
    }


    /**
     * Each list setter reattaches the shared adapter before submitting, so the recycler has an
     * adapter whichever setter runs first.
     */
    private fun setLanguageList(list: List<CLanguageModel>) {
        binding.languageRecycler.adapter = adapter
        adapter.submitList(list)
    }

    private fun setRecentLanguages(list: List<CLanguageModel>) {

        Log.d("TranslationLanguageSelection", "onCreateView:  RecentLanguageType.TARGET")
        binding.languageRecycler.adapter = adapter
        adapter.submitList(list)

    }

    private fun setTargetLanguages(list: List<CLanguageModel>) {

        Log.d("TranslationLanguageSelection", "onCreateView:  RecentLanguageType.TARGET")
        binding.languageRecycler.adapter = adapter
        adapter.submitList(list)
    }

    /**
     * Swaps the title and search button for the field, focuses it and asks the input method to
     * show the keyboard; SHOW_IMPLICIT lets the system decline.
     */
    private fun showSearchField(it: View?) {
        binding.searchField.visibility = View.VISIBLE
        binding.titleText.visibility = View.GONE
        binding.searchButton.visibility = View.GONE
        inSearchMode = true
        binding.searchField.requestFocus()
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.searchField, InputMethodManager.SHOW_IMPLICIT)


    }

    /**
     * Every branch pops the back stack; the only difference is that Global.fromLanguageSelection
     * is set to true when the previous destination is f_cameratranslate.
     */
    private fun navigateFromSelection() {
        val currentDestinationId =
            androidx.navigation.fragment.NavHostFragment.findNavController(this@LanguageSelectionFragment).previousBackStackEntry?.destination?.id
        if (currentDestinationId == R.id.translatorFragment) {
            androidx.navigation.fragment.NavHostFragment.findNavController(this@LanguageSelectionFragment)
                .popBackStack()

        } else {
            val currentDestinationIdSplesh =
                androidx.navigation.fragment.NavHostFragment.findNavController(this@LanguageSelectionFragment)
                    .previousBackStackEntry?.destination?.id
            if (currentDestinationIdSplesh == R.id.f_cameratranslate) {
                Global.fromLanguageSelection = true
                androidx.navigation.fragment.NavHostFragment.findNavController(this@LanguageSelectionFragment)
                    .popBackStack()
            } else {
                androidx.navigation.fragment.NavHostFragment.findNavController(this@LanguageSelectionFragment).popBackStack()


            }
        }

    }

    /**
     * While resumed the window does not resize for the keyboard; onPause switches back to resize.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)


    }

    override fun onPause() {
        super.onPause()
        (activity as MainActivity).window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

    }

    override fun onStop() {
        super.onStop()
        // Sends fixed "false" strings for most fields, with only the native layout type taken from
        // the ad helper.
        EventParam.sendTracking(
            "Lang_Selection_Analyzer",
            "screen_name" to "Lang_Selection_Screen",
            "screen_class" to "Lang_Selection_Screen",
            "Native_Infl_Count" to false.toString(),
            "Native_Imp_Count" to false.toString(),
            "Native_Fail_Count" to false.toString(),
            "Native_Load_Count" to false.toString(),
            "Native_Layout_Type" to AdSdkHelper.nativeLayoutType.toString(),
            "In_app_purchased_return" to false.toString(),
            "Native_Job_Started" to false.toString(),
            "Live_Obs_Started" to false.toString(),
            "Native_Ad_Collected" to false.toString(),
            "ad_now_visible" to false.toString(),
            "isInternetAvailable" to false.toString(),
            "Ad_Inflation_Code_Reached" to false.toString(),
            "Went_For_Rect_Banner" to false.toString(),
        )
        // The ad helper's state is reset after the tracking event, so the layout type sent above
        // is read before the reset.
        AdSdkHelper.resetState()

    }


}
