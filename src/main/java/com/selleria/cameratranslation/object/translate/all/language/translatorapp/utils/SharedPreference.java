/*
 * Keeps one app-wide SharedPreferences file behind static and Companion accessors for booleans,
 * ints, strings and string sets. Every Companion getter and putter first calls init, which opens
 * the file once from the application context returned by PhotoTranslation.Companion.getInstance()
 * and caches it in the shared static field. The outer static methods only forward to Companion.
 * Writes use apply, so a later read in the same process sees the new value at once while the disk
 * write finishes in the background. Two counters sit on top: an app-open count used by
 * recordSession and isFirstSession, and a dashboard count. sessionValue instead reads the ad
 * analytics tracker's own preferences.
 */
package com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.app.PhotoTranslation;

import ads.InterstitialState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import returncheck.analytics.AdEventTracker;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SharedPreference {
  /**
   * Null until the first init call; after that, every accessor reuses this same instance for the
   * life of the process.
   */
  private static SharedPreferences sharedPreference;
  public static final Companion Companion = new Companion(null);

  // Static forms of the Companion methods, for Kotlin callers that write SharedPreference.getX(...).
  public static boolean getBoolean(String key, boolean defaultValue) { return Companion.getBoolean(key, defaultValue); }
  /**
   * Reads with a false default, so an unset key reads as false.
   */
  public static boolean getCheck(String key) { return Companion.getCheck(key); }
  public static int getInteger(String key) { return Companion.getInteger(key); }
  /**
   * Returns the empty string, never null, when the key is absent.
   */
  public static String getString(String key) { return Companion.getString(key); }
  public static Set<String> getStringSet(String key) { return Companion.getStringSet(key); }
  public static void putBoolean(String key, boolean value) { Companion.putBoolean(key, value); }
  public static void putCheck(String key, boolean value) { Companion.putCheck(key, value); }
  public static void putInteger(String key, int value) { Companion.putInteger(key, value); }
  public static void putString(String key, String value) { Companion.putString(key, value); }
  public static void putStringSet(String key, Set<String> value) { Companion.putStringSet(key, value); }
  public static void recordSession() { Companion.recordSession(); }
  public static String sessionValue() { return Companion.sessionValue(); }
  /** Counts the dashboard landings (DashboardFragment, once per session event). */
  public static void increaseDashboardLandCounter() { putInteger("Dashboard_Land_Counter", getInteger("Dashboard_Land_Counter", 0) + 1); }
  public static boolean getCheck(String key, boolean defaultValue) { return Companion.getCheck(key, defaultValue); }
  public static int getInteger(String key, int defaultValue) { return Companion.getInteger(key, defaultValue); }
  public static String getString(String key, String defaultValue) { return Companion.getString(key, defaultValue); }
  public static boolean isFirstSession() { return Companion.isFirstSession(); }

  /**
   * Holds the logic that the outer static methods forward to; it has no fields of its own and
   * shares the outer static preferences field.
   */
  public static final class Companion {
    private Companion() {
    }

    public /* synthetic */ Companion(DefaultConstructorMarker marker) {
      this();
    }
    private final void init() {
      // Opens the file only once; when the field is already set, later calls cost one null check.
      if (SharedPreference.sharedPreference == null) {
        Context context = PhotoTranslation.Companion.getInstance();
        // If the application instance is not set yet, this throws
        // UninitializedPropertyAccessException naming "instance", so any read or write made before
        // that fails here.
        if (context == null) {
          Intrinsics.throwUninitializedPropertyAccessException("instance");
          throw null;
        }
        // Taking the application context keeps the cached preferences from holding on to an
        // Activity.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
        SharedPreference.sharedPreference = applicationContext.getSharedPreferences("PhotoTranslator_VisioRob", 0);
      }
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
      Intrinsics.checkNotNullParameter(key, "key");
      init();
      SharedPreferences sharedPreferences = SharedPreference.sharedPreference;
      // init has just set the field, so the throwing branch below is reached only if
      // getSharedPreferences gave back null.
      if (sharedPreferences != null) {
        return sharedPreferences.getBoolean(key, defaultValue);
      }
      Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
      throw null;
    }

    public final boolean getCheck(String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      init();
      SharedPreferences sharedPreferences = SharedPreference.sharedPreference;
      if (sharedPreferences != null) {
        return sharedPreferences.getBoolean(key, false);
      }
      Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
      throw null;
    }

    public final int getInteger(String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      init();
      SharedPreferences sharedPreferences = SharedPreference.sharedPreference;
      if (sharedPreferences != null) {
        return sharedPreferences.getInt(key, 0);
      }
      Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
      throw null;
    }

    public final String getString(String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      init();
      SharedPreferences sharedPreferences = SharedPreference.sharedPreference;
      if (sharedPreferences != null) {
        // An absent key yields the empty string, so the non-null check holds because the default
        // itself is non-null.
        String string = sharedPreferences.getString(key, "");
        Intrinsics.checkNotNull(string);
        return string;
      }
      Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
      throw null;
    }

    public final Set<String> getStringSet(String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      init();
      SharedPreferences sharedPreferences = SharedPreference.sharedPreference;
      if (sharedPreferences != null) {
        // A fresh empty LinkedHashSet is the default on each call, so an absent key gives an empty
        // set rather than null.
        return sharedPreferences.getStringSet(key, new LinkedHashSet());
      }
      Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
      throw null;
    }

    public final void putBoolean(String key, boolean value) {
      Intrinsics.checkNotNullParameter(key, "key");
      init();
      SharedPreferences sharedPreferences = SharedPreference.sharedPreference;
      if (sharedPreferences != null) {
        // apply updates the in-memory map at once and writes to disk asynchronously, so a failed
        // disk write is not reported to the caller.
        sharedPreferences.edit().putBoolean(key, value).apply();
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
        throw null;
      }
    }

    /**
     * Stores into the same boolean slot as putBoolean, so getBoolean and getCheck both read values
     * written by either method.
     */
    public final void putCheck(String key, boolean value) {
      Intrinsics.checkNotNullParameter(key, "key");
      init();
      SharedPreferences sharedPreferences = SharedPreference.sharedPreference;
      if (sharedPreferences != null) {
        sharedPreferences.edit().putBoolean(key, value).apply();
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
        throw null;
      }
    }

    public final void putInteger(String key, int value) {
      Intrinsics.checkNotNullParameter(key, "key");
      init();
      SharedPreferences sharedPreferences = SharedPreference.sharedPreference;
      if (sharedPreferences != null) {
        sharedPreferences.edit().putInt(key, value).apply();
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
        throw null;
      }
    }

    public final void putString(String key, String value) {
      Intrinsics.checkNotNullParameter(key, "key");
      // A null value fails here before any write, so a key can never be set to null through this
      // method.
      Intrinsics.checkNotNullParameter(value, "value");
      init();
      SharedPreferences sharedPreferences = SharedPreference.sharedPreference;
      if (sharedPreferences != null) {
        sharedPreferences.edit().putString(key, value).apply();
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
        throw null;
      }
    }

    public final void putStringSet(String key, Set<String> value) {
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(value, "value");
      init();
      SharedPreferences sharedPreferences = SharedPreference.sharedPreference;
      if (sharedPreferences != null) {
        sharedPreferences.edit().putStringSet(key, value).apply();
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
        throw null;
      }
    }

    public final void recordSession() {
      // Increments the app-open counter; starting from an absent key, the first call stores 1 and
      // the second stores 2.
      putInteger("UserAppOpenSession", getInteger("UserAppOpenSession", 0) + 1);
    }

    public final String sessionValue() {
      // Reads the ad analytics tracker's own preferences, not this class's file; analytics may be
      // null when that tracker is not set.
      AdEventTracker adEventTracker = InterstitialState.analytics;
      // An absent capping_first_open key counts as 1.
      Integer cappingFirstOpen = adEventTracker != null ? Integer.valueOf(adEventTracker.prefs.getInt("capping_first_open", 1)) : null;
      // 1 gives "FO", 2 gives "SO", and any other value or a null tracker gives "OO"; a stored 3,
      // for example, fails both checks and returns "OO".
      if (cappingFirstOpen != null && cappingFirstOpen.intValue() == 1) {
        return "FO";
      }
      if (cappingFirstOpen == null || cappingFirstOpen.intValue() != 2) {
        return "OO";
      }
      return "SO";
    }

    public final boolean getCheck(String key, boolean defaultValue) {
      Intrinsics.checkNotNullParameter(key, "key");
      init();
      SharedPreferences sharedPreferences = SharedPreference.sharedPreference;
      if (sharedPreferences != null) {
        return sharedPreferences.getBoolean(key, defaultValue);
      }
      Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
      throw null;
    }

    /**
     * Unlike getInteger(key), which defaults to 0, the caller picks the default here.
     */
    public final int getInteger(String key, int defaultValue) {
      Intrinsics.checkNotNullParameter(key, "key");
      init();
      SharedPreferences sharedPreferences = SharedPreference.sharedPreference;
      if (sharedPreferences != null) {
        return sharedPreferences.getInt(key, defaultValue);
      }
      Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
      throw null;
    }

    public final String getString(String key, String defaultValue) {
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
      init();
      SharedPreferences sharedPreferences = SharedPreference.sharedPreference;
      if (sharedPreferences != null) {
        String string = sharedPreferences.getString(key, defaultValue);
        Intrinsics.checkNotNull(string);
        return string;
      }
      Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
      throw null;
    }

    public final boolean isFirstSession() {
      // True for a count of 0 or 1, so it holds both before recordSession has ever run and right
      // after its first call; after the second call the count is 2 and this returns false.
      return getInteger("UserAppOpenSession", 0) <= 1;
    }
  }
}
