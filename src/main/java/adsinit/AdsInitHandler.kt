package adsinit

import android.util.Log
import com.google.android.gms.ads.initialization.InitializationStatus

/**
 * Callback for MobileAds.initialize; id picks the caller (12: MainActivity.onCreate).
 */
class AdsInitHandler(private val id: Int) : (InitializationStatus) -> Unit {
    override fun invoke(status: InitializationStatus) {
        Log.d("AdsInitHandler", "MobileAds initialized ($id): ${status.adapterStatusMap.keys}")
    }
}
