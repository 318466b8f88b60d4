package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils

import android.view.animation.Interpolator
import kotlin.math.cos
import kotlin.math.exp

/** Damped bounce for the dashboard's bounce_once animation: amplitude sets the decay, frequency the number of bounces. */
class BounceInterpolator(private val amplitude: Double, private val frequency: Double) : Interpolator {
    override fun getInterpolation(time: Float): Float =
        (-1 * exp(-time / amplitude) * cos(frequency * time) + 1).toFloat()
}
