package ads

/**
 * The native-ad slot state the welcome (about us) screen reports when it stops: the layout type of
 * the native ad shown on it, and the reset of that tracking state once the report is sent.
 */
object NativeAdManager {
    var nativeLayoutType: String = "NO_ADD"

    fun resetTrackingFlags() {
        nativeLayoutType = "NO_ADD"
    }
}
