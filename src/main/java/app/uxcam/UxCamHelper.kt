/*
 * Bridges app calls into the analytics session layer. The map loaders attach a MapReadyCallback to
 * a map component. trackEvent records a named event with filtered properties into the session's
 * EventQueue, then acts on a few special control names. initAnalytics creates the shared
 * AppContext once. trackEvent builds the AppPreferences singleton and its event listener itself on
 * first use.
 */
package app.uxcam

import android.content.Context
import android.content.SharedPreferences
import app.bridge2.TaggedAdapter
import app.core.AppPreferences
import app.core.EventQueue
import app.core.EventRecord
import app.core.LogRegistry
import app.core.LoggerConfig
import app.core.SessionCallback
import app.core.SessionClock
import app.core.ToggleState
import app.init.AppContainer
import app.runtime.AppContext
import app.state.KeyedLockMap
import app.util.StringHelpers
import com.google.android.gms.maps.MapFragment
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.SupportMapFragment
import java.lang.reflect.InvocationTargetException
import java.util.HashMap
import java.util.Objects

object UxCamHelper {
    /**
     * Registers a fresh MapReadyCallback for asynchronous map readiness; any exception thrown
     * while registering is printed and swallowed. The MapView and SupportMapFragment variants
     * below follow the same pattern.
     */
    fun loadMapFragment(mapFragment: MapFragment) {
        try {
            mapFragment.getMapAsync(MapReadyCallback())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadMapView(mapView: MapView) {
        try {
            mapView.getMapAsync(MapReadyCallback())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadSupportMapFragment(supportMapFragment: SupportMapFragment) {
        try {
            supportMapFragment.getMapAsync(MapReadyCallback())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records eventName only while a session is enabled and has positive elapsed time. A null name
     * records nothing and skips the control-name checks; null eventProperties record the event
     * with no properties.
     */
    fun trackEvent(eventName: String?, eventProperties: Map<String?, Any?>?) {
        // Builds the preferences singleton on the first call, creating the container and session
        // callback singletons first if they are missing, so later calls reuse the same instances.
        if (AppPreferences.instance == null) {
            if (AppContainer.instance == null) {
                AppContainer.instance = AppContainer()
            }
            val container = AppContainer.instance!!
            if (SessionCallback.instance == null) {
                SessionCallback.instance = SessionCallback(1)
            }
            val callback = SessionCallback.instance!!
            AppPreferences.instance = AppPreferences(container, callback)
        }
        val preferences = AppPreferences.instance!!
        if (preferences.eventListener == null) {
            preferences.eventListener = TaggedAdapter(preferences.eventStore(), 15)
        }
        val eventListener = preferences.eventListener!!
        if (eventName != null) {
            val properties = HashMap<String, Any>()
            // The limits array is read by position: index 0 caps queued events, index 1 caps
            // properties per event, and index 2 caps the text length of keys and values.
            val limits = LoggerConfig.eventLimits
            val maxEvents = limits[0]
            val maxProperties = limits[1]
            val maxLength = limits[2]
            var eventTime = 0.0f
            val elapsed = if (ToggleState.enabled) AppContext.elapsedSince(SessionClock.startTime) else 0.0f
            if (!(elapsed <= 0.0f)) {
                val queue = eventListener.payload as EventQueue
                // Event time is measured from the queue's offset and clamped at zero. For example,
                // elapsed 12.5 with offset 2.0 gives 10.5, while offset 15.0 leaves eventTime at
                // 0.
                val offset = elapsed - queue.offset
                if (!(offset < 0.0f)) {
                    eventTime = offset
                }
                val events = queue.events
                // When the queue already holds maxEvents entries, or the name exceeds 255 as
                // measured by textLength, the event is dropped silently.
                if (events.size < maxEvents && TaggedAdapter.textLength(eventName) <= 255) {
                    if (eventProperties != null && eventProperties.size <= maxProperties) {
                        var index = 0
                        for (entry in eventProperties.entries) {
                            // Null keys are skipped before index is incremented, so they do not
                            // count toward the property position.
                            if (entry.key == null) {
                                continue
                            }
                            // Null values are stored as empty strings, so the map holds only
                            // non-null values.
                            val value: Any = entry.value ?: ""
                            // surplus or oversized properties are skipped
                            if (index >= maxProperties) {
                                Objects.toString(entry.key)
                                value.toString()
                            } else if (TaggedAdapter.textLength(entry.key.toString()) > maxLength) {
                                Objects.toString(entry.key)
                                value.toString()
                            } else if (TaggedAdapter.textLength(value.toString()) > maxLength) {
                                Objects.toString(entry.key)
                                value.toString()
                            } else {
                                properties[entry.key.toString()] = value
                            }
                            index++
                        }
                    } else if (eventProperties != null) {
                        // An oversized property map is not truncated. Instead the event keeps a
                        // single _UXCam_Overload property holding this message, which is also
                        // logged. For example, 12 properties against a limit of 10 yields "Too
                        // many properties in this event: 12. Limit is 10."
                        val message = "Too many properties in this event: " + eventProperties.size + ". Limit is " + maxProperties + "."
                        properties["_UXCam_Overload"] = message
                        LogRegistry.getLogger("UXCam").log(message)
                    }
                    // The record is tagged with the queue's current label at the moment of
                    // tracking.
                    val label = queue.currentLabel()
                    events.add(EventRecord(eventName, eventTime, label, properties))
                }
            }
        }
        // Control names take effect even when the event itself was not recorded, for instance
        // outside a running session or when the queue is full.
        if (eventName != null) {
            val s = eventName
            // Switching on the hash narrows the candidates, and each branch re-checks the exact
            // string, so a different name with the same hash changes nothing.
            when (s.hashCode()) {
                -67722491 -> if (s.equals("UXCam_IgnoreVideoFilters")) {
                    LoggerConfig.ignoreVideoFilters = true
                }

                -643057588 -> if (s.equals("UXCam_IgnoreDataFilters")) {
                    LoggerConfig.ignoreDataFilters = true
                }

                1306063903 -> if (s == "UXCam_ForceSessionUpload") {
                    // The force-upload flag is always set by this name. The stored preference
                    // below is written only when an app key is configured and the toggle is off.
                    KeyedLockMap.forceUpload = true
                    if (LoggerConfig.appKey != null && !ToggleState.enabled) {
                        val context = AppContext.currentContext()
                        var sharedPreferences: SharedPreferences? = null
                        if (context != null) {
                            sharedPreferences =
                                context.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE)
                        }
                        val prefix = "override_mobile_data_data_only_setting_"
                        // The preference key is derived from the fixed prefix and the configured
                        // app key through concatPair.
                        val preferenceKey: String = StringHelpers.concatPair(prefix, LoggerConfig.appKey)
                        if (sharedPreferences != null) {
                            // Without a current context there are no shared preferences, so the
                            // write is skipped instead of failing.
                            com.bytedance.sdk.component.adexpress.dynamic.dynamicview.a_2.r(sharedPreferences, preferenceKey, true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns at once when a context already exists. Otherwise, any of the five listed exceptions
     * from createContext is printed and skips the assignment.
     */
    fun initAnalytics() {
        if (AppContext.currentContext() != null) {
            return
        }
        try {
            AppContext.context =
                AppContext.createContext()
        } catch (e: ClassNotFoundException) {
            LogRegistry.getLogger("aa").javaClass
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            LogRegistry.getLogger("aa").javaClass
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            LogRegistry.getLogger("aa").javaClass
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            LogRegistry.getLogger("aa").javaClass
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            LogRegistry.getLogger("aa").javaClass
            e.printStackTrace()
        }
    }
}
