/*
 * Picks the CreationExtras for building a ViewModel, taking the owner's defaults when it
 * implements HasDefaultViewModelProviderFactory.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OCRDetectionCreationExtrasGetter(private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val storeOwner = owner.value
        val factoryOwner = if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner else null
        val extras = factoryOwner?.defaultViewModelCreationExtras
        if (extras != null) {
            return extras
        }
        // An owner without that interface, or one that yields no extras, gets the empty extras
        // object instead of null.
        return CreationExtras.Empty
    }
}
