package consent

import android.util.Log
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * Load result of the consent form MainActivity requests when none is available yet.
 */
class ConsentFormCallbacks(private val consentManager: ConsentManager) :
    UserMessagingPlatform.OnConsentFormLoadSuccessListener,
    UserMessagingPlatform.OnConsentFormLoadFailureListener {

    override fun onConsentFormLoadSuccess(consentForm: ConsentForm) {
        Log.d("ConsentManager", "consent form loaded; available=${consentManager.consentInformation.isConsentFormAvailable}")
    }

    override fun onConsentFormLoadFailure(formError: FormError) {
        Log.d("ConsentManager", "consent form not loaded: ${formError.message}")
    }
}
