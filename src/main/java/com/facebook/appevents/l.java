package com.facebook.appevents;

import app.billing.AppState;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * Billing callbacks chosen by kind. Kind 19 is the purchase listener MainActivity gives the
 * billing client: a purchased item unlocks premium through MainActivity.restartAfterPurchase.
 */
public final class l implements PurchasesUpdatedListener {
    public final int kind;

    public l(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() != 0 || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && AppState.activity != null) {
                AppState.purchasedProductId = purchase.getProducts().get(0);
                AppState.activity.restartAfterPurchase();
            }
        }
    }
}
