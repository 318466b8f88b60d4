/*
 * Static helpers for the billing code: lazily built shared executors, Android compatibility shims,
 * install-referrer logging, and a reader that loads a comma-separated key list from shared
 * preferences, decrypting it with an AES-GCM keystore key when encryption is on. The three
 * executor getters use double-checked locking on volatile static fields, so each instance is built
 * once even when first calls race. buildErrorRecord turns a billing status plus reason and
 * operation codes into the failure record that TaskCallable hands to its logger.
 */
package app.billing2;

import appstate.AppContext;

import billing.BillingStatus;

import buffers.BufferHolder;

import compat.ParcelableReader;

import drawables.DrawableTint;

import parcels.ResultParcel;

import platform.PlatformVersion;

import kotlin.jvm.internal.Intrinsics;

import reflection.ReflectiveMethods;

import security.HalfScreenBinding;

import values.ValueConstants;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Log;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.play_billing.zzfa;
import com.google.android.gms.internal.play_billing.zzfb;
import com.google.android.gms.internal.play_billing.zzfh;
import com.google.android.gms.internal.play_billing.zzfj;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

public abstract class BillingUtils {
    /**
     * Built on the first getMainHandlerExecutor call; volatile, so other threads see a fully
     * constructed object.
     */
    public static volatile TranslationTarget instance;

    /**
     * Puts value in the upper 32 bits and leaves the lower 32 bits zero: 1 becomes 4294967296 and
     * -1 becomes 0xFFFFFFFF00000000.
     */
    public static final long shiftToHigh(int value) {
        int lowBits = ValueConstants.value;
        return (long) value << 32 | 0 & 0xFFFFFFFFL;
    }

    public static BufferHolder createBuffer() {
        return new BufferHolder(8);
    }

    /**
     * Returns an empty list when the entry is missing, the text is empty or decryption throws;
     * otherwise it splits on commas without trimming, so "a, b" gives "a" and " b".
     */
    public static ArrayList loadAppKeys() {
        if (d_2.a == null && AppContext.get() != null) {
            d_2.a = AppContext.get().getSharedPreferences("UXCamPreferences", 0);
        }
        SharedPreferences sharedPreferences = d_2.a;
        String appKeys = "";
        if (sharedPreferences != null && sharedPreferences.contains("UXCam_AppKeys")) {
            if (d_2.b == null) {
                d_2.b = new HalfScreenBinding((byte) 0, 3);
            }
            HalfScreenBinding encryption = d_2.b;
            String stored = sharedPreferences.getString("UXCam_AppKeys", "");
            if (d_2.a == null && AppContext.get() != null) {
                d_2.a = AppContext.get().getSharedPreferences("UXCamPreferences", 0);
            }
            // The IV is stored Base64 beside the ciphertext; a missing or empty IV becomes a
            // zero-length array.
            String ivString = d_2.a.getString("UXCam_AppKeys_iv", "");
            byte[] iv = ivString != null && !ivString.isEmpty() ? Base64.decode(ivString, 2) : new byte[0];
            // The stored text is used as-is when encryption is off or no keystore is loaded.
            if (encryption.encryptionEnabled) {
                KeyStore keyStore = (KeyStore) encryption.keyStore;
                if (keyStore != null) {
                    try {
                        encryption.cipher = Cipher.getInstance("AES/GCM/NoPadding");
                        // Mode 2 is Cipher.DECRYPT_MODE; the 128-bit GCM tag makes doFinal throw
                        // on a wrong key or altered data instead of returning garbage.
                        GCMParameterSpec spec = new GCMParameterSpec(128, iv);
                        ((Cipher) encryption.cipher).init(2,
                                ((KeyStore.SecretKeyEntry) keyStore.getEntry("fldsjfodasjifudslfjdsaofshaufihadsf", null))
                                .getSecretKey(), spec);
                        byte[] encrypted = Base64.decode(stored, 2);
                        // Any failure here, including a missing key entry, leaves appKeys empty,
                        // so the caller gets an empty list rather than an exception.
                        appKeys = new String(((Cipher) encryption.cipher).doFinal(encrypted), "UTF-8");
                    } catch (Exception exception) {
                        // decryption failed: no keys are returned
                    }
                } else {
                    appKeys = stored;
                }
            } else {
                appKeys = stored;
            }
        }
        if (appKeys != null && !appKeys.isEmpty()) {
            return new ArrayList<>(Arrays.asList(appKeys.split(",")));
        }
        return new ArrayList<>();
    }

    /**
     * Skips the self case, which Throwable.addSuppressed rejects. Below platform version 19 a
     * cached reflective Method is used and the call is skipped if it is null; a null version takes
     * the direct call. Anything thrown, checked or not, is rethrown unchanged.
     */
    public static void addSuppressedCompat(Throwable throwable, Throwable addSuppressed) {
        try {
            Intrinsics.checkNotNullParameter(throwable, "<this>");
            Intrinsics.checkNotNullParameter(addSuppressed, "exception");
            if (throwable != addSuppressed) {
                Integer version = PlatformVersion.version;
                if (version != null && version.intValue() < 19) {
                    Method method = ReflectiveMethods.addSuppressed;
                    if (method != null) {
                        method.invoke(throwable, addSuppressed);
                    }
                } else {
                    throwable.addSuppressed(addSuppressed);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 0, 90, 180 and 270 map to 0, 1, 2 and 3 quarter turns; any other value, such as -90 or 360,
     * throws IllegalArgumentException.
     */
    public static int rotationToQuarterTurns(int rotation) {
        if (rotation != 0) {
            if (rotation != 90) {
                if (rotation != 180) {
                    if (rotation != 270) {
                        throw new IllegalArgumentException(com.mbridge.msdk.playercommon.a_2.c(rotation, "Invalid rotation: "));
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }

    /**
     * The shared instance uses mode 0, which runs each task on the calling thread; the second null
     * check inside the lock stops two racing callers from each building one.
     */
    public static InlineExecutor getDirectExecutor() {
        InlineExecutor executor;
        if (InlineExecutor.instance != null) {
            executor = InlineExecutor.instance;
        } else {
            synchronized (InlineExecutor.class) {
                if (InlineExecutor.instance == null) {
                    InlineExecutor.instance = new InlineExecutor(0);
                }
            }
            executor = InlineExecutor.instance;
        }
        return executor;
    }

    /**
     * Below API 34 the untyped read returns null for an absent value or one that is not a
     * ResultParcel, rather than failing later with a ClassCastException.
     */
    public static Object getParcelableCompat(Bundle bundle, String key) {
        if (Build.VERSION.SDK_INT >= 34) {
            return ParcelableReader.getParcelable(bundle, key, ResultParcel.class);
        }
        Class<ResultParcel> clazz = ResultParcel.class;
        Parcelable parcelable = bundle.getParcelable(key);
        return !clazz.isInstance(parcelable) ? null : parcelable;
    }

    /**
     * The shared default instance is a fixed pool of two threads.
     */
    public static PooledExecutor getIoExecutor() {
        PooledExecutor executor;
        if (PooledExecutor.instance != null) {
            executor = PooledExecutor.instance;
        } else {
            synchronized (PooledExecutor.class) {
                if (PooledExecutor.instance == null) {
                    PooledExecutor.instance = new PooledExecutor();
                }
            }
            executor = PooledExecutor.instance;
        }
        return executor;
    }

    public static void logVerbose(String message) {
        // Level 2 is Log.VERBOSE and level 5 below is Log.WARN; nothing is written unless the tag
        // is loggable at that level.
        if (Log.isLoggable("InstallReferrerClient", 2)) {
            Log.v("InstallReferrerClient", message);
        }
    }

    public static void logWarning(String message) {
        if (Log.isLoggable("InstallReferrerClient", 5)) {
            Log.w("InstallReferrerClient", message);
        }
    }

    public static TranslationTarget getMainHandlerExecutor() {
        TranslationTarget target;
        if (instance != null) {
            target = instance;
        } else {
            synchronized (BillingUtils.class) {
                if (instance == null) {
                    // The Handler is bound to Looper.getMainLooper, so the target can be created
                    // from any thread.
                    instance = new TranslationTarget(new Handler(Looper.getMainLooper()));
                }
            }
            target = instance;
        }
        return target;
    }

    /**
     * Case-sensitive: only exactly "GET" and "HEAD" return false, so "get" or "POST" return true.
     */
    public static final boolean hasRequestBody(String method) {
        Intrinsics.checkNotNullParameter(method, "method");
        return !method.equals("GET") && !method.equals("HEAD");
    }

    public static void setTint(Drawable drawable, int tint) {
        DrawableTint.apply(drawable, tint);
    }

    public static String stackTraceToString(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "<this>");
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        exception.printStackTrace(printWriter);
        // Flushing pushes everything buffered in the PrintWriter into the StringWriter before it
        // is read.
        printWriter.flush();
        String result = stringWriter.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    /**
     * The inner record holds the status code, the message and the caller's reason; the outer one
     * adds the operation. A remote exception during a purchase-history query, for example, is
     * logged as reason 59 with operation 11.
     */
    public static zzfb buildErrorRecord(int reason, int operation, BillingStatus billingStatus) {
        zzfa zzfa2 = zzfb.zzv();
        zzfh zzfh2 = zzfj.zzv();
        zzfh2.zzj(billingStatus.code);
        zzfh2.zzi(billingStatus.message);
        zzfh2.zzk(reason);
        zzfa2.zzi(zzfh2);
        zzfa2.zzk(operation);
        return (zzfb) zzfa2.zzc();
    }

    public abstract void onComplete(Object first, Object second);

    /**
     * T is erased, so the cast is unchecked and the throwable propagates without wrapping; the
     * return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
