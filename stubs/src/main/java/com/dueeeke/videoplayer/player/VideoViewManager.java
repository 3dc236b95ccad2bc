// Stand-in for DKPlayer (com.dueeeke.videoplayer 3.2 API shape): holds the global VideoViewConfig.
package com.dueeeke.videoplayer.player;

/**
 * The first non-null config set is kept; getConfig falls back to defaults.
 */
public class VideoViewManager {
    private static VideoViewConfig config;

    public static synchronized void setConfig(VideoViewConfig videoViewConfig) {
        if (config == null) {
            config = videoViewConfig;
        }
    }

    public static synchronized VideoViewConfig getConfig() {
        if (config == null) {
            config = VideoViewConfig.newBuilder().build();
        }
        return config;
    }
}
