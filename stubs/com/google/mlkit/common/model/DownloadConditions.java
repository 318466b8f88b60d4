// Stand-in for ML Kit translate (com.google.mlkit:translate, not on Maven Central): only the members the app calls.
package com.google.mlkit.common.model;

public class DownloadConditions {
    public static class Builder {
        public DownloadConditions build() {
            return new DownloadConditions();
        }
    }
}
