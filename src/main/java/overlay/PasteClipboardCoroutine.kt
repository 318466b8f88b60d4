package overlay

import android.content.ClipboardManager
import android.content.Context
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.service.overlay.OverlayService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Started by OverlayLayoutListener on the expanded overlay's first layout: puts the clipboard text
 * into the empty input, so a copied chat message is ready to translate.
 */
class PasteClipboardCoroutine(val service: OverlayService, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val clipboard = service.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val text = clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text
        val input = service.bindingExpanded.sourceInput
        if (!text.isNullOrEmpty() && input.text.isEmpty()) {
            input.setText(text)
        }
        return Unit
    }
}
