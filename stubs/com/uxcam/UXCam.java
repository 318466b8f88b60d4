// Stand-in for the UXCam session-recording SDK (com.uxcam:uxcam, not on Maven Central): only the members the app calls; nothing is recorded.
package com.uxcam;

import com.uxcam.datamodel.UXConfig;

public class UXCam {
    public static void startWithConfiguration(UXConfig config) {
    }

    public static void occludeRectsOnNextFrame(org.json.JSONArray rects) {
    }
}
