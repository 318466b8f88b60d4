package app.billing;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

import databinding.PremiumBinding;
import helpers.AdManager;
import veltelix.app.billing.PremiumFragment;

/**
 * Clicks on the premium screen, by kind: 0 close, 1 subscribe to the selected plan, 2 restore,
 * 3 secondary card ("monthly"), 4 tertiary card ("yearly"), 5 primary card ("weekly"), 6 privacy policy.
 * A purchase only counts when Play Billing reports it (through com.facebook.appevents.l kind 19).
 */
public final class PremiumClickListener implements View.OnClickListener {
    public final PremiumFragment activity;
    public final int kind;

    public PremiumClickListener(PremiumFragment activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.onBackPressed();
                return;
            case 1:
                subscribe();
                return;
            case 2:
                restore();
                return;
            case 3:
                selectPlan("monthly", this.activity.getBinding().secondaryCard);
                return;
            case 4:
                selectPlan("yearly", this.activity.getBinding().tertiaryCard);
                return;
            case 5:
                selectPlan("weekly", this.activity.getBinding().primaryCard);
                return;
            default:
                AdManager.openPrivacyPolicy(this.activity);
        }
    }

    /** Highlights the chosen card and its labels, as applyButtonStyles does for the yearly plan. */
    private void selectPlan(String plan, CardView selected) {
        AppState.selectedPlan = plan;
        PremiumBinding binding = this.activity.getBinding();
        CardView[] cards = {binding.primaryCard, binding.secondaryCard, binding.tertiaryCard};
        android.widget.TextView[][] labels = {
                {binding.primaryTitle, binding.primaryPrice, binding.primaryNote},
                {binding.secondaryTitle, binding.secondaryPrice, binding.secondaryNote},
                {binding.tertiaryTitle, binding.tertiaryPrice, binding.tertiaryNote}};
        for (int i = 0; i < cards.length; i++) {
            boolean on = cards[i] == selected;
            cards[i].setBackground(ContextCompat.getDrawable(this.activity, on ? 2131231469 : 2131231466));
            for (android.widget.TextView label : labels[i]) {
                label.setTextColor(Color.parseColor(on ? "#3AA111" : "#888888"));
            }
        }
    }

    /** Starts the Play purchase flow for the selected plan; nothing is bought until Play reports it. */
    private void subscribe() {
        SkuDetails sku = "weekly".equals(AppState.selectedPlan) ? AppState.skuPrimary
                : "monthly".equals(AppState.selectedPlan) ? AppState.skuSecondary : AppState.skuTertiary;
        BillingClient client = AppState.billingClient;
        if (client == null || !client.isReady() || sku == null) {
            Log.e("PremiumClick", "subscribe: billing not ready or plan not loaded (" + AppState.selectedPlan + ")");
            Toast.makeText(this.activity, "Purchase is not available right now", Toast.LENGTH_SHORT).show();
            return;
        }
        AppState.purchaseStarted = true;
        AppState.isPurchasing = true;
        client.launchBillingFlow(this.activity, BillingFlowParams.newBuilder().setSkuDetails(sku).build());
    }

    /** Asks Play for the user's purchases; owned ones go to the app's purchase listener. */
    private void restore() {
        BillingClient client = AppState.billingClient;
        if (client == null) {
            Log.e("PremiumClick", "restore: no billing client");
            return;
        }
        for (String type : new String[] {BillingClient.ProductType.SUBS, BillingClient.ProductType.INAPP}) {
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build(),
                    (BillingResult result, List<Purchase> purchases) -> {
                        Log.d("PremiumClick", "restore " + type + ": " + result.getResponseCode());
                        new com.facebook.appevents.l(19).onPurchasesUpdated(result, purchases);
                    });
        }
    }
}
