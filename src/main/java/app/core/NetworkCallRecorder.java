/*
 * Parses one network-call record from a JSON string and folds it into the shared static CallStats.
 * It updates the request count, the URL list and the total duration, along with min and max
 * duration, a duration histogram and a response-size histogram. A call with status code -1 and an
 * empty protocol counts as an error: its duration still goes into the total and the histogram, but
 * not into min or max. After each update the stats are serialized to JSON, and a failure at that
 * step is printed rather than thrown.
 */
package app.core;

import app.shared.ScreenContext;

import org.json.JSONException;
import org.json.JSONObject;

public final class NetworkCallRecorder {

    public static final CallStats stats = new CallStats();

    public static void recordCall(String str) throws JSONException {
        CallStats callStats;
        JSONObject jSONObject = new JSONObject(str);
        int i = jSONObject.getInt("httpStatusCode");
        String string = jSONObject.getString("protocol");
        CallStats callStats3 = stats;
        callStats3.requestCount++;
        // If requestUrl is missing, the JSONException is thrown after requestCount has already
        // been incremented.
        String string2 = jSONObject.getString("requestUrl");
        callStats3.requestUrls.add(string2);
        ScreenContext screenContext = callStats3.durationHistogram;
        if (i == -1 && string.isEmpty()) {
            callStats3.errorCount++;
            long j5 = jSONObject.getLong("callDurationMs");
            callStats3.totalDurationMs += j5;
            // Finds the first bucket whose bound exceeds the duration; with bounds {100, 500}, 250
            // ms lands in index 1 and 600 ms in index 2, so counts needs bounds.length + 1 slots.
            int i6 = 0;
            while (true) {
                int[] iArr = (int[]) screenContext.bounds;
                if (i6 >= iArr.length || j5 < iArr[i6]) {
                    break;
                } else {
                    i6++;
                }
            }
            int[] iArr2 = (int[]) screenContext.counts;
            iArr2[i6] = iArr2[i6] + 1;
        } else {
            long j9 = jSONObject.getLong("callDurationMs");
            callStats3.totalDurationMs += j9;
            if (j9 > callStats3.maxDurationMs) {
                callStats3.maxDurationMs = j9;
            }
            if (j9 < callStats3.minDurationMs) {
                callStats3.minDurationMs = j9;
            }
            int i10 = 0;
            while (true) {
                int[] iArr3 = (int[]) screenContext.bounds;
                if (i10 >= iArr3.length || j9 < iArr3[i10]) {
                    break;
                } else {
                    i10++;
                }
            }
            int[] iArr4 = (int[]) screenContext.counts;
            iArr4[i10] = iArr4[i10] + 1;
        }
        // Response size is bucketed with the same first-bound-greater rule, against the size
        // histogram's bounds.
        long j10 = jSONObject.getLong("responseSizeBytes");
        int i11 = 0;
        while (true) {
            callStats = stats;
            ScreenContext screenContext2 = callStats.sizeHistogram;
            int[] iArr5 = (int[]) screenContext2.bounds;
            if (i11 >= iArr5.length || j10 < iArr5[i11]) {
                break;
            } else {
                i11++;
            }
        }
        int[] iArr6 = (int[]) callStats.sizeHistogram.counts;
        iArr6[i11] = iArr6[i11] + 1;
        // Serialization errors are printed here instead of being thrown to the caller.
        try {
            callStats.toJson().toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
