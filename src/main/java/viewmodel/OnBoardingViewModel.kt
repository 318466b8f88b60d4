package viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feedback.isNetworkAvailable
import com.google.mlkit.nl.translate.TranslateLanguage
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.OfflineModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.viewModel.AppViewModel
import factory.ViewModelFactory

/** Holds the onboarding category choice: its index and its colour. */
class OnBoardingViewModel : ViewModel() {
    val selection = MutableLiveData<Pair<Int, String>>()

    /** The languages tapped on the onboarding language page. */
    val offlineList = ArrayList<OfflineModel>()

    /** Online, each tapped language that ML Kit translates gets its on-device model fetched; offline, nothing is saved. */
    fun saveAllDataIfInternetIsPresent(context: Context) {
        if (!context.isNetworkAvailable()) return
        for (model in offlineList) {
            if (TranslateLanguage.fromLanguageTag(model.languageCode) != null) {
                ViewModelFactory.getAppViewModel().downloadLanguageModel(AppViewModel.LanguageTag(model.languageCode), null)
            }
        }
    }
}
