/*
 * Plays an audio file once Glide has fetched it: when the File is ready, its path goes to the
 * shared AudioRecorderManager singleton for playback. onLoadCleared does nothing.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import android.graphics.drawable.Drawable;

import com.zenbelia.android.sara.pro.app.manager.AudioRecorderManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

class AudioFileTarget extends CustomTarget<File> {
    final TextChatActivity activity;
    AudioFileTarget(TextChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
        AudioRecorderManager.getInstance().playAudio(resource.getPath());
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
