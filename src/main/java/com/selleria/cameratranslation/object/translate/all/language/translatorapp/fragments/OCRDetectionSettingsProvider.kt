/*
 * Returns the result of of_2.D() as a nullable Any on every invocation.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import xa.of_2

object OCRDetectionSettingsProvider : () -> Any? {
    override fun invoke(): Any? {
        return of_2.D()
    }
}
