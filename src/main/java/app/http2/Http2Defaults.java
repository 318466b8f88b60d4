/*
 * Holds one shared instance and declares no other state or behavior.
 */
package app.http2;

public final class Http2Defaults {
    public static final Http2Defaults INSTANCE = new Http2Defaults();
}
