/*
 * Turns ad callbacks into navigation on MainActivity, choosing the branch by the mode passed at
 * construction. Impressions and failures navigate directly, while dismissal gives AdHelper an
 * origin and a target screen. Mode 0 leads to the permission screen, modes 1 and 2 call o() or
 * AdHelper.navigateBack, and any other mode clears the exit-dialog setting before reaching home.
 */
package app.deeplink

import ads.AdCallback
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities.MainActivity
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.app.PhotoTranslation
import helpers.AdHelper
import settings.SettingsManager

class ExitAdCallback(
    private val activity: MainActivity,
    private val mode: Int
) : AdCallback {

    override fun onAdImpression() {
        when (mode) {
            0 -> {
                activity.navController!!.navigate(R.id.permission_screen, null, null)
                // Removes the valuee extra after navigating, so later reads of the activity's
                // intent no longer find it.
                activity.intent.removeExtra("valuee")
            }
            1, 2 -> {
                activity.navController!!.o()
            }
            else -> {
                val app = activity.application as PhotoTranslation
                // Writes through one SettingsManager and syncs through a second one built from the
                // same application; apply() queues the write without waiting for disk.
                SettingsManager(app).storage().prefs.edit().putBoolean("isExitDialog", false).apply()
                SettingsManager(app).sync()
                activity.navController!!.navigate(R.id.screen_home, null, null)
            }
        }
    }

    /**
     * Mirrors onAdImpression branch for branch, so a failed ad leads to the same screen as a shown
     * one.
     */
    override fun onAdFailed() {
        when (mode) {
            0 -> {
                activity.navController!!.navigate(R.id.permission_screen, null, null)
                activity.intent.removeExtra("valuee")
            }
            1, 2 -> {
                activity.navController!!.o()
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
                // Unlike the direct navigate on impression, dismissal passes clean_fragment as
                // origin and permission_screen as target to AdHelper.showAd.
                AdHelper.showAd(activity.navController!!, activity, R.id.clean_fragment, R.id.permission_screen)
                activity.intent.removeExtra("valuee")
            }
            1 -> {
                AdHelper.navigateBack(activity.navController!!, activity)
            }
            2 -> {
                AdHelper.navigateBack(activity.navController!!, activity)
            }
            else -> {
                val app = activity.application as PhotoTranslation
                SettingsManager(app).storage().prefs.edit().putBoolean("isExitDialog", false).apply()
                SettingsManager(app).sync()
                AdHelper.showAd(activity.navController!!, activity, R.id.permission_screen, R.id.screen_home)
            }
        }
    }
}
