/*
 * Asks the User Messaging Platform to load the consent form, sending success and failure to the
 * consent manager's callbacks, but only when enabled, consent is not already ok, an activity is
 * current and the form is reported available.
 */
package veltelix.app.ads

import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.CoroutineScope

class LoadConsentFormCoroutine(private val enabled: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabled || AdsManager.consentManager().ok) return
        // The application context of the current activity is used for loading; a null activity
        // ends the call.
        val activity = AdsManager.currentActivity?.applicationContext ?: return
        val consentManager = AdsManager.consentManager()
        if (!consentManager.consentInformation.isConsentFormAvailable) {
            return
        }

        UserMessagingPlatform.loadConsentForm(
            activity,
            consentManager::onConsentFormLoaded,
            consentManager::onConsentFormLoadFailed
        )
    }
}
