package com.zenbelia.android.sara.pro.app.manager;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.zenbelia.android.sara.pro.mvp.ui.listener.RecorderManagerListener;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.IOException;

/**
 * Records the voice messages of the text chat into files (MediaRecorder) and plays voice files
 * (MediaPlayer), one at a time each. While recording, the listener gets the loudness (0 to about
 * 9) and the seconds left every 100 ms; a recording stops by itself after 60 s.
 */
public class AudioRecorderManager {

    private static final String TAG = AudioRecorderManager.class.getSimpleName();
    private static final long MAX_DURATION_MS = 60 * 1000L;
    private static final long TICK_MS = 100L;

    private static final AudioRecorderManager INSTANCE = new AudioRecorderManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable ticker = this::tick;

    private RecorderManagerListener listener;
    private MediaRecorder recorder;
    private File recordFile;
    private long recordStart;
    private MediaPlayer player;

    private AudioRecorderManager() {
    }

    public static AudioRecorderManager getInstance() {
        return INSTANCE;
    }

    public void setListener(RecorderManagerListener listener) {
        this.listener = listener;
    }

    public boolean isRecording() {
        return recorder != null;
    }

    /**
     * Starts a recording into the cache folder "voice"; does nothing while one runs.
     */
    public void startRecording() {
        if (recorder != null) {
            return;
        }
        File dir = new File(Utils.getApp().getCacheDir(), "voice");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".m4a");
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(file.getPath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            LogUtils.eTag(TAG, "recording failed: " + e);
            mediaRecorder.release();
            file.delete();
            return;
        }
        recorder = mediaRecorder;
        recordFile = file;
        recordStart = SystemClock.elapsedRealtime();
        handler.post(ticker);
    }

    /**
     * Ends the recording. Canceled, the file is deleted; otherwise the listener gets its length in
     * ms and its path (length 0 when nothing could be recorded).
     */
    public void stopRecord(boolean cancel) {
        if (recorder == null) {
            return;
        }
        handler.removeCallbacks(ticker);
        int duration = (int) (SystemClock.elapsedRealtime() - recordStart);
        boolean recorded = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() right after start() has no data to write.
            recorded = false;
        }
        recorder.release();
        recorder = null;
        if (cancel || !recorded) {
            recordFile.delete();
        }
        if (!cancel && listener != null) {
            listener.onRecroderSucceed(recorded ? duration : 0, recordFile.getPath());
        }
    }

    private void tick() {
        if (recorder == null) {
            return;
        }
        long elapsed = SystemClock.elapsedRealtime() - recordStart;
        if (elapsed >= MAX_DURATION_MS) {
            stopRecord(false);
            return;
        }
        if (listener != null) {
            int amplitude = recorder.getMaxAmplitude();
            listener.onRecorderAmplitudeChange(amplitude > 1 ? 2 * Math.log10(amplitude) : 0);
            listener.onRecroderLeftTime((MAX_DURATION_MS - elapsed) / 1000);
        }
        handler.postDelayed(ticker, TICK_MS);
    }

    /**
     * Plays the file, stopping any playback before; the listener's onCompletion follows its end,
     * or a file that cannot be played.
     */
    public void play(String path) {
        stopPlay();
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnCompletionListener(this::onPlayEnd);
            mediaPlayer.prepare();
            mediaPlayer.start();
            player = mediaPlayer;
        } catch (IOException | RuntimeException e) {
            LogUtils.eTag(TAG, "playing " + path + " failed: " + e);
            onPlayEnd(mediaPlayer);
        }
    }

    public void playAudio(String path) {
        play(path);
    }

    public void stopPlay() {
        if (player == null) {
            return;
        }
        MediaPlayer mediaPlayer = player;
        player = null;
        try {
            mediaPlayer.stop();
        } catch (IllegalStateException ignored) {
            // not started
        }
        mediaPlayer.release();
    }

    private void onPlayEnd(MediaPlayer mediaPlayer) {
        if (player == mediaPlayer) {
            player = null;
        }
        if (listener != null) {
            listener.onCompletion(mediaPlayer);
        }
        mediaPlayer.release();
    }
}
