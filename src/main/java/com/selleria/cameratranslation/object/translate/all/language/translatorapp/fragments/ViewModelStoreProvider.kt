/*
 * Returns the lazily resolved owner's view model store, resolving the owner on first call.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(val owner: Lazy<ViewModelStoreOwner>) : Function0<Any?>{
	override fun invoke() = owner.value.viewModelStore
}
