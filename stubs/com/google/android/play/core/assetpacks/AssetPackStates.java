// Stand-in for Google Play Core asset delivery.
package com.google.android.play.core.assetpacks;

import java.util.Map;

public abstract class AssetPackStates {
    public abstract Map<String, AssetPackState> packStates();
}
