/*
 * Sets up the app process: dependency injection, a process-wide view model, ad and return-check
 * components, and a monitor service started when the app comes to the foreground. onCreate runs
 * once per process and publishes this object and the view model through the companion, where
 * activities read them. The class also observes the process lifecycle itself, flipping
 * inBackground on ON_START and ON_STOP. On each ON_START it starts TaskMonitorService if that
 * service is not already running.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.app

import admob.AdsConfig

import ads.AppOpenManager

import adsdk.AdSdkInitializer
import adsdk.AdsReadyTracker

import appopen.AppOpenLifeCycleManager

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.SharedPreference
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.TaskMonitorService

import di.appModule

import helpers.AdMobHelper
import ads.InterstitialState
import returncheck.analytics.AdEventTracker
import returncheck.analytics.ReturnCheckManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.viewModel.AppViewModel

class PhotoTranslation : Application(), LifecycleObserver {
    private val logTag = "ANR_SPY"
    var inBackground = true
    /** Cleared while the splash is shown; appState() is how the splash reaches it. */
    var appVisible = true
    fun appState(): PhotoTranslation = this
    fun getContainer(): AppViewModel = appViewModel
    /** Set by screens that start a translation or look-up call (DictionaryFragment). */
    var isTranslationCallRunning = false
    private lateinit var appOpenLifeCycleManager: AppOpenLifeCycleManager

    val appOpenLifeCycleManagerNow: AppOpenLifeCycleManager
        get() = appOpenLifeCycleManager

    override fun onCreate() {
        super.onCreate()
        // Koin is started first so its modules are available to everything created later in
        // onCreate and to every component that starts afterwards.
        startKoin {
            androidLogger(Level.DEBUG)
            androidContext(this@PhotoTranslation)
            modules(appModule)
        }

        instance = this
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Created directly through the factory rather than from a ViewModelStore, so nothing
        // clears it; it lives as long as the process and is shared by every screen that reads
        // appViewModel.
        appViewModel = ViewModelProvider.AndroidViewModelFactory(this).create(AppViewModel::class.java)

        Log.e(logTag, "onCreate: applicaiton" )

        val appOpenConfig = getSharedPreferences("ReturnCheckPrefs", Context.MODE_PRIVATE)
        // The ad capping and return-check store over the same preferences, which the splash reads.
        InterstitialState.analytics = AdEventTracker(this)
        // Registers itself for activity callbacks and the process lifecycle (ON_STOP enqueues ReturnCheckWorker).
        ReturnCheckManager(this)


        // Create the AppOpenManager
        appOpenLifeCycleManager = AppOpenLifeCycleManager()

        // Register callbacks for activity lifecycle
        registerActivityLifecycleCallbacks(appOpenLifeCycleManager)

        // Add the observer to the ProcessLifecycleOwner
        ProcessLifecycleOwner.get().lifecycle.addObserver(appOpenLifeCycleManager)
        // By this point the same AppOpenLifeCycleManager instance receives both per-activity
        // callbacks and process start and stop events.
        Log.d("app_open_logs", "AppOpenManager initialized and observer registered")


        AdSdkInitializer(this)
        // Purchase state is read once at startup, so a purchase made during the session keeps
        // AppOpenManager from being registered only after the process restarts.
        if (!SharedPreference.getBoolean("INAPP_Purchase", false)) {
            val appOpenManager = AppOpenManager()
            registerActivityLifecycleCallbacks(appOpenManager)
            ProcessLifecycleOwner.get().lifecycle.addObserver(appOpenManager)
        }

        CoroutineScope(Dispatchers.Main).launch {
        }

        CoroutineScope(Dispatchers.IO).launch {
        }

        AdsConfig.adMobInstance = AdMobHelper(this)
        AdsConfig.adsNowReady = AdsReadyTracker(this)
    }

    /**
     * ProcessLifecycleOwner sends ON_STOP after a short delay once the last activity stops, and
     * ON_START when the first one starts, so rotations do not toggle this flag.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        inBackground = true
        Log.d("AppClass", "App is in the background")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        inBackground = false
        Log.d("AppClass", "App is in the foreground")
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Since Android 8 getRunningServices reports only the caller's own services, which is
        // enough because only this app's TaskMonitorService is looked for; finding it ends the
        // method so the service is not started a second time.
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (TaskMonitorService::class.java.name == service.service.className) {
                return
            }
        }
        if (!inBackground) {
            val serviceIntent = Intent(this, TaskMonitorService::class.java)
            // Start failures, such as those Android raises for services started while in the
            // background, are logged and not rethrown, so the foreground event cannot crash the
            // app.
            try {
                this.startService(serviceIntent)
            } catch (ex: Exception) {
                Log.e(logTag, "onEnterForeground: ${ex.message}")
            }
        }
    }

    companion object {
        /**
         * Both are set in onCreate; reading either before Application.onCreate has run throws an
         * UninitializedPropertyAccessException.
         */
        lateinit var appViewModel: AppViewModel
        lateinit var instance: PhotoTranslation
            private set
        /** The screen last opened, as ScreenState.current() gives it. */
        var lastScreenValue: String = ""
    }
}
