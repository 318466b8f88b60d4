/*
 * Draws extracted text over the picture in a way chosen by the extraction's source. Sources google
 * and ml call viewDataOnPic with showData true, and azure passes TextViewFormate.LINES with true.
 * Any other source, or null data, draws nothing. ViewDataOnPicCoroutine wraps this call as a
 * function object that takes a scope and a continuation.
 */
package app.tasks

import com.app.text_extract_ai.ExtractedData
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import com.app.text_extract_ai.enums.TextViewFormate
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.OcrResultFragment

suspend fun viewDataOnPicCoroutine(fragment: OcrResultFragment) {
    // Each check rereads extractedData.value and requires isAdded, so a fragment that is no longer
    // added is never drawn on.
    if ((fragment.appViewModel.extractedData.value as ExtractedData?)?.source == "google" && fragment.isAdded) {
        fragment.viewDataOnPic(showData = true)
    }
    if ((fragment.appViewModel.extractedData.value as ExtractedData?)?.source == "ml" && fragment.isAdded) {
        fragment.viewDataOnPic(showData = true)
    }
    if ((fragment.appViewModel.extractedData.value as ExtractedData?)?.source == "azure" && fragment.isAdded) {
        fragment.viewDataOnPic(TextViewFormate.LINES, true)
    }
}

/**
 * The coroutine block OcrLayoutListener launches: runs viewDataOnPicCoroutine for the fragment.
 */
class ViewDataOnPicCoroutine(
    private val fragment: OcrResultFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    /**
     * Starts the block on the given continuation without dispatcher interception, returning
     * COROUTINE_SUSPENDED if it suspends, or its result otherwise.
     */
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { viewDataOnPicCoroutine(fragment) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
