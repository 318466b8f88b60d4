/*
 * Supplies the host activity's ViewModelStore, so view models kept there are shared with the
 * activity. requireActivity throws if the fragment is not attached.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class HomeViewModelStoreProvider(private val fragment: Fragment): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
