/*
 * Adapts a plain function into a LiveData Observer that forwards every emitted value to that
 * function.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class OCRDetectionObserverWrapper(private val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    /**
     * Equality and hash follow the wrapped function, so two wrappers around the same function
     * match each other.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return callback == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
