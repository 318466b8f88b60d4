package app.history2

import android.app.Activity
import android.app.Dialog
import android.content.SharedPreferences
import android.speech.tts.TextToSpeech
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.history.LanguageViewModel
import app.scheduler.ScheduledRunnable
import app.speech.SpeechState
import app.speech.callbacks.SpeechCallback
import app.speech.items.SpeechItem
import app.storage.PreferenceProvider
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.CLanguageModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.LanguageModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.OcrCameraFragment
import model.LanguageSelectionType
import java.util.Locale

// caseId selects which deferred action runs when invoked
class ActionThunk(
    val receiver: Any,
    val payload1: Any,
    val payload2: Any,
    val caseId: Int
) : () -> Any? {
    /**
     * Runs one deferred action picked by caseId. Cases 0 and 1 differ only in the holder type and
     * the ScheduledRunnable code (20 vs 21). Case 2 delegates to OcrCameraFragment.handleDialog.
     * Case 3 reports speech queue progress. Any other value runs one step of TTS setup. Every cast
     * throws ClassCastException if the payloads do not match the case.
     */
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                val f = receiver as LanguageAdapter
                // The old position is saved before it is overwritten, so both the old and the new
                // row redraw their highlight.
                val m = f.selectedPosition
                f.selectedPosition = (payload1 as PrimaryLanguageHolder).adapterPosition
                f.notifyItemChanged(m)
                f.notifyItemChanged(f.selectedPosition)
                (f.context as Activity).runOnUiThread(ScheduledRunnable(20, f, payload2 as LanguageModel))
                // "unknow" is stored as given. Both holder cases record the recent language as
                // TARGET.
                val model = CLanguageModel((payload2 as LanguageModel).name, (payload2 as LanguageModel).code, (payload2 as LanguageModel).flag, "unknow", true, (payload2 as LanguageModel).localeTag)
                (f.lazyHolder.value as LanguageViewModel).insertRecentLanguage(LanguageSelectionType.TARGET, model)
                (PreferenceProvider.instance().preferences as SharedPreferences).edit().putString("LANG_CODE", (payload2 as LanguageModel).code).apply()
                // This runs after LANG_CODE is queued. Both writes go through the same preferences
                // instance.
                com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(PreferenceProvider.instance().preferences as SharedPreferences, "IS_LANG_CHANGED", true)
                return Unit
            }
            // This is the same sequence as case 0, driven by a SecondaryLanguageHolder. It still
            // saves as TARGET and still writes LANG_CODE.
            1 -> {
                val f = receiver as LanguageAdapter
                val m = f.selectedPosition
                f.selectedPosition = (payload1 as SecondaryLanguageHolder).adapterPosition
                f.notifyItemChanged(m)
                f.notifyItemChanged(f.selectedPosition)
                (f.context as Activity).runOnUiThread(ScheduledRunnable(21, f, payload2 as LanguageModel))
                val model = CLanguageModel((payload2 as LanguageModel).name, (payload2 as LanguageModel).code, (payload2 as LanguageModel).flag, "unknow", true, (payload2 as LanguageModel).localeTag)
                (f.lazyHolder.value as LanguageViewModel).insertRecentLanguage(LanguageSelectionType.TARGET, model)
                (PreferenceProvider.instance().preferences as SharedPreferences).edit().putString("LANG_CODE", (payload2 as LanguageModel).code).apply()
                com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(PreferenceProvider.instance().preferences as SharedPreferences, "IS_LANG_CHANGED", true)
                return Unit
            }
            2 -> {
                return OcrCameraFragment.handleDialog(receiver as Activity, payload1 as OcrCameraFragment, payload2 as Dialog)
            }
            3 -> {
                // Loading is cleared even when speech is disabled and nothing else happens.
                SpeechState.isLoading = false
                val n = android.support.v4.media.session.a_2.n()
                if (SpeechState.isEnabled) {
                    // With n present, progress is reported at currentIndex. Without it, progress
                    // is currentIndex + 1. A null queue throws at the !! in either branch.
                    if (n != null) {
                        (receiver as SpeechCallback).onQueueUpdated(SpeechState.queue?.size!!, SpeechState.currentIndex)
                        android.support.v4.media.session.a_2.v(payload1 as Activity, payload2 as androidx.lifecycle.B_2, n, receiver as SpeechCallback)
                    } else {
                        (receiver as SpeechCallback).onQueueUpdated(SpeechState.queue?.size!!, SpeechState.currentIndex + 1)
                    }
                }
                return Unit
            }
            else -> {
                // Each call handles one entry of the list and moves ttsInitIndex forward. With 3
                // entries, index 0 becomes 1 and setup continues. At index 2 there is no next
                // entry, so every engine gets its language. The index is not reset afterwards.
                val f = SpeechState.ttsInitIndex
                val f1 = receiver as ArrayList<*>
                // This throws if ttsInitIndex is out of range or the entry is not a String.
                Log.i("SpeechManager", "createTTsObjects: onInitialize ${f1[f] as String}")
                val i1: Int
                if (SpeechState.ttsInitIndex < f1.size - 1) {
                    i1 = SpeechState.ttsInitIndex + 1
                    SpeechState.ttsInitIndex = i1
                } else {
                    i1 = -1
                }
                if (i1 != -1) {
                    android.support.v4.media.session.a_2.i(f1, payload1 as FragmentActivity, payload2 as FragmentActivity)
                } else {
                    for (o in SpeechState.ttsItems) {
                        val b_ = o as SpeechItem
                        val d1 = b_.engine
                        if (d1 != null) {
                            val c = b_.languageCode
                            val locale = Locale(c)
                            val c2: TextToSpeech? = d1.textToSpeech
                            // Items whose engine or TextToSpeech is still null are skipped and
                            // keep their current language.
                            if (c2 != null) {
                                c2.setLanguage(locale)
                            }
                        }
                    }
                }
                return Unit
            }
        }
    }
}
