package session

/** Flags kept for the app's process: whether feature cards may show, whether the app-open ad may show on return. */
object AppSession {
    @JvmStatic
    var featureCardsEnabled = true

    @JvmStatic
    var canShowAppOpenAd = true
}
