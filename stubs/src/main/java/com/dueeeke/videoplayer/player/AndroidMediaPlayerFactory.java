// Stand-in for DKPlayer (com.dueeeke.videoplayer 3.2 API shape): plays through Android's
// MediaPlayer.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.media.MediaPlayer;

public class AndroidMediaPlayerFactory extends PlayerFactory {

    public static AndroidMediaPlayerFactory create() {
        return new AndroidMediaPlayerFactory();
    }

    @Override
    public MediaPlayer createPlayer(Context context) {
        return new MediaPlayer();
    }
}
