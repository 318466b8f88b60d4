package ads

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/**
 * Hands MobileAds' init-complete callback to a Kotlin function.
 */
class InitCompleteAdapter(private val onComplete: (InitializationStatus) -> Unit) : OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        onComplete(initializationStatus)
    }
}
