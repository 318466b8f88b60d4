/*
 * Each call returns the result of defaults.DefaultInstances.provide unchanged.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

object DefaultInstanceProvider: Function0<Any?>{
	override fun invoke(): Any = defaults.DefaultInstances.provide()
}
