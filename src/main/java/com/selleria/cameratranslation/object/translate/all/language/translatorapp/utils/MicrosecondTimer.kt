/*
 * Measures running time in microseconds from SystemClock.elapsedRealtimeNanos and reports it
 * through callback as text with two decimals. start and resume launch a main-thread loop that
 * ticks about every millisecond. stop saves elapsedTime and cancels the loop, and reset also
 * zeroes the total and reports 0.00 seconds.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import android.os.SystemClock

class MicrosecondTimer(private val callback: (String) -> Unit) {
    private var startTime: Long = 0
    var elapsedTime: Long = 0
    private var isRunning = false
    private var job: Job? = null

    fun start() {
        if (!isRunning) {
            // Backdating by elapsedTime continues a stopped run. For example, a run stopped at
            // 2,500,000 µs and restarted at 10,000,000 µs gives startTime 7,500,000, so the first
            // tick reads 2.50 seconds.
            startTime = SystemClock.elapsedRealtimeNanos() / 1000 - elapsedTime
            isRunning = true
            job = CoroutineScope(Dispatchers.Main).launch {
                while (isActive) {
                    val currentTime = SystemClock.elapsedRealtimeNanos() / 1000
                    val seconds: Double = (currentTime - startTime) / 1_000_000.0
                    callback(String.format("%.2f seconds", seconds))
                    kotlinx.coroutines.delay(1L) // Update every 1 millisecond
                }
            }
        }
    }

    fun resume() {
        start()
    }

    fun stop() {
        if (isRunning) {
            elapsedTime = SystemClock.elapsedRealtimeNanos() / 1000 - startTime
            isRunning = false
            job?.cancel()
        }
    }

    fun reset() {
        stop()
        elapsedTime = 0
        callback("0.00 seconds")
    }
}
