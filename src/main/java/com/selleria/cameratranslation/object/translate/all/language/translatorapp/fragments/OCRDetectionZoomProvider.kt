/*
 * Produces a new Zoom constructed with false and 0 each time it is invoked.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Zoom

object OCRDetectionZoomProvider : () -> Any {
    override fun invoke(): Any {
        return Zoom(false, 0)
    }
}
