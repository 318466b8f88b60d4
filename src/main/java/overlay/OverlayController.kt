package overlay

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.service.overlay.OverlayService

/**
 * Adds and removes the OverlayService windows: the floating bubble and the expanded translator.
 */
class OverlayController(private val service: OverlayService) {
    private val windowManager = service.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    var bubbleView: View? = null
    var expandedView: View? = null

    private fun layoutParams(width: Int, flags: Int) = WindowManager.LayoutParams(
        width, WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, flags, PixelFormat.TRANSLUCENT
    ).apply { gravity = Gravity.TOP or Gravity.START }

    fun showBubble(view: View) {
        windowManager.addView(view, layoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE))
        bubbleView = view
    }

    fun showExpanded(view: View) {
        windowManager.addView(view, layoutParams(WindowManager.LayoutParams.MATCH_PARENT, 0))
        expandedView = view
    }

    fun hideExpanded() {
        expandedView?.let { windowManager.removeView(it) }
        expandedView = null
    }

    fun removeAll() {
        hideExpanded()
        bubbleView?.let { windowManager.removeView(it) }
        bubbleView = null
    }
}
