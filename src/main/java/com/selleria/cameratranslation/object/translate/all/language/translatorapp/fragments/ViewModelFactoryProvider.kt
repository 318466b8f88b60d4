/*
 * Picks the factory used to create view models, preferring the lazily resolved owner's default
 * factory.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(val fragment: Fragment, val owner : Lazy<ViewModelStoreOwner>) : Function0<Any?>{
	/**
	 * If the owner lacks a default factory, the fragment's own default factory is used.
	 */
	override fun invoke() : Any = (owner.value as? HasDefaultViewModelProviderFactory)
		?.defaultViewModelProviderFactory
		?: fragment.defaultViewModelProviderFactory
}
