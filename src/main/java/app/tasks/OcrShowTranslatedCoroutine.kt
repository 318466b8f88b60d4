/*
 * Passes showTranslated unchanged to the fragment's makeTranslatedDataView, with no thread switch.
 */
package app.tasks

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.OcrResultFragment

fun OcrResultFragment.OcrShowTranslatedCoroutine(showTranslated: Boolean) {
    makeTranslatedDataView(showTranslated = showTranslated)
}
