package app.ads

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.SplashFragment

/**
 * The splash's app-open step (AppOpenManager.java, with its ad loader and tick collectors, is still out
 * of the build): the flags SplashFragment sets before it, and showAppOpenOnSplash, which shows the
 * app-open or interstitial ad and then runs onComplete. The ad stand-ins load no ad, so the request
 * fails at once and onComplete runs as soon as the splash is started, as on the real failure path.
 */
object SplashAdFlow {
    var tagPrefix = "AL_"
    var showAppOpenFirst = false
    var isInflated = false

    fun showAppOpenOnSplash(activity: FragmentActivity, splashFragment: SplashFragment, onComplete: () -> Unit) {
        splashFragment.lifecycleScope.launchWhenStarted { onComplete() }
    }
}
