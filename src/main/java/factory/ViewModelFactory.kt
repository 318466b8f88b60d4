package factory

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.app.PhotoTranslation
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.viewModel.AppViewModel

/** Hands screens the application-wide view model that PhotoTranslation creates. */
object ViewModelFactory {
    @JvmStatic
    fun getAppViewModel(): AppViewModel = PhotoTranslation.appViewModel
}
