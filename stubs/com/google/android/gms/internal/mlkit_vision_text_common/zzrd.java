// Stands in for ML Kit's internal logger of com.google.android.gms.internal.mlkit_vision_text_common
// (ML Kit is not on Maven Central); it logs nothing.
package com.google.android.gms.internal.mlkit_vision_text_common;

public class zzrd {
}
