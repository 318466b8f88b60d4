// Stand-in for the UXCam session-recording SDK (com.uxcam:uxcam, not on Maven Central): only the members the app calls; nothing is recorded.
package com.uxcam.datamodel;

public class UXConfig {
    public final String appKey;

    UXConfig(String appKey) {
        this.appKey = appKey;
    }

    public static class Builder {
        public final String a;
        public boolean b;
        public boolean e;

        public Builder(String appKey) {
            this.a = appKey;
        }

        public Builder enableImprovedScreenCapture(boolean enable) {
            this.b = enable;
            return this;
        }

        public Builder enableAutomaticScreenNameTagging(boolean enable) {
            this.e = enable;
            return this;
        }

        public UXConfig build() {
            return new UXConfig(a);
        }
    }
}
