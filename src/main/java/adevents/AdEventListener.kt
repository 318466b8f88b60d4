package adevents

/** What a screen hears about the ad in its slot (History, Favourite, the onboarding language screen). */
interface AdEventListener {
    fun onAdClicked()
    fun onAdDismissed()
    fun onAdImpression()
    fun onAdLoaded()
    fun onAdShownFullScreen()
}
