package com.zenbelia.android.sara.pro.mvp.ui.widget.util.video;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dueeeke.videoplayer.controller.GestureVideoController;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * Player controls laid over a VideoView: one centred button that pauses and resumes the video it
 * sits on. Taps show and hide it while gestures are enabled; when locked it stays hidden.
 */
public class StandardVideoController extends GestureVideoController {
    private final ImageView playButton;
    private boolean paused;

    public StandardVideoController(@NonNull Context context) {
        super(context);
        playButton = new ImageView(context);
        playButton.setImageResource(android.R.drawable.ic_media_pause);
        playButton.setOnClickListener(v -> togglePlay());
        addView(playButton, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    private void togglePlay() {
        if (!(getParent() instanceof VideoView)) {
            return;
        }
        VideoView videoView = (VideoView) getParent();
        if (paused) {
            videoView.resume();
        } else {
            videoView.pause();
        }
        paused = !paused;
        playButton.setImageResource(paused ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause);
    }
}
