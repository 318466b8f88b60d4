/*
 * Only delegates to the fragment's settingLanguage and adds no work before or after it.
 */
package app.tasks

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.OnBoardingMyLanguageFragment

suspend fun OnBoardingMyLanguageFragment.OnBoardingSetLanguageCoroutine() {
    settingLanguage()
}
