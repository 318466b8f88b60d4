/*
 * Combines many unrelated interface implementations in one class, and the type field chooses which
 * object create builds. The companion holds static helpers. One reads the current activity's name.
 * Another shows an ad through a dispatcher that is reached by lazily created AppPreferences and
 * LockFactory singletons. Others build typefaces and navigation entries. Four more walk a
 * FragmentManager's tree depth-first and prepare AppPreferences for each fragment. The instance
 * methods parse settings JSON, write a GIF buffer to a file, log Retrofit results, report a fixed
 * reward and recompute CardView padding.
 */
package app.sdk

import adcore.AdDispatcher
import adcore.AdLoader
import adcore.AppPreferences
import adcore.ComponentRegistry
import adcore.SessionCallback
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.util.Pair
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavViewModelStoreProvider
import com.google.android.gms.ads.rewarded.RewardItem
import app.init.AppContainer
import core.ActivityProvider
import Lc.A_2
import java.io.File
import java.io.IOException
import java.util.HashMap
import java.util.UUID
import kotlin.math.ceil
import org.json.JSONException
import org.json.JSONObject
import p3.w_2
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import shared.LockFactory
import ui.FragmentHelper

/**
 * Only create reads type. Values 13, 14 and 24 each pick a specific object, and any other value
 * falls to T7.t_2(). The secondary constructor sets type to 2, so it takes that default branch.
 */
class SdkAdapter(
    @JvmField val type: Int,
) : n3.l,
    C3.g_2,
    C3.f_2,
    I6.e_2,
    J0.o_2,
    u6.e_2,
    AdLoader,
    Callback<Any>,
    RewardItem {
    companion object {
        @JvmField
        var instance: SdkAdapter? = null

        @JvmStatic
        fun getActivityName(): String {
            // Requires a current activity, because the cast fails on null or on a non-Activity
            // object.
            val currentActivity = ActivityProvider.getCurrentActivity()
            return (currentActivity as Activity).javaClass.simpleName
        }

        @JvmStatic
        fun showAd(adUnitId: String) {
            // Creates the AppPreferences singleton on first use, after creating AppContainer and
            // ComponentRegistry(1) if either is missing. Later calls reuse all three.
            if (AppPreferences.instance == null) {
                if (AppContainer.instance == null) {
                    AppContainer.instance = AppContainer()
                }
                val container = AppContainer.instance!!
                if (ComponentRegistry.instance == null) {
                    ComponentRegistry.instance = ComponentRegistry(1)
                }
                val registry = ComponentRegistry.instance!!
                AppPreferences.instance = AppPreferences(container, registry)
            }
            val preferences = AppPreferences.instance!!
            // The LockFactory is also built only once, from preferences.config(). Its dispatcher
            // must be an AdDispatcher, or the cast below throws.
            if (preferences.lockFactory == null) {
                preferences.lockFactory = LockFactory(preferences.config(), 17)
            }
            val lockFactory = preferences.lockFactory!!
            val currentActivity = ActivityProvider.getCurrentActivity()
            // The activity is fetched twice: the first value is passed as returned and the second
            // is cast. A missing activity therefore fails here, before any ad is requested.
            val currentActivity2 = ActivityProvider.getCurrentActivity() as Activity
            val timeoutMs = SessionCallback.timeoutMs
            val adDispatcher = lockFactory.dispatcher as AdDispatcher
            adDispatcher.showAd(
                currentActivity,
                adUnitId,
                false,
                currentActivity2,
                timeoutMs,
            )
        }

        @JvmStatic
        fun isSourceFile(sourceFileInfo: A_2): Boolean = !sourceFileInfo.c().endsWith(".class", ignoreCase = true)

        @JvmStatic
        fun createNavEntry(
            context: Context?,
            destination: NavDestination,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            viewModelStoreProvider: NavViewModelStoreProvider?,
        ): NavBackStackEntry {
            // Every call creates a new random UUID as the entry id, so repeated entries for the
            // same destination never share an id.
            val id = UUID.randomUUID().toString()
            return NavBackStackEntry(
                context,
                destination,
                arguments,
                hostLifecycleState,
                viewModelStoreProvider,
                id,
                null,
            )
        }

        @JvmStatic
        fun createTypeface(
            familyFontFamilyName: String?,
            weight: J0.k_2,
            style: Int,
        ): Typeface {
            // When there is no family name and both the style and the weight equal the values
            // tested here, Typeface.DEFAULT is returned unchanged.
            if (J0.i_2.a(style, 0) && weight == J0.k_2.d &&
                (familyFontFamilyName == null || familyFontFamilyName.length == 0)
            ) {
                return Typeface.DEFAULT
            }
            // Only a null name falls back to Typeface.DEFAULT. An empty name that missed the
            // shortcut is still passed to Typeface.create.
            val systemDefaultTypeface = if (familyFontFamilyName == null) {
                Typeface.DEFAULT
            } else {
                Typeface.create(familyFontFamilyName, 0)
            }
            val fontWeight = weight.b
            val switchToItalic = J0.i_2.a(style, 1)
            // Applies weight.b as the numeric weight, and italic when the style test against 1
            // passes. This Typeface.create overload requires API level 28.
            return Typeface.create(systemDefaultTypeface, fontWeight, switchToItalic)
        }

        @JvmStatic
        fun findVisibleFragment(fragmentManager: FragmentManager?): Fragment? {
            // Keeps the last visible fragment in list order, but a non-null result from a child
            // manager replaces it. A null manager throws at the !! check.
            var result: Fragment? = null
            for (fragment in fragmentManager!!.fragments) {
                if (fragment.isVisible) {
                    result = fragment
                }
                // Same lazy AppPreferences setup as in showAd, repeated for every fragment before
                // viewModelStore() is called.
                if (AppPreferences.instance == null) {
                    if (AppContainer.instance == null) {
                        AppContainer.instance = AppContainer()
                    }
                    val container = AppContainer.instance!!
                    if (ComponentRegistry.instance == null) {
                        ComponentRegistry.instance = ComponentRegistry(1)
                    }
                    val registry = ComponentRegistry.instance!!
                    AppPreferences.instance = AppPreferences(container, registry)
                }
                val preferences = AppPreferences.instance!!
                preferences.viewModelStore()
                // Children are searched even when their parent is hidden. For example, [A visible,
                // B hidden with visible child C] returns C.
                if (FragmentHelper.childFragmentManagerOf(fragment) != null) {
                    if (!fragment.childFragmentManager.fragments.isEmpty()) {
                        result = findVisibleFragment(fragment.childFragmentManager) ?: result
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun areAllFragmentsInBackstackInLayout(fragmentManager: FragmentManager): Boolean {
            // Checks each parent before its children and stops at the first fragment that is not
            // in a layout. An empty manager gives true.
            for (fragment in fragmentManager.fragments) {
                if (!fragment.isInLayout) {
                    return false
                }
                if (AppPreferences.instance == null) {
                    if (AppContainer.instance == null) {
                        AppContainer.instance = AppContainer()
                    }
                    val container = AppContainer.instance!!
                    if (ComponentRegistry.instance == null) {
                        ComponentRegistry.instance = ComponentRegistry(1)
                    }
                    val registry = ComponentRegistry.instance!!
                    AppPreferences.instance = AppPreferences(container, registry)
                }
                val preferences = AppPreferences.instance!!
                preferences.viewModelStore()
                val childFragmentManager = FragmentHelper.childFragmentManagerOf(fragment)
                // One child tree with any fragment outside a layout makes the whole result false.
                if (childFragmentManager != null && !areAllFragmentsInBackstackInLayout(childFragmentManager)) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun collectFragmentNames(fragmentManager: FragmentManager?): HashMap<Fragment?, String?> {
            // Maps each fragment in the tree to its simple class name. A null manager yields an
            // empty map.
            val result = HashMap<Fragment?, String?>()
            if (fragmentManager == null) {
                return result
            }
            for (fragment in fragmentManager.fragments) {
                // The fragment's own entry is stored before the try block. If the child walk
                // throws, the exception is swallowed and only that subtree's names are lost.
                result[fragment] = fragment.javaClass.simpleName
                try {
                    if (AppPreferences.instance == null) {
                        if (AppContainer.instance == null) {
                            AppContainer.instance = AppContainer()
                        }
                        val container = AppContainer.instance!!
                        if (ComponentRegistry.instance == null) {
                            ComponentRegistry.instance = ComponentRegistry(1)
                        }
                        val registry = ComponentRegistry.instance!!
                        AppPreferences.instance = AppPreferences(container, registry)
                    }
                    val preferences = AppPreferences.instance!!
                    preferences.viewModelStore()
                    if (FragmentHelper.childFragmentManagerOf(fragment) != null && !fragment.childFragmentManager.fragments.isEmpty()) {
                        val childNames = collectFragmentNames(fragment.childFragmentManager)
                        // Child entries are merged into this level's map. Keys are fragment
                        // instances, so a fragment seen twice keeps a single entry.
                        result.putAll(childNames)
                    }
                } catch (e: Exception) {
                }
            }
            return result
        }

        @JvmStatic
        fun countResumedFragments(fragmentManager: FragmentManager): Int {
            // Counts resumed fragments across the whole tree, including children of fragments that
            // are not resumed. A resumed parent with two resumed children gives 3.
            var count = 0
            for (fragment in fragmentManager.fragments) {
                if (fragment.isResumed) {
                    count++
                }
                if (AppPreferences.instance == null) {
                    if (AppContainer.instance == null) {
                        AppContainer.instance = AppContainer()
                    }
                    val container = AppContainer.instance!!
                    if (ComponentRegistry.instance == null) {
                        ComponentRegistry.instance = ComponentRegistry(1)
                    }
                    val registry = ComponentRegistry.instance!!
                    AppPreferences.instance = AppPreferences(container, registry)
                }
                val preferences = AppPreferences.instance!!
                preferences.viewModelStore()
                val childFragmentManager = FragmentHelper.childFragmentManagerOf(fragment)
                if (childFragmentManager != null) {
                    count += countResumedFragments(childFragmentManager)
                }
            }
            return count
        }
    }

    /**
     * Ignores the listener, whereas c calls onStart on it immediately.
     */
    override fun a(listener: C3.i_2) {
    }

    /**
     * The requested family is ignored, so the result is the default family with only weight and
     * style applied, as in d.
     */
    override fun b(
        familyName: J0.l,
        weight: J0.k_2,
        style: Int,
    ): Typeface = createTypeface(null, weight, style)

    override fun c(listener: C3.i_2) {
        listener.onStart()
    }

    /**
     * Types 13 and 24 require the container to be an A6.C_2 and fetch their dependencies from it
     * by class. Any other container type fails the cast.
     */
    override fun create(container: u6.c_2): Any = when (type) {
        13 -> {
            val optionsProvider = (container as A6.C_2).a(N7.i_2::class.java) as N7.i_2
            O7.b_2(optionsProvider)
        }
        14 -> {
            // Each type-14 call starts a new daemon thread named MlKitCleaner over the cleaner's
            // two fields. Because the thread is a daemon, it does not keep the process alive.
            val cleaner = N7.a_2()
            val cleanup = J1.n_2(1)
            val queue = cleaner.a
            val references = cleaner.b
            references.add(N7.p_2(cleaner, queue, references, cleanup))
            val cleanerTask = I.e_2(6, queue, references)
            val thread = Thread(cleanerTask, "MlKitCleaner")
            thread.isDaemon = true
            thread.start()
            cleaner
        }
        24 -> {
            val componentContainer = container as A6.C_2
            val translationRepository = componentContainer.a(T7.f_2::class.java) as T7.f_2
            val mlKitAnalyzer = componentContainer.a(O7.b_2::class.java) as O7.b_2
            val adTracker = componentContainer.a(T7.s_2::class.java) as T7.s_2
            T7.o_2(translationRepository, mlKitAnalyzer, adTracker)
        }
        else -> T7.t_2()
    }

    override fun d(
        weight: J0.k_2,
        style: Int,
    ): Typeface = createTypeface(null, weight, style)

    /**
     * Events are dropped: neither the pair nor the time is read.
     */
    override fun onEvent(
        json: Pair<*, *>,
        time: Long,
    ) {
    }

    @Throws(JSONException::class)
    override fun g(
        identifiers: y9.g_2,
        settings: JSONObject,
    ): I6.c_2 {
        settings.optInt("settings_version", 0)
        // Missing keys take these defaults: cache 3600 seconds, upload rate 10.0 per minute,
        // backoff base 1.2, step 60 seconds.
        val cacheDuration = settings.optInt("cache_duration", 3600)
        val uploadRate = settings.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoff = settings.optDouble("on_demand_backoff_base", 1.2)
        val step = settings.optInt("on_demand_backoff_step_duration_seconds", 60)
        // Without a session object, an empty one is used, so the event limit falls back to 8.
        val sessionData =
            if (settings.has("session")) {
                val sessionJson = settings.getJSONObject("session")
                val maxEvents = sessionJson.optInt("max_custom_exception_events", 8)
                I6.b_2(maxEvents)
            } else {
                val sessionJson = JSONObject()
                val maxEvents = sessionJson.optInt("max_custom_exception_events", 8)
                I6.b_2(maxEvents)
            }
        // The features key is required. getJSONObject throws JSONException when it is absent, and
        // that exception reaches the caller.
        val featuresJson = settings.getJSONObject("features")
        val collectReports = featuresJson.optBoolean("collect_reports", true)
        val collectAnrs = featuresJson.optBoolean("collect_anrs", false)
        val collectBuildIds = featuresJson.optBoolean("collect_build_ids", false)
        val features = B.c_2(collectReports, collectAnrs, collectBuildIds)
        // Without expires_at, expiry is the current time plus the cache duration in ms. The 1000L
        // keeps the product a Long, so 3600 gives now + 3,600,000 ms.
        val expiresAt =
            if (settings.has("expires_at")) {
                settings.optLong("expires_at")
            } else {
                cacheDuration * 1000L + System.currentTimeMillis()
            }
        return I6.c_2(expiresAt, sessionData, features, uploadRate, backoff, step)
    }

    /**
     * The reward is always amount 1 of type vungle, whatever the adapter's type.
     */
    override fun getAmount(): Int = 1

    override fun getType(): String = "vungle"

    override fun h(
        resource: Any,
        file: File,
        options: n3.i_2,
    ): Boolean {
        // The resource is reached through fixed casts. A mismatch throws ClassCastException, which
        // is not caught below.
        val drawable = (resource as w_2<*>).get() as A3.c_2
        var written: Boolean
        try {
            // A read-only duplicate has its own position, so writing it out leaves the shared
            // buffer's position unchanged.
            val buffer = (drawable.b.b as A3.i_2).a.d.asReadOnlyBuffer()
            J3.b_2.d(buffer, file)
            written = true
        } catch (e: IOException) {
            // Only an IOException becomes false. The warning is logged only when the GifEncoder
            // tag is loggable at WARN (5).
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            written = false
        }
        return written
    }

    override fun i(options: n3.i_2): Int = 1

    override fun onFailure(
        call: Call<Any>,
        t: Throwable,
    ) {
        androidx.fragment.app.w_2.v(
            "onFailure: response error is : ",
            t.message,
            "TAG",
        )
    }

    override fun onResponse(
        call: Call<Any>,
        response: Response<Any>,
    ) {
        // isSuccessful covers HTTP codes 200 to 299. The body is only logged.
        if (response.isSuccessful) {
            Log.i(
                "TAG",
                "onFailure: shareClick response success is : " + response.body(),
            )
        } else {
            Log.i("TAG", "onFailure: shareClick response un success : ")
        }
    }

    /**
     * Sets type to 2 and requests an A.f_2 from info. If the returned object has a different type,
     * the cast throws.
     */
    constructor(info: E3.b_2) : this(2) {
        info.f(
            A.f_2::class.java,
        ) as A.f_2
    }

    fun applyCardPadding(
        binding: H2.e_2,
        radius: Float,
    ) {
        val roundRectDrawable =
            binding.c as T.a_2
        val cardView =
            binding.d as CardView
        val compatPadding =
            cardView.useCompatPadding
        val preventCornerOverlap =
            cardView.preventCornerOverlap
        // The drawable is updated and invalidated only when the radius, the compat padding or the
        // corner-overlap setting has changed, so repeated calls with the same values redraw
        // nothing.
        if (radius != roundRectDrawable.e ||
            roundRectDrawable.f != compatPadding ||
            roundRectDrawable.g != preventCornerOverlap
        ) {
            roundRectDrawable.e = radius
            roundRectDrawable.f = compatPadding
            roundRectDrawable.g = preventCornerOverlap
            roundRectDrawable.b(null)
            roundRectDrawable.invalidateSelf()
        }

        // Without compat padding, the binding gets zero padding on all four sides and no shadow
        // math runs.
        if (!cardView.useCompatPadding) {
            binding.A(0, 0, 0, 0)
            return
        }

        // Values are read again after the update above, so the new radius is used.
        val drawable = binding.c as T.a_2
        val cornerRadius = drawable.e
        val shadowSize = drawable.a
        val preventCornerOverlap2 =
            cardView.preventCornerOverlap
        val vPadding =
            T.b_2.a(
                cornerRadius, shadowSize, preventCornerOverlap2
            )
        val hPadding =
            T.b_2.b(
                cornerRadius, shadowSize, preventCornerOverlap2
            )
        // Padding is rounded up to whole pixels, so 4.2 becomes 5. The vertical value goes first
        // and third, and the horizontal value second and fourth.
        val paddingVertical = ceil(vPadding.toDouble()).toInt()
        val paddingHorizontal = ceil(hPadding.toDouble()).toInt()
        binding.A(
            paddingVertical, paddingHorizontal, paddingVertical, paddingHorizontal
        )
    }
}
