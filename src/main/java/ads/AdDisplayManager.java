/*
 * Inflates the native ad layout chosen for a screen and decides whether an interstitial may be
 * shown. The decision combines the premium flag, the global interstitial switch and the counter
 * and time capping in AdConfig2, then hands off to InterstitialAdManager. Shared state lives in
 * AdConfig2 (adSettings, adCounter, consentManager) and InterstitialState (adVisibleFlow,
 * adRequestLocks). When an interstitial is refused, a non-null AdCallback receives onAdFailed.
 * getConsentManager needs AdConfig2.consentManager to be assigned first.
 */
package ads;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import wrappers.AdCallbackWrapper;

import app.billing.AppState;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.CoroutineDispatcher;

import adtypes.AdPosition;

import locks.KeyedLockMap;

import consent.ConsentManager;

import adcallback.PremiumSyncCoroutine;

import session.AdSession;

import capping.AdCounter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;

public final class AdDisplayManager implements LifecycleEventObserver {
    /**
     * Clears the container first, so a repeated call replaces the earlier layout instead of
     * stacking layouts; for premium users the container is left empty. Exceptions, including the
     * NoWhenBranchMatchedException for an unmapped type, are printed and swallowed.
     */
    public static void inflateNativeAdLayout(FrameLayout nativeAdLayout, String screenName) {
        Number valueOf;
        try {
            nativeAdLayout.removeAllViews();
            if (!AdConfig2.adSettings.isPremium) {
                AdPosition adPosition = AdPosition.TOP;
                // The layout type for screenName at the TOP position is mapped by ordinal to a
                // layout resource. Several ordinals share one layout, and ordinal 0 selects none.
                switch (nativeads.ScreenNativeAd.INSTANCE.getLayoutType(screenName, adPosition).ordinal()) {
                    case 0:
                        valueOf = null;
                        break;
                    case 1:
                        valueOf = 2131558444;
                        break;
                    case 2:
                    case 11:
                    case 12:
                    case 23:
                    case 25:
                    case 26:
                        valueOf = 2131558455;
                        break;
                    case 3:
                    case 15:
                    case 16:
                    case 17:
                        valueOf = 2131558451;
                        break;
                    case 4:
                        valueOf = 2131558461;
                        break;
                    case 5:
                    case 19:
                    case 20:
                        valueOf = 2131558457;
                        break;
                    case 6:
                    case 18:
                        valueOf = 2131558447;
                        break;
                    case 7:
                    case 9:
                    case 10:
                    case 13:
                    case 14:
                    case 21:
                    case 22:
                    case 24:
                        valueOf = 2131558439;
                        break;
                    case 8:
                        valueOf = 2131558459;
                        break;
                    case 27:
                        valueOf = 2131558489;
                        break;
                    case 28:
                        valueOf = 2131558450;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The view is inflated with a null parent and attachToRoot false, so it is
                // attached by the addView call on the next line rather than by the inflater.
                View rootView = valueOf == null ? null : LayoutInflater.from(nativeAdLayout.getContext()).inflate(valueOf.intValue(), (ViewGroup) null, false);
                nativeAdLayout.addView(rootView);
            }
        } catch (Exception e10) {
            e10.printStackTrace();
        }
    }

    /**
     * Returns the shared consent manager, or throws Kotlin's uninitialized-property exception
     * naming consentManager; throwUninitializedPropertyAccessException always throws, so the
     * following throw null is not reached.
     */
    public static ConsentManager getConsentManager() {
        ConsentManager consentManager = AdConfig2.consentManager;
        if (consentManager != null) {
            return consentManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("consentManager");
        throw null;
    }

    /**
     * Applies defaults: the 4 bit of mask forces useCapping true, the 8 bit forces
     * showInterstitial true, and showLoading is always true. For example, mask 12 with both flags
     * false calls showInterstitialAd with useCapping and showInterstitial both true.
     */
    public static void showInterstitialAdWithDefaults(Activity activity, String eventName, boolean useCapping, boolean showInterstitial, AdCallback adCallback, int mask) {
        showInterstitialAd(activity, eventName, (mask & 4) != 0 ? true : useCapping, (mask & 8) != 0 ? true : showInterstitial, true, adCallback);
    }

    /**
     * Checks run in this order: premium, then the global interstitial switch, then capping when
     * useCapping is set. Each refusal calls onAdFailed on a non-null callback and returns without
     * showing.
     */
    public static void showInterstitialAd(Activity activity, String eventName, boolean useCapping, boolean showInterstitial, boolean showLoading, AdCallback adCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        AdSession settings = AdConfig2.adSettings;
        if (settings.isPremium) {
            if (adCallback != null) {
                adCallback.onAdFailed();
            }
        } else if (!AdConfig2.interstitialEnabled) {
            if (adCallback != null) {
                adCallback.onAdFailed();
            }
        } else if (useCapping) {
            AdCounter adCounter = AdConfig2.adCounter;
            adCounter.sync();
            // Milliseconds since the last recorded show, read after sync() has refreshed the
            // counter.
            long elapsedTime = System.currentTimeMillis() - adCounter.lastShownTime;
            // A condition passes when its check is disabled. With maxCounter 2 and minIntervalMs
            // 12000: counter 1 fails the counter condition; counter 2 with 5000 ms elapsed fails
            // the time condition; counter 2 with 13000 ms elapsed passes both.
            boolean isCounterConditionMet = !(settings.counterCheckEnabled && adCounter.counter < settings.maxCounter);
            boolean isTimeConditionMet = !(settings.timeCheckEnabled && elapsedTime < settings.minIntervalMs);
            Log.d("CapCom", "isCounterConditionMet: " + isCounterConditionMet);
            Log.d("CapCom", "isTimeConditionMet: " + isTimeConditionMet);
            Log.d("CapCom", "counter: " + adCounter.counter);
            Log.d("CapCom", "elapsedTime: " + elapsedTime);
            Log.d("CapCom", "isCounterConditionMet && isTimeConditionMet: " + (isCounterConditionMet && isTimeConditionMet));
            Log.v("TAG", "maxCounter: " + settings.maxCounter + " ");
            Log.v("TAG", "requestBeforeCounter: " + settings.requestBeforeCounter + " ");
            Log.v("TAG", "counter: " + adCounter.counter + " ");
            Log.v("TAG", "shouldRequest: " + adCounter.shouldRequest + " ");
            if (!isCounterConditionMet || !isTimeConditionMet) {
                if (adCallback == null) {
                    return;
                }
                adCallback.onAdFailed();
                return;
            }
            Log.e("CapCom", "Execute-->>>" + (isCounterConditionMet && isTimeConditionMet));
            boolean isShowingAd = InterstitialState.isShowingAd;
            // While adVisibleFlow is true, the consent manager's requestConsent runs first. Its
            // callback then requests the interstitial with showInterstitial forced true, whatever
            // showInterstitial was passed.
            if (((Boolean) InterstitialState.adVisibleFlow.getValue()).booleanValue()) {
                getConsentManager().requestConsent(activity, formError -> InterstitialAdManager.INSTANCE.showInterstitialAd(activity, eventName, useCapping, true, showLoading, new AdCallbackWrapper(adCallback, 8)));
                return;
            }
            KeyedLockMap keyedLockMap = InterstitialState.adRequestLocks;
            CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
            // PremiumSyncCoroutine runs on a new IO scope with the adRequestLocks map. It is not
            // awaited, so it runs alongside the show request below.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PremiumSyncCoroutine(keyedLockMap, null));
            if (showInterstitial) {
                Log.d("PremiumBannerTracking", "showInters: ");
                MainActivity mainActivity = AppState.activity;
                // Capping was already checked above, so InterstitialAdManager receives useCapping
                // false and does not repeat the check.
                InterstitialAdManager.INSTANCE.showInterstitialAd(activity, eventName, false, true, showLoading, new AdCallbackWrapper(adCallback, 8));
                return;
            }
            if (adCallback == null) {
                return;
            }
            adCallback.onAdFailed();
        } else {
            // Without capping, the same adVisibleFlow consent path applies first; otherwise the
            // request goes to InterstitialAdManager only when showInterstitial is set.
            boolean isShowingAd = InterstitialState.isShowingAd;
            if (((Boolean) InterstitialState.adVisibleFlow.getValue()).booleanValue()) {
                getConsentManager().requestConsent(activity, formError -> InterstitialAdManager.INSTANCE.showInterstitialAd(activity, eventName, useCapping, true, showLoading, new AdCallbackWrapper(adCallback, 8)));
            } else if (showInterstitial) {
                if (adCallback != null) {
                    adCallback.onAdFailed();
                }
                MainActivity mainActivity2 = AppState.activity;
                InterstitialAdManager.INSTANCE.showInterstitialAd(activity, eventName, false, true, showLoading, new AdCallbackWrapper(adCallback, 7));
            } else if (adCallback != null) {
                adCallback.onAdFailed();
            }
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        event.ordinal();
    }
}
