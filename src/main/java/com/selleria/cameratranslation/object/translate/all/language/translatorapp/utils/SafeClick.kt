package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils

import android.app.Activity
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** A click listener that ignores repeated taps and taps while the screen is finishing or stopped. */
fun View.setSafeClickListener(activity: Activity, owner: LifecycleOwner, action: () -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick < 600 || activity.isFinishing ||
            !owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@setOnClickListener
        lastClick = now
        action()
    }
}
