// Stand-in for the Agora RTC SDK (io.agora.rtc full-sdk 3.x API shape), in-process; see RtcEngine.
package io.agora.rtc.video;

import android.view.View;

/**
 * Where the video of one user is drawn.
 */
public class VideoCanvas {
    public static final int RENDER_MODE_HIDDEN = 1;

    public View view;
    public int renderMode;
    public int uid;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
