package com.zenbelia.android.sara.pro.mvp.ui.widget.util.water;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Ripple behind the caller's portrait: from start() on, a new ring leaves the centre every
 * WAVE_INTERVAL ms, grows to the view's edge and fades out over WAVE_DURATION ms.
 */
public class WaveView extends View {
    private static final long WAVE_DURATION = 3000L;
    private static final long WAVE_INTERVAL = 1000L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.WHITE;
    private long startTime = -1;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void start() {
        startTime = SystemClock.uptimeMillis();
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        startTime = -1;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (startTime < 0) {
            return;
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        long elapsed = SystemClock.uptimeMillis() - startTime;
        // The rings still alive were started at the last few multiples of WAVE_INTERVAL.
        for (long born = elapsed - elapsed % WAVE_INTERVAL; born >= 0 && elapsed - born < WAVE_DURATION; born -= WAVE_INTERVAL) {
            float fraction = (elapsed - born) / (float) WAVE_DURATION;
            paint.setColor(color);
            paint.setAlpha((int) (255 * (1f - fraction)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * fraction, paint);
        }
        postInvalidateOnAnimation();
    }
}
