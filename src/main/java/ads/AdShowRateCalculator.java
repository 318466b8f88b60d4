package ads;

import java.util.EnumMap;

import adtypes.AdFormat;

/**
 * Show rate per ad format: impressions as a percentage of loaded ads since the last reset. The exit
 * screen and the return-check worker report it.
 */
public final class AdShowRateCalculator {
    private final EnumMap<AdFormat, Integer> loaded = new EnumMap<>(AdFormat.class);
    private final EnumMap<AdFormat, Integer> shown = new EnumMap<>(AdFormat.class);

    public final void onLoaded(AdFormat format) {
        this.loaded.merge(format, 1, Integer::sum);
    }

    public final void onImpression(AdFormat format) {
        this.shown.merge(format, 1, Integer::sum);
    }

    /** 0 when nothing of this format was loaded. */
    public final int getShowRate(AdFormat format) {
        int loads = this.loaded.getOrDefault(format, 0);
        return loads == 0 ? 0 : this.shown.getOrDefault(format, 0) * 100 / loads;
    }

    public final void reset() {
        this.loaded.clear();
        this.shown.clear();
    }
}
