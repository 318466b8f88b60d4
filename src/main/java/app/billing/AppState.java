/*
 * Holds process-wide mutable state as static fields with no synchronisation, read and written
 * directly by the billing coroutines and the premium screen; for example PremiumFragment clears
 * isBannerShown in onCreate and resets isPurchasing in onDestroy.
 */
package app.billing;


import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class AppState {

    public static MainActivity activity;
    /**
     * Default plan; applyButtonStyles writes "yearly" back when its g_2.l check passes.
     */
    public static String selectedPlan = "yearly";
    public static boolean isAdsEnabled = true;
    public static int startTab = 1;
    public static int endTab = 1;
    public static String lastScreen = "DashBoard";
    public static boolean isPurchasing;
    public static boolean isRewardShown = true;
    public static boolean isBannerShown = true;
    public static SkuDetails skuPrimary;
    public static SkuDetails skuSecondary;
    public static SkuDetails skuTertiary;
    public static BillingClient billingClient;
    public static boolean isLoading;
    public static boolean purchaseStarted;
    public static String purchasedProductId;

    static {
        // The created flow is not kept
        StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }
}
