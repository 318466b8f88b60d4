package onboarding

import android.util.Log
import com.airbnb.lottie.LottieAnimationView
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.onBoarding.OnBoardingFragment
import kotlinx.coroutines.delay

/**
 * The onboarding pager's coroutines (SwipeAnimationCoroutine, FinishAnimationCoroutine and FirstScrollCoroutine
 * of OnBoardingPageChangeListener, whose bodies are not in the tree). The page's hint animation
 * (swipe, or finish on the last page) plays again every few seconds while the page is shown; the
 * listener cancels the job (animationJob) when the page changes.
 */
suspend fun replayPageAnimation(animation: LottieAnimationView) {
    while (true) {
        delay(3000)
        animation.progress = 0f
        animation.playAnimation()
    }
}

/** The user's first scroll of the pager: noted in the log only. */
suspend fun onFirstScroll(fragment: OnBoardingFragment) {
    Log.d("ViewPagerValue", "first scroll at position ${fragment.tempPosition}")
}
