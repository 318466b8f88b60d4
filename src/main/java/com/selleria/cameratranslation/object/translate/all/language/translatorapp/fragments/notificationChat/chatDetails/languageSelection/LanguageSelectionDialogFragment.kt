package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.notificationChat.chatDetails.languageSelection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import chat.ChatDataStore
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Helper
import kotlinx.coroutines.launch
import languageSelection.LanguageType

/**
 * The chat details screen's language list: picking a language stores it as the reply's source or target
 * language (ChatDataStore), runs onLanguageSelected and closes the dialog.
 */
class LanguageSelectionDialogFragment(
    private val type: LanguageType,
    private val onLanguageSelected: () -> Unit
) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val languages = Helper.languages()
        val list = ListView(requireContext())
        list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, languages.map { it.name })
        list.setOnItemClickListener { _, _, position, _ ->
            val dataStore = ChatDataStore(requireContext().applicationContext)
            // Runs on the host's scope so the save finishes even though this dialog closes at once.
            requireParentFragment().lifecycleScope.launch {
                dataStore.saveReplyLanguage(type == LanguageType.SOURCE, languages[position].key)
                onLanguageSelected()
            }
            dismiss()
        }
        return list
    }
}
