package helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.R;

/**
 * Opens the screens the drawer links to: the privacy policy page and the premium screen.
 */
public final class AdManager {

    public static void openPrivacyPolicy(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url)));
        activity.startActivity(intent);
    }

    /**
     * Starts PremiumFragment (an Activity). placeName goes in "premium_calling_place_name" (logged as
     * placeName + "_Premium"); showAdOnPremium in "show_ad_on_premium" (an interstitial on leaving).
     */
    public static void openPremium(Activity activity, boolean fromUser, boolean showAdOnPremium, String placeName) {
        Intent intent = new Intent();
        intent.setClassName(activity, "veltelix.app.billing.PremiumFragment");
        intent.putExtra("premium_calling_place_name", placeName);
        intent.putExtra("show_ad_on_premium", showAdOnPremium);
        activity.startActivity(intent);
    }

    /** The form the offline result screen calls: the paywall opens; onOpened runs once it is started. */
    public static void openPremium(Activity activity, boolean fromUser, boolean showAdOnPremium, String placeName, kotlin.jvm.functions.Function0<kotlin.Unit> onOpened) {
        openPremium(activity, fromUser, showAdOnPremium, placeName);
        onOpened.invoke();
    }

    /** Shows the interstitial (capped like the app's others) when leaving the full-text dialog. */
    public static void showInterstitialAd(Activity activity) {
        ads.AdsManager.INSTANCE.showInterstitialAd(activity, "full_text_close", true, true, () -> kotlin.Unit.INSTANCE);
    }
}
