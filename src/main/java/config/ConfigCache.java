/*
 * Static holder for shared config values and one lazily built client.
 */
package config;

import android.content.Context;

import com.bytedance.sdk.component.Sg.YFl.eT;

import java.util.concurrent.TimeUnit;

public abstract class ConfigCache {
    public static Context context;
    public static String tag;
    public static boolean enabled;
    public static eT client;

    /**
     * mode starts at 1; the other static fields start at their defaults of null or false.
     */
    public static int mode = 1;

    // Lazily builds the shared client with 10 second timeouts.
    public static eT getClient() {
        // The client is built only on the first call; later calls return the same instance.
        if (client == null) {
            eT.YFl builder = new eT.YFl("v_config");
            TimeUnit unit = TimeUnit.MILLISECONDS;
            client = builder.YFl(10000L, unit).Sg(10000L, unit).tN(10000L, unit).YFl();
        }
        return client;
    }
}
