/*
 * Adapts a GalleryListHandler to a LiveData Observer, forwarding each value unchanged to its
 * invoke. As a FunctionAdapter it exposes the handler as its delegate. Equality and hash code
 * follow that delegate, so wrappers around one handler are equal.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import androidx.lifecycle.Observer

import handlers.GalleryListHandler

import kotlin.jvm.internal.FunctionAdapter

class GalleryLiveDataObserver(private val function: GalleryListHandler): Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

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
