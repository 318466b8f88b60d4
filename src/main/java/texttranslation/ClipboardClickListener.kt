package texttranslation

import android.content.ClipboardManager
import android.view.View
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.translation.TextTranslation

/** Pastes the clipboard's text into the source field. */
class ClipboardClickListener(val fragment: TextTranslation, val clipboard: ClipboardManager) : View.OnClickListener {
    override fun onClick(v: View?) {
        val text = clipboard.primaryClip?.getItemAt(0)?.text
        fragment.binding.translateText.setText(text?.toString().orEmpty())
    }
}
