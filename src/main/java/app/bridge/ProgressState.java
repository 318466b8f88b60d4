/*
 * A mutable holder for the RemoteConfig that CropActionHandler applies to each new request
 * builder, plus a count.
 */
package app.bridge;

import completion.RemoteConfig;

public final class ProgressState {
    public RemoteConfig config;
    public int count;
}
