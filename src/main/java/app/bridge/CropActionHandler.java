/*
 * Dispatches one Function1 call to one of several bound operations chosen by caseIndex, using the
 * inherited receiver field as the bound object. Case 0 builds an HttpClientHolder from the default
 * client's builder plus the configured timeouts. Case 1 forwards an error to an ErrorSink. Case 2
 * reacts to a crop mode on a CropImageActivity. Any other index hands a Continuation to the
 * receiver. Anything thrown, checked exceptions included, propagates unwrapped.
 */
package app.bridge;

import timeouts.Defaults;
import timeouts.Timeouts;

import errors.ErrorSink;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

import tags.Tag;

import durations.TimeUtils;

import android.net.Uri;

import com.canhub.cropper.CropImageActivity;

import crop.CropMode;

import bindings.ViewBindings;

import java.io.File;
import java.util.concurrent.TimeUnit;

import blocks.ConfigBlock;

import http.HttpClientHolder;
import http.RequestBuilder;

import kotlin.Unit;

public final class CropActionHandler extends FunctionReferenceImpl implements Function1 {
    /**
     * Fixed at construction and selects the switch branch in invoke, so it must match the type of
     * receiver given to the constructor.
     */
    public final int caseIndex;

    public CropActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            Object receiver = this.receiver;
            switch (this.caseIndex) {
                case 0:
                    Timeouts timeouts = (Timeouts) obj;
                    ProgressState engineConfig = ((BridgeClient) receiver).engineConfig;
                    // This is only a null check: it throws NullPointerException here if the
                    // client's config holder is missing.
                    engineConfig.getClass();
                    RequestBuilder requestBuilder = ((HttpClientHolder) BridgeClient.defaultClient.getValue()).newBuilder();
                    requestBuilder.configBlock = new ConfigBlock(11);
                    // The remote config runs after the config block and before the timeouts, so
                    // the timeouts set below override any it sets.
                    engineConfig.config.invoke(requestBuilder);
                    // A null timeouts object, or a null field inside it, leaves the builder's
                    // existing value in place.
                    if (timeouts != null) {
                        Number number = timeouts.connectTimeoutMillis;
                        if (number != null) {
                            long connectTimeout = number.longValue();
                            Tag tag = Defaults.tag;
                            // Long.MAX_VALUE is passed on as 0 rather than as a huge duration.
                            if (connectTimeout == Long.MAX_VALUE) {
                                connectTimeout = 0;
                            }
                            requestBuilder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
                        }
                        Number number2 = timeouts.socketTimeoutMillis;
                        if (number2 != null) {
                            long socketTimeout = number2.longValue();
                            Tag tag2 = Defaults.tag;
                            // The socket timeout feeds both read and write. For example, 15000
                            // gives a 15000 ms read timeout and a write timeout of
                            // TimeUtils.toMillis(15000, MILLISECONDS). Long.MAX_VALUE becomes 0
                            // for both.
                            long readTimeout = socketTimeout == Long.MAX_VALUE ? 0L : socketTimeout;
                            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                            requestBuilder.readTimeout(readTimeout, timeUnit);
                            if (socketTimeout == Long.MAX_VALUE) {
                                socketTimeout = 0;
                            }
                            requestBuilder.writeTimeout = TimeUtils.toMillis(socketTimeout, timeUnit);
                        }
                    }
                    return new HttpClientHolder(requestBuilder);
                case 1:
                    ((ErrorSink) receiver).reportError((Throwable) obj);
                    return unit;
                case 2:
                    CropMode cropMode = (CropMode) obj;
                    Intrinsics.checkNotNullParameter(cropMode, "p0");
                    CropImageActivity cropImageActivity = (CropImageActivity) receiver;
                    int companionValue = CropImageActivity.J;
                    cropImageActivity.getClass();
                    int ordinal = cropMode.ordinal();
                    if (ordinal == 0) {
                        File tempFile = File.createTempFile("tmp_image_file", ".png", cropImageActivity.getCacheDir());
                        tempFile.createNewFile();
                        tempFile.deleteOnExit();
                        Uri uri = ViewBindings.uriForFile(cropImageActivity, tempFile);
                        cropImageActivity.G = uri;
                        cropImageActivity.I.a(uri);
                    } else if (ordinal == 1) {
                        cropImageActivity.H.a("image/*");
                    }
                    return unit;
                default:
                    Continuation continuation2 = (Continuation) obj;
                    return ((io.ktor.utils.io.k_2) receiver).h(continuation2);
            }
        } catch (Throwable throwable) {
            // rethrow never returns; its return type only lets this line be written as a throw.
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to the erased type T is unchecked, so the original Throwable is thrown as is and no
     * checked exception has to be declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
