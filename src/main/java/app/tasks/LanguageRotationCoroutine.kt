/*
 * Waits the delay stored under LANGUAGE_NEXT, 10000 ms being passed as the default, then calls g
 * on the fragment's nextView.
 */
package app.tasks

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.AppLanguageFragment
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.SharedPreference
import kotlinx.coroutines.delay

suspend fun languageRotationCoroutine(fragment: AppLanguageFragment) {
    delay(SharedPreference.getInteger("LANGUAGE_NEXT", 10000).toLong())
    fragment.binding.nextView.g()
}
