package app.billing

import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.delay

suspend fun pagerAutoScrollJob(
    list: List<*>,
    viewPager: ViewPager2,
) {
    var index = 0
    while (true) {
        delay(2000)
        if (index == list.size) index = 0
        viewPager.b(index++)
    }
}
