/*
 * Applies a fixed default language of English, code en, country US, through
 * OnBoardingUpdateLanguageCoroutine.
 */
package app.tasks

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.OnBoardingMyLanguageFragment

suspend fun OnBoardingMyLanguageFragment.OnBoardingDefaultLanguageCoroutine() {
    OnBoardingUpdateLanguageCoroutine(languageName = "English", languageCode = "en", countryCode = "US")
}
