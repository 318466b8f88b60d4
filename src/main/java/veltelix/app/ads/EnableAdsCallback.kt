/*
 * Sets AdsManager.appOpenEnabled to true and clears AppOpenManager.isResumedFromBackground when
 * called.
 */
package veltelix.app.ads

object EnableAdsCallback : () -> Unit {
    override fun invoke() {
        AdsManager.appOpenEnabled = true
        AppOpenManager.isResumedFromBackground = false
    }
}
