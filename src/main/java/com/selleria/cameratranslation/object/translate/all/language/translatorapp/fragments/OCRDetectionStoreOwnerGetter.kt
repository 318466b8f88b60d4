/*
 * Turns the owner producer into a ViewModelStoreOwner producer by casting its result; a Fragment
 * already implements that interface.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import androidx.lifecycle.ViewModelStoreOwner

class OCRDetectionStoreOwnerGetter(ownerGetter: OCRDetectionOwnerGetter) : () -> ViewModelStoreOwner {
    private val ownerProducer: () -> Any = ownerGetter

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
