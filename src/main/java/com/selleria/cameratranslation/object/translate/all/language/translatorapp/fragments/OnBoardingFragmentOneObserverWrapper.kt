/*
 * Adapts a function into a LiveData Observer that forwards each value and compares equal to any
 * observer wrapping that function.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class OnBoardingFragmentOneObserverWrapper(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Other wrappers are matched by their function delegate; hashCode mirrors it so equal wrappers
     * hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
