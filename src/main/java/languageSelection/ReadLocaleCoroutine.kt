/*
 * Takes a chosen LanguageItem and hands only its code to readLocaleSuspend, which runs through
 * updateStore on the fragment's nested data store context.
 */
package languageSelection

import android.util.Log
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.notificationChat.chatDetails.languageSelection.LanguageSelectionDialogFragment
import datastore.dataStoreContext
import datastore.readLocaleSuspend
import storage.updateStore

internal suspend fun LanguageSelectionDialogFragment.readLocale(language: LanguageItem) {
    Log.e("3sadadas", "onViewCreated: 4")
    val code = language.code
    // The store call suspends here, so readLocale returns only after updateStore finishes.
    updateStore(dataStore.dataStore.dataStoreContext()) {
        (it.readLocaleSuspend(
            code
        ))
    }
}
