package wrappers

import ads.AdCallback

/**
 * Hands the end of an InterstitialAdManager show on to a screen's AdCallback. Kind 8: closed after
 * showing -> onAdDismissed, not shown -> onAdFailed. Kind 7 (the ad part of app.bridge3.AdCallbackAction):
 * the caller already reported onAdFailed before the show, so only a close after showing reports onAdFailed.
 */
class AdCallbackWrapper(private val callback: AdCallback?, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {
        when (kind) {
            7 -> if (shown) callback?.onAdFailed()
            else -> if (shown) callback?.onAdDismissed() else callback?.onAdFailed()
        }
    }
}
