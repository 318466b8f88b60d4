/*
 * Forwards the player and the new width and height to B6_2.a for mode 0 or to v8_2.c otherwise,
 * casting the held view to the matching type.
 */
package app.dispatch;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.B6_2;
import com.inmobi.media.v8_2;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final View view;
    public final int mode;

    public VideoSizeListener(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        switch (this.mode) {
            case 0:
                // A view of the wrong class for its mode fails only when a size change arrives.
                B6_2.a((B6_2) this.view, mp, width, height);
                break;
            default:
                v8_2.c((v8_2) this.view, mp, width, height);
                break;
        }
    }
}
