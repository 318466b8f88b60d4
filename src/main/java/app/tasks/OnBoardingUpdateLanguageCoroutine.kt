package app.tasks

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.OnBoardingMyLanguageFragment

suspend fun OnBoardingMyLanguageFragment.OnBoardingUpdateLanguageCoroutine(languageName : String, languageCode : String, countryCode: String) {
    // updateLanguage is Java (code, name, CKey, continuation): Kotlin sees it as suspend, without parameter names.
    updateLanguage(languageCode, languageName, countryCode)
}
