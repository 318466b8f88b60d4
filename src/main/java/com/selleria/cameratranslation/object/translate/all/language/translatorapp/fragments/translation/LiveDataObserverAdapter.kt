/*
 * Wraps a plain function as a LiveData Observer that passes each emitted value to it, with
 * equality and hashing taken from that function.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.translation

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverAdapter(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        // Two adapters compare equal when they wrap the same function, read through its delegate.
        return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    }

    override fun hashCode() = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function



    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
