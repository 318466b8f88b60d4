/*
 * Supplies view model creation extras from an owner that is resolved only when invoked.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(val owner: Lazy<ViewModelStoreOwner>) : Function0<Any?>{
	/**
	 * An owner without a default factory yields CreationExtras.Empty instead of null.
	 */
	override fun invoke() : Any = (owner.value as? HasDefaultViewModelProviderFactory)
		?.defaultViewModelCreationExtras
		?: CreationExtras.Empty
}
