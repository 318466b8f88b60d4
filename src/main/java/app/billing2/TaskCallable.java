/*
 * Runs one of several jobs chosen by type: 0 runs a Runnable, 1 loads a bitmap from a URL, 2
 * invokes stored work, 3 probes the billing service's API levels to finish setup, 4 pages through
 * in-app purchase history, 5 snapshots a View as Base64 JPEG, 6 trims an overlay companion, and
 * any other type wraps a JS reply proxy. Each branch casts the payload unchecked, so its type must
 * match. The billing branches log failures through the client's logger before passing a status on.
 */
package app.billing2;

import billing.BillingStatus;
import billing.ChatDetailsBinding;
import billing.OverlayStateReceiver;
import billing.RemoteConfigHolder;

import billingsupport.BillingLogger;
import billingsupport.ResponseParser;
import billingsupport.ResultHolder;

import cache.OverlayCompanion;

import kotlin.jvm.internal.Intrinsics;

import responses.ParsedResponse;

import androidx.core.os.BundleKt;

import webbridge.TaskComplement;

import work.WorkHolder;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.android.billingclient.api.PurchaseHistoryRecord;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzfe;
import com.google.android.gms.internal.play_billing.zzff;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Pair;

public final class TaskCallable implements Callable {
    public final int type;
    public final Object payload;

    public TaskCallable(int type, Object payload, Object extra) {
        this.type = type;
        this.payload = payload;
    }

    public TaskCallable(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    /**
     * The WeakReference lets the view be collected before the snapshot runs, in which case call
     * returns an empty string.
     */
    public TaskCallable(View view) {
        this.type = 5;
        this.payload = new WeakReference<>(view);
    }

    @Override
    public final Object call() throws IOException {
        switch (this.type) {
            default: {
                TaskComplement taskComplement = new TaskComplement();
                taskComplement.boundary = (JsReplyProxyBoundaryInterface) this.payload;
                return taskComplement;
            }
            case 6: {
                OverlayCompanion companion = (OverlayCompanion) this.payload;
                // Locked on the companion so trim and rebuild do not interleave with other code
                // synchronized on it; nothing happens while writer is null, and a rebuild resets
                // opCount.
                synchronized (companion) {
                    if (companion.writer != null) {
                        companion.trim();
                        if (companion.needsRebuild()) {
                            companion.rebuild();
                            companion.opCount = 0;
                        }
                    }
                }
                return null;
            }
            case 5: {
                // Low-quality JPEG snapshot of the view, Base64 encoded
                View view = (View) ((WeakReference) this.payload).get();
                String encoded;
                // A collected view, or one with zero width or height, gives an empty string, since
                // createBitmap rejects zero dimensions.
                if (view != null && view.getWidth() != 0 && view.getHeight() != 0) {
                    // RGB_565 takes 2 bytes per pixel and drops alpha; a 1080x1920 view needs
                    // about 4.1 MB.
                    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                    view.draw(new Canvas(bitmap));
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Quality 10 of 100 keeps the string short at the cost of detail; flag 2
                    // (NO_WRAP) keeps it on one line.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 10, byteArrayOutputStream);
                    encoded = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 2);
                    Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)");
                } else {
                    encoded = "";
                }
                return encoded;
            }
            case 4: {
                RemoteConfigHolder client = (RemoteConfigHolder) this.payload;
                zzb.zzi("BillingClient", "Querying purchase history, item type: ".concat("inapp"));
                ArrayList list = new ArrayList<>();
                Bundle queryParams = zzb.zzc(client.apiAtLeast9, client.apiAtLeast19, true, false, client.versionTag);
                String continuationToken = null;
                ResultHolder resultHolder;
                // Each pass fetches one page; the loop ends on an unsupported device, a remote
                // exception, a non-OK status or an empty continuation token.
                while (true) {
                    // apiAtLeast6 is set during setup in type 3 from the highest in-app level
                    // found.
                    if (!client.apiAtLeast6) {
                        zzb.zzj("BillingClient", "getPurchaseHistory is not supported on current device");
                        resultHolder = new ResultHolder(ChatDetailsBinding.unsupported, null, false, 18);
                        break;
                    }
                    Bundle response;
                    try {
                        // The first request sends a null continuation token; later ones send the
                        // previous page's token.
                        response = client.service.zzh(6, client.context.getPackageName(), "inapp", continuationToken, queryParams);
                    } catch (RemoteException exception) {
                        zzb.zzk("BillingClient", "Got exception trying to get purchase history, try to reconnect",
                                exception);
                        BillingLogger logger = client.logger;
                        BillingStatus remoteError = ChatDetailsBinding.remoteError;
                        logger.logFailure(BillingUtils.buildErrorRecord(59, 11, remoteError));
                        resultHolder = new ResultHolder(remoteError, null, false, 18);
                        break;
                    }
                    ParsedResponse parsed = ResponseParser.parse(response, "getPurchaseHistory()");
                    BillingStatus status = (BillingStatus) parsed.status;
                    if (status != ChatDetailsBinding.ok) {
                        // The parser's own code becomes the reason in the logged record.
                        client.logger.logFailure(BillingUtils.buildErrorRecord(parsed.code, 11, status));
                        resultHolder = new ResultHolder(status, null, false, 18);
                        break;
                    }
                    // The lists are parallel: index i in each describes the same purchase, so
                    // itemList and signatureList must be at least as long as dataList.
                    ArrayList<String> itemList = response.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> dataList = response.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> signatureList = response.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    boolean hasEmptyToken = false;
                    for (int index = 0; index < dataList.size(); index++) {
                        String purchaseData = dataList.get(index);
                        String signature = signatureList.get(index);
                        zzb.zzi("BillingClient",
                                "Purchase record found for sku : ".concat(String.valueOf(itemList.get(index))));
                        PurchaseHistoryRecord record;
                        try {
                            record = new PurchaseHistoryRecord(purchaseData, signature);
                        } catch (JSONException exception) {
                            zzb.zzk("BillingClient", "Got an exception trying to decode the purchase!", exception);
                            BillingLogger logger = client.logger;
                            BillingStatus parseError = ChatDetailsBinding.parseError;
                            logger.logFailure(BillingUtils.buildErrorRecord(51, 11, parseError));
                            // One undecodable record aborts the whole query; records from this and
                            // earlier pages are dropped and parseError is passed on with no items.
                            resultHolder = new ResultHolder(parseError, null, false, 18);
                            com.facebook.appevents.l.h((BillingStatus) resultHolder.status, (ArrayList) resultHolder.items);
                            return null;
                        }
                        JSONObject json = record.c;
                        // A record whose token and purchaseToken are both empty is still kept; the
                        // flag only triggers one reason-26 log for the page.
                        if (TextUtils.isEmpty(json.optString("token", json.optString("purchaseToken")))) {
                            zzb.zzj("BillingClient", "BUG: empty/null token!");
                            hasEmptyToken = true;
                        }
                        list.add(record);
                    }
                    if (hasEmptyToken) {
                        client.logger.logFailure(BillingUtils.buildErrorRecord(26, 11, ChatDetailsBinding.parseError));
                    }
                    continuationToken = response.getString("INAPP_CONTINUATION_TOKEN");
                    zzb.zzi("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
                    // A null or empty token ends paging with OK and every record gathered, so
                    // pages of 3 and 2 records give a list of 5.
                    if (TextUtils.isEmpty(continuationToken)) {
                        resultHolder = new ResultHolder(ChatDetailsBinding.ok, list, false, 18);
                        break;
                    }
                }
                com.facebook.appevents.l.h((BillingStatus) resultHolder.status, (ArrayList) resultHolder.items);
                return null;
            }
            case 3: {
                OverlayStateReceiver receiver = (OverlayStateReceiver) this.payload;
                synchronized (receiver.lock) {
                    if (receiver.cancelled) {
                        return null;
                    }
                }
                // TextUtils.isEmpty(null) is true, so extraParams is null and every probe below
                // uses the zzq call.
                Bundle extraParams = !TextUtils.isEmpty(null) ? BundleKt.bundleOf(new Pair("accountName", null)) : null;
                // result holds the code of the last probe made, and the final outcome is chosen
                // from it.
                int result = 3;
                int errorCode;
                try {
                    String packageName = receiver.client.context.getPackageName();
                    int inAppLevel = 20;
                    int subsLevel = 20;
                    // Probes subscriptions from level 20 down to 3 and stops at the first level
                    // returning 0; if only levels 8 and below return 0, subsLevel ends at 8, and
                    // if none do it ends at 0.
                    while (true) {
                        if (subsLevel < 3) {
                            subsLevel = 0;
                            break;
                        }
                        result = extraParams == null
                                ? receiver.client.service.zzq(subsLevel, packageName, "subs")
                                : receiver.client.service.zzc(subsLevel, packageName, "subs", extraParams);
                        if (result == 0) {
                            zzb.zzi("BillingClient", "highestLevelSupportedForSubs: " + subsLevel);
                            break;
                        }
                        subsLevel--;
                    }
                    RemoteConfigHolder client = receiver.client;
                    client.subscriptionsSupported = subsLevel >= 3;
                    if (subsLevel < 3) {
                        zzb.zzi("BillingClient", "In-app billing API does not support subscription on this device.");
                        // errorCode is reported only if setup fails, and 36 or 42 below can
                        // replace the value chosen here.
                        errorCode = 9;
                    } else {
                        errorCode = 1;
                    }
                    // The same downward probe for in-app billing; if no level succeeds,
                    // inAppApiLevel keeps its earlier value.
                    for (; inAppLevel >= 3; inAppLevel--) {
                        result = extraParams == null
                                ? receiver.client.service.zzq(inAppLevel, packageName, "inapp")
                                : receiver.client.service.zzc(inAppLevel, packageName, "inapp", extraParams);
                        if (result == 0) {
                            receiver.client.inAppApiLevel = inAppLevel;
                            zzb.zzi("BillingClient", "mHighestLevelSupportedForInApp: " + inAppLevel);
                            break;
                        }
                    }
                    RemoteConfigHolder configured = receiver.client;
                    int apiLevel = configured.inAppApiLevel;
                    // For level 17, apiAtLeast19 is false while the flags for 17, 16, 15, 14, 10,
                    // 9 and 6 are true.
                    configured.apiAtLeast19 = apiLevel >= 19;
                    configured.apiAtLeast17 = apiLevel >= 17;
                    configured.apiAtLeast16 = apiLevel >= 16;
                    configured.apiAtLeast15 = apiLevel >= 15;
                    configured.apiAtLeast14 = apiLevel >= 14;
                    configured.apiAtLeast10 = apiLevel >= 10;
                    configured.apiAtLeast9 = apiLevel >= 9;
                    configured.apiAtLeast6 = apiLevel >= 6;
                    if (apiLevel < 3) {
                        zzb.zzj("BillingClient", "In-app billing API version 3 is not supported on this device.");
                        errorCode = 36;
                    }
                    // On failure the service reference is cleared and connectionState drops to 0;
                    // an exception below does the same and reports 42.
                    if (result == 0) {
                        receiver.client.connectionState = 2;
                    } else {
                        receiver.client.connectionState = 0;
                        receiver.client.service = null;
                    }
                } catch (Exception exception) {
                    zzb.zzk("BillingClient", "Exception while checking if billing is supported; try to reconnect", exception);
                    receiver.client.connectionState = 0;
                    receiver.client.service = null;
                    errorCode = 42;
                }
                // Logs a success record with operation 6, or a failure record carrying errorCode,
                // then delivers the status to the receiver.
                if (result == 0) {
                    BillingLogger logger = receiver.client.logger;
                    zzfe builder = zzff.zzv();
                    builder.zzj(6);
                    logger.logSuccess((zzff) builder.zzc());
                    receiver.deliver(ChatDetailsBinding.ok);
                } else {
                    BillingLogger logger = receiver.client.logger;
                    BillingStatus status = ChatDetailsBinding.setupError;
                    logger.logFailure(BillingUtils.buildErrorRecord(errorCode, 6, status));
                    receiver.deliver(status);
                }
                return null;
            }
            case 2: {
                ((WorkHolder) this.payload).work.invoke();
                return null;
            }
            case 1: {
                Bitmap bitmap;
                // try-with-resources closes the stream even when decoding throws.
                try (InputStream stream = ((URL) this.payload).openStream()) {
                    bitmap = BitmapFactory.decodeStream(stream);
                }
                // decodeStream returns null for data it cannot decode; it is turned into an
                // IOException here.
                if (bitmap == null) {
                    throw new IOException("Could not decode image");
                }
                // Marking the bitmap as 160 dpi (DENSITY_MEDIUM) lets the drawable scale it for
                // the screen density of the system resources.
                bitmap.setDensity(160);
                return new BitmapDrawable(Resources.getSystem(), bitmap);
            }
            // Type 0 leaves the switch and runs the payload as a Runnable below.
            case 0:
        }
        ((Runnable) this.payload).run();
        return null;
    }
}
