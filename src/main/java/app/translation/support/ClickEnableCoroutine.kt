/*
 * Re-enables clicks on the translation fragment after a one-second delay.
 */
package app.translation.support

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.translation.TextTranslationFragment
import kotlinx.coroutines.delay

suspend fun TextTranslationFragment.clickEnableCoroutine() {
    delay(1000L)
    setClickAllowed(true)
}
