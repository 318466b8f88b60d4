package listeners

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.OnBoardingFragmentOne

/**
 * Continue (kind 3) and skip (kind 6) on the category page both move the pager that shows the
 * page on to its next page; outside a pager they do nothing.
 */
class OnBoardingClickListener(private val kind: Int, private val fragment: OnBoardingFragmentOne) : View.OnClickListener {
    override fun onClick(view: View) {
        var parent = fragment.view?.parent
        while (parent != null && parent !is ViewPager2) {
            parent = parent.parent
        }
        val pager = parent as ViewPager2? ?: return
        pager.setCurrentItem(pager.currentItem + 1, true)
    }
}
