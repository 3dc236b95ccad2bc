/*
 * Draws a countdown as a faint full ring with a white arc over it for the time still left. start()
 * sets the stroke widths, clock origin and report step, then calls tick() at once; tick() re-posts
 * itself on the main-looper Handler every 50 ms while time remains. Each tick derives the share
 * left from SystemClock.uptimeMillis() rather than counting frames, so late frames don't stretch
 * the countdown, then invalidates for onDraw and reports whole seconds. start() calls stop()
 * first, so a restart never leaves two tick chains running.
 */
package com.zenbelia.android.sara.pro.mvp.ui.widget.util.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Countdown ring: a faint full circle and, over it, the arc of the time still left, which shrinks
 * until the countdown ends. The label shows the seconds left, and the listener hears every step
 * down to 0.
 */
public class BothLineProgress extends View {

    public interface onBothLineProgressBarListener {
        void onProgressBarListener(int leftProgress);
    }

    private static final long FRAME_MS = 50L;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable kept in a field so removeCallbacks(tick) matches what was posted; a new method
     * reference at each post could not be removed.
     */
    private final Runnable tick = this::tick;

    private onBothLineProgressBarListener listener;
    private TextView label;
    private long durationMs;
    private long startTime;
    private int stepSeconds = 1;
    /**
     * -1 means nothing reported since start(), which makes the first tick report.
     */
    private int lastReported = -1;
    private float leftFraction = 1f;

    public BothLineProgress(Context context) {
        this(context, null);
    }

    public BothLineProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(Color.argb(80, 255, 255, 255));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.WHITE);
    }

    public void setOnBothLineProgressBarListener(onBothLineProgressBarListener listener) {
        this.listener = listener;
    }

    /**
     * Counts durationMs down. lineWidth is the width of both lines in dp; label gets the seconds
     * left; the listener is told every stepSeconds seconds (at least 1) and at 0.
     */
    public void start(int durationMs, int lineWidth, TextView label, int stepSeconds) {
        stop();
        // lineWidth is in dp: 3 dp on a density-2 screen gives a 6 px stroke.
        float width = lineWidth * getResources().getDisplayMetrics().density;
        trackPaint.setStrokeWidth(width);
        progressPaint.setStrokeWidth(width);
        // A negative duration becomes 0, which tick() treats as ended: empty ring, 0 reported,
        // nothing posted.
        this.durationMs = Math.max(0, durationMs);
        this.label = label;
        this.stepSeconds = Math.max(1, stepSeconds);
        this.startTime = SystemClock.uptimeMillis();
        this.lastReported = -1;
        tick();
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }

    private void tick() {
        long left = Math.max(0, durationMs - (SystemClock.uptimeMillis() - startTime));
        leftFraction = durationMs == 0 ? 0f : left / (float) durationMs;
        invalidate();
        // Rounds up: 4,001 ms left gives 5 and 4,000 ms gives 4, so 0 appears only when no time is
        // left.
        int seconds = (int) ((left + 999) / 1000);
        // Reports on the first tick, at 0, or once the seconds dropped by at least stepSeconds
        // since the last report; 10 s with a step of 3 reports 10, 7, 4, 1, then 0.
        if (seconds != lastReported && (seconds == 0 || lastReported < 0 || (lastReported - seconds) >= stepSeconds)) {
            lastReported = seconds;
            if (label != null) {
                label.setText(String.valueOf(seconds));
            }
            if (listener != null) {
                listener.onProgressBarListener(seconds);
            }
        }
        // The chain ends by itself after the tick that reports 0.
        if (left > 0) {
            handler.postDelayed(tick, FRAME_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the centred stroke inside the view.
        float inset = progressPaint.getStrokeWidth() / 2f;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // Starts at 12 o'clock and sweeps clockwise by the share left; 0.25 left spans 90 degrees.
        canvas.drawArc(oval, -90, 360 * leftFraction, false, progressPaint);
    }
}
