/*
 * Activity that shows the premium purchase screen. onCreate sets AdConfig2.adsEnabledState to
 * false and wires the subscribe, restore, plan-card, privacy and close buttons to
 * PremiumClickListener tags. It also logs screen-view analytics, starts an auto-scrolling image
 * slider and, if ads are enabled, launches a banner job. Plan prices come from the SkuDetails
 * cached in AppState. The static adHandler is told when setup finishes and, from onDestroy, when
 * the screen closes.
 */
package veltelix.app.billing;

import kotlin.LazyKt;

import app.billing.AdCallback;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.SkuDetails;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import actions.ActivityAction;

import ads.AdConfig2;
import ads.AdDisplayManager;
import ads.InterstitialState;

import app.ads.SplashAdFlow;

import app.analytics.AdTracker;

import app.billing.AppState;
import app.billing.PagerAutoScrollJob;
import app.billing.PremiumBannerJob;
import app.billing.PremiumClickListener;

import compat.CompatActivity;

import kotlin.Lazy;

import capping.AdCounter;

import databinding.PremiumBinding;

import dictionary.DefinitionListAdapter;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import pagerdots.PagerAttacher;

import returncheck.analytics.AdEventTracker;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.collections.CollectionsKt;

public final class PremiumFragment extends CompatActivity {
    /**
     * Static, so it is shared across instances and outlives the activity; when null, both
     * callbacks are skipped.
     */
    public static AdCallback adHandler;
    /**
     * Main-dispatcher scope that the slider auto-scroll job is launched on.
     */
    public final CoroutineScope scope;
    public final Lazy binding;

    public PremiumFragment() {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        // Deferring inflation keeps getLayoutInflater from running in the constructor, before the
        // activity has a window.
        this.binding = LazyKt.lazy(() -> PremiumBinding.inflate(getLayoutInflater()));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Restores the banner flag that onCreate cleared.
        AppState.isBannerShown = true;

        // Show an ad first when the caller asked for it
        boolean show = getIntent().getBooleanExtra("show_ad_on_premium", false);
        // With the extra set, showInterstitialAd gets ActivityAction(this, 12) as its last
        // argument and finish is not called here; without it the activity finishes directly.
        if (show) {
            AdDisplayManager displayManager = AdConfig2.adManager;
            AdDisplayManager.showInterstitialAd(this, "it", true, false, false, new ActivityAction(this, 12));
        } else {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first getBinding call triggers inflation; every later call returns the same
        // binding.
        setContentView(getBinding().root);

        AdConfig2.adsEnabledState.setValue(Boolean.FALSE);
        AppState.isBannerShown = false;

        // Tags select the PremiumClickListener action per view: 1 subscribe, 2 restore, 3 to 5 the
        // secondary, tertiary and primary cards, 6 privacy, and 0 goes to the close button further
        // down.
        getBinding().subscribeButton.setOnClickListener(new PremiumClickListener(this, 1));
        getBinding().restoreButton.setOnClickListener(new PremiumClickListener(this, 2));
        getBinding().secondaryCard.setOnClickListener(new PremiumClickListener(this, 3));
        getBinding().tertiaryCard.setOnClickListener(new PremiumClickListener(this, 4));
        getBinding().primaryCard.setOnClickListener(new PremiumClickListener(this, 5));
        getBinding().privacyButton.setOnClickListener(new PremiumClickListener(this, 6));

        // Styling runs here and again at the end of onCreate; the second call is the one that can
        // replace the tertiary card background set just before the price block.
        applyButtonStyles();

        SplashAdFlow.INSTANCE.setInflated(true);

        // When InterstitialState.analytics is null the prefix becomes the literal text null,
        // giving "null_Premium_banner_Screen"; otherwise the capping category is prepended.
        AdTracker.logEvent(
                (InterstitialState.analytics != null ? AdEventTracker.getCappingCategory()
                        : null)
                        + "_Premium_banner_Screen");
        // The same name is built twice, once through StringBuilder, for the two arguments;
        // StringBuilder.append of a null object also yields "null".
        AdTracker.logScreenView(
                new StringBuilder().append(
                        InterstitialState.analytics != null ? AdEventTracker.getCappingCategory() : null).append(
                        "_Premium_banner_Screen").toString(),
                (InterstitialState.analytics != null ? AdEventTracker.getCappingCategory() : null)
                        + "_Premium_banner_Screen");

        AdTracker.logEvent("Premium_banner_Screen");

        AdTracker.logScreenView("Premium_banner_Screen", "Premium_banner_Screen");


        // Optional caller name; when present it adds a second event, so "Settings" would give
        // "Settings_Premium". onDestroy removes this extra.
        String str = getIntent().getStringExtra("premium_calling_place_name");
        Log.e("FirebaseEventTrigger", "onCreate: " + str);
        if (str != null) {
            AdTracker.logEvent(str + "_" + "Premium");
            AdTracker.logScreenView(str + "_"+ "Premium", str + "_"+ "Premium");
        }
        List<Integer> images = CollectionsKt.listOf(
                new Integer[] { 2131232537, 2131232538, 2131232539,
                        2131232540});
        WormDotsIndicator indicator = getBinding().sliderIndicator;
        ViewPager2 pager2 = getBinding().sliderPager;

        // The adapter gets the image list with tag 1, and the same list goes to
        // PagerAutoScrollJob.
        pager2.setAdapter(new DefinitionListAdapter(images, 1));
        new PagerAttacher(0).attach(indicator, pager2);
        PagerAutoScrollJob autoScrollJob = new PagerAutoScrollJob(images, pager2, null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, autoScrollJob);

        getBinding().closeButton.setOnClickListener(new PremiumClickListener(this, 0));

        if (AppState.isAdsEnabled) {
            // The banner job runs on a newly created main scope rather than this.scope, so it does
            // not share a scope with the slider job.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new PremiumBannerJob(this, null));

        } else {
            // With ads disabled the close button is made visible straight away.
            getBinding().closeButton.setVisibility(View.VISIBLE);
        }

        getBinding().tertiaryCard
                .setBackground(ContextCompat.getDrawable(this, 2131231466));

        // Prices are filled only when g_2.l(this) returns true, and each one only if its
        // SkuDetails is cached; a null entry leaves that label's text as inflated.
        if (com.facebook.appevents.g_2.l(this)) {
            SkuDetails skuDetails1 = AppState.skuPrimary;
            if (skuDetails1 != null) {
                getBinding().primaryPrice.setText(skuDetails1.getPrice());
            }
            SkuDetails skuDetails2 = AppState.skuSecondary;
            if (skuDetails2 != null) {
                getBinding().secondaryPrice.setText(skuDetails2.getPrice());
            }
            SkuDetails skuDetails3 = AppState.skuTertiary;
            if (skuDetails3 != null) {
                getBinding().tertiaryPrice.setText(skuDetails3.getPrice());
            }
        }
        // Copied to a local so the null check and the call use the same reference.
        AdCallback adCallback = adHandler;
        if (adCallback != null) {
            adCallback.onAdLoaded2();
        }
        applyButtonStyles();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the purchase flag and the caller's extras, so a later read of this intent no
        // longer finds them.
        AppState.isPurchasing = false;
        getIntent().removeExtra("premium_calling_place_name");
        SplashAdFlow.INSTANCE.setInflated(false);
        AdCounter counter = AdConfig2.adCounter;
        // adsEnabledState is set back to true and onAdClosed2 fires through the else branch, that
        // is when the show-ad extra is false, the counter is disabled or adVisibleFlow holds
        // false; the checks short-circuit in that order.
        if (getIntent().getBooleanExtra("show_ad_on_premium", false) && counter.isEnabled()
                && (Boolean) InterstitialState.adVisibleFlow.getValue()) {
            boolean show_ad = getIntent().getBooleanExtra("show_ad_on_premium", false);
            if (show_ad && !counter.isEnabled()) {
                AdConfig2.adsEnabledState.setValue(Boolean.TRUE);
                AdCallback adCallback = adHandler;
                if (adCallback != null) {
                    adCallback.onAdClosed2();
                }
            }
        } else {
            AdConfig2.adsEnabledState.setValue(Boolean.TRUE);
            AdCallback adCallback = adHandler;
            if (adCallback != null) {
                adCallback.onAdClosed2();
            }
        }
        Log.e("ROSE", "onDestroy: B");
        // Removed last, after the checks above have read it.
        getIntent().removeExtra("show_ad_on_premium");
    }

    /**
     * Lazy.getValue inflates once, then returns the cached PremiumBinding.
     */
    public final PremiumBinding getBinding() {
        return (PremiumBinding) this.binding.getValue();
    }


    /**
     * Highlights the tertiary plan: its title, price and note get #3AA111, the other two plans get
     * #888888, and the animation is set and played again on each call. When g_2.l(this) returns
     * true, the tertiary card also gets a background different from the other two, and
     * selectedPlan is set to "yearly".
     */
    public final void applyButtonStyles() {
        // Applies the label colours one after another
        getBinding().tertiaryTitle.setTextColor(Color.parseColor("#3AA111"));
        getBinding().secondaryTitle.setTextColor(Color.parseColor("#888888"));
        getBinding().primaryTitle.setTextColor(Color.parseColor("#888888"));
        getBinding().tertiaryPrice.setTextColor(Color.parseColor("#3AA111"));
        getBinding().secondaryPrice.setTextColor(Color.parseColor("#888888"));
        getBinding().primaryPrice.setTextColor(Color.parseColor("#888888"));
        getBinding().tertiaryNote.setTextColor(Color.parseColor("#3AA111"));
        getBinding().secondaryNote.setTextColor(Color.parseColor("#888888"));
        getBinding().primaryNote.setTextColor(Color.parseColor("#888888"));
        getBinding().animationView.setAnimation(2131951688);
        getBinding().animationView.playAnimation();

        if (com.facebook.appevents.g_2.l(this)) {
            getBinding().tertiaryCard
                    .setBackground(ContextCompat.getDrawable(this, 2131231469));
            getBinding().secondaryCard
                    .setBackground(ContextCompat.getDrawable(this, 2131231466));
            getBinding().primaryCard
                    .setBackground(ContextCompat.getDrawable(this, 2131231466));
            AppState.selectedPlan = "yearly";
        }

    }
}
