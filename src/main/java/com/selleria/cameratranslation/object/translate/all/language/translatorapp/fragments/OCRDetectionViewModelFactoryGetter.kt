/*
 * Chooses the ViewModel factory: the lazily resolved owner's default factory if it has one,
 * otherwise the given fragment's own default factory.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OCRDetectionViewModelFactoryGetter(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner = owner.value
        val factoryOwner = if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner else null
        // The fragment fallback is used only for owners that lack
        // HasDefaultViewModelProviderFactory.
        val defaultViewModelProviderFactory =
            factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        return defaultViewModelProviderFactory
    }
}
