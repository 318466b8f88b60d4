package app.tasks

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.OnBoardingMyLanguageFragment

suspend fun OnBoardingMyLanguageFragment.OnBoardingUpdateLanguageCoroutine(languageName : String, languageCode : String, countryCode: String) {
    updateLanguage(languageName = languageName, languageCode = languageCode, countryCode = countryCode)
}
