// Stand-in for DKPlayer (com.dueeeke.videoplayer 3.2 API shape): the layer a VideoView lays over
// its picture for playback controls. Subclasses add the controls as children; show() and hide()
// show and hide them, and while locked they stay hidden.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class BaseVideoController extends FrameLayout {
    private boolean locked;
    private boolean showing = true;

    public BaseVideoController(Context context) {
        super(context);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        if (locked) {
            return;
        }
        showing = true;
        setChildrenVisibility(View.VISIBLE);
    }

    public void hide() {
        showing = false;
        setChildrenVisibility(View.GONE);
    }

    public boolean isShowing() {
        return showing;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        if (locked) {
            hide();
        }
    }

    private void setChildrenVisibility(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(visibility);
        }
    }
}
