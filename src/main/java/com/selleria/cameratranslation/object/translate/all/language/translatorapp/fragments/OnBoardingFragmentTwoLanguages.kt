package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridge2.PrefsHolder
import app.history2.OfflineModelAdapter
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.CLanguageModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.OfflineModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Utils
import factory.ViewModelFactory
import model.LanguageSelectionType

/**
 * Fills the onboarding language page as app.tasks.OnBoardingLanguageInit fills the my-language screen:
 * special languages, then normal ones, in the list; the search field narrows them; English ("US") is
 * preselected and recorded.
 */
suspend fun loadLanguages(fragment: OnBoardingFragmentTwo) {
    val activity = fragment.activity ?: return
    val adapter = OfflineModelAdapter(activity, PrefsHolder(fragment, 30))
    fragment.languageList.addAll(Utils.specialLanguage())
    fragment.languageList.addAll(Utils.normalLanguage())
    adapter.updateList(fragment.languageList)
    fragment.binding.listLanguage.layoutManager = LinearLayoutManager(activity)
    fragment.binding.listLanguage.adapter = adapter
    fragment.binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?) = false

        override fun onQueryTextChange(newText: String?): Boolean {
            OnBoardingFragmentTwo.updateSearchResults(fragment, newText ?: "", adapter)
            return true
        }
    })
    adapter.selectedKey = adapter.items.firstOrNull { it.filePath == "US" }?.languageCode
    OnBoardingFragmentTwo.updateLanguageSelection(fragment, "English", "en", "US")
}

/**
 * Records the page's choice on the app view model as app.tasks.OnBoardingLanguageSelect does: the
 * device's language entry (model) as the source, or Spanish as the source when the list has none;
 * then the chosen language (name, code, country key) as the target.
 */
fun selectLanguageBlock(model: OfflineModel?, fragment: OnBoardingFragmentTwo, name: String, code: String, ckey: String) {
    val appViewModel = ViewModelFactory.getAppViewModel()
    if (model != null) {
        appViewModel.updateSelectedLanguage(LanguageSelectionType.SOURCE, language(model.modelName, model.languageCode, model.filePath))
    } else {
        appViewModel.updateSelectedLanguage(LanguageSelectionType.SOURCE, language("Spanish", "es", "ES"))
    }
    appViewModel.updateSelectedLanguage(LanguageSelectionType.TARGET, language(name, code, ckey))
}

private fun language(name: String, code: String, ckey: String) =
    CLanguageModel(name, code, ckey, "unknow", false, Utils.countryLibDataList()[ckey]?.regionId ?: 0, 1)
