// Stand-in for DKPlayer (com.dueeeke.videoplayer 3.2 API shape): the settings every VideoView
// starts from (see VideoViewManager).
package com.dueeeke.videoplayer.player;

public class VideoViewConfig {
    final PlayerFactory playerFactory;
    final boolean playOnMobileNetwork;

    private VideoViewConfig(Builder builder) {
        this.playerFactory = builder.playerFactory;
        this.playOnMobileNetwork = builder.playOnMobileNetwork;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private PlayerFactory playerFactory;
        private boolean playOnMobileNetwork;

        public Builder setPlayerFactory(PlayerFactory playerFactory) {
            this.playerFactory = playerFactory;
            return this;
        }

        /** Whether playback may start on a mobile network; off by default. */
        public Builder setPlayOnMobileNetwork(boolean playOnMobileNetwork) {
            this.playOnMobileNetwork = playOnMobileNetwork;
            return this;
        }

        public VideoViewConfig build() {
            return new VideoViewConfig(this);
        }
    }
}
