package com.facebook.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Shrinker-merged receiver kept by the ad code (AdsManager.nativeAdLoader, connectivity receiver);
 * a is the merged class id.
 */
public final class c_2 extends BroadcastReceiver {
    public final int a;

    public c_2(int i) {
        this.a = i;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.d("c_2", "onReceive(" + this.a + "): " + (intent != null ? intent.getAction() : null));
    }
}
