package texttranslation

import android.graphics.Rect
import android.view.ViewTreeObserver
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.translation.TextTranslation

/** Notes whether the keyboard covers the screen, which decides the native ad slot. */
class LayoutListener(val fragment: TextTranslation) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val root = fragment.binding.root
        val visible = Rect().also { root.getWindowVisibleDisplayFrame(it) }
        fragment.secondContainerShown = root.rootView.height - visible.bottom > root.rootView.height * 0.15
    }
}
