/*
 * Hands every OverlayEvents.state emission to an ActivityCollector bound to MainActivity with the
 * argument 3, suspending while collection lasts.
 */
package app.deeplink

import collectors.ActivityCollector
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities.MainActivity
import overlay.OverlayEvents

class StartupFlowCollector(
    private val activity: MainActivity
) {
    suspend fun collect() {
        OverlayEvents.state.collect(ActivityCollector(activity, 3))
    }
}
