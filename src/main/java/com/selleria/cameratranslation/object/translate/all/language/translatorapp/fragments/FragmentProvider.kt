/*
 * Each call returns the fragment given at construction, as a zero-argument function.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import androidx.fragment.app.Fragment

class FragmentProvider(val fragment: Fragment): Function0<Any?> {
	override fun invoke(): Any? = fragment

}
