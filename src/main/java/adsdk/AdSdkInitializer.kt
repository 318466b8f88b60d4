package adsdk

import android.content.Context
import com.google.android.gms.ads.MobileAds

/**
 * Starts the Mobile Ads SDK for the application context when constructed.
 */
class AdSdkInitializer(context: Context) {
    init {
        MobileAds.initialize(context.applicationContext)
    }
}
