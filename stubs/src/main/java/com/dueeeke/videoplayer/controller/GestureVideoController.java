// Stand-in for DKPlayer (com.dueeeke.videoplayer 3.2 API shape): a controller that a tap shows or
// hides, while gestures are enabled (the default).
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class GestureVideoController extends BaseVideoController {
    private boolean gestureEnabled = true;

    public GestureVideoController(Context context) {
        super(context);
    }

    public GestureVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGestureEnabled(boolean gestureEnabled) {
        this.gestureEnabled = gestureEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!gestureEnabled) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (isShowing()) {
                hide();
            } else {
                show();
            }
        }
        return true;
    }
}
