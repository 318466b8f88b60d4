// Stand-in for Google Play Core asset delivery. No pack is installed here: getPackLocation gives null and fetch fails.
package com.google.android.play.core.assetpacks;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.List;

public final class AssetPackManagerFactory {
    private AssetPackManagerFactory() {
    }

    public static AssetPackManager getInstance(Context context) {
        return new AssetPackManager() {
            @Override
            public AssetPackLocation getPackLocation(String packName) {
                return null;
            }

            @Override
            public void registerListener(AssetPackStateUpdateListener listener) {
            }

            @Override
            public void unregisterListener(AssetPackStateUpdateListener listener) {
            }

            @Override
            public Task<AssetPackStates> fetch(List<String> packNames) {
                return Tasks.forException(new IllegalStateException("Asset packs are not available outside Google Play"));
            }
        };
    }
}
