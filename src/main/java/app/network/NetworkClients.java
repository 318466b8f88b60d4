/*
 * Builds one shared HttpClient when the class loads, with 10-second connect and read timeouts, for
 * callers to reuse through the static field.
 */
package app.network;

import java.util.concurrent.TimeUnit;

import http.HttpClient;
import http.HttpClientBuilder;

public abstract class NetworkClients {
    public static final HttpClient client;

    static {
        HttpClientBuilder builder = new HttpClient().newBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(10L, unit);
        builder.readTimeout(10L, unit);
        client = new HttpClient(builder);
    }
}
