package referrer;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.android.installreferrer.api.InstallReferrerClient;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.utils.EventParam;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

/**
 * Reads the Play install referrer once per install: the splash connects {@link #client} with a
 * listener that, once connected, hands the referrer string to extractUtm and sendUtm. The
 * "utm_sent" flag in {@link #preferences} keeps the UTM event to a single send.
 */
public final class ReferrerHandler {
    public final InstallReferrerClient client;
    public final SharedPreferences preferences;

    public ReferrerHandler(Context context) {
        this.client = InstallReferrerClient.newBuilder(context).build();
        this.preferences = context.getSharedPreferences("referrer_prefs", Context.MODE_PRIVATE);
    }

    /** The utm_* parameters of a referrer string such as "utm_source=google-play&utm_medium=organic". */
    public static Map<String, String> extractUtm(ReferrerHandler handler, String referrer) {
        Map<String, String> utm = new LinkedHashMap<>();
        Uri uri = Uri.parse("?" + referrer);
        for (String name : uri.getQueryParameterNames()) {
            if (name.startsWith("utm_")) {
                utm.put(name, uri.getQueryParameter(name));
            }
        }
        return utm;
    }

    /** Logs the UTM parameters as one analytics event and marks them as sent. */
    public static void sendUtm(ReferrerHandler handler, Map<String, String> utm) {
        ArrayList<Pair<String, Object>> params = new ArrayList<>();
        for (Map.Entry<String, String> entry : utm.entrySet()) {
            params.add(new Pair<>(entry.getKey(), entry.getValue()));
        }
        EventParam.Companion.sendTracking("Install_Referrer", params.toArray(new Pair[0]));
        handler.preferences.edit().putBoolean("utm_sent", true).apply();
    }
}
