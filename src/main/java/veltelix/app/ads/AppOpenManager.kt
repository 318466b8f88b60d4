/*
 * Shows cached app-open ads and reacts to app lifecycle events. When constructed, it subscribes to
 * each activity's lifecycle callbacks and to process-level lifecycle events, and remembers the
 * latest activity. showAppOpenAdIfAvailable prefers the primary cached ad over the secondary. When
 * no ad can be shown, it reports false through adEvent and starts loads for any slot that is not
 * already loading. The companion flags are process-wide state shared with other classes:
 * isShowingAd stops two shows from overlapping, splashDismissedCallback releases a waiting splash,
 * and isFromNotification triggers a show on the next activity resume.
 */
package veltelix.app.ads

import adcallbacks.AdRequest
import adcallbacks.SplashAdListener
import adui.AdOverlay
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * The init block subscribes every instance, so a second instance would receive each callback as
 * well.
 */
class AppOpenManager(application: Application,adCallback: AdRequest?)
    : Application.ActivityLifecycleCallbacks, LifecycleEventObserver{
    /**
     * Set by the created, started and resumed callbacks, and cleared only when that same activity
     * is destroyed, so it can point to an activity that is stopped but not destroyed.
     */
    private var currentActivity: Activity? = null
    private val adCallback: AdRequest? = adCallback
    private val logTag = "LogAppOpenAdManager"

    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Reports through adEvent: true at once for premium users, and false when nothing can be shown
     * now. When an ad is started, adEvent goes to the primary or secondary handler instead, and
     * this method does not call it.
     */
    fun showAppOpenAdIfAvailable(activity: Activity, adEvent: (Boolean) -> Unit) {
        Log.e("teamwork", "${AdsManager.appOpenEnabled} ${isResumedFromBackground}: ")
        if (AdsManager.adConfig.isPremium){
            adEvent.invoke(true)
            return
        }
        // All five gates must pass: an ad is cached in either slot, appOpenEnabled is set, the app
        // is not resumed from background, firstLoad is set, and appOpenBlocked is false. If any
        // gate fails, the outer else runs.
        if ((AdCache.primaryAppOpenAd != null || AdCache.secondaryAppOpenAd != null) && AdsManager.appOpenEnabled && !isResumedFromBackground && AdsManager.firstLoad && !AdsManager.adConfig.appOpenBlocked) {

            // adEvent is not invoked at all on the already-showing path.
            if (!isShowingAd) {
                Log.i(logTag,"showAppOpenAdIfAvailable: showMethod called if(shouldshow =true =${AdsManager.appOpenEnabled} and isShowingAd = false= $isShowingAd)")
                val ad = adCallback!!

                if (AdCache.primaryAppOpenAd != null) {
                    // The flag is set before the show starts, so a call arriving meanwhile takes
                    // the already-showing branch. This class never sets it back to false.
                    isShowingAd = true

                    // The overlay is skipped for a destroyed activity, but the ad calls below
                    // still receive that activity.
                    if (!activity.isDestroyed) {
                        AdOverlay.show(activity)
                    }
                    AdCache.primaryAppOpenAd!!.d(AppOpenContentCallback(
                        PrimaryAppOpenHandler(activity,ad,adEvent),
                        "AppOpen1",
                        activity))
                    AdCache.primaryAppOpenAd!!.e(activity)

                } else if(AdCache.secondaryAppOpenAd!=null)  {
                    isShowingAd = true

                    if (!activity.isDestroyed) {
                        AdOverlay.show(activity)
                    }
                    AdCache.secondaryAppOpenAd!!.d(AppOpenContentCallback(
                        SecondaryAppOpenHandler(activity,ad,adEvent),
                        "AppOpen2",
                        activity))
                    AdCache.secondaryAppOpenAd!!.e(activity)
                    // After the secondary ad is used, a primary load starts only if none is in
                    // flight and the primary slot is still empty.
                    if(!AdCache.isPrimaryLoading){
                        if (AdCache.primaryAppOpenAd==null){
                            AdCache.loadPrimaryAd(activity,ad, PrimaryReloadCallback)
                        }
                    }
                }
                else{
                    // This runs only if both slots read null here although the outer check saw one
                    // of them set. It reports false and refills the idle slots.
                    Log.i("LogAppOpenAdManager","Inflate Else called")
                    adEvent(false)
                    if(!AdCache.isPrimaryLoading){
                        AdCache.loadPrimaryAd(activity,ad, PrimaryLoadCallback)
                    }
                    if(!AdCache.isSecondaryLoading){
                        AdCache.loadSecondaryAd(activity,ad,SecondaryLoadCallback)
                    }
                }
            } else {
                Log.i(logTag,"showAppOpenAdIfAvailable:Already showing an Ad")
            }
        } else {
            // When a gate fails, false is reported immediately and each slot whose load is not
            // running is reloaded, even if an ad is already cached in it.
            adEvent(false)
            if(!AdCache.isPrimaryLoading){
                AdCache.loadPrimaryAd(activity,adCallback!!, FailedAdCallback)
            }
            if(!AdCache.isSecondaryLoading){
                AdCache.loadSecondaryAd(activity,adCallback!!, CancelledAdCallback)
            }
            Log.i(logTag,"showAppOpenAdIfAvailable: else ${AdsManager.appOpenEnabled}, $isResumedFromBackground" +
                    " ,${AdCache.primaryAppOpenAd != null || AdCache.secondaryAppOpenAd != null}, ${AdsManager.firstLoad}")
        }
    }

    /**
     * Life cycle callbacks across the entire application,
     * including its activities.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity

    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity

        // Routes through onMoveToForeground, which does nothing when splashDismissedCallback is
        // null and the user is not premium.
        if(isFromNotification && (AdCache.primaryAppOpenAd!=null || AdCache.secondaryAppOpenAd!=null)){
            Log.d(logTag,"Showing From INstant Notification Method")
            onMoveToForeground(currentActivity!!)
        }
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Identity check, so that destroying an older activity does not clear a newer current one.
        if (currentActivity === activity) currentActivity = null
    }

    /** LifecycleObserver methods  */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground(activity: Activity) {
        // Premium users skip the ad and the splash is released at once. If no listener is
        // registered, only a log line runs.
        if(AdsManager.adConfig.isPremium){
            Log.d(logTag,"Premium Member")
            splashDismissedCallback?.onDismissed()
        }
        else if(splashDismissedCallback!=null) {
            Log.d(logTag, "onSplashAppOpenDismissed is not null")
            // An ad is shown only while the splash is visible and the splash app-open is still
            // allowed. Otherwise the splash is released immediately.
            if(AdsManager.adConfig.isOnSplash.value==true && AdsManager.appOpenAllowed){
                Log.d(logTag,"isONSplash is true")
                Log.d(logTag,"current Activity is not null")
                // If an ad is already showing, the listener is not called from here.
                if (!isShowingAd) {
                    showAppOpenAdIfAvailable(activity) { result ->
                        AdCache.logEvent("Splash_AppOpen_Fetch")
                        Log.d(logTag,"onAdDismissed: Fetch Method showing splash AppOpen Ad is Dismissed")
                        // A true result uses up the splash app-open by clearing appOpenAllowed.
                        // That makes later process ON_RESUME events eligible for resume ads in
                        // onStateChanged.
                        if (result) {
                            AdsManager.enableFirstClickInterstitial()
                            AdsManager.appOpenAllowed=false
                        }
                        // The listener is called for both results, so the splash proceeds whenever
                        // adEvent fires.
                        splashDismissedCallback?.onDismissed()
                    }

                }
            }
            else{
                splashDismissedCallback?.onDismissed()
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if(event == Lifecycle.Event.ON_START){
            if(AdsManager.appOpenAllowed){
                Log.d(logTag,"onStateChanged: OnStart Called ")
            }
        }

        // Resume ads are considered only once appOpenAllowed is false, and each such resume clears
        // the notification flag.
        if (!AdsManager.appOpenAllowed && event == Lifecycle.Event.ON_RESUME) {
            isFromNotification = false
            Log.d(logTag, "onStateChanged: OnResume Called")
            if (AdsManager.adConfig.showAppOpenOnResume.value == true && currentActivity != null) {
                showAppOpenAdIfAvailable(currentActivity!!, ResumeAdCallback)
            }
        }
    }

    /**
     * Used as adEvent for resume shows. It ignores the result and calls enableAppOpenAd with
     * "Resume" and 1000L in every case.
     */
    object ResumeAdCallback : (Boolean) -> Unit {
        override fun invoke(obj: Boolean) {
            AdsManager.enableAppOpenAd("Resume", 1000L)
        }
    }

    /**
     * Used as the primary load callback in the failed-gate branch, and it ignores the result.
     */
    object FailedAdCallback : (Boolean) -> Unit {
        override fun invoke(obj: Boolean) {
        }
    }

    /**
     * Used as the secondary load callback in the failed-gate branch, and it ignores the result.
     */
    object CancelledAdCallback : (Boolean) -> Unit {
        override fun invoke(obj: Boolean) {
        }
    }

    companion object {
        var isShowingAd: Boolean = false
        var splashDismissedCallback: SplashAdListener? = null
        var isFromNotification = false
        /**
         * Never written in this class. While it is true, every show through
         * showAppOpenAdIfAvailable is blocked.
         */
        var isResumedFromBackground = false
    }
}
