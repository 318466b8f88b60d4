package lockscreen

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.abs

/** Lock-screen container that reports an upward swipe (which unlocks) to onSwipeUp. */
class SwipeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var onSwipeUp: (() -> Unit)? = null

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (e1 == null || e1.y - e2.y < height / 4f || abs(e2.y - e1.y) < abs(e2.x - e1.x)) return false
            onSwipeUp?.invoke()
            return true
        }
    })

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = detector.onTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean = detector.onTouchEvent(event) || true
}
