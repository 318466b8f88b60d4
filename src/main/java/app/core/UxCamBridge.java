/*
 * Exposes one JavaScript-callable method that parses a JSON array string and asks UXCam to occlude
 * those rectangles on the next frame; malformed JSON is printed and ignored.
 */
package app.core;

import android.webkit.JavascriptInterface;

import com.uxcam.UXCam;

import org.json.JSONArray;
import org.json.JSONException;

public final class UxCamBridge {
    @JavascriptInterface
    public void occludeRectsOnNextFrame(String str) {
        try {
            UXCam.occludeRectsOnNextFrame(new JSONArray(str));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
