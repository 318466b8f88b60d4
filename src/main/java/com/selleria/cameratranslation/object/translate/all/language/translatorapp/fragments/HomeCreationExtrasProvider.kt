/*
 * Supplies the host activity's default CreationExtras for building view models. It must be invoked
 * while the fragment is attached, because requireActivity throws otherwise.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class HomeCreationExtrasProvider(private val fragment: Fragment): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
