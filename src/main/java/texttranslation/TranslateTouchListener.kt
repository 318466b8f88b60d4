package texttranslation

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.translation.TextTranslation

/** Keeps parents from stealing touches while the source field is pressed, so it can scroll. */
class TranslateTouchListener(val fragment: TextTranslation) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> v.parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP -> v.parent?.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }
}
