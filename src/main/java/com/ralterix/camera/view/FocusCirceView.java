/*
 * View that draws two concentric gray outline circles, with radii 20 and 90, at a stored centre
 * point, only while its showCircle flag is set.
 */
package com.ralterix.camera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

public class FocusCirceView extends View {
    private float centerX = getWidth() / 2, centerY = getHeight() / 2;
    private boolean showCircle = false;
    private Paint paint = new Paint();
    private Handler handler =new Handler();

    public FocusCirceView(Context context) {
        this(context,null);
    }

    public FocusCirceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // The paint is reset to a 4-pixel gray stroke on every draw, so the circles come out as
        // outlines rather than filled discs.
        paint.setColor(Color.parseColor("#cccccc"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        if (showCircle) {
            canvas.drawCircle(centerX, centerY, 20, paint);
            canvas.drawCircle(centerX, centerY, 90, paint);
        }
    }
}
