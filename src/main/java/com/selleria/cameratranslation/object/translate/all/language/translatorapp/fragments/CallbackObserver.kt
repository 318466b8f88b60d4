/*
 * Lets a plain function act as a lifecycle Observer, passing each emitted value straight to that
 * function.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as an Observer; equality follows the wrapped function.
class CallbackObserver(val callback: (Any?) -> Unit) : Observer<Any?> , FunctionAdapter {

	/**
	 * Two adapters wrapping the same function compare equal, and hashCode uses that function too,
	 * so hashed collections agree.
	 */
	override fun equals(other: Any?) = other is Observer<*>
	                                   && other is FunctionAdapter
	                                   && callback == other.getFunctionDelegate()

	override fun hashCode() = callback.hashCode()

	override fun getFunctionDelegate(): (Any?) -> Unit = callback

	override fun onChanged(value: Any?) { callback.invoke(value) }
}
