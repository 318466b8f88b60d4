/*
 * Wraps a TextToSpeechManager built from the activity's application context and the selected
 * language. It forwards the manager's ready, stopped, utterance-start and speech-range callbacks
 * to nullable lambdas on this helper. The manager is created in init. stopAndRelease stops and
 * shuts down its engine and drops it, and an ON_DESTROY lifecycle event triggers that release.
 */
package com.app.text_to_speech_module.builder

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import tts.TextToSpeechManager
import java.lang.ref.WeakReference

class TextToSpeechHelper(
    val activityRef: WeakReference<Activity>,
    val selectedLanguage: String
) : LifecycleEventObserver {
    var ttsManager: TextToSpeechManager? = null

    var onReady: (() -> Unit)? = null
    var onStopped: (() -> Unit)? = null
    var onUtteranceStart: ((String) -> Unit)? = null
    var onSpeechRange: ((Pair<Int, Int>, String) -> Unit)? = null

    init {
        Log.i("TextToSpeechHelper", "TextToSpeechHelper init block called: ")
        initTts()
    }

    fun initTts() {
        // If the activity has already been collected, no manager is created and ttsManager stays
        // null, so stopAndRelease only runs its action.
        if (activityRef.get() != null) {
            Log.i("TextToSpeechHelper", "initTTS: called TextToSpeechHelper")
            val context: Context = activityRef.get()!!.applicationContext
            ttsManager = TextToSpeechManager(context, selectedLanguage).apply {
                // Each forwarder reads the helper's property when it fires, not when it is
                // created, so callbacks assigned after construction still reach callers.
                onReady = { this@TextToSpeechHelper.onReady?.invoke() }
                onSpeechRange = { r, t ->
                    this@TextToSpeechHelper.onSpeechRange?.invoke(r, t)
                }
                onUtteranceStart = { id ->
                    this@TextToSpeechHelper.onUtteranceStart?.invoke(id)
                }
                onStopped = { this@TextToSpeechHelper.onStopped?.invoke() }
            }
        }
    }

    fun stopAndRelease(action: () -> Unit) {
        ttsManager?.let { manager ->
            manager.textToSpeech?.stop()
            manager.textToSpeech?.shutdown()
            manager.textToSpeech = null
        }
        ttsManager = null
        // action runs even when there was nothing to release.
        action()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Every other lifecycle event is ignored, and the release here passes an empty action.
            stopAndRelease {  }
        }
    }
}
