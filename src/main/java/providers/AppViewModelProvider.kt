package providers

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.app.PhotoTranslation
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.viewModel.AppViewModel

/** The application-wide AppViewModel that PhotoTranslation creates. */
object AppViewModelProvider {
    @JvmStatic
    fun get(): AppViewModel = PhotoTranslation.appViewModel
}
