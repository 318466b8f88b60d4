/*
 * Holds one shared set of app components and assembles them into an engine context on demand. The
 * constructor builds the caches, pools, registries and painter eagerly. The result binding, engine
 * delegate, task scheduler and platform channels are created on first use and then kept. getEngine
 * wires all of these into one EngineContext and caches it in flutterContext, so every later call
 * returns that same object with the same shared components.
 */
package app.init;

import tasks.TaskScheduler;

import app.shared.EventBus;
import app.shared.OverlayBinding;

import painting.TextPainter;

import kotlin.jvm.internal.Intrinsics;

import caches.AdManager;
import caches.FrameBuffer;
import caches.IntCache;

import threads.ThreadPool;

import engine.Engine;
import engine.EngineContext;

import services.ServiceRegistry;

import channels.PlatformChannels;

import detection.ClassPresence;

import plugins.PluginRegistry;

import delegates.EngineDelegate;

import config.ConfigStore;

import environment.AppEnvironment;

public final class AppContainer {

    public static AppContainer instance;
    public final ServiceRegistry serviceRegistry;
    public EngineDelegate engineDelegate;
    public final ThreadPool threadPool;
    public OverlayBinding resultStore;

    /**
     * Creates the binding on the first call and stores it, so every later caller gets the same
     * instance; the non-null check only guards the read of the field.
     */
    public final OverlayBinding getResultStore() {
        if (this.resultStore == null) {
            this.resultStore = new OverlayBinding(17);
        }
        OverlayBinding bindingRuntime = this.resultStore;
        Intrinsics.checkNotNull(bindingRuntime);
        return bindingRuntime;
    }

    public final AdManager listPool;
    public final FrameBuffer frameBuffer;
    public final TextPainter textPainter;
    public final IntCache intCache;
    public final FrameBuffer byteBuffer;
    public final PluginRegistry pluginRegistry;
    public final IntCache keyCache;
    public final ConfigStore configStore;
    public final AdManager itemPool;
    public final EventBus eventBus;
    public final AdManager bufferPool;
    public TaskScheduler coroutineScope;
    public PlatformChannels taskScheduler;
    public EngineContext flutterContext;

    /**
     * Fields of the same type are separate instances built with different int arguments, such as
     * intCache with 14 and keyCache with 11, so they must not be swapped when passed on.
     */
    public AppContainer() {
        this.serviceRegistry = new ServiceRegistry();
        this.threadPool = new ThreadPool(4);
        this.listPool = new AdManager(2);
        this.frameBuffer = new FrameBuffer((byte) 0, 14);
        this.textPainter = new TextPainter(new android.graphics.Paint());
        this.intCache = new IntCache(14);
        this.byteBuffer = new FrameBuffer((byte) 0, 2);
        this.pluginRegistry = new PluginRegistry();
        this.keyCache = new IntCache(11);
        this.configStore = new ConfigStore();
        this.itemPool = new AdManager(14);
        this.eventBus = new EventBus();
        this.bufferPool = new AdManager(11);
    }

    public final Engine getEngine() {
        EngineContext ctx = this.flutterContext;
        // A cached context short-circuits all the wiring below, so changes to the container's
        // fields after the first call never reach the returned context.
        if (ctx != null) return ctx;

        EngineDelegate engine = engineDelegate;
        if (engine == null) {
            // The delegate is built from the container's own thread pool, service registry, key
            // cache, config store and buffer pool, so it shares those objects with the context.
            engine = new EngineDelegate(this.threadPool, this.serviceRegistry, this.keyCache, this.configStore, this.bufferPool);
            engineDelegate = engine;
        }

        AppEnvironment env = AppEnvironment.getInstance();
        Intrinsics.checkNotNullExpressionValue(env, "getInstance()");
        if (coroutineScope == null) coroutineScope = new TaskScheduler(3, false);
        TaskScheduler cs = coroutineScope;
        Intrinsics.checkNotNull(cs);

        PlatformChannels taskSched = taskScheduler;
        if (taskSched == null) {
            AppEnvironment envInstance = AppEnvironment.getInstance();
            Intrinsics.checkNotNullExpressionValue(envInstance, "getInstance()");
            taskSched = new PlatformChannels(envInstance, 27);
            taskScheduler = taskSched;
        }
        Intrinsics.checkNotNull(taskSched);

        // The app counts as a Flutter app when any of these Flutter classes is present
        boolean isFlutter = ClassPresence.isClassPresent("io.flutter.app.FlutterApplication")
                || ClassPresence.isClassPresent("io.flutter.embedding.android.FlutterView")
                || ClassPresence.isClassPresent("io.flutter.embedding.engine.FlutterJNI");

        OverlayBinding bindingRuntime = getResultStore();
        AdManager ai = this.listPool;
        FrameBuffer ast = this.frameBuffer;
        AdManager ast2 = this.itemPool;
        EventBus ss = this.eventBus;
        FrameBuffer p = this.byteBuffer;
        PluginRegistry pm = this.pluginRegistry;
        TextPainter u = this.textPainter;
        IntCache e = this.intCache;

        // The locals only rename fields; the argument order must match the EngineContext
        // constructor, where the two FrameBuffer slots and the two AdManager slots would accept
        // each other's value without a compile error.
        EngineContext nc = new EngineContext(
                this.configStore, engine, e, p, pm, ai, u, ast, ast2, env, cs, ss, taskSched, isFlutter, bindingRuntime
        );
        this.flutterContext = nc;
        return nc;
    }
}
