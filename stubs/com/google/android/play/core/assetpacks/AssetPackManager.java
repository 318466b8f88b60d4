// Stand-in for Google Play Core asset delivery (com.google.android.play:asset-delivery), not served by Maven Central.
package com.google.android.play.core.assetpacks;

import com.google.android.gms.tasks.Task;
import java.util.List;

public interface AssetPackManager {
    AssetPackLocation getPackLocation(String packName);

    void registerListener(AssetPackStateUpdateListener listener);

    void unregisterListener(AssetPackStateUpdateListener listener);

    Task<AssetPackStates> fetch(List<String> packNames);
}
