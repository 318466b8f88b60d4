/*
 * A single function object whose kind, fixed at construction, picks what happens to each argument.
 * Kinds 0 to 4 cast the argument to the type that kind expects and hand it to a static
 * OcrResultFragment helper, returning that helper's result. Any other kind treats the argument as
 * a_2 and may copy a key into the fragment, returning Unit.
 */
package app.tasks

import L6.a_2
import android.graphics.Bitmap
import android.util.Log
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.dataSource.CLanguageModel
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.OcrResultFragment
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.SaveHistory

class OcrResultDispatcher(
    val fragment: OcrResultFragment,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * The argument must match the kind's type; otherwise the cast throws ClassCastException before
     * any helper runs.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            OcrResultFragment.saveHistoryForOnline(fragment, arg as SaveHistory)
        }
        1 -> {
            OcrResultFragment.onLanguageModelLoaded(fragment, arg as CLanguageModel)
        }
        2 -> {
            OcrResultFragment.onBitmapReady(fragment, arg as Bitmap)
        }
        3 -> {
            OcrResultFragment.onStorageCheckResult(fragment, arg as a_2)
        }
        4 -> {
            OcrResultFragment.applyLanguageModel(fragment, arg as CLanguageModel)
        }
        else -> {
            val snapshot = arg as a_2
            // The key is written only when snapshot.a.b.isEmpty is false. The value is then cast
            // to a map, and string interpolation turns a missing key entry into the text null.
            if (!snapshot.a.b.isEmpty) {
                fragment.key = "${(snapshot.a.b.value as Map<String, Any>)["key"]}"
                Log.e(
                    "DynamicLinkPlayGround",
                    "firebase value getting"
                )
            }
            Unit
        }
    }
}
