// Stand-in for the Agora RTC SDK (io.agora.rtc full-sdk 3.x API shape), whose native engine cannot
// load here: no camera, network or codec. Video views are plain SurfaceViews that stay empty.
// Joining a channel succeeds (onJoinChannelSuccess), and with video enabled and a local canvas set
// the first local frame is reported (onFirstLocalVideoFrame, sized by the encoder configuration).
// Events arrive on the main looper.
//
// The far side (a test, or the start) plays the other user through static entry points of the
// engine made by create; each throws IllegalStateException unless that engine has joined a channel:
//   remoteUserJoins(uid)   -> onUserJoined, onRemoteVideoStateChanged(uid, 2 = decoding, 0, 0), onFirstRemoteVideoFrame
//   remoteUserLeaves(uid)  -> onUserOffline(uid, 0 = quit)
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class RtcEngine {
    private static RtcEngine instance;

    private final IRtcEngineEventHandler handler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private VideoEncoderConfiguration configuration =
            new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_640x360,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, 0,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE);
    private boolean videoEnabled;
    private VideoCanvas localCanvas;
    private String channel;
    private boolean localFrameReported;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (instance == null) {
            instance = new RtcEngine(handler);
        }
        return instance;
    }

    public static synchronized void destroy() {
        instance = null;
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int enableVideo() {
        videoEnabled = true;
        reportFirstLocalFrame();
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
        this.configuration = configuration;
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        reportFirstLocalFrame();
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return 0;
    }

    /** A uid of 0 lets the engine pick one; here it picks 1. */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        channel = channelName;
        int uid = optionalUid != 0 ? optionalUid : 1;
        mainHandler.post(() -> handler.onJoinChannelSuccess(channelName, uid, 0));
        reportFirstLocalFrame();
        return 0;
    }

    public int leaveChannel() {
        channel = null;
        localFrameReported = false;
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    private void reportFirstLocalFrame() {
        if (channel == null || !videoEnabled || localCanvas == null || localFrameReported) {
            return;
        }
        localFrameReported = true;
        VideoEncoderConfiguration.VideoDimensions size = configuration.dimensions;
        boolean portrait = configuration.orientationMode
                == VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT;
        int width = portrait ? Math.min(size.width, size.height) : size.width;
        int height = portrait ? Math.max(size.width, size.height) : size.height;
        mainHandler.post(() -> handler.onFirstLocalVideoFrame(width, height, 0));
    }

    private static synchronized RtcEngine joined() {
        if (instance == null || instance.channel == null) {
            throw new IllegalStateException("no RtcEngine has joined a channel");
        }
        return instance;
    }

    public static void remoteUserJoins(int uid) {
        RtcEngine engine = joined();
        VideoEncoderConfiguration.VideoDimensions size = engine.configuration.dimensions;
        engine.mainHandler.post(() -> {
            engine.handler.onUserJoined(uid, 0);
            engine.handler.onRemoteVideoStateChanged(uid, 2, 0, 0);
            engine.handler.onFirstRemoteVideoFrame(uid, size.width, size.height, 0);
        });
    }

    public static void remoteUserLeaves(int uid) {
        RtcEngine engine = joined();
        engine.mainHandler.post(() -> engine.handler.onUserOffline(uid, 0));
    }
}
