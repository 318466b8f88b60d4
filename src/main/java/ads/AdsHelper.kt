package ads

/**
 * Holds the ad settings AdsDataSet fills from string resources, remote config and SharedPreference:
 * ad unit ids, request counters, native layout mapping and CTA colours.
 */
object AdsHelper {
    @JvmField
    val adSettings = AdSettings()
    /** The screen shown now, set by MainActivity's destination listener. */
    @JvmField
    var currentScreen = "Splash"

    class AdSettings {
        @JvmField
        var screenViewIds: Map<String, String> = emptyMap()
        var PT_Interstitial_HCPM_01_1_5_1: String = ""
        var PT_AppOpen_01_1_5_1: String = ""
        var PT_Native_HCPM_01_1_5_1: String = ""
        var admob_nativeAds_Layout_json: String = ""
        var appIntMapping: Map<String, String> = emptyMap()
        var customEvents: Map<String, String> = emptyMap()
        var isInAppPurchased: Boolean = false
        var PT_Collapsible_Banner_admob_ptm: String = ""
        var PT_Simple_Banner_1_8_4: String = ""
        var PT_Splash_AO_Id: String = ""
        var PT_Rectangle_banner: String = ""
        var PT_Rectangle_banner_2: String = ""
        var PT_Native_AppLang: String = ""
        var appUpdateType: String = ""
        var nativeRequestCounter: Int = 0
        var interstitialRequestCounter: Int = 0
        var nativeRequestCounterLimit: Int = 0
        var adReloadPlace: Int = 0
        var interstitialOnClickCounter: Int = 0
        var debugEvent: String = ""
        var noAdsButton: String = ""
        var applovinCtaTextColor: String = ""
        var applovinCtaColor: String = ""
        var admobCtaTextColor: String = ""
        var admobCtaColor: String = ""
        var nativeParametersJson: String = ""
        var admobCtaTemplate: String = ""
        var admobFullMediaColor: String = ""
        var admobSideMediaColor: String = ""
        var admobSideIconColor: String = ""
        var admobSmallestNativeColor: String = ""
        var admobSmallSideMediaColor: String = ""
        var admobFullMediaSideBtnColor: String = ""
        var admobDialogNativeColor: String = ""
        var admobSideMediaNoIconColor: String = ""
        var admobBodyContainerColor: String = ""
        var admobCtaTextSize: Int = 0
        var appOpenBackgroundColor: String = ""
        var appOpenAdColorEnabled: String = ""
        var appOpenColorTransparency: String = ""
        var nativeCtaAnimation: Boolean = false
    }
}
