package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.LockScreenWallpaper

import android.os.Bundle
import android.view.animation.TranslateAnimation
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.LockScreenWallpaper.Adapters.LockScreen
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.EventParam
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.SharedPreference
import coroutines.ItemClickHandler
import lockbinding.LockScreenBinding
import lockscreen.WordListAdapter
import lockscreen.transition.LockScreenAnimationListener
import lockscreen.transition.LockScreenCounter

/**
 * The lock-screen word, started by ScreenStateReceiver: pages of wallpapers (the entries of the
 * remote-config value wallpaper_images_content) each with a word and a sentence; a swipe up
 * closes it, a tap on the word opens the dictionary.
 */
class LockScreenActivity : AppCompatActivity() {
    lateinit var binding: LockScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LockScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val screens: List<LockScreen> = Gson().fromJson(
            SharedPreference.getString("wallpaper_images_content", "[]").ifEmpty { "[]" },
            object : TypeToken<List<LockScreen>>() {}.type
        )
        binding.viewPager.adapter = WordListAdapter(this, screens, ItemClickHandler(this))
        if (screens.isNotEmpty()) binding.viewPager.setCurrentItem(lastIndex % screens.size, false)
        binding.viewPager.registerOnPageChangeCallback(LockScreenCounter())
        binding.swipeView.onSwipeUp = {
            EventParam.logAnalytic("Wallpaper_Swipe")
            val animation = TranslateAnimation(0f, 0f, 0f, -binding.swipeView.height.toFloat())
            animation.duration = 200L
            animation.fillAfter = true
            animation.setAnimationListener(LockScreenAnimationListener(this))
            binding.swipeView.startAnimation(animation)
        }
    }

    companion object {
        const val TAG = "LockScreenActivity"

        /** The word on screen; a tap opens the dictionary on it. */
        @JvmField
        var pendingText: String = ""

        /** Pages shown so far; the next lock screen starts at the page after them. */
        @JvmField
        var lastIndex: Int = 0
    }
}
