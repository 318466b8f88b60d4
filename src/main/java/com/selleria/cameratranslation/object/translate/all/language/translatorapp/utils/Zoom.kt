/*
 * Mutable data holder pairing a zoomState flag with an integer counter.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils

data class Zoom(
    var zoomState: Boolean,
    var counter: Int
)
