/*
 * Adapts a CameraLanguageBinder to a LiveData Observer of CLanguageModel?, passing each new value
 * straight to the binder. As a FunctionAdapter it exposes that binder as its delegate, and equals
 * and hashCode go by the delegate, so two wrappers around one binder count as the same observer.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import androidx.lifecycle.Observer

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.CLanguageModel

import kotlin.jvm.internal.FunctionAdapter

class CameraLiveDataObserver(private val function: CameraLanguageBinder): Observer<CLanguageModel?>, FunctionAdapter {
    override fun onChanged(value: CLanguageModel?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Any Observer that is also a FunctionAdapter qualifies, so a wrapper of another class around
     * the same delegate also compares equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
