// Stand-in for DKPlayer (com.dueeeke.videoplayer 3.2 API shape): makes the player a VideoView
// plays through; here always Android's MediaPlayer.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.media.MediaPlayer;

public abstract class PlayerFactory {
    public abstract MediaPlayer createPlayer(Context context);
}
