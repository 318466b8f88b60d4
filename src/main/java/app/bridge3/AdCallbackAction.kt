/*
 * Acts as one shared callback object whose behaviour depends on what its constructor put into
 * value and on the integer tag. Most constructors store a single collaborator, such as a bundle
 * copy, a referrer client, a camera session wrapper, an insets controller or an empty collection.
 * Each interface method casts value back to the type it expects, so an instance should only
 * receive the callbacks that match how it was built. Several methods also branch on tag to choose
 * between two collaborator types. The notification helpers all read through getParam. produceEvent
 * keeps state in value between calls, so events for the same pointers must pass through the same
 * instance.
 */
package app.bridge3

import actionmenu.ActionMenuHelper
import actionmenu.PresenterCallback
import adcallback.AdStateCallback
import adlistener.AdFailedListener
import adstate.AdState
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources
import android.hardware.camera2.CameraCaptureSession
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.coordinatorlayout.widget.CoordinatorLayout
import bitstream.BitReader
import camera.ModernSessionWrapper
import camera2.CaptureSession
import camera2.HandlerExecutor
import camerabase.BaseSessionWrapper
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.bumptech.glide.load.data.DataFetcher
import com.facebook.ads.AdView
import com.facebook.ads.internal.api.AdViewParentApi
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.vungle.ads.BaseAd
import com.vungle.ads.F_2
import com.vungle.ads.VungleError
import com.vungle.mediation.VungleInterstitialAdapter
import compat.LegacyViewController
import coordinator.ChildLayoutParams
import crashguard.CrashGuard
import delegate.AppWindowDelegate
import futures.ResultCallback
import insets.InsetsListener
import insets.InsetsSnapshot
import insets.ViewExtras
import insets.ViewInsetsController
import java.io.IOException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.MissingFormatArgumentException
import java.util.Objects
import java.util.WeakHashMap
import layout.PositionMapper
import loader.AssetFetcherProvider
import loader.AssetLoader
import loader.Loader
import loader.LoaderRegistry
import loader.LocalUriLoader
import loader.ModelLoaderProvider
import loader.UriFetcherProvider
import menu.AppMenu
import menu.AppSubMenu
import menu.MenuCallback
import org.json.JSONArray
import org.json.JSONException
import pointer.PointerKey
import pointer.PointerRecord
import pointer.PointerSample
import pointer.PointerUpdate
import pointer.ProcessedPointerEvent
import provider.DelegateProvider
import provider.ValueProvider
import referrer.ReferrerClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import shared.ExpGolomb
import shared.RawPointerEvent
import translate.TranslationListener

class AdCallbackAction : ValueProvider, ModeResolver, InsetsListener, AdViewParentApi,
InstallReferrerStateListener, AdStateCallback, Callback<Any?>, MenuCallback, PresenterCallback,
ModelLoaderProvider, AssetFetcherProvider, UriFetcherProvider, ResultCallback<Void?>, F_2 {


    /**
     * Holds the one collaborator every method works on; each method casts it to a fixed type, so a
     * mismatch with the constructor used throws ClassCastException.
     */
    @JvmField
    var value : Any? = null

    /**
     * Stores a copy of the bundle, so later removals in filterBundle and lookups never touch the
     * caller's bundle.
     */
    constructor(bundle: Bundle){
        this.tag = 23
        this.value = Bundle(bundle)
    }
    constructor(value: Any?,type: Int){
        this.value = value
        this.tag = type
    }
    /**
     * Chosen by the constructor and read by onMenuClosed, onSubMenuOpened, buildLoader,
     * onAdLoaded2 and onAdClosed2 to pick a branch; it cannot change after construction.
     */
    @JvmField
    val tag: Int
    /**
     * Only types 18 and 25 get an empty container; any other type leaves value null until it is
     * assigned, as generateKeyStream does with type 9.
     */
    constructor(type:Int){
        this.tag = type
        when(type){
            18 -> { value = ArrayDeque<Any>()
            }
            // produceEvent casts this map to LinkedHashMap<PointerKey, PointerRecord>, so the
            // pointer-tracking instance must be built with type 25.
            25 -> { value = LinkedHashMap<Any, Any>()
            }
        }
    }
    constructor(client: ReferrerClient, referrerHandler: ReferrerHandler){
        this.tag = 5
        this.value = client
    }
    constructor(session: CameraCaptureSession, handler: Handler){
        this.tag = 28
        // On SDK 28 and above the session is wrapped without an executor; older versions need the
        // handler wrapped in a HandlerExecutor.
        if (Build.VERSION.SDK_INT >= 28) {
            value = ModernSessionWrapper(session, null)
        } else {
            value = BaseSessionWrapper(session, HandlerExecutor(handler))
        }
    }
    constructor(view: View){
        this.tag = 14
        // SDK 30 and above gets a ViewInsetsController whose view is set explicitly after
        // construction; older versions fall back to LegacyViewController.
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = ViewInsetsController(view, 1)
            controller.view = view
            value = controller
        } else {
            value = LegacyViewController(view, 1)
        }
    }
    private fun noop(){

    }

    /**
     * Looks up packageName in the store and adjusts the requested mode; a lookup that throws
     * IOException counts as not found. For example, permission 4 with no entry gives 8, permission
     * 2 with an entry gives 4, and permission 2 with no entry stays 2.
     */
    override fun resolveMode(permission: Int, packageName: String?): Int {
        val store = (value as StoreHolder).store

        var mode = permission
        var exists = false
        try {
            if (store.find(packageName) != null) {
                exists = true
            }
        } catch (_: IOException) {
        }
        if (!exists && mode == 4) {
            mode = 8
        } else {
            // The store is queried a second time here rather than reusing exists, so each branch
            // sees a fresh lookup result.
            try {
                if (store.find(packageName) != null && mode != 4) {
                    mode = 4
                }
            } catch (_: IOException) {
            }
        }
        return mode
    }

    /**
     * Returns the incoming insets unchanged. Work is skipped when they equal the layout's p, so
     * repeated dispatches of the same snapshot do not trigger a relayout.
     */
    override fun onApplyInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        val coordinatorLayout = value as CoordinatorLayout
        if (!Objects.equals(coordinatorLayout.p, insets)) {
            coordinatorLayout.p = insets
            val topInset = insets.getTopInset()
            // A top inset above zero means the layout must draw. For example, a top of 24 gives
            // setWillNotDraw(false), while a top of 0 with no background gives
            // setWillNotDraw(true).
            val drawsBackground = topInset > 0
            coordinatorLayout.q = drawsBackground
            coordinatorLayout.setWillNotDraw(!drawsBackground && coordinatorLayout.background == null)
            val impl = insets.impl
            if (!impl.isConsumed()) {
                val childCount = coordinatorLayout.childCount
                for (i in 0 until childCount) {
                    val child = coordinatorLayout.getChildAt(i)
                    // Static read kept for its class-initialisation side effect; the value is unused.
                    val propertyCache: WeakHashMap<*, *> = ViewExtras.propertyCache
                    // The loop stops at the first child that fits system windows, has a behavior
                    // and finds the insets already consumed.
                    if (child.fitsSystemWindows && (child.layoutParams as ChildLayoutParams).behavior != null && impl.isConsumed()) {
                        break
                    }
                }
            }
            // Requested only when the snapshot actually changed, so children are measured again
            // against the new insets.
            coordinatorLayout.requestLayout()
        }
        return insets
    }

    /**
     * Tag 10 hands the close to the window delegate. Otherwise a closing submenu first closes its
     * whole root menu without animation, and then the helper's callback, if any, is told.
     */
    override fun onMenuClosed(menu: AppMenu, flags: Boolean) {
        when (tag) {
            10 -> (value as AppWindowDelegate).closeActionMenu(menu)
            else -> {
                if (menu is AppSubMenu) {
                    menu.parentMenu.getRootMenu().close(false)
                }
                (value as ActionMenuHelper).callback?.onMenuClosed(menu, flags)
            }
        }
    }

    /**
     * Tag 10 forwards the opening to the window callback and always reports it as handled.
     * Otherwise the result is whatever the helper's callback returns, or false.
     */
    override fun onSubMenuOpened(menu: AppMenu): Boolean {
        when (tag) {
            10 -> {
                val callback = (value as AppWindowDelegate).window.callback
                callback?.onMenuOpened(108, menu)
                return true
            }
            else -> {
                val presenter = value as ActionMenuHelper
                var handled = false
                // The helper's own top-level menu is ignored; any other menu is cast to
                // AppSubMenu, and its item id is recorded before the callback is consulted.
                if (menu !== presenter.menu) {
                    presenter.openSubMenuId = (menu as AppSubMenu).item.id
                    val callback = presenter.callback
                    if (callback != null) {
                        handled = callback.onSubMenuOpened(menu)
                    }
                }
                return handled
            }
        }
    }


    /**
     * Returns a copy holding only the keys that start with "google.c.a." and the "from" key.
     * Iterating the stored bundle while removing from the copy avoids changing the set being
     * looped over.
     */
    fun filterBundle(): Bundle {
        val bundle = (value as Bundle)
        val filtered = Bundle(bundle)
        for (key in bundle.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                filtered.remove(key)
            }
        }
        return filtered
    }
    /**
     * Reads a string parameter. When a "gcm.n." key is absent, the same name under
     * "gcm.notification." is tried, so "gcm.n.title" can be answered by "gcm.notification.title".
     */
    fun getParam(key: String): String? {
        var key = key
        val bundle = (value as Bundle)
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            val shortKey =
                if (key.startsWith("gcm.n.")) key.replace("gcm.n.", "gcm.notification.") else key
            if (bundle.containsKey(shortKey)) {
                key = shortKey
            }
        }
        return bundle.getString(key)
    }
    /**
     * True for "1" or any case of "true"; a missing parameter gives false.
     */
    fun getBooleanParam(key: String): Boolean {
        val value = getParam(key)
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }
    /**
     * Null or empty values give null. Malformed JSON is logged with the prefix stripped from the
     * key and also gives null.
     */
    fun getJsonArrayParam(key: String): JSONArray? {
        val value = getParam(key)
        return if (!TextUtils.isEmpty(value)) {
            try {
                JSONArray(value)
            } catch (e: JSONException) {
                Log.w(
                    "NotificationParams", "Malformed JSON for key "
                            + stripNotificationPrefix(key)
                            + ": " + value + ", falling back to default"
                )
                null
            }
        } else null
    }
    /**
     * For example, "12" gives 12, while "abc" logs a warning and gives null, as does a missing
     * parameter.
     */
    fun getIntParam(key: String): Int? {
        val value: String? = getParam(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return value!!.toInt()
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams", "Couldn't parse value of "
                            + stripNotificationPrefix(key)
                            + "(" + value + ") into an int"
                )
            }
        }
        return null
    }

    /**
     * A literal value under key wins. Otherwise key + "_loc_key" names a string resource, and key
     * + "_loc_args" can supply format arguments. resources is dereferenced only on this second
     * path.
     */
    fun getLocalizedMessage(resources: Resources?, packageName: String?, key: String): String? {
        val message = getParam(key)
        if (!TextUtils.isEmpty(message)) {
            return message
        }
        val locKey = getParam(key + "_loc_key")
        if (TextUtils.isEmpty(locKey)) {
            return null
        }
        // getIdentifier returns 0 for an unknown name, which the next check turns into a logged
        // null.
        val id = resources!!.getIdentifier(locKey, "string", packageName)
        if (id == 0) {
            Log.w(
                "NotificationParams",
                stripNotificationPrefix(key + "_loc_key")
                        + " resource not found: " + key +
                        " Default value will be used."
            )
            return null
        }
        val locArgs = getJsonArrayParam(key + "_loc_args")
        var args: Array<String?>? = null
        if (locArgs != null) {
            args = arrayOfNulls(locArgs.length())
            // optString turns each JSON element into a string, so numbers in the argument array
            // are passed as text.
            for (i in args.indices) {
                args[i] = locArgs.optString(i)
            }
        }
        return if (args == null) {
            resources.getString(id)
        } else {
            try {
                // A resource that needs more arguments than were supplied throws
                // MissingFormatArgumentException, which is logged and turned into null.
                resources.getString(id, *args)
            } catch (e: MissingFormatArgumentException) {
                Log.w(
                    "NotificationParams",
                    "Missing format argument for "
                            + stripNotificationPrefix(key)
                            + ": " + Arrays.toString(args) + " Default value will be used.",
                    e
                )
                null
            }
        }
    }

    /**
     * Pairs each pointer sample with that pointer's previous state and returns the changes keyed
     * by pointer id. The map in value carries state from one event to the next.
     */
    fun produceEvent(event: RawPointerEvent, positionMapper: PositionMapper): ProcessedPointerEvent {
        val pointers = event.pointers as ArrayList<*>
        val size = pointers.size
        val changes = LinkedHashMap<PointerKey, PointerUpdate>(size)
        val count = pointers.size
        for (i in 0 until count) {
            val sample = pointers[i] as PointerSample
            val previous = value as LinkedHashMap<PointerKey, PointerRecord>
            val record = previous[PointerKey(sample.id)]
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no stored record is treated as new: its previous uptime and position
            // equal the current ones, and previousDown is false.
            if (record == null) {
                previousUptime = sample.uptime
                previousPosition = sample.position
                previousDown = false
            } else {
                previousPosition = positionMapper.toLocal(record.screenPosition)
                previousUptime = record.uptime
                previousDown = record.down
            }
            changes[PointerKey(sample.id)] = PointerUpdate(
                sample.id, sample.uptime, sample.position, sample.down, sample.pressure,
                previousUptime, previousPosition, previousDown, sample.type, sample.history, sample.scrollDelta
            )
            // Only pointers that are down stay in the map. For example, pointer 3 down at uptime
            // 100 is stored; a move at 116 reports previous uptime 100; lifting it removes the
            // record, so its next press starts fresh.
            if (sample.down) {
                previous[PointerKey(sample.id)] = PointerRecord(sample.uptime, sample.screenPosition, sample.down)
            } else {
                previous.remove(PointerKey(sample.id))
            }
        }
        return ProcessedPointerEvent(changes, event)
    }

    /**
     * Tag 19 loads from the AssetManager held in value, with this object as the fetcher provider.
     * Tag 20 resolves through Resources using the registry's Uri-to-AssetFileDescriptor loader.
     * Any other tag gives a LocalUriLoader backed by this object's buildUriFetcher.
     */
    override fun buildLoader(multiFactory: LoaderRegistry): Loader {
        return if(tag== 19){
            AssetLoader( 0, value as AssetManager, this)
        }else if(tag == 20){
            val concreteLoaderFactory = multiFactory.build(Uri::class.java, AssetFileDescriptor::class.java)
            AssetLoader( value as Resources, concreteLoaderFactory)
        }else LocalUriLoader(this)
    }

    override fun buildUriFetcher(uri: Uri):
            DataFetcher<*>{
        // Needs value to be a ContentResolver, which is the case only for instances built for the
        // local URI path.
        return com.bumptech.glide.load.data.n_2( 1, uri, value as ContentResolver)
    }

    override fun buildAssetFetcher(assetManager: AssetManager, path: String): DataFetcher<*> {
        return com.bumptech.glide.load.data.k_2(assetManager, path, 1)
    }
    companion object {
        /**
         * Drops the six characters of "gcm.n." so log messages show, for example, "title" instead
         * of "gcm.n.title".
         */
        @JvmStatic
        fun stripNotificationPrefix(key: String): String {
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }
        /**
         * Builds a tag 17 instance wrapping a non-hierarchical collection info with the given row
         * count, column count and selection mode.
         */
        @JvmStatic
        fun ofCollectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int): AdCallbackAction {
            return AdCallbackAction(AccessibilityNodeInfo.CollectionInfo.obtain(
                rowCount, columnCount,
                (false), selectionMode
            ),17)
        }
        /**
         * Fills an array of length values, stores it in value and returns the tag 9 instance. Each
         * signed value that is read is added to the last result, modulo 256.
         */
        @JvmStatic
        fun generateKeyStream (reader: BitReader, length: Int) =
            AdCallbackAction(9).apply {
                val out = IntArray(length)
                value = out

                // Both running values start at 8. Adding 256 keeps the sum non-negative for deltas
                // down to -256 before the modulo is taken.
                var currentCounterValue = 8
                var f = 8
                for(i in 0 until length){
                    // Once the counter reaches 0, nothing more is read and every remaining entry
                    // repeats the last non-zero value. For example, deltas +2 and then -10 give
                    // 10, 10, 10, 10 for length 4.
                    if(currentCounterValue !=0)
                    {
                        currentCounterValue = (ExpGolomb.readSigned(reader) + f + 256) % 256
                    }
                    if (currentCounterValue != 0) {
                        f = currentCounterValue
                    }
                    out[i] = f
                }
            }

        /**
         * True when "1" is stored under either the short "gcm.n.e" key or the long
         * "gcm.notification.e" key.
         */
        @JvmStatic fun isNotificationFlagSet(remoteMessage: Bundle): Boolean =
                "1" == remoteMessage.getString("gcm.n.e") || "1" == remoteMessage.getString(
                    "gcm.n.e".replace("gcm.n.", "gcm.notification.")
                )
    }


    /**
     * Expects a nested list body. Element 0 is a list of sentence lists, each holding its
     * translated fragment at index 0, and element 2 is the detected language, which is only
     * logged.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        Log.d("API_RESULT", "Response received: ${response.code()} - ${response.body()}")
        var detectedLanguage:String = "English"
        val item = (response.body() as List<*>?)?.getOrNull(2)
        detectedLanguage = item?.toString() ?: detectedLanguage
        Log.d("API_RESULT", "Detected Source Language: $detectedLanguage")

        // HTTP 429 (too many requests) is reported before the body is inspected.
        if (response.code() == 429) {
            (value as TranslationListener).errorMessage("No Translation available for now. Please try again later.")
        } else if (!(response.body() as Collection<*>?).isNullOrEmpty()) {
            if((response.body() as List<*>)[0] is MutableList<*>){
                val sentences: MutableList<*> = (response.body() as List<*>)[0] as MutableList<*>
                if (sentences.isNotEmpty()) {
                    var translatedText = ArrayList<String>()
                    for (index in sentences.indices) {
                        val sentenceData: MutableList<*> = sentences[index] as MutableList<*>
                        // For example, sentences [["Hola", ...], [" mundo", ...]] join with no
                        // separator into "Hola mundo", which goes to getApiTranslatedText.
                        translatedText.add(index, sentenceData[0].toString())
                    }
                        val joinedText = translatedText.joinToString(separator = "")
                        Log.d("API_RESULT", "Translated text: $joinedText")
                        (value as TranslationListener).getApiTranslatedText(joinedText)

                } else {
                    (value as TranslationListener).errorMessage("No Translation available now.")
                }
            } else {
                (value as TranslationListener).errorMessage("No Translation available.")
            }

        } else {
            (value as TranslationListener).errorMessage("No Translation available.")
        }
    }
    /**
     * A network or conversion failure reaches the listener as its message, or as a fixed text when
     * the message is null.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        Log.e("API_RESULT", "API call failed: ${t.message}")
        (value as TranslationListener).errorMessage(t.message ?: "Unknown error occurred.")
    }

    override fun onConfigurationChanged(newValue: Configuration?) {
        AdView.`access$001`(value as AdView, newValue)
    }

    /**
     * Returns at once when CrashGuard reports this callback as disabled. Any Throwable raised
     * while handling the result is passed to CrashGuard.report instead of propagating.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int){
        if (CrashGuard.isDisabled(this)) {
            return
        }

        val referrerResponse = value as ReferrerClient

        try {
            when (responseCode) {
                InstallReferrerClient.InstallReferrerResponse.OK -> {
                    val response: ReferrerDetails
                    // If the details cannot be fetched, the client is disconnected and the method
                    // returns without marking the referrer as updated.
                    response = try {
                        referrerResponse.fetchDetails()
                    } catch (e: RemoteException) {
                        try {
                            referrerResponse.disconnect()
                        } catch (_: Exception) {
                        }
                        return
                    }
                    val referrer = response.a.getString("install_referrer")
                    // Only a referrer containing "fb" or "facebook" (case-sensitive) is saved. The
                    // updated flag below is set for every OK response, whether or not it matched.
                    if (referrer != null &&
                        (referrer.contains("fb", false) ||
                        referrer.contains("facebook", false))) {
                        com.facebook.t_2.a().getSharedPreferences(
                            "com.facebook.sdk.appEventPreferences",
                            Context.MODE_PRIVATE,
                        ).edit().putString("install_referrer", referrer).apply()
                    }

                    com.facebook.t_2.a().getSharedPreferences(
                        "com.facebook.sdk.appEventPreferences",
                        Context.MODE_PRIVATE,
                    ).edit().putBoolean("is_referrer_updated", true).apply()

                }

                // An unsupported feature also sets the updated flag, while SERVICE_UNAVAILABLE
                // leaves the stored preferences untouched.
                InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED ->
                    com.facebook.t_2.a().getSharedPreferences(
                        "com.facebook.sdk.appEventPreferences",
                        Context.MODE_PRIVATE,
                    ).edit().putBoolean("is_referrer_updated", true).apply()

                InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {}
            }

            // Disconnects after every handled response code; a failure while disconnecting is
            // ignored.
            try {
                referrerResponse.disconnect()
            } catch (e: Exception) {

            }
        } catch (e: Throwable) {
            CrashGuard.report(this, e)
        }

    }

    override fun onSuccess(result: Void?) {

    }
    /**
     * Releases this session, then releases every session listed before it in the repository,
     * stopping when it reaches itself. It then removes itself from creatingSessions under the
     * repository lock.
     */
    override fun onFailure(t: Throwable) {
        with(value as CaptureSession){
            release()
            val callbackCaller = repository

            for (caller in (callbackCaller.getSessions() as ArrayList<CaptureSession>)) {
                if (caller === this) {
                    break
                }
                caller.release()
            }
            synchronized(callbackCaller.lock) {
                (callbackCaller.creatingSessions as LinkedHashSet<Any?>).remove(this)
            }
        }
    }

    override fun onInstallReferrerServiceDisconnected() {

    }
    /**
     * Wraps the LocalStore produced by the held DelegateProvider in a new StoreWrapper on each
     * call.
     */
    override fun get(): Any {
        return StoreWrapper ( (value as DelegateProvider).get()  as LocalStore)
    }
    /**
     * Tag 7 instances ignore load events; others forward them to the held callback when it is not
     * null.
     */
    override fun onAdLoaded2() {
        when(tag){
            7 ->{
            }
            else ->  (value as AdStateCallback?)?.onAdLoaded2()
        }
    }
    /**
     * For tag 7, a close is reported as a failure to the held AdFailedListener. Otherwise both
     * AdState flows are set to true before the held callback is told, so it already sees the new
     * state.
     */
    override fun onAdClosed2() {
        when(tag){
            7 ->  (value as AdFailedListener?)?.onAdFailed()
            else -> {
                AdState.closedFlow.value = true
                AdState.finishedFlow.value = true
                (value as AdStateCallback?)?.onAdClosed2()
            }
        }
    }
    /**
     * Each Vungle event below is forwarded only when k(adapter) is non-null, with the adapter
     * passed as the source. onAdEnd maps to onAdClosed and onAdStart to onAdOpened.
     */
    override fun onAdClicked(baseAd: BaseAd) {
        val vungleInterstitialAdapter = value as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter)!!.onAdClicked(vungleInterstitialAdapter)
        }
    }
    override fun onAdLeftApplication(baseAd: BaseAd) {
        val vungleInterstitialAdapter = value as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter)!!.onAdLeftApplication(vungleInterstitialAdapter)
        }
    }
    override fun onAdEnd(baseAd: BaseAd) {
        val vungleInterstitialAdapter = value as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter)!!.onAdClosed(vungleInterstitialAdapter)
        }
    }

    override fun onAdImpression(baseAd: BaseAd) {
    }

    /**
     * A playback failure is converted and logged only; nothing is forwarded.
     */
    override fun onAdFailedToPlay(baseAd: BaseAd, adError: VungleError) {
        val adError: AdError = VungleMediationAdapter.getAdError(adError)
        Log.w(VungleMediationAdapter.TAG, adError.toString())
    }

    /**
     * Unlike a playback failure, a load failure is also forwarded with the converted AdError.
     */
    override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError) {
        val adError: AdError = VungleMediationAdapter.getAdError(adError)
        Log.w(VungleMediationAdapter.TAG, adError.toString())

        val vungleInterstitialAdapter = value as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter)!!
                .onAdFailedToLoad(vungleInterstitialAdapter, adError)
        }
    }

    override fun onAdLoaded(baseAd: BaseAd) {
        val vungleInterstitialAdapter = value as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter)!!.onAdLoaded(vungleInterstitialAdapter)
        }
    }

    override fun onAdStart(baseAd: BaseAd) {
        val vungleInterstitialAdapter = value as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter)!!.onAdOpened(vungleInterstitialAdapter)
        }
    }

}
