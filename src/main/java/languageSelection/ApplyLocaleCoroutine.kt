package languageSelection

import android.util.Log
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.notificationChat.chatDetails.languageSelection.LanguageSelectionDialogFragment
import kotlinx.coroutines.flow.first

internal suspend fun LanguageSelectionDialogFragment.applyLocale() {
    // Await the selected locale flow and update the UI accordingly
    selectedLocale = dataStore.selectedLocaleFlow.first()

    // Select the matching language in the adapter
    LanguageData.languages.find { it.code == selectedLocale }?.let {
        adapter.selectedLanguage = it
        adapter.notifyDataSetChanged()
    }

    Log.e("SOUND_D", "onAttach: ")
}
