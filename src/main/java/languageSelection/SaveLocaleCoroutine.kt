/*
 * Stores a chosen language by handing its code to saveLocaleSuspend through updateStore, using the
 * fragment's nested data store context.
 */
package languageSelection

import android.util.Log
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.notificationChat.chatDetails.languageSelection.LanguageSelectionDialogFragment
import datastore.dataStoreContext
import datastore.saveLocaleSuspend
import storage.updateStore

internal suspend fun LanguageSelectionDialogFragment.saveLocale(language: LanguageItem) {
    val code = language.code
    updateStore(dataStore.dataStore.dataStoreContext()) {
        it.saveLocaleSuspend(
            code
        )
    }
    // Runs only after updateStore returns, so an exception there skips this log.
    Log.e("3sadadas", "onViewCreated: 2")
}
