/*
 * Supplies a fragment's arguments Bundle on demand and fails fast with IllegalStateException when
 * none were set.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment

class OCRDetectionArgumentsGetter(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle {
        // Arguments are read at call time, not at construction, so arguments set later are seen.
        val arguments = fragment.arguments
        if (arguments != null) {
            return arguments
        }
        throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
