/*
 * Casts the holder's store and passes it, with a TranslationBlock for the text, to b_2.k.
 */
package app.translate

import B1.i_2
import h6.b_2
import prefs.TranslationBlock
import prefs.TranslationDispatchers
import shared.PrefsHolder

suspend fun translationJob(
    holder: PrefsHolder,
    text: String,
) {
    val store = holder.store as i_2
    b_2.k(store, TranslationBlock(TranslationDispatchers.key, text, null))
}
