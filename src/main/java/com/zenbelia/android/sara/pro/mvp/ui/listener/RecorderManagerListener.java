/*
 * Callbacks for a finished recording with duration and path, playback completion, amplitude
 * changes and remaining recording time.
 */
package com.zenbelia.android.sara.pro.mvp.ui.listener;

import android.media.MediaPlayer;

public interface RecorderManagerListener {

    /**
     * 录音完成回调接口
     * @param duration   音频时长
     * @param path   本地路径
     * */
    void onRecroderSucceed(int duration, String path);

    void onCompletion(MediaPlayer mediaPlayer);

    void onRecorderAmplitudeChange(double amplitude);

    void onRecroderLeftTime(long l);
}
