// Stand-in for DKPlayer's ExoPlayer factory (com.dueeeke.videoplayer.exo 3.2 API shape): ExoPlayer
// is not part of this build, so it plays through Android's MediaPlayer too.
package com.dueeeke.videoplayer.exo;

import android.content.Context;
import android.media.MediaPlayer;

import com.dueeeke.videoplayer.player.PlayerFactory;

public class ExoMediaPlayerFactory extends PlayerFactory {

    public static ExoMediaPlayerFactory create() {
        return new ExoMediaPlayerFactory();
    }

    @Override
    public MediaPlayer createPlayer(Context context) {
        return new MediaPlayer();
    }
}
