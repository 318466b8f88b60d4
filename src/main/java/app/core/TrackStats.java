/*
 * Per-track record of id, scale and media type that collects samples and keeps a weight derived
 * from their types.
 */
package app.core;

import app.libraries.ValueHolder;

import java.util.ArrayList;

import media.TrackSample;

public final class TrackStats {
    public int weight;
    public final int trackId;
    public final float scale;
    public final int mediaType;
    public ValueHolder sampleInfo;
    public ArrayList samples;

    public TrackStats(int trackId, float scale, int mediaType) {
        this.trackId = trackId;
        this.scale = scale;
        this.mediaType = mediaType;
        this.sampleInfo = null;
        this.samples = new ArrayList<>();
    }

    public final void addSample(TrackSample sample) {
        this.samples.add(sample);
        // Type 0 adds 1 and type 1 adds 2; any other type is stored but adds nothing, so types 0,
        // 1, 1 give weight 5.
        int i = sample.type;
        if (i == 0) {
            this.weight++;
        } else if (i == 1) {
            this.weight += 2;
        }
    }
}
