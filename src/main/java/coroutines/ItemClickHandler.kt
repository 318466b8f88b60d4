package coroutines

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.LockScreenWallpaper.LockScreenActivity

/** Called by the lock screen after every fourth tap on a wallpaper: moves on to the next one. */
class ItemClickHandler(private val activity: LockScreenActivity) : (Int, Any?) -> Unit {
    override fun invoke(position: Int, word: Any?) {
        val pager = activity.binding.viewPager
        if (position + 1 < (pager.adapter?.itemCount ?: 0)) pager.currentItem = position + 1
    }
}
