/*
 * A single adapter class that implements many callback, provider and builder interfaces, and picks
 * its behaviour from the integer kind and the object stored in target. Each method casts target to
 * the type it needs. Calling a method that does not match the object the instance was built with
 * therefore fails with a ClassCastException when that method runs. Only onSuccess(Any?),
 * onFailure(Throwable) and toString branch on kind; the other methods rely on the type of target
 * alone. Some constructors build a default target from the kind they are given. The companion
 * object holds a UTF-8 byte counter used by addEvent and a recursive positioned-listener dispatch
 * over a layout tree.
 */
package app.bridge2

import adevents.AdCallback
import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.Surface
import android.view.View
import android.widget.Toast
import androidx.fragment.app.w_2
import animation.CompositionLoader
import animation.LoadResult
import callbacks.ResultSink
import camconfig.ConfigBuilder
import camconfig.ConfigView
import camconfig.MutableOptions
import camconfig.OptionsBundle
import camconfig.OutputOptions
import camconfig.PreviewOptions
import camconfig.UseCaseOptions
import camerause.PreviewUseCase
import camerause.ProcessingSurface
import codec.DefaultStrategy
import codec.PassThroughStrategy
import codec.Strategy
import codec.StrategyProvider
import com.app.text_extract_ai.ExtractedData
import com.app.text_extract_ai.enums.TextViewFormate
import com.app.text_extract_ai.listener.ImageProcessListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.google.ads.mediation.mintegral.MintegralMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.common.internal.GmsLogger
import com.google.android.gms.internal.mlkit_translate.zzvy
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.navigation.NavigationView
import com.mbridge.msdk.out.SDKInitStatusListener
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.activities.DataViewActivity
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.OcrCameraFragment
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments.OcrResultFragment
import crashcore.CrashController
import crashcore.Transformer
import definitions.Definition
import di.DefinitionRegistry
import fetch.Fetcher
import futures.ResultCallback
import graphics.InsetValues
import holders.ValueHolder
import hosting.HostCallback
import hosting.HostedFragment
import inject.LazyProvider
import layout.PositionedListener
import logging.LogUtil
import logs.DebugLog
import mediation.AdErrors
import mlerrors.TranslateException
import modifier.ModifierNode
import nav.NavHelper
import org.json.JSONException
import org.json.JSONObject
import results.TextCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import sessions.ScheduleCallback
import sessions.SessionEvent
import settings.AppSettings
import startup.StartupContext
import targetconfig.TargetOptions
import timing.Clock
import tracking.DataUsage
import tracking.EventStore
import tracking.GestureEvent
import tracking.LogFactory
import tracking.SdkSettings
import tracking.SessionClock
import tracking.SessionFlags
import translate.ModelLoader
import transport.EventPriority
import transport.PayloadEncoding
import transport.QueuedEvent
import transport.TransportSource
import transportimpl.TransportSourceImpl
import uinode.ElementNode
import uinode.LayoutTreeNode
import uinode.NodeUtils
import uinode.StringUtil
import values.ValueSource
import viewinsets.InsetsListener
import viewinsets.ViewInsets
import viewinsets.WindowInsetsData
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.util.Objects
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.ZipInputStream

/**
 * Shared callback object; [kind] selects which behaviour applies to [target].
 */
class TaggedAdapter : SuccessContinuation<Any?, Void>, HostCallback, ConfigBuilder, ResultCallback<Any?>,
    InsetsListener, StrategyProvider, Callback<Any>, SDKInitStatusListener, AdCallback, RewardItem,
    Continuation<Void, Void>, TextCallback, ImageProcessListener, ValueSource {

    /**
     * Branch selector read by onSuccess(Any?), onFailure(Throwable) and toString. The constructors
     * set it to values such as 0, 5, 8 or 24, or to the value the caller passes.
     */
    @JvmField
    var kind: Int = 0

    /**
     * The object that every method casts and delegates to. strategyFor can replace it lazily with
     * a DefaultStrategy when it is null.
     */
    @JvmField
    var target: Any? = null

    /**
     * Stores the pair without checking it, so a kind that does not match target only shows up
     * later, when a method casts.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Mode 5 returns the shared pass-through instance. Any other mode returns a DefaultStrategy
     * cached in target, created on the first call, so repeated calls return the same object.
     */
    override fun strategyFor(mode: Int): Strategy {
        val strategy: Strategy
        if (mode == 5) {
            strategy = PassThroughStrategy.INSTANCE
        } else {
            // The cast runs before the null test. A null target leads to creation, but a target of
            // another type throws here.
            if ((target as DefaultStrategy?) == null) {
                target = DefaultStrategy()
            }
            strategy = target as DefaultStrategy
        }
        return strategy
    }

    override fun mutableConfig(): ConfigView {
        return target as MutableOptions
    }

    /**
     * Converts bytes to kilobytes with a divisor of 1024; for example, 2048 bytes are stored as
     * 2.0.
     */
    fun recordDataSize(bytes: Long) {
        (target as DataUsage).sizeKb = bytes / 1024.0
    }

    /**
     * Builds new PreviewOptions on every call, from an OptionsBundle made from the current mutable
     * options.
     */
    override fun useCaseConfig(): UseCaseOptions {
        return PreviewOptions(OptionsBundle.from(target as MutableOptions))
    }

    fun addGesture(type: String?, value: Float, properties: HashMap<String, Any?>) {
        LogFactory.forTag("rageClickDetector")
        Objects.toString(properties)
        val isRageTap = "rageTap".equals(type)
        val store = target as EventStore
        // For a rageTap gesture the screen name is read from properties["activity"], and is null
        // when that key is missing. Every other gesture type uses the store's current screen.
        val screen = if (isRageTap) properties["activity"] as String? else store.currentScreen()
        val event = GestureEvent(type, value, screen, properties)
        event.flagged = true
        store.gestures.add(event)
    }

    /**
     * Records a named event into the store's eventArray. A null name returns before anything is
     * written. For any other name, the event is appended even when the limits reject its
     * properties; it then carries an empty properties object.
     */
    fun addEvent(properties: Map<*, *>?, event: JSONObject, name: String?) {
        val store = target as EventStore
        if (name == null) {
            return
        }
        try {
            val props = JSONObject()
            // Limits: [max events, max properties, max key/value length]
            val limits = SdkSettings.eventLimits
            var index = 0
            val maxEvents = limits[0]
            val maxProperties = limits[1]
            val maxLength = limits[2]
            // Properties are considered only while store.events holds fewer than maxEvents entries
            // and the name is at most 255 UTF-8 bytes. If either check fails, props stays empty
            // but the event is still written below.
            if (store.events.size < maxEvents && utf8Length(name) <= 255) {
                // An entry is copied only when both its key and its value, as strings, are within
                // maxLength bytes. For example, with maxLength 10, the value "héllo" is 6 bytes
                // and is kept.
                if (properties != null && properties.size <= maxProperties) {
                    for ((key, value) in properties) {
                        if (index >= maxProperties) {
                            Objects.toString(key)
                            Objects.toString(value)
                        } else if (utf8Length(key.toString()) > maxLength) {
                            Objects.toString(key)
                            Objects.toString(value)
                        } else if (utf8Length(value.toString()) > maxLength) {
                            Objects.toString(key)
                            Objects.toString(value)
                        } else {
                            props.put(key.toString(), value.toString())
                        }
                        // index counts every entry, kept or skipped, so it tracks position in the
                        // map rather than the number of properties kept.
                        index++
                    }
                } else if (properties != null) {
                    val message = "Too many properties in this event: " + properties.size + ". Limit is " + maxProperties + "."
                    props.put("_UXCam_Overload", message)
                    LogFactory.forTag("UXCam").log(message)
                }
            }
            // A "name" field is written only for a non-empty name. The other fields are always
            // set.
            if (name.length > 0) {
                event.put("name", name)
            }
            event.put("properties", props)
            event.put("screen", store.currentScreen())
            event.put("timeStamp", System.currentTimeMillis())
            // The timeline is the time elapsed since session start while recording is on, and 0.0
            // otherwise.
            event.put("timeline", (if (SessionFlags.recording) Clock.elapsedSince(SessionClock.startTime) else 0.0f).toDouble())
            store.eventArray.put(event)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Exposes the wrapped reward item's amount and name through the RewardItem interface.
     */
    override fun getAmount(): Int {
        return (target as PAGRewardItem).rewardAmount
    }

    override fun getType(): String {
        return (target as PAGRewardItem).rewardName
    }

    /**
     * Rejects a config that sets both a target aspect ratio and a target resolution, then wraps
     * the config in a preview use case with the default provider.
     */
    fun build(): PreviewUseCase {
        val aspectRatioOption = OutputOptions.OPTION_TARGET_ASPECT_RATIO
        val config: OptionsBundle = target as MutableOptions
        var resolution: Any? = null
        var aspectRatio: Any? = null
        try {
            // Any IllegalArgumentException from retrieve is treated as the option being unset.
            aspectRatio = config.retrieve(aspectRatioOption)
        } catch (e: IllegalArgumentException) {
        }
        // The resolution is looked up only when an aspect ratio is present, because the conflict
        // matters only in that case.
        if (aspectRatio != null) {
            val resolutionOption = OutputOptions.OPTION_TARGET_RESOLUTION
            try {
                resolution = config.retrieve(resolutionOption)
            } catch (e: IllegalArgumentException) {
            }
            if (resolution != null) {
                throw IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.")
            }
        }
        val preview = PreviewUseCase(PreviewOptions(OptionsBundle.from(config)))
        preview.provider = PreviewUseCase.DEFAULT_PROVIDER
        return preview
    }

    /**
     * Parses an animation from a network stream, optionally caching it through the ResponseCache
     * held in target.
     */
    @Throws(IOException::class)
    fun loadFromStream(context: Context, url: String, stream: InputStream, contentType: String?, cacheKey: String?): LoadResult {
        var type = contentType
        if (type == null) {
            // A missing content type is treated as JSON.
            type = "application/json"
        }
        val isZip = type.contains("application/zip")
        val cache = target as ResponseCache
        val format: CacheFormat
        val result: LoadResult
        // The JSON path is taken only when no zip content type matches and the URL path before the
        // first '?' does not end in ".lottie". For example, "anim.lottie?v=2" takes the ZIP
        // branch.
        if (!isZip && !type.contains("application/x-zip") && !type.contains("application/x-zip-compressed")
            && !url.split("\\?".toRegex())[0].endsWith(".lottie")
        ) {
            DebugLog.trace()
            format = CacheFormat.JSON
            // With a cache key, the stream is first written to a temp file and then parsed from
            // that file, with the URL passed as the loader's key. Without a cache key, the raw
            // stream is parsed with a null key.
            if (cacheKey != null) {
                val file = cache.writeTemp(url, stream, format)
                result = CompositionLoader.fromJsonStream(FileInputStream(file.absolutePath), url)
            } else {
                result = CompositionLoader.fromJsonStream(stream, null)
            }
        } else {
            DebugLog.trace()
            format = CacheFormat.ZIP
            if (cacheKey != null) {
                val file = cache.writeTemp(url, stream, format)
                result = CompositionLoader.fromZipStream(context, ZipInputStream(FileInputStream(file)), url)
            } else {
                result = CompositionLoader.fromZipStream(context, ZipInputStream(stream), null)
            }
        }
        // The temp file is promoted only after a successful parse. Its final path is the temp path
        // with ".temp" removed. A failed rename is only logged, and the parsed result is still
        // returned.
        if (cacheKey != null && result.value != null) {
            val tempName = ResponseCache.fileName(url, format, true)
            val file = File(cache.cacheDir(), tempName)
            val finalPath = file.absolutePath.replace(".temp", "")
            val finalFile = File(finalPath)
            val renamed = file.renameTo(finalFile)
            finalFile.toString()
            DebugLog.trace()
            if (!renamed) {
                DebugLog.warn("Unable to rename cache file " + file.absolutePath + " to " + finalFile.absolutePath + ".")
            }
        }
        return result
    }

    /**
     * Gets the transport source from the lazy provider and builds a JSON-encoded transport with a
     * Transformer that wraps this instance. It then schedules the event with default priority.
     */
    fun send(event: SessionEvent) {
        val factory = (target as LazyProvider<*>).get() as TransportSource
        val encoding = PayloadEncoding("json")
        val transformer = Transformer(this, 5)
        (factory as TransportSourceImpl).transportFor("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
            .schedule(QueuedEvent(event, EventPriority.DEFAULT, null), ScheduleCallback(0.toByte(), 29))
    }

    fun addDefinition(definition: Definition) {
        w_2.t((target as DefinitionRegistry).register(definition))
    }

    /**
     * Stores the insets, adjusts the navigation menu's padding, passes the insets to the header,
     * updates the draw flag and returns the consumed insets.
     */
    override fun onApplyInsets(view: View, insets: WindowInsetsData): WindowInsetsData {
        val navigationView = target as NavigationView
        // Copies the four inset values into navigationView.c, creating it first if it is null.
        if (navigationView.c == null) {
            navigationView.c = Rect()
        }
        navigationView.c.set(insets.left(), insets.top(), insets.right(), insets.bottom())
        val presenter = navigationView.k
        val top = insets.top()
        val currentTop = presenter.insetTop
        val keepDrawing = false
        // Top padding is recomputed only when the top inset changes. It equals the inset only when
        // the header has no children and padEmptyHeader is true; for example, top 48 with an empty
        // padded header gives a menu top padding of 48, and otherwise it is 0.
        if (currentTop != top) {
            presenter.insetTop = top
            val headerPadding = if (presenter.headerLayout.childCount > 0 || !presenter.padEmptyHeader) 0 else presenter.insetTop
            val menuView = presenter.menuView
            menuView.setPadding(0, headerPadding, 0, menuView.paddingBottom)
        }
        val menuView = presenter.menuView
        // Bottom padding follows the bottom inset on every call, unlike the top padding.
        menuView.setPadding(0, menuView.paddingTop, 0, insets.bottom())
        ViewInsets.dispatch(presenter.headerLayout, insets)
        val impl = insets.impl
        // The view skips drawing when the system insets are NONE or navigationView.b is null.
        // Otherwise drawing stays enabled.
        navigationView.setWillNotDraw(if (impl.systemInsets().equals(InsetValues.NONE) || navigationView.b == null) true else keepDrawing)
        navigationView.postInvalidateOnAnimation()
        return impl.consumeSystemInsets()
    }

    override fun onAdDismissed() {
        NavHelper.navigateSafely((target as OcrCameraFragment).controller, target as OcrCameraFragment, 2131363077, 2131361962, null, 24)
    }

    /**
     * Navigates only while the current destination is 2131363077. A callback that arrives after
     * navigation has already left that destination does nothing.
     */
    override fun onAdFailed() {
        val fragment = target as OcrCameraFragment
        val destination = fragment.controller.currentDestination()
        if (destination != null && destination.id == 2131363077) {
            fragment.controller.navigate(2131361962, null, null)
        }
    }

    /**
     * Uses the same destination guard as onAdFailed, so whichever of the two callbacks comes first
     * performs the navigation.
     */
    override fun onAdImpression() {
        val fragment = target as OcrCameraFragment
        val destination = fragment.controller.currentDestination()
        if (destination != null && destination.id == 2131363077) {
            fragment.controller.navigate(2131361962, null, null)
        }
    }

    /**
     * Fails the pending task with the message. It pairs with onSuccess(String); a
     * TaskCompletionSource can be completed only once, so a second completion throws.
     */
    override fun onError(s: String) {
        val error = Exception(s)
        (target as TaskCompletionSource<String>).setException(error)
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        Log.i("TAG", "onFailure: response error is : " + t.message)
        val message = StringUtil.concat("failure ", t.message)
        // Shows a short toast on the activity held in target. The failure is also written to the
        // log above.
        Toast.makeText(target as DataViewActivity, message, 0).show()
    }

    override fun onInitFail(message: String?) {
        // Wraps the message in an AdError with code 105, reports its message to the mediation
        // initialization callback and logs the full error.
        val error: AdError = AdErrors.create(105, message)
        (target as InitializationCompleteCallback).onInitializationFailed(error.message)
        Log.w(MintegralMediationAdapter.TAG, error.toString())
    }

    override fun onInitSuccess() {
        (target as InitializationCompleteCallback).onInitializationSucceeded()
    }

    /**
     * Hides the progress and animation views (8 is View.GONE), stops the animation and shows a
     * toast.
     */
    override fun onProcessingError(error: String) {
        val fragment = target as OcrResultFragment
        Log.e("c", "onProcessingError: " + error)
        try {
            fragment.binding.progressLayout.setVisibility(8)
            fragment.binding.animationView.setVisibility(8)
            fragment.stopAnimation()
            Toast.makeText(fragment.requireActivity(), "Text Extraction error ", 0).show()
            Log.i("DynamicLinkPlayGround", "onProcessingError: error in extraction is : " + error)
        } catch (e: IllegalStateException) {
            w_2.v("onProcessingError: exception is: ", e.message, "DynamicLinkPlayGround")
        }
    }

    /**
     * Stores the result on the fragment and in its view model. It then draws the overlay only
     * while the fragment is added, choosing the format by source.
     */
    override fun onProcessingSuccess(extractedData: ExtractedData) {
        val fragment = target as OcrResultFragment
        fragment.extractedData = extractedData
        fragment.appViewModel.extractedData.update(extractedData)
        Log.d("LiveDataCheck", "appViewModel.extractedData?.valu11: " + extractedData)
        Log.d("LiveDataCheck", "appViewModel.extractedData?.valu22: " + fragment.appViewModel.extractedData.current())
        val data = fragment.extractedData!!
        // The "google" and "ml" sources use viewDataOnPic's default format. "azure" uses LINES.
        // Any other source stores the data but draws nothing.
        if (data.source == "google" && fragment.isAdded) {
            (target as OcrResultFragment).viewDataOnPic(showOverlay = true)
        }
        val data1 = fragment.extractedData!!
        if (data1.source == "ml" && fragment.isAdded) {
            (target as OcrResultFragment).viewDataOnPic(showOverlay = true)
        }
        val data2 = fragment.extractedData!!
        if (data2.source == "azure" && fragment.isAdded) {
            val formate = TextViewFormate.LINES
            (target as OcrResultFragment).viewDataOnPic(formate, true)
        }
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        if (response.isSuccessful) {
            Log.i("TAG", "onResponse: success body is : " + response.body())
        } else {
            Toast.makeText(target as DataViewActivity, "response not successful, try later", 0).show()
        }
    }

    /**
     * Kind 6 stores the surface under key 1 in the processing surface's outputs while holding its
     * lock. Any other kind forwards the result to a ResultSink, and a Throwable from accept is
     * passed to fail instead of being thrown.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            6 -> {
                val surface = result as Surface
                synchronized((target as ProcessingSurface).lock) {
                    (target as ProcessingSurface).outputs.put(1, surface)
                    return
                }
            }
            else -> {
                val sink = target as ResultSink<Any?>
                try {
                    sink.accept(result)
                } catch (e: Throwable) {
                    sink.fail(e)
                }
                return
            }
        }
    }

    @Throws(TranslateException::class)
    override fun then(task: Task<Void>): Void? {
        val loader = target as ModelLoader
        val model = loader.model
        val logger: GmsLogger = ModelLoader.LOGGER
        val result: Void?
        if (task.isSuccessful) {
            result = task.result
        } else {
            try {
                logger.d("TranslateModelLoader", "Try to load newly downloaded model file.")
                // A null from loadNewModel is turned into a TranslateException so that it reaches
                // the same fallback as a thrown one.
                if (model.loadNewModel() == null) {
                    throw TranslateException("Newly downloaded model file could not be loaded.", 13)
                }
            } catch (e: TranslateException) {
                logger.d("TranslateModelLoader", "Loading existing model file.")
                // Only when neither model is available does the continuation throw, with code 13.
                // Both recovery paths return null.
                if (!model.hasExistingModel()) {
                    ModelLoader.LOGGER.d("TranslateModelLoader", "No existing model file")
                    throw TranslateException("No existing model file", 13)
                }
            }
            result = null
        }
        return result
    }

    override fun toString(): String {
        when (kind) {
            // Kind 3 appends the hosted fragment to the default description.
            3 -> return super.toString() + "{fragment=" + (target as HostedFragment) + "}"
            else -> return super.toString()
        }
    }

    /**
     * Returns the holder's current value on each call rather than a cached one.
     */
    override fun provide(): Any? {
        return (target as ValueHolder).value
    }

    /**
     * Kind 24, wrapping source and calling zzi on it with a fixed value.
     */
    constructor(source: zzvy) {
        kind = 24
        target = source
        source.zzi(2132213771)
    }

    /**
     * Kind 5 stores a new preview config. Kind 9 leaves target null. Kind 16 stores a zeroed
     * DataUsage, and kind 21 a new DefinitionRegistry. Every other kind gets an empty NodeVector
     * with capacity 16.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> setUpPreviewConfig(MutableOptions.create())
            9 -> {
            }
            16 -> {
                val usage = DataUsage()
                usage.startTime = 0L
                usage.sizeKb = 0.0
                usage.totalKb = 0.0
                target = usage
            }
            21 -> target = DefinitionRegistry()
            else -> {
                val nodes = arrayOfNulls<LayoutTreeNode>(16)
                val vector = NodeVector()
                vector.items = nodes
                vector.size = 0
                target = vector
            }
        }
    }

    override fun onSuccess(s: String) {
        (target as TaskCompletionSource<String>).setResult(s)
    }

    override fun then(o: Any?): Task<Void> {
        val task: Task<Void>
        // Null settings skip report sending and return an already-completed task.
        if ((o as AppSettings?) == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            task = Tasks.forResult(null)
        } else {
            val context = target as StartupContext
            // The controller is prepared before its reports are submitted for the app id.
            // trySetResult marks unsent reports as handled without throwing if that was already
            // done.
            CrashController.prepare(context.controller as CrashController)
            val controller = context.controller as CrashController
            controller.reportManager.submit(null, controller.appIdentity.appId)
            controller.unsentReportsHandled.trySetResult(null)
            task = Tasks.forResult(null)
        }
        return task
    }

    override fun onFailure(t: Throwable) {
        when (kind) {
            // Kind 6 only logs the failure. Every other kind forwards it to the ResultSink.
            6 -> LogUtil.log("ProcessingSurfaceTextur", "Failed to extract Listenable<Surface>.", t)
            else -> (target as ResultSink<Any?>).fail(t)
        }
    }

    /**
     * Kind 0 with the cache as target, which is the shape loadFromStream expects.
     */
    constructor(cache: ResponseCache, fetcher: Fetcher) {
        kind = 0
        target = cache
    }

    /**
     * Kind 8, with the flag held in an AtomicBoolean.
     */
    constructor(flag: Boolean) {
        kind = 8
        target = AtomicBoolean(flag)
    }

    /**
     * Kind 5, using a caller-supplied options object instead of a new one.
     */
    constructor(config: MutableOptions) {
        kind = 5
        setUpPreviewConfig(config)
    }

    // Stores the config and makes sure it targets the preview use case with a target name.
    private fun setUpPreviewConfig(config: MutableOptions) {
        target = config
        val classOption = TargetOptions.OPTION_TARGET_CLASS
        var targetName: Any? = null
        var targetClassValue: Any? = null
        try {
            // An IllegalArgumentException from retrieve is treated as no target class being set.
            targetClassValue = config.retrieve(classOption)
        } catch (e: IllegalArgumentException) {
        }
        val targetClass = targetClassValue as Class<*>?
        if (targetClass != null && !targetClass.equals(PreviewUseCase::class.java)) {
            // The check runs before the insert below, so a config that names another class is
            // rejected without being changed.
            throw IllegalArgumentException("Invalid target class configuration for " + this + ": " + targetClass)
        }
        val classOption1 = TargetOptions.OPTION_TARGET_CLASS
        val options = target as MutableOptions
        // The class is written even when it is already PreviewUseCase, which leaves the same value
        // in place.
        options.insert(classOption1, PreviewUseCase::class.java)
        val nameOption = TargetOptions.OPTION_TARGET_NAME
        try {
            targetName = options.retrieve(nameOption)
        } catch (e: IllegalArgumentException) {
        }
        // A name is generated only when the caller gave none: the canonical class name, a dash and
        // a random UUID. This gives each unnamed config a distinct name.
        if (targetName == null) {
            val name = PreviewUseCase::class.java.canonicalName + "-" + UUID.randomUUID()
            val nameOption1 = TargetOptions.OPTION_TARGET_NAME
            (target as MutableOptions).insert(nameOption1, name)
        }
    }

    companion object {
        @JvmStatic
        fun utf8Length(s: String): Int {
            // Counts encoded bytes rather than characters; for example, "héllo" gives 6 and a
            // single CJK character gives 3.
            val charset = StandardCharsets.UTF_8
            val bytes = s.toByteArray(charset)
            return bytes.size
        }

        // Notifies globally-positioned listeners of this node, then recurses into its children.
        @JvmStatic
        fun dispatchOnPositioned(node: LayoutTreeNode) {
            val state = node.layoutState
            // Listeners are notified only when the stage is 5, no measure or layout is pending,
            // and the node is attached. Children are still visited in every case.
            if (state.stage == 5 && !state.measurePending && !state.layoutPending && node.isAttached) {
                var current: ModifierNode? = node.nodes.head as ModifierNode
                // The head's aggregate bit 0x100 shows that some node in the chain has this kind.
                // Without it, the walk is skipped entirely.
                if ((current.aggregateKinds and 0x100) != 0) {
                    while (current != null) {
                        if ((current.kinds and 0x100) != 0 && current is ElementNode) {
                            // 256 is the same 0x100 bit that is tested on the node kinds.
                            val coordinator = NodeUtils.requireCoordinator(current, 256)
                            val element = current.element
                            (element as PositionedListener).onPositioned(coordinator)
                        }
                        // The walk stops once no node further down the chain carries the bit.
                        if ((current.aggregateKinds and 0x100) == 0) {
                            break
                        }
                        current = current.child
                    }
                }
            }
            var index = 0
            // The pending flag is cleared before recursing. The do-while loop runs only when size
            // is positive, and it visits every child once, depth-first.
            node.pendingPositionDispatch = false
            val children = node.children()
            val size = children.size
            if (size > 0) {
                val items = children.items
                do {
                    dispatchOnPositioned(items[index] as LayoutTreeNode)
                } while (++index < size)
            }
        }
    }
}
