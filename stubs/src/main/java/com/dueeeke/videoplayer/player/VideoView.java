// Stand-in for DKPlayer (com.dueeeke.videoplayer 3.2 API shape): a video view that plays a URL
// through Android's MediaPlayer (made by the PlayerFactory) on a SurfaceView, with an optional
// controller laid over it, and reports its play states to OnStateChangeListeners. No full-screen
// or tiny-screen mode.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.util.PlayerUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class VideoView extends FrameLayout implements SurfaceHolder.Callback {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_BUFFERED = 7;

    /**
     * DKPlayer also defines 16:9, 4:3 and original-size scale types, but this stub has only these
     * three, and any other value makes applyScale fit the picture inside the view.
     */
    public static final int SCREEN_SCALE_DEFAULT = 0;
    public static final int SCREEN_SCALE_MATCH_PARENT = 3;
    public static final int SCREEN_SCALE_CENTER_CROP = 5;

    private final SurfaceView surfaceView;
    private final List<OnStateChangeListener> listeners = new ArrayList<>();
    private PlayerFactory playerFactory;
    private MediaPlayer player;
    private BaseVideoController controller;
    private String url;
    private int playState = STATE_IDLE;
    private int screenScaleType = SCREEN_SCALE_DEFAULT;
    private int bufferedPercentage;
    private int videoWidth;
    private int videoHeight;

    public interface OnStateChangeListener {
        /** Screen modes (normal, full, tiny); never called here: there is only the normal mode. */
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPlayerFactory(PlayerFactory playerFactory) {
        this.playerFactory = playerFactory;
    }

    public void setVideoController(BaseVideoController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        if (controller != null) {
            addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** SCREEN_SCALE_CENTER_CROP fills the view and crops; MATCH_PARENT stretches; else fits inside. */
    public void setScreenScaleType(int screenScaleType) {
        this.screenScaleType = screenScaleType;
        applyScale();
    }

    public void addOnStateChangeListener(OnStateChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * Starts playing from the URL, or goes on after a pause. Without a URL nothing happens; on a
     * mobile network playback starts only if the VideoViewConfig allows it.
     */
    public void start() {
        if (playState == STATE_PAUSED || playState == STATE_PREPARED) {
            player.start();
            setPlayState(STATE_PLAYING);
            return;
        }
        if (playState != STATE_IDLE && playState != STATE_ERROR && playState != STATE_PLAYBACK_COMPLETED) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        VideoViewConfig config = VideoViewManager.getConfig();
        // On a mobile network that the config does not allow, this stub returns without changing
        // the state or telling the controller; DKPlayer instead passes the case to its
        // controller's network warning and reports an aborted start.
        if (!config.playOnMobileNetwork && PlayerUtils.getNetworkType(getContext()) == PlayerUtils.NETWORK_MOBILE) {
            return;
        }
        releasePlayer();
        PlayerFactory factory = playerFactory != null ? playerFactory
                : config.playerFactory != null ? config.playerFactory : AndroidMediaPlayerFactory.create();
        player = factory.createPlayer(getContext());
        player.setOnPreparedListener(mp -> {
            setPlayState(STATE_PREPARED);
            mp.start();
            setPlayState(STATE_PLAYING);
        });
        player.setOnCompletionListener(mp -> setPlayState(STATE_PLAYBACK_COMPLETED));
        player.setOnErrorListener((mp, what, extra) -> {
            setPlayState(STATE_ERROR);
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                setPlayState(STATE_BUFFERING);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                setPlayState(STATE_BUFFERED);
            }
            return true;
        });
        player.setOnBufferingUpdateListener((mp, percent) -> bufferedPercentage = percent);
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            videoWidth = width;
            videoHeight = height;
            applyScale();
        });
        if (surfaceView.getHolder().getSurface() != null && surfaceView.getHolder().getSurface().isValid()) {
            player.setDisplay(surfaceView.getHolder());
        }
        try {
            player.setDataSource(url);
            player.prepareAsync();
            setPlayState(STATE_PREPARING);
        } catch (IOException | RuntimeException e) {
            // Reported like an error of the player: after start() returns.
            new Handler(Looper.getMainLooper()).post(() -> setPlayState(STATE_ERROR));
        }
    }

    public void pause() {
        if (playState == STATE_PLAYING || playState == STATE_BUFFERING || playState == STATE_BUFFERED) {
            player.pause();
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (playState == STATE_PAUSED) {
            player.start();
            setPlayState(STATE_PLAYING);
        }
    }

    public void release() {
        releasePlayer();
        bufferedPercentage = 0;
        setPlayState(STATE_IDLE);
    }

    /** There is no full-screen mode to leave, so back is never taken here. */
    public boolean onBackPressed() {
        return false;
    }

    public int getBufferedPercentage() {
        return bufferedPercentage;
    }

    public long getCurrentPosition() {
        boolean playing = playState == STATE_PLAYING || playState == STATE_PAUSED
                || playState == STATE_BUFFERING || playState == STATE_BUFFERED;
        return playing ? player.getCurrentPosition() : 0;
    }

    private void setPlayState(int state) {
        playState = state;
        for (OnStateChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPlayStateChanged(state);
        }
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void applyScale() {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0 || videoWidth == 0 || videoHeight == 0
                || screenScaleType == SCREEN_SCALE_MATCH_PARENT) {
            surfaceView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            return;
        }
        float scaleX = (float) width / videoWidth;
        float scaleY = (float) height / videoHeight;
        float scale = screenScaleType == SCREEN_SCALE_CENTER_CROP ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
        surfaceView.setLayoutParams(new LayoutParams(Math.round(videoWidth * scale), Math.round(videoHeight * scale), Gravity.CENTER));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(this::applyScale);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (player != null) {
            player.setDisplay(null);
        }
    }
}
