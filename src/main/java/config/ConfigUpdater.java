/*
 * Callback set for following a ConfigState through start, change, update, stop and reset. onUpdate
 * is overloaded, so an update can carry no extra data, one to three ints, one or two longs, a
 * MediaInfo or a boolean. Every implementer must supply all the overloads.
 */
package config;

import media.MediaInfo;

public interface ConfigUpdater {
    public void onStart(ConfigState myState);
    public void onChanged(ConfigState myState);
    public void onChanged(ConfigState myState, int position);
    public void onUpdate(ConfigState myState);
    public void onUpdate(ConfigState myState, int targetId);
    public void onUpdate(ConfigState myState, int startId, int targetId);
    public void onUpdate(ConfigState myState, int pos, int state, int currentState);
    public void onUpdate(ConfigState myState, long value);
    public void onUpdate(ConfigState myState, long valueXStart, long valueXEnd);

    public void onUpdate(ConfigState myState, MediaInfo value);
    public void onUpdate(ConfigState myState, boolean set);
    public void onStop(ConfigState myState);
    public void onReset(ConfigState myState);
}
