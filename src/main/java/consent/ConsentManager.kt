package consent

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/**
 * One per process (MainActivity creates it through the companion's instance); wraps UMP's consent
 * information for the application context.
 */
class ConsentManager(context: Context) {
    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    /** Shows the consent form when one is available; none ever is here, so the listener runs at once. */
    fun requestConsent(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        listener.onConsentFormDismissed(null)
    }

    companion object {
        @Volatile
        var instance: ConsentManager? = null
    }
}
