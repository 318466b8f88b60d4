/*
 * Runs one of thirty background initialisation or upkeep steps, chosen by a task id fixed at
 * construction. The steps include camera tasks on OcrCameraFragment, event store and session
 * handling, rule and model setup, purchase logging and single calls into third-party classes. Many
 * steps that touch shared static state sit inside a CrashTracker guard: the step is skipped when
 * isTracked reports its class, and failures inside the guard are caught, mostly through
 * reportCrash. A few locals declared before the switch are shared by the branches and start null.
 */
package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.applovin.impl.yp;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.inmobi.media.R4_2;
import com.inmobi.media.ga_2;
import com.inmobi.media.h2_2;
import com.inmobi.media.kc;
import com.inmobi.media.m3_2;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.fragments.OcrCameraFragment;
import app.crash.CrashTracker;
import caching.IntCache;
import kotlin.jvm.internal.Intrinsics;
import events.EventStore;
import integrity.IntegrityManager;
import models.ModelManager;
import parsing.RuleParser;
import purchases.BillingReflection;
import purchases.BillingTracker;
import purchases.PurchaseLogger;
import rules.RuleManager;
import rules.RuleRegistry;
import session.SessionStore;
import sources.SourceApplication;
import tracking.FeatureTracker;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkInitTask implements Runnable {
   /**
    * Selects the branch of run(). Ids 0 to 28 each name one step, and any other id runs the
    * default step.
    */
   public final int taskId;

    public SdkInitTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
   public final void run() {
        // These locals start null. When guarded or conditional work does not assign them, case 6
        // returns early, cases 14 and 15 pass a null list to logPurchases, and case 18 stores a
        // null session.
        androidx.recyclerview.widget.b_2 session = null;
        ArrayList arrayList = null;
       Object value = null;
       switch (taskId) {
           case 0:
               // Ids 0 and 1 delegate to static tasks on OcrCameraFragment. Ids 2 to 12 each make
               // one unguarded call or static field read on a third-party class.
               OcrCameraFragment.runCameraTask();
               return;
           case 1:
               OcrCameraFragment.runCameraSecondaryTask();
               return;
           case 2:
               yp.c();
               return;
           case 3:
               com.facebook.appevents.c_2.a();
               return;
           case 4:
               // Clears h_2.c, then calls h_2.d with TIMER unless IntCache.getFlushBehavior()
               // reports EXPLICIT_ONLY.
               if (!CrashTracker.isTracked(com.facebook.appevents.h_2.class)) {
                   try {
                       com.facebook.appevents.h_2.c = null;
                       if (IntCache.getFlushBehavior() != com.facebook.appevents.j_2.EXPLICIT_ONLY) {
                           com.facebook.appevents.h_2.d(com.facebook.appevents.o_2.TIMER);
                       }
                       return;
                   } catch (Throwable e) {
                       CrashTracker.reportCrash(com.facebook.appevents.h_2.class, e);
                       return;
                   }
               }
               return;
           case 5:
               if (!CrashTracker.isTracked(com.facebook.appevents.h_2.class)) {
                   try {
                       // The current store goes to i_2.r before it is replaced by a new
                       // EventStore(1), so r receives the old contents. Swapping the two lines
                       // would hand it the new store instead.
                       com.facebook.appevents.i_2.r(com.facebook.appevents.h_2.a);
                       com.facebook.appevents.h_2.a = new EventStore(1);
                       return;
                   } catch (Throwable e) {
                       CrashTracker.reportCrash(com.facebook.appevents.h_2.class, e);
                       return;
                   }
               }
               return;
           case 6:
               HashSet hashSet = new HashSet();
               EventStore eventStore = com.facebook.appevents.h_2.a;
               if (!CrashTracker.isTracked(com.facebook.appevents.h_2.class)) {
                   try {
                       value = com.facebook.appevents.h_2.a.getKeys();
                   } catch (Throwable e) {
                       CrashTracker.reportCrash(com.facebook.appevents.h_2.class, e);
                   }
               }
               if (value == null) {
                   return;
               }
               // Collects the b field of each key into a HashSet first, so a value shared by
               // several keys reaches v_2.h only once; keys with b values "x", "x" and "y" lead to
               // two calls. If the guard skips or getKeys throws, value stays null and nothing is
               // called.
               Iterator it = ((Set) value).iterator();
               while (it.hasNext()) {
                   hashSet.add(((com.facebook.appevents.b_2) it.next()).b);
               }
               Iterator it2 = hashSet.iterator();
               while (it2.hasNext()) {
                   com.facebook.internal.v_2.h((String) it2.next(), true);
               }
               return;
           case 7:
               AtomicBoolean atomicBoolean = com.facebook.internal.A_2.c;
               if (!CrashTracker.isTracked(com.facebook.internal.A_2.class)) {
                   try {
                       // The flag is cleared on both the normal and the failing path. A Throwable
                       // from any element's a(true) is rethrown after clearing and then reported
                       // by the outer catch, so the elements after the failing one are not called.
                       try {
                           Iterator it3 = com.facebook.internal.A_2.b.iterator();
                           while (it3.hasNext()) {
                               ((com.facebook.internal.z_2) it3.next()).a(true);
                           }
                           atomicBoolean.set(false);
                           return;
                       } catch (Throwable e) {
                           atomicBoolean.set(false);
                           throw e;
                       }
                   } catch (Throwable e2) {
                       CrashTracker.reportCrash(com.facebook.internal.A_2.class, e2);
                       return;
                   }
               }
               return;
           case 8:
               com.vungle.ads.l.d();
               return;
           case 9:
               com.vungle.ads.internal.executor.e_2.c();
               return;
           case 10:
               com.vungle.ads.internal.executor.e_2.b();
               return;
           case 11:
               com.vungle.ads.internal.executor.e_2.a();
               return;
           case 12:
               int i = AlarmManagerSchedulerBroadcastReceiver.a;
               return;
           case 13:
               if (!CrashTracker.isTracked(RuleManager.class)) {
                   try {
                       // Rules are loaded only when no settings object comes back or its e flag is
                       // false. When e is true, the branch returns without setting
                       // RuleManager.enabled.
                       com.facebook.internal.b_2 settings = com.facebook.internal.f_2.b(com.facebook.t_2.a());
                       if (settings == null || !settings.e) {
                           RuleManager ruleManager = RuleManager.INSTANCE;
                           if (!CrashTracker.isTracked(ruleManager)) {
                               try {
                                   com.facebook.internal.s_2 appSettings = com.facebook.internal.v_2.h(com.facebook.t_2.b(), false);
                                   if (appSettings != null) {
                                       String str = appSettings.j;
                                       if (str != null) {
                                           try {
                                               // The registry is cleared before the string is
                                               // parsed into a JSONObject, so malformed JSON leaves
                                               // it empty. The JSONException is swallowed, and
                                               // enabled is still set to true below.
                                               RuleRegistry.getRules().clear();
                                               RuleParser.parse(new JSONObject(str));
                                           } catch (JSONException unused) {
                                           }
                                       }
                                   }
                               } catch (Throwable e) {
                                   CrashTracker.reportCrash(ruleManager, e);
                               }
                           }
                           // Reached after every inner outcome, including a reported crash while
                           // reading app settings, so enabled becomes true whenever the e flag is
                           // not set.
                           RuleManager.enabled = true;
                           return;
                       }
                       return;
                   } catch (Throwable e2) {
                       CrashTracker.reportCrash(RuleManager.class, e2);
                       return;
                   }
               }
               return;
           case 14:
               Context context = com.facebook.t_2.a();
               BillingReflection billingReflection = BillingReflection.INSTANCE;
               // Purchase history is used only when the in-app purchase list is empty. That path
               // needs a non-null billing service and a class found as IInAppBillingService that
               // exposes getPurchaseHistory; otherwise an empty list is logged. If
               // BillingReflection is tracked or the lookup throws, the list passed to
               // logPurchases is null.
               ArrayList purchases = BillingReflection.getInappPurchases(context, PurchaseLogger.billingService);
               if (purchases.isEmpty()) {
                   value = PurchaseLogger.billingService;
                   if (!CrashTracker.isTracked(BillingReflection.class)) {
                       try {
                           ArrayList emptyList = new ArrayList();
                           if (value != null) {
                               BillingReflection reflection = BillingReflection.INSTANCE;
                               Class serviceClass = reflection.findClass(context, "com.android.vending.billing.IInAppBillingService");
                               if (serviceClass != null && reflection.findMethod(serviceClass, "getPurchaseHistory") != null) {
                                   arrayList = reflection.collectPurchases(reflection.getPurchaseHistory(context, value));
                               } else {
                                   arrayList = emptyList;
                               }
                           } else {
                               arrayList = emptyList;
                           }
                       } catch (Throwable e) {
                           CrashTracker.reportCrash(BillingReflection.class, e);
                       }
                   }
                   purchases = arrayList;
               }
               PurchaseLogger.logPurchases(context, purchases, false);
               return;
           case 15:
               Context appContext = com.facebook.t_2.a();
               BillingReflection billingReflection2 = BillingReflection.INSTANCE;
               // In-app purchases are logged with the flag false, then subscriptions fetched with
               // the "subs" type are logged with the flag true. The subscription list is null when
               // the guard skips or the fetch throws.
               PurchaseLogger.logPurchases(appContext, BillingReflection.getInappPurchases(appContext, PurchaseLogger.billingService), false);
               value = PurchaseLogger.billingService;
               if (!CrashTracker.isTracked(BillingReflection.class)) {
                   try {
                       BillingReflection reflection2 = BillingReflection.INSTANCE;
                       arrayList = reflection2.collectPurchases(reflection2.getPurchasesOfType(appContext, "subs", value));
                   } catch (Throwable e) {
                       CrashTracker.reportCrash(BillingReflection.class, e);
                   }
               }
               PurchaseLogger.logPurchases(appContext, arrayList, true);
               return;
           case 16:
               // Cases 16 and 17 run the same guarded BillingTracker.startTracking() call.
               if (!CrashTracker.isTracked(BillingTracker.class)) {
                   try {
                       BillingTracker.INSTANCE.startTracking();
                       return;
                   } catch (Throwable e) {
                       CrashTracker.reportCrash(BillingTracker.class, e);
                       return;
                   }
               }
               return;
           case 17:
               if (!CrashTracker.isTracked(BillingTracker.class)) {
                   try {
                       BillingTracker.INSTANCE.startTracking();
                       return;
                   } catch (Throwable e) {
                       CrashTracker.reportCrash(BillingTracker.class, e);
                       return;
                   }
               }
               return;
           case 18:
               // Restores the last session from default shared preferences only when none is held
               // yet. Restoring needs a non-zero start time, a non-zero end time and a stored
               // session id. With a start of 1000 and an end of 0, for example, nothing is
               // restored and currentSession stays null.
               if (SessionStore.currentSession == null) {
                   SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(com.facebook.t_2.a());
                   long startTime = defaultSharedPreferences.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0);
                   long endTime = defaultSharedPreferences.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0);
                   String string = defaultSharedPreferences.getString("com.facebook.appevents.SessionInfo.sessionId", null);
                   if (!(startTime == 0 || endTime == 0 || string == null)) {
                       session = new androidx.recyclerview.widget.b_2(Long.valueOf(startTime), Long.valueOf(endTime));
                       // The interruption count defaults to 0. The source application is built
                       // only when the calling-package key exists; otherwise f receives the
                       // still-null value.
                       session.a = defaultSharedPreferences.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0);
                       SharedPreferences defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(com.facebook.t_2.a());
                       if (defaultSharedPreferences2.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                           String string2 = defaultSharedPreferences2.getString("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", null);
                           boolean openedByApplink = defaultSharedPreferences2.getBoolean("com.facebook.appevents.SourceApplicationInfo.openedByApplink", false);
                           value = new SourceApplication(string2, openedByApplink, 8);
                       }
                       session.f = (SourceApplication) value;
                       // e gets the current time, not a stored one. UUID.fromString throws
                       // IllegalArgumentException on a malformed stored id, and this branch does
                       // not catch it, so run() ends with that exception.
                       session.e = System.currentTimeMillis();
                       UUID fromString = UUID.fromString(string);
                       Intrinsics.checkNotNullExpressionValue(fromString, "fromString(sessionIDStr)");
                       session.d = fromString;
                       value = session;
                   }
                   SessionStore.currentSession = session;
                   return;
               }
               return;
           case 19:
               if (!CrashTracker.isTracked(ModelManager.class)) {
                   // The labeled blocks split failure handling. An Exception breaks out of
                   // modelStore and is dropped, while any other Throwable breaks out of modelLoad
                   // and is reported for ModelManager.
                   modelStore: {
                       Throwable failure;
                       modelLoad: {
                           Exception ignored;
                           SharedPreferences sharedPreferences;
                           JSONObject models;
                           long requestTimestamp;
                           boolean modelRequestEnabled;
                           try {
                               sharedPreferences = com.facebook.t_2.a().getSharedPreferences("com.facebook.internal.MODEL_STORE", 0);
                               String string3 = sharedPreferences.getString("models", null);
                               if (string3 != null && string3.length() != 0) {
                                   models = new JSONObject(string3);
                               } else {
                                   models = new JSONObject();
                               }
                               // A missing or empty "models" string yields an empty object, and
                               // the timestamp defaults to 0; either one forces a fresh fetch
                               // below.
                               requestTimestamp = sharedPreferences.getLong("model_request_timestamp", 0L);
                               com.facebook.internal.p_2 featureManager = com.facebook.internal.p_2.a;
                               modelRequestEnabled = com.facebook.internal.p_2.b(com.facebook.internal.n_2.ModelRequest);
                           } catch (Exception e) {
                               ignored = e;
                               break modelStore;
                           } catch (Throwable e) {
                               failure = e;
                               break modelLoad;
                           }
                           ModelManager modelManager = ModelManager.INSTANCE;
                           try {
                               // Breaking out of cached skips the fetch and applies the stored
                               // models. That needs model requests enabled, non-empty stored
                               // models, ModelManager untracked and a non-zero timestamp.
                               cached: {
                                   // stored models are reused while they are younger than three days
                                   if (modelRequestEnabled && models.length() != 0 && !CrashTracker.isTracked(modelManager) && requestTimestamp != 0L) {
                                       try {
                                           // A failure in this age check is reported and falls
                                           // through to a fresh fetch.
                                           if (System.currentTimeMillis() - requestTimestamp < 259200000L) {
                                               break cached;
                                           }
                                       } catch (Throwable e) {
                                           CrashTracker.reportCrash(modelManager, e);
                                       }
                                   }
                                   // A null fetch result ends the branch with nothing applied and
                                   // the stored copy untouched. A non-null result is saved with
                                   // the current time before it is applied.
                                   models = modelManager.fetchModels();
                                   if (models == null) {
                                       return;
                                   }
                                   sharedPreferences.edit().putString("models", models.toString()).putLong("model_request_timestamp", System.currentTimeMillis()).apply();
                               }
                               // On both the cached and the fetched path, models are applied
                               // before features are enabled.
                               modelManager.applyModels(models);
                               modelManager.enableFeatures();
                               return;
                           } catch (Exception e) {
                               ignored = e;
                               break modelStore;
                           } catch (Throwable e) {
                               failure = e;
                           }
                       }
                       CrashTracker.reportCrash(ModelManager.class, failure);
                   }
               }
               return;
           case 20:
               if (!CrashTracker.isTracked(ModelManager.class)) {
                   try {
                       // Runs under the ModelManager guard and reports failures against
                       // ModelManager, not FeatureTracker.
                       FeatureTracker.enable();
                       return;
                   } catch (Throwable e) {
                       CrashTracker.reportCrash(ModelManager.class, e);
                       return;
                   }
               }
               return;
           case 21:
               if (!CrashTracker.isTracked(ModelManager.class)) {
                   try {
                       if (!CrashTracker.isTracked(IntegrityManager.class)) {
                           try {
                               // enabled is set before the sample flag is read, so it stays true
                               // even if the read throws. Sampling defaults to false.
                               IntegrityManager.enabled = true;
                               AtomicBoolean flag = com.facebook.internal.r_2.a;
                               IntegrityManager.sampleEnabled = com.facebook.internal.r_2.b("FBSDKFeatureIntegritySample", com.facebook.t_2.b(), false);
                           } catch (Throwable e) {
                               CrashTracker.reportCrash(IntegrityManager.class, e);
                           }
                       }
                       return;
                   } catch (Throwable e2) {
                       CrashTracker.reportCrash(ModelManager.class, e2);
                       return;
                   }
               } else {
                   return;
               }
           case 22:
               if (!CrashTracker.isTracked(FeatureTracker.class)) {
                   try {
                       AtomicBoolean started = FeatureTracker.started;
                       // start() runs only while the flag is false; once the flag is set, later
                       // runs of id 22 return at once.
                       if (!started.get()) {
                           started.set(true);
                           FeatureTracker.INSTANCE.start();
                           return;
                       }
                       return;
                   } catch (Throwable e) {
                       CrashTracker.reportCrash(FeatureTracker.class, e);
                       return;
                   }
               } else {
                   return;
               }
           // Ids 23 to 28 and the default each make one unguarded call into a third-party class.
           case 23:
               R4_2.c();
               return;
           case 24:
               ga_2.c();
               return;
           case 25:
               ga_2.a();
               return;
           case 26:
               h2_2.a();
               return;
           case 27:
               kc.b();
               return;
           case 28:
               m3_2.M();
               return;
           default:
               m3_2.K();
               return;
       }
    }
}
