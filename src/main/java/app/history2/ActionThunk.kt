package app.history2

import android.app.Activity
import app.scheduler.ScheduledRunnable
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.CLanguageModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.LanguageModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.SharedPreference
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.viewModel.AppViewModel
import options.LanguageOption

// caseId selects which deferred action runs when invoked
class ActionThunk(
    val receiver: Any,
    val payload1: Any,
    val payload2: Any,
    val caseId: Int
) : () -> Any? {
    /**
     * Runs one deferred action picked by caseId. Cases 0 and 1 differ only in the holder type and
     * the ScheduledRunnable code (20 vs 21). Every cast throws ClassCastException if the payloads
     * do not match the case.
     */
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                val f = receiver as LanguageAdapter
                // The old position is saved before it is overwritten, so both the old and the new
                // row redraw their highlight.
                val m = f.selectedPosition
                f.selectedPosition = (payload1 as LanguageItemHolder).adapterPosition
                f.notifyItemChanged(m)
                f.notifyItemChanged(f.selectedPosition)
                (f.context as Activity).runOnUiThread(ScheduledRunnable(20, f, payload2 as LanguageModel))
                // "unknow" is stored as given. Both holder cases record the recent language as
                // TARGET.
                val model = CLanguageModel((payload2 as LanguageModel).name, (payload2 as LanguageModel).key, (payload2 as LanguageModel).cKey, "unknow", true, (payload2 as LanguageModel).flag, 1)
                (f.lazyHolder.value as AppViewModel).selectLanguage(model, LanguageOption.TARGET)
                SharedPreference.putString("LANG_CODE", (payload2 as LanguageModel).key)
                // This runs after LANG_CODE is queued. Both writes go through the same preferences
                // instance.
                SharedPreference.putBoolean("IS_LANG_CHANGED", true)
                return Unit
            }
            // This is the same sequence as case 0, driven by a LanguageSelectHolder. It still
            // saves as TARGET and still writes LANG_CODE.
            1 -> {
                val f = receiver as LanguageAdapter
                val m = f.selectedPosition
                f.selectedPosition = (payload1 as LanguageSelectHolder).adapterPosition
                f.notifyItemChanged(m)
                f.notifyItemChanged(f.selectedPosition)
                (f.context as Activity).runOnUiThread(ScheduledRunnable(21, f, payload2 as LanguageModel))
                val model = CLanguageModel((payload2 as LanguageModel).name, (payload2 as LanguageModel).key, (payload2 as LanguageModel).cKey, "unknow", true, (payload2 as LanguageModel).flag, 1)
                (f.lazyHolder.value as AppViewModel).selectLanguage(model, LanguageOption.TARGET)
                SharedPreference.putString("LANG_CODE", (payload2 as LanguageModel).key)
                SharedPreference.putBoolean("IS_LANG_CHANGED", true)
                return Unit
            }
            else -> return Unit
        }
    }
}
