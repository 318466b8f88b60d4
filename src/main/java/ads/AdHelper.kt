/*
 * Loads and shows interstitials, and keeps its shared state in InterstitialState. showInterstitial
 * shows the consent manager first, and an InterstitialConsentListener carries the show request on
 * from there. loadInterstitial starts a new load and sets isRequesting first. When the unit is
 * disabled or a load is already in flight, it instead shows a splash interstitial, but only if it
 * has a callback and the config is ready. showLoadingDialog keeps a single loader dialog in shared
 * state.
 */
package ads

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.L_2
import app.ads.AdRequestCallback
import app.ads.AppOpenManager
import appopen.SplashAdCallback
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listeners.AdResultCallback
import requests.AdRequestType
import tracking.AdTracker
import views.bindView

object AdHelper {

    /**
     * This has no backing field, and every read goes to InterstitialState, so all callers see the
     * same dialog.
     */
    private val loadingDialog: Dialog?
        get() = InterstitialState.loadingDialog


    fun getAdShowRateCalculator() = InterstitialState.adShowRateCalculator

    /**
     * The listener receives show, the activity, the callback, the event name and a fixed true, and
     * continues once the consent step is done.
     */
    fun showInterstitial(
        fragmentActivity: L_2,
        eventName: String,
        show: Boolean = true,
        callback: AdCallback?
    ) {
        AdDisplayManager.getConsentManager()
            .show(
                fragmentActivity,
                InterstitialConsentListener(
                    show,
                    fragmentActivity,
                    callback,
                    eventName,
                    true
                )
            )
    }

    fun loadInterstitial(context: Context, callback: AdRequestCallback?) {
        val adUnit = AdConfig2.adSettings
        // No request is made in this branch, and with no callback or with AdConfig2.ready false
        // the call does nothing.
        if (adUnit.isDisabled || InterstitialState.isRequesting.get()) {
            callback?.let {
                when (it.type) {
                    // With prefix P the event is P_Splash. The !! throws if analytics or its
                    // preferences is null, and a missing key gives true.
                    2 -> {
                        if (AdConfig2.ready) {
                            showInterstitial(
                                it.activity, "${AppOpenManager.getCappingPrefix()}_Splash",
                                InterstitialState.analytics?.preferences?.getBoolean("Splash_Inter_Loading_Show", true)!!,
                                SplashAdCallback(it.job, it.onDisabled)
                            )
                        }
                    }

                    else -> {
                        // Other types use PSplash, with no underscore, and leave show at its
                        // default of true.
                        if (AdConfig2.ready) {
                            showInterstitial(
                                it.activity, "${AppOpenManager.getCappingPrefix()}Splash",
                                callback = AdResultCallback(
                                    context = it.job,
                                    onDisabled = it.onDisabled
                                )
                            )
                        }
                    }
                }
            }
        }

        else
        {
            // Only logging uses the cleaned ID, and an empty result is logged as default_value;
            // the request itself uses the raw adUnit.adId.
            val cleanId = Vb.o_2.p0(adUnit.adId)
            val adId = cleanId.takeIf { it.isNotEmpty() } ?: "default_value"

            // On the DEFAULT screen the log waits 3 seconds on IO, and the screen name is read
            // again after the wait, so it may differ.
            if (InterstitialState.analytics?.screenName() == "DEFAULT") {
                CoroutineScope(Dispatchers.IO).launch {
                    delay(3000L)
                    AdTracker.logEvent(
                        eventName = "All_Int_Request",
                        Pair("ad_id", adId),
                        Pair("Ad_Track_SName", InterstitialState.analytics?.screenName() ?: "")
                    )
                }
            } else {
                AdTracker.logEvent(
                    eventName = "All_Int_Request",
                    Pair("ad_id", adId),
                    Pair("Ad_Track_SName", InterstitialState.analytics?.screenName() ?: "")
                )
            }

            // The match is case-sensitive, and IDs without the substring are only logged, which
            // leaves isRequesting unchanged.
            if (adUnit.adId.contains("ca",false)) {
                // This is set before process, so a repeat call during this load takes the early
                // branch above.
                InterstitialState.isRequesting.set(true)



                InterstitialState.adDataStore.process(
                    context,
                    adUnit.adId,
                    InterstitialLoadCallback(callback),
                    AdRequestType.HCPM1
                )
            } else {
                Log.d("MyKey", "Inter HCPM 1 Request will not Process because Id not matched :" + adUnit.adId + " ")
            }
        }




    }

    /**
     * There is no callback here, so a disabled or busy unit makes this call a no-op.
     */
    fun loadInterstitialIfReady(context: Context) {
        val set = InterstitialState.adVisibleFlow.value
        if (set) return
        loadInterstitial(context, null)
    }


    fun showLoadingDialog(context: Context) {
        val existing = loadingDialog
        // A dialog that is already showing is kept; otherwise a new one replaces the stored one.
        if (existing?.isShowing == true) return

        val dialogView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.dialog_loading, null, false)
        // This throws, naming R.id.main, if the layout lacks that view, and the cast below assumes
        // the root is a ConstraintLayout.
        val loaderImage = bindView<ImageView>(R.id.main, dialogView)
            ?: throw NullPointerException("Missing required view with ID: ".plus(dialogView.resources.getResourceName(R.id.main)))
        val constraintLayout = dialogView as ConstraintLayout

        Glide.with(context).load(R.drawable.loader).into(loaderImage)

        // The dialog is not cancelable, so only code holding the stored dialog can dismiss it.
        val dialog = AlertDialog.Builder(context)
            .setView(constraintLayout)
            .setCancelable(false)
            .create()

        InterstitialState.loadingDialog = dialog
        dialog?.show()
        loadingDialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
    }




    fun trackEvents(vararg eventsToTrack: String) {
        // Returns at once, and the events are sent later in a new coroutine on the main
        // dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            AdTracker.sendEvents(*eventsToTrack)
        }
    }
}
