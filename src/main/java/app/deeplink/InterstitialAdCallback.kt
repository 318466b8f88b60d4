/*
 * Implements the ad callbacks for interstitials, choosing a navigation step on MainActivity by the
 * mode given at construction. Modes 0 to 3 each have their own target or action, and any other
 * mode resets the exit-dialog setting and goes home, except on dismissal, where it does nothing.
 * Impressions and failures mostly navigate directly, while dismissal routes through AdHelper with
 * an origin and a target screen.
 */
package app.deeplink

import ads.AdCallback
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities.MainActivity
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.app.PhotoTranslation
import helpers.AdHelper
import settings.SettingsManager

class InterstitialAdCallback(
    private val activity: MainActivity,
    private val mode: Int
) : AdCallback {

    override fun onAdImpression() {
        when (mode) {
            0 -> {
                activity.navController!!.o()
            }
            1 -> {
                activity.navController!!.navigate(R.id.screen_english_languages, null, null)
            }
            2 -> {
                activity.navController!!.navigate(R.id.permission_screen, null, null)
            }
            3 -> {
                // Navigates only while the splash screen is still the current destination, so a
                // callback that arrives after the user has left the splash does not push the
                // shortcut screen.
                if (activity.navController!!.currentDestination!!.id == R.id.splashScreen) {
                    activity.navController!!.navigate(R.id.create_home_shortcut, null, null)
                }
            }
            else -> {
                val app = activity.application as PhotoTranslation
                SettingsManager(app).storage().prefs.edit().putBoolean("isExitDialog", false).apply()
                SettingsManager(app).sync()
                activity.navController!!.navigate(R.id.screen_home, null, null)
            }
        }
    }

    override fun onAdFailed() {
        when (mode) {
            0 -> {
                activity.navController!!.o()
            }
            1 -> {
                // Unlike onAdImpression, which goes straight to the languages screen, failure asks
                // AdHelper to move there from permission_Screen1, and any exception it throws is
                // swallowed so the callback returns normally.
                try {
                    AdHelper.showAd(
                        activity.navController!!,
                        activity,
                        R.id.permission_Screen1,
                        R.id.screen_english_languages
                    )
                } catch (e: Exception) {

                }

            }
            2 -> {
                // Mode 2 fails the same way it shows: straight to the permission screen.
                activity.navController!!.navigate(R.id.permission_screen, null, null)
            }
            3 -> {
                if (activity.navController!!.currentDestination!!.id == R.id.splashScreen) {
                    activity.navController!!.navigate(R.id.create_home_shortcut, null, null)
                }
            }
            else -> {
                val app = activity.application as PhotoTranslation
                SettingsManager(app).storage().prefs.edit().putBoolean("isExitDialog", false).apply()
                SettingsManager(app).sync()
                activity.navController!!.navigate(R.id.screen_home, null, null)
            }
        }
    }

    override fun onAdDismissed() {
        when (mode) {
            0 -> {
                AdHelper.navigateBack(activity.navController!!, activity)
            }
            1 -> {
                try {
                    AdHelper.showAd(
                        activity.navController!!,
                        activity,
                        R.id.permission_Screen1,
                        R.id.screen_english_languages
                    )
                } catch (e: Exception) {
                }
            }
            2 -> {
                // Dismissal in mode 2 names mainScreen as the origin instead of navigating
                // directly.
                AdHelper.showAd(activity.navController!!, activity, R.id.mainScreen, R.id.permission_screen)
            }
            3 -> {
                if (activity.navController!!.currentDestination!!.id == R.id.splashScreen) {
                    AdHelper.showAd(
                        activity.navController!!,
                        activity,
                        R.id.splashScreen,
                        R.id.create_home_shortcut
                    )
                }
            }
            else -> {
            }
        }
    }
}
