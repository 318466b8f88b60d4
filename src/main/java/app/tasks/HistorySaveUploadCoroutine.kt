/*
 * Builds a bitmap from a saved history entry's image and runs the history bitmap step on the main
 * dispatcher. It then passes the same entry to uploadThroughJob.
 */
package app.tasks

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.History
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.room.SaveHistory
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.ImageUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

suspend fun History.HistorySaveUploadCoroutine(history: Ref.ObjectRef<SaveHistory>) {
    // history is a mutable holder, and its element is read here and again for the upload.
    val bitmap = ImageUtil.getBitmapForHistory(requireContext(), history.element.image)
    withContext(Dispatchers.Main) {
        HistoryBitmapCoroutine(bitmap, this@HistorySaveUploadCoroutine, history, null).invokeSuspend(Unit)
    }
    // This runs only after the withContext block has returned.
    uploadThroughJob(history.element)
}
