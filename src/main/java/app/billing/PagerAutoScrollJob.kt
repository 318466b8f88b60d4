/*
 * Moves a ViewPager2 forward one page every two seconds until the coroutine is cancelled. The
 * class runs that endless loop on the caller's continuation and returns either the suspension
 * marker or the result.
 */
package app.billing

import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun pagerAutoScrollJob(
    list: List<*>,
    viewPager: ViewPager2,
) {
    var index = 0
    while (true) {
        delay(2000)
        // The index wraps before it is used, so three items show pages 0, 1, 2, 0 and so on.
        if (index == list.size) index = 0
        viewPager.setCurrentItem(index++)
    }
}

/** Coroutine body the premium screen launches for its slider. */
class PagerAutoScrollJob(
    private val list: List<*>,
    private val viewPager: ViewPager2,
    continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { pagerAutoScrollJob(list, viewPager) }.startCoroutineUninterceptedOrReturn(completion)
}
