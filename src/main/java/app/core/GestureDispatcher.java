/*
 * Turns Android gesture-detector callbacks for taps, double taps, long presses, flings and scroll
 * points into GestureEvent records, and files them into the time buckets of the AdsManager
 * singleton's state. Scroll points are queued in pendingEvents and leave the queue as one grouped
 * event when the next down, fling or other gesture arrives. dispatchGesture builds each event
 * (timestamp, slop-shifted y, orientation code). processEvent drops gated or masked events and
 * picks a bucket. recordEvent stores the event, feeds taps to the shared rageTracker and starts a
 * render whose callback runs a RecordTask. The AppContainer, AdsConfig and AdsManager singletons
 * are created on first need along these paths.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.WindowManager;

import cache.CacheEntry;
import app.libraries.ValueHolder;
import kotlin.jvm.internal.Intrinsics;
import collections.CollectionAdder;
import kotlin.collections.CollectionsKt;
import com.mbridge.msdk.playercommon.CollectionHelpers;
import config.ConfigStore;
import app.init.AppContainer;
import context.AppContext;
import app.shared.EventBus;
import events.GestureEvent;
import events.GroupEntry;
import events.ViewEntry;
import events.ViewMatch;
import filter.ViewFilter;
import app.hub.MultiHolder;
import provider.ContainerProvider;
import recording.Recorder;
import registry.OcclusionRegistry;
import render.Renderer;
import session.CompletionCallback;
import app.completion.Session;
import tasks.RecordTask;
import tracing.Tracing;
import app.viewtree.ViewTreeTraverser;
import views.ViewCollector;
import views.ViewWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;

public final class GestureDispatcher extends ScaleGestureDetector.SimpleOnScaleGestureListener
        implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    /**
     * Gesture type codes stored in GestureEvent.type. Codes 2 to 5 are the swipes that close a
     * pending scroll group in dispatchGesture, and 0 and 1 are the only types that recordEvent
     * feeds to rage tracking.
     */
    private static final int GESTURE_TYPE_TAP             = 0;
    private static final int GESTURE_TYPE_DOUBLE_TAP      = 1;
    private static final int GESTURE_TYPE_SWIPE_UP        = 2;
    private static final int GESTURE_TYPE_SWIPE_DOWN      = 3;
    private static final int GESTURE_TYPE_SWIPE_LEFT      = 4;
    private static final int GESTURE_TYPE_SWIPE_RIGHT     = 5;
    private static final int GESTURE_TYPE_LONG_PRESS      = 6;
    /**
     * Scroll points of type 12, queued by dispatchGesture until a down, fling or other gesture
     * flushes them as one group. Each flush hands this same list object to the group event as its
     * children and then assigns a new list instead of clearing it, so the emitted group keeps its
     * points.
     */
    public ArrayList pendingEvents = new ArrayList();
    /**
     * Shared by recordEvent, which appends taps that fall close together, and flushRageGestures,
     * which reports the current run and resets it.
     */
    public final TrackStats rageTracker;
    public final Renderer renderer;
    public final MultiHolder occluder;

    public GestureDispatcher(Renderer renderer, MultiHolder occluder, TrackStats rageTracker) {
        this.renderer = renderer;
        this.occluder = occluder;
        int[] dimensions = LoggerConfig.dimensions;
        int firstDimension = dimensions[0];
        int secondDimension = dimensions[1];
        // The converted value is not used.
        TypedValue.applyDimension(5, dimensions[2],
                AppContext.getContext().getResources().getDisplayMetrics());
        this.rageTracker = rageTracker;
    }

    /**
     * Ends the current run of rapid taps. The samples reach the sampleInfo callback only when
     * weight has reached trackId, and samples and weight are reset in every case, so the next tap
     * starts a new run. recordEvent repeats this logic when a tap falls outside the run's limits.
     */
    public final void flushRageGestures() {
        TrackStats tracker = this.rageTracker;
        if (tracker.weight >= tracker.trackId) {
            ValueHolder rageClickCallback = tracker.sampleInfo;
            if (rageClickCallback != null) {
                rageClickCallback.onRageGestures(tracker.samples);
            }
        }
        tracker.samples = new ArrayList();
        tracker.weight = 0;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        // Double taps are reported at raw screen coordinates. Like every handler here, this one
        // returns false, so the event is not consumed.
        dispatchGesture(event.getRawX(), event.getRawY(), GESTURE_TYPE_DOUBLE_TAP);
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        // A new touch ends any scroll still queued from the previous gesture. Its points are
        // wrapped into a copy of the first point with type 11 and processed before the new gesture
        // can add to the queue.
        if (event != null) {
            int size = this.pendingEvents.size();
            if (size > 0) {
                GestureEvent copy = ((GestureEvent) this.pendingEvents.get(0)).copy();
                copy.type = 11;
                copy.children = this.pendingEvents;
                copy.finalizeGroup();
                processEvent(copy);
                this.pendingEvents = new ArrayList();
            }
        }
        // In debug mode each down also walks the view tree with the current Tracing path, using
        // the recorder of the AdsConfig singleton, which is created here if it is absent.
        if (LoggerConfig.debugEnabled) {
            boolean active = ViewTreeTraverser.active;
            String path = Tracing.path;
            if (AdsConfig.instance == null) {
                AdsConfig.instance = new AdsConfig(1);
            }
            AdsConfig adsConfig = AdsConfig.instance;
            Intrinsics.checkNotNull(adsConfig);
            Recorder recorder = adsConfig.getRecorder();
            new ViewTreeTraverser(path, recorder).run();
        }
        return false;
    }

    @Override
    public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        // swipeDirection's code picks the event type, and the speed along that axis must exceed 1
        // pixel per second. For example, a fling from (200,800) to (210,300) is direction 1 and
        // dispatches SWIPE_UP only if the absolute velocityY exceeds 1.
        if (event1 != null && event2 != null) {
            int swipeDirection = swipeDirection(event1.getRawX(), event1.getRawY(), event2.getRawX(), event2.getRawY());
            if (swipeDirection == 2 && Math.abs(velocityY) > 1.0f) {
                dispatchGesture(event2.getRawX(), event2.getRawY(), GESTURE_TYPE_SWIPE_DOWN);
            } else if (swipeDirection == 1 && Math.abs(velocityY) > 1.0f) {
                dispatchGesture(event2.getRawX(), event2.getRawY(), GESTURE_TYPE_SWIPE_UP);
            } else if (swipeDirection == 4 && Math.abs(velocityX) > 1.0f) {
                dispatchGesture(event2.getRawX(), event2.getRawY(), GESTURE_TYPE_SWIPE_RIGHT);
            } else if (swipeDirection == 3 && Math.abs(velocityX) > 1.0f) {
                dispatchGesture(event2.getRawX(), event2.getRawY(), GESTURE_TYPE_SWIPE_LEFT);
            }
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent event) {
        if (event != null) {
            dispatchGesture(event.getRawX(), event.getRawY(), GESTURE_TYPE_LONG_PRESS);
        }
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (e1 == null || e2 == null) {
            return false;
        }
        // The first scroll callback of a gesture also queues the down point, so the queue runs
        // from the start position through each later position. Type 12 events are only queued by
        // dispatchGesture and are never processed one by one.
        if (this.pendingEvents.isEmpty()) {
            dispatchGesture(e1.getRawX(), e1.getRawY(), 12);
        }
        dispatchGesture(e2.getRawX(), e2.getRawY(), 12);
        return false;
    }

    @Override
    public void onShowPress(MotionEvent event) {
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        if (event != null) {
            dispatchGesture(event.getRawX(), event.getRawY(), GESTURE_TYPE_TAP);
        }
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return false;
    }

    /**
     * Builds a GestureEvent for one detected gesture and routes it. Type 12 points are queued. A
     * swipe that follows queued points replaces the queue with a group plus a final point. Any
     * other gesture flushes the queue as a group and is then processed itself. Any exception in
     * this path is caught, so a failed gesture is not recorded.
     */
    public void dispatchGesture(float rawX, float rawY, int gestureType) {
        try {
            EventBus eventBus = ContainerProvider.get().eventBus;
            // AdsManager is created lazily from the container and the AdsConfig singleton. The
            // same block recurs throughout this class wherever the manager is needed.
            if (AdsManager.instance == null) {
                AppContainer container = ContainerProvider.get();
                if (AdsConfig.instance == null) {
                    AdsConfig.instance = new AdsConfig(1);
                }
                AdsConfig adsConfig = AdsConfig.instance;
                Intrinsics.checkNotNull(adsConfig);
                AdsManager.instance = new AdsManager(container, adsConfig);
            }
            AdsManager adsManager = AdsManager.instance;
            Intrinsics.checkNotNull(adsManager);
            // A gesture is dropped only when the current session id is suppressed on the event bus
            // and its cache entry exists and has expired. A suppressed id with no entry, or with
            // an unexpired one, still records.
            if (eventBus.isSuppressed(((Session) adsManager.getSessionHolder().instance).getId())) {
                EventBus eventBus2 = ContainerProvider.get().eventBus;
                if (AdsManager.instance == null) {
                    AppContainer container = ContainerProvider.get();
                    if (AdsConfig.instance == null) {
                        AdsConfig.instance = new AdsConfig(1);
                    }
                    AdsConfig adsConfig = AdsConfig.instance;
                    Intrinsics.checkNotNull(adsConfig);
                    AdsManager.instance = new AdsManager(container, adsConfig);
                }
                AdsManager adsManager2 = AdsManager.instance;
                Intrinsics.checkNotNull(adsManager2);
                CacheEntry findEntry = eventBus2.findEntry(((Session) adsManager2.getSessionHolder().instance).getId());
                if (findEntry != null && findEntry.isExpired()) {
                    return;
                }
            }
            // The timestamp is measured against SessionTimer.startTime through
            // AppContext.scaleFor. Coordinates are truncated to whole pixels, so 123.9 becomes
            // 123.
            float scaleFor = AppContext.scaleFor(SessionTimer.startTime);
            int x = (int) rawX;
            int y = (int) rawY;
            GestureEvent gestureEvent = new GestureEvent();
            gestureEvent.handled = Boolean.FALSE;
            gestureEvent.reported = false;
            gestureEvent.children = new ArrayList();
            gestureEvent.type = gestureType;
            gestureEvent.timestamp = scaleFor;
            gestureEvent.x = x;
            gestureEvent.y = y;
            // rawX and rawY keep the unshifted touch point, which processEvent uses for the mask
            // hit test, while y is moved up by configStore.touchSlop. processEvent adds the slop
            // back when it moves an event into an earlier bucket.
            gestureEvent.rawX = gestureEvent.x;
            gestureEvent.rawY = gestureEvent.y;
            ConfigStore configStore = ContainerProvider.get().configStore;
            configStore.getClass();
            int slop = configStore.touchSlop;
            gestureEvent.x = gestureEvent.x;
            gestureEvent.y = gestureEvent.y - slop;
            for (GestureEvent child : (ArrayList<GestureEvent>) gestureEvent.children) {
                child.x = child.x;
                child.y = child.y - slop;
            }

            Activity activity = (Activity) AppContext.getCurrentActivity();
            if (activity.getWindow() != null) {
                View decorView = activity.getWindow().getDecorView();
                int[] location = new int[2];
                decorView.getLocationOnScreen(location);
                gestureEvent.y = (gestureEvent.y);
                gestureEvent.x = (gestureEvent.x);
            }
            int rotation = ((WindowManager) AppContext.getContext().getSystemService("window"))
                    .getDefaultDisplay().getRotation();
            Context context = AppContext.getContext();
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            Configuration configuration = context.getResources().getConfiguration();
            int displayRotation = windowManager.getDefaultDisplay().getRotation();
            // True when the device's natural orientation is portrait.
            boolean naturalPortrait = true;
            // Configuration orientation 1 is portrait and 2 is landscape. A landscape
            // configuration at rotation 0 or 2, or a portrait one at rotation 1 or 3, means the
            // device's natural orientation is landscape.
            if ((displayRotation == 0 || displayRotation == 2) && configuration.orientation == 2
                    || (displayRotation == 1 || displayRotation == 3) && configuration.orientation == 1) {
                naturalPortrait = false;
            }
            int orientation;
            // The Surface rotation maps to a code that depends on the natural orientation, so
            // equal screen postures agree. A portrait-natural device at rotation 1 and a
            // landscape-natural one at rotation 0 both yield 0, and an unexpected rotation gives
            // -1.
            if (naturalPortrait) {
                if (rotation == 0) {
                    orientation = 1;
                } else if (rotation == 1) {
                    orientation = 0;
                } else if (rotation == 2) {
                    orientation = 3;
                } else if (rotation == 3) {
                    orientation = 2;
                } else {
                    orientation = -1;
                }
            } else {
                if (rotation == 0) {
                    orientation = 0;
                } else if (rotation == 1) {
                    orientation = 3;
                } else if (rotation == 2) {
                    orientation = 2;
                } else if (rotation == 3) {
                    orientation = 1;
                } else {
                    orientation = -1;
                }
            }
            gestureEvent.rotation = orientation;
            // Scroll points are only queued here; they are processed later as part of a group.
            if (gestureEvent.type == 12) {
                this.pendingEvents.add(gestureEvent);
                return;
            }
            boolean isGrouped = false;
            // A swipe after queued scroll points is emitted as the group of those points plus a
            // copy of the last point. That copy carries the swipe type and holds the group's start
            // coordinates in rawX and rawY. isGrouped then keeps the swipe event built above from
            // being processed as well.
            if (!this.pendingEvents.isEmpty() && (gestureEvent.type == 2 || gestureEvent.type == 3 || gestureEvent.type == 4 || gestureEvent.type == 5)) {
                GestureEvent gestureEventCopy = ((GestureEvent) this.pendingEvents.get(0)).copy();
                gestureEventCopy.children = this.pendingEvents;
                gestureEventCopy.finalizeGroup();
                gestureEventCopy.type = 11;
                processEvent(gestureEventCopy);
                ArrayList pending = this.pendingEvents;
                GestureEvent gestureEventCopy2 = ((GestureEvent) pending.get(pending.size() - 1)).copy();
                gestureEventCopy2.type = gestureEvent.type;
                gestureEventCopy2.rawX = gestureEventCopy.rawX;
                gestureEventCopy2.rawY = gestureEventCopy.rawY;
                processEvent(gestureEventCopy2);
                this.pendingEvents = new ArrayList();
                isGrouped = true;
            } else if (!this.pendingEvents.isEmpty()) {
                GestureEvent gestureEventCopy3 = ((GestureEvent) this.pendingEvents.get(0)).copy();
                ArrayList arrayList = this.pendingEvents;
                GestureEvent gestureEventCopy4 = ((GestureEvent) arrayList.get(arrayList.size() - 1)).copy();
                try {
                    int swipeDirection = swipeDirection(gestureEventCopy3.x, gestureEventCopy3.y, gestureEventCopy4.x, gestureEventCopy4.y);
                    if (swipeDirection == 2) {
                        gestureEventCopy3.type = GESTURE_TYPE_SWIPE_DOWN;
                    } else if (swipeDirection == 1) {
                        gestureEventCopy3.type = GESTURE_TYPE_SWIPE_UP;
                    } else if (swipeDirection == 4) {
                        gestureEventCopy3.type = GESTURE_TYPE_SWIPE_RIGHT;
                    } else if (swipeDirection == 3) {
                        gestureEventCopy3.type = GESTURE_TYPE_SWIPE_LEFT;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                GestureEvent gestureEventCopy5 = ((GestureEvent) this.pendingEvents.get(0)).copy();
                gestureEventCopy5.type = 11;
                gestureEventCopy5.children = this.pendingEvents;
                gestureEventCopy5.finalizeGroup();
                processEvent(gestureEventCopy5);
                this.pendingEvents = new ArrayList();
            }
            LogRegistry.defaultLogger.getClass();
            if (!isGrouped) {
                processEvent(gestureEvent);
            }
        } catch (Exception e) {
            LogRegistry.getLogger("r1").getClass();
        }
    }

    /**
     * Filters an event and files it into a time bucket of the AdsManager state. It runs only when
     * the state's threshold is positive, strictMode is off, or the event has type 10. Type 10
     * events also skip the mask test and the back-dating step below.
     */
    public void processEvent(GestureEvent event) {
        if (AdsManager.instance == null) {
            if (AppContainer.instance == null) {
                AppContainer.instance = new AppContainer();
            }
            AppContainer container = AppContainer.instance;
            Intrinsics.checkNotNull(container);
            if (AdsConfig.instance == null) {
                AdsConfig.instance = new AdsConfig(1);
            }
            AdsConfig adsConfig = AdsConfig.instance;
            Intrinsics.checkNotNull(adsConfig);
            AdsManager.instance = new AdsManager(container, adsConfig);
        }
        AdsManager adsManager = AdsManager.instance;
        Intrinsics.checkNotNull(adsManager);
        if (adsManager.getState().threshold > 0.0f || !LoggerConfig.strictMode || event.type == 10) {
            if (AdsManager.instance == null) {
                if (AppContainer.instance == null) {
                    AppContainer.instance = new AppContainer();
                }
                AppContainer container = AppContainer.instance;
                Intrinsics.checkNotNull(container);
                if (AdsConfig.instance == null) {
                    AdsConfig.instance = new AdsConfig(1);
                }
                AdsConfig adsConfig = AdsConfig.instance;
                Intrinsics.checkNotNull(adsConfig);
                AdsManager.instance = new AdsManager(container, adsConfig);
            }
            AdsManager adsManager2 = AdsManager.instance;
            Intrinsics.checkNotNull(adsManager2);
            // The event is stamped with the current session id before the mask test, which
            // compares that id with each entry's tag.
            event.sessionId = ((Session) adsManager2.getSessionHolder().instance).getId();
            if (event.type != 10) {
                int touchX = event.rawX;
                int touchY = event.rawY;
                if (AppContainer.instance == null) {
                    AppContainer.instance = new AppContainer();
                }
                AppContainer configInstance = AppContainer.instance;
                Intrinsics.checkNotNull(configInstance);
                // An event is dropped when its raw point falls inside an enabled view, still
                // referenced, that is registered for the same session. Bounds are inclusive, so a
                // view at left 100 with width 50 catches x from 100 to 150.
                for (ViewEntry entry : (ArrayList<ViewEntry>) configInstance.configStore.viewEntries) {
                    if (entry.viewRef.get() != null && entry.enabled) {
                        View view = (View) entry.viewRef.get();
                        int[] location = new int[2];
                        view.getLocationOnScreen(location);
                        int left = location[0];
                        int top = location[1];
                        int right = view.getWidth() + left;
                        int bottom = view.getHeight() + top;
                        boolean inside = touchX >= left && touchX <= right && touchY >= top && touchY <= bottom;
                        if (Objects.equals(event.sessionId, entry.tag) && inside) {
                            return;
                        }
                    }
                }
            }
            if (AdsManager.instance == null) {
                if (AppContainer.instance == null) {
                    AppContainer.instance = new AppContainer();
                }
                AppContainer container = AppContainer.instance;
                Intrinsics.checkNotNull(container);
                if (AdsConfig.instance == null) {
                    AdsConfig.instance = new AdsConfig(1);
                }
                AdsConfig adsConfig = AdsConfig.instance;
                Intrinsics.checkNotNull(adsConfig);
                AdsManager.instance = new AdsManager(container, adsConfig);
            }
            AdsManager adsManager3 = AdsManager.instance;
            Intrinsics.checkNotNull(adsManager3);
            ArrayList buckets = adsManager3.getState().buckets;
            // elapsed is the event time minus the start of the bucket returned by
            // CollectionHelpers.fromEnd(1, buckets).
            Bucket latestBucket = (Bucket) CollectionHelpers.fromEnd(1, buckets);
            float elapsed = event.timestamp - latestBucket.startTime;
            if (AppContainer.instance == null) {
                AppContainer.instance = new AppContainer();
            }
            AppContainer configInstance2 = AppContainer.instance;
            Intrinsics.checkNotNull(configInstance2);
            // An event less than 1.0 after that bucket began is filed in the bucket before it. Its
            // timestamp is set to the later bucket's start (event time minus elapsed), floored at
            // 0, and its touch slop is added back to y. For example, a bucket starting at 10.0 and
            // an event at 10.4 give elapsed 0.4, so the event is stored at 10.0 in the previous
            // bucket. With no previous bucket the event is not recorded.
            if (elapsed < 1.0f && event.type != 10) {
                int previousIndex = buckets.indexOf(latestBucket) - 1;
                if (previousIndex >= 0) {
                    float adjusted = event.timestamp - elapsed;
                    event.timestamp = !(adjusted < 0.0f) ? adjusted : 0.0f;
                    int eventX = event.x;
                    ConfigStore configStore = configInstance2.configStore;
                    configStore.getClass();
                    event.x = eventX;
                    int eventY = event.y;
                    event.y = configStore.touchSlop + eventY;
                    if (AdsManager.instance == null) {
                        if (AppContainer.instance == null) {
                            AppContainer.instance = new AppContainer();
                        }
                        AppContainer container = AppContainer.instance;
                        Intrinsics.checkNotNull(container);
                        if (AdsConfig.instance == null) {
                            AdsConfig.instance = new AdsConfig(1);
                        }
                        AdsConfig adsConfig = AdsConfig.instance;
                        Intrinsics.checkNotNull(adsConfig);
                        AdsManager.instance = new AdsManager(container, adsConfig);
                    }
                    AdsManager adsManager4 = AdsManager.instance;
                    Intrinsics.checkNotNull(adsManager4);
                    recordEvent(event, (Bucket) adsManager4.getState().buckets.get(previousIndex));
                }
            } else {
                recordEvent(event, latestBucket);
            }
        }
    }

    /**
     * Stores the event in the bucket and updates rage tracking for taps and double taps. It then
     * starts a render of the latest root view, whose completion runs a RecordTask for this event
     * and bucket.
     */
    public void recordEvent(GestureEvent event, Bucket bucket) {
        if (AppContainer.instance == null) {
            AppContainer.instance = new AppContainer();
        }
        AppContainer configInstance = AppContainer.instance;
        Intrinsics.checkNotNull(configInstance);
        String key = bucket.key;
        boolean z = configInstance.eventBus.isSuppressed(key);
        if (AppContainer.instance == null) {
            AppContainer.instance = new AppContainer();
        }
        AppContainer configInstance2 = AppContainer.instance;
        Intrinsics.checkNotNull(configInstance2);
        String key2 = bucket.key;
        CacheEntry findEntry = configInstance2.eventBus.findEntry(key2);
        // The event is kept unless the bucket key is suppressed and its cache entry exists and has
        // expired. Rage tracking and rendering below still run for an event that is not kept.
        if (!z || findEntry == null || !findEntry.isExpired()) {
            bucket.gestures.add(event);
        }
        int i = event.type;
        if (i == 0 || i == 1) {
            TrackStats rageGestureDetector = this.rageTracker;
            rageGestureDetector.getClass();
            // A tap or double tap extends the current run when it lies close in space and time to
            // the last sample. Otherwise the run is flushed as in flushRageGestures and this event
            // starts a new one.
            if (rageGestureDetector.samples.isEmpty()) {
                rageGestureDetector.addSample(event);
            } else {
                ArrayList arrayList = rageGestureDetector.samples;
                Object unsafeUpperConversion = arrayList.get(arrayList.size() - 1);
                Intrinsics.checkNotNullExpressionValue(unsafeUpperConversion, "rageGestures[rageGestures.size - 1]");
                GestureEvent unsafeLowerConversion = (GestureEvent) unsafeUpperConversion;
                int dx = event.x - unsafeLowerConversion.x;
                int dy = event.y - unsafeLowerConversion.y;
                // Distance is Euclidean, measured on the slop-shifted coordinates, and elapsed
                // uses the event timestamps. The limits come from the tracker's mediaType
                // (distance) and scale (interval).
                float distance = (float) Math.sqrt(dy * dy + dx * dx);
                float elapsed = event.timestamp - unsafeLowerConversion.timestamp;
                int previousType = unsafeLowerConversion.type;
                float maxInterval = rageGestureDetector.scale;
                int maxDistance = rageGestureDetector.mediaType;
                // A double tap as the previous sample doubles both limits. With mediaType 50 and
                // scale 0.5, a tap 30 px right and 40 px down (distance 50) arriving 0.3 later
                // joins after a tap. After a double tap, up to 100 px within 1.0 is accepted.
                if (previousType == 0 && distance <= maxDistance && elapsed <= maxInterval
                        || previousType == 1 && distance <= maxDistance * 2 && elapsed <= maxInterval * 2) {
                    rageGestureDetector.addSample(event);
                } else {
                    if (rageGestureDetector.weight >= rageGestureDetector.trackId) {
                        ValueHolder rageClickCallback = rageGestureDetector.sampleInfo;
                        if (rageClickCallback != null) {
                            rageClickCallback.onRageGestures(rageGestureDetector.samples);
                        }
                    }
                    rageGestureDetector.samples = new ArrayList();
                    rageGestureDetector.weight = 0;
                    rageGestureDetector.addSample(event);
                }
            }
        }
        // Rendering needs a registered root view. With an empty rootViews list, neither the
        // renderer nor the RecordTask callback runs for this event.
        ArrayList arrayList2 = ViewTreeTraverser.rootViews;
        RecordTask recordTask = new RecordTask(this, event, bucket, 2);
        if (!arrayList2.isEmpty()) {
            GroupEntry rootEntry = (GroupEntry) CollectionHelpers.fromEnd(1, arrayList2);
            if (AppContainer.instance == null) {
                AppContainer.instance = new AppContainer();
            }
            AppContainer configInstance3 = AppContainer.instance;
            Intrinsics.checkNotNull(configInstance3);
            if (AppContainer.instance == null) {
                AppContainer.instance = new AppContainer();
            }
            AppContainer configInstance4 = AppContainer.instance;
            Intrinsics.checkNotNull(configInstance4);
            // The occlusion registry is created on first use and kept on the container for later
            // calls.
            if (configInstance4.occlusionRegistry == null) {
                configInstance4.occlusionRegistry = new OcclusionRegistry(3, false);
            }
            OcclusionRegistry occlusionRegistry = configInstance4.occlusionRegistry;
            Intrinsics.checkNotNull(occlusionRegistry);
            Activity activity = (Activity) AppContext.getCurrentActivity();
            if (AdsManager.instance == null) {
                if (AppContainer.instance == null) {
                    AppContainer.instance = new AppContainer();
                }
                AppContainer container = AppContainer.instance;
                Intrinsics.checkNotNull(container);
                if (AdsConfig.instance == null) {
                    AdsConfig.instance = new AdsConfig(1);
                }
                AdsConfig adsConfig = AdsConfig.instance;
                Intrinsics.checkNotNull(adsConfig);
                AdsManager.instance = new AdsManager(container, adsConfig);
            }
            AdsManager adsManager = AdsManager.instance;
            Intrinsics.checkNotNull(adsManager);
            ViewFilter viewFilter = adsManager.getSettings().viewFilter;
            int searchFlags = LoggerConfig.searchFlags;
            // occluder.findViews selects views in the current activity using the settings' view
            // filter and LoggerConfig.searchFlags. The render timestamp is taken again here rather
            // than reused from the event.
            ArrayList foundViews = this.occluder.findViews(activity, viewFilter, searchFlags);
            float timestamp = AppContext.scaleFor(SessionTimer.startTime);
            ArrayList viewEntries = configInstance3.configStore.viewEntries;
            Iterable occludeComposables = Collections.unmodifiableList(occlusionRegistry.occludeComposableList);
            Intrinsics.checkNotNullExpressionValue(occludeComposables, "unmodifiableList(occludeComposableList)");
            CompletionCallback callback = new CompletionCallback(recordTask, 7);
            Renderer renderer = this.renderer;
            renderer.getClass();
            // When the root entry's referenced view is still alive, the found views are wrapped
            // and expanded through ViewCollector, and the root is rendered with the registered
            // view entries and the callback. If the entry is null or its reference is cleared,
            // callback.invoke(null) runs instead, so the RecordTask still completes.
            if (rootEntry != null && rootEntry.rootRef.get() != null) {
                ArrayList matches = new ArrayList(foundViews);
                ArrayList views = new ArrayList(CollectionsKt.collectionSizeOrDefault(matches, 10));
                for (ViewMatch match : (ArrayList<ViewMatch>) matches) {
                    views.add(match.view);
                }
                renderer.viewCollector.getClass();
                ArrayList wrappers = new ArrayList(CollectionsKt.collectionSizeOrDefault(views, 10));
                for (View view : (ArrayList<View>) views) {
                    wrappers.add(new ViewWrapper(view));
                }
                ArrayList collected = new ArrayList();
                for (ViewWrapper wrapper : (ArrayList<ViewWrapper>) wrappers) {
                    CollectionAdder.addAllTo(ViewCollector.collect(wrapper), collected);
                }
                if (collected.isEmpty()) {
                    renderer.render(callback, rootEntry, timestamp, viewEntries);
                } else {
                    ArrayList pending = new ArrayList();
                    Iterator iterator = occludeComposables.iterator();
                    if (iterator.hasNext()) {
                        throw new ClassCastException(String.valueOf(iterator.next()));
                    }
                    Iterator iterator1 = pending.iterator();
                    if (iterator1.hasNext()) {
                        throw new ClassCastException(String.valueOf(iterator1.next()));
                    }
                    renderer.render(callback, rootEntry, timestamp, viewEntries);
                }
            } else {
                callback.invoke(null);
            }
        }
    }

    /**
     * Direction of the movement from start to end: 1 up, 2 down, 3 left, 4 right.
     */
    public static int swipeDirection(float startX, float startY, float endX, float endY) {
        // angle is the atan2 angle in degrees plus 180, and angle2 shifts it back into 0 to 360,
        // measured counter-clockwise from the right with y flipped because screen y grows
        // downward. For example, start (0,100) to end (0,0) gives atan2(100,0) of 90 degrees, so
        // angle is 270 and angle2 is 90, which returns 1.
        double angle = ((Math.atan2(startY - endY, endX - startX) + 3.141592653589793d) * 180.0d) / 3.141592653589793d;
        double angle2 = (angle + 180.0d) % 360.0d;
        // Each direction covers a 90-degree sector. 45 to below 135 is up, below 45 or from 315 is
        // right, and 225 to below 315 is down; all that remains, 135 to below 225, falls through
        // to left. Exactly 45 counts as up and exactly 135 as left.
        if (angle2 >= 45.0f && angle2 < 135.0f) {
            return 1;
        }
        if (angle2 >= 0.0f && angle2 < 45.0f) {
            return 4;
        }
        if (angle2 >= 315.0f && angle2 < 360.0f) {
            return 4;
        }
        if (angle2 >= 225.0f && angle2 < 315.0f) {
            return 2;
        }
        return 3;
    }
}
