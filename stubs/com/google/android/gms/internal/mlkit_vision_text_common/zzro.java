// Stands in for ML Kit's internal logger registry of com.google.android.gms.internal.mlkit_vision_text_common
// (ML Kit is not on Maven Central).
package com.google.android.gms.internal.mlkit_vision_text_common;

public class zzro {
    public static zzrd zzb(String key) {
        return new zzrd();
    }
}
