/*
 * Returns the provider's fragment cast to ViewModelStoreOwner, throwing if the cast fails.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(val provider: FragmentProvider): Function0<Any?> {
	override fun invoke(): Any? = provider.invoke() as ViewModelStoreOwner
}
