/*
 * Runs a process-wide countdown tied to a floating portrait view. A start method sets the seconds,
 * adds the view through FloatingView and schedules the first CountdownTask tick on the shared
 * handler. Each tick decrements durationSeconds until dismiss runs at zero. The static
 * floatingView doubles as the showing flag, and stop and dismiss clear it.
 */
package com.zenbelia.android.sara.pro.mvp.ui.widget.image.timer;

import android.os.Handler;
import android.view.View;

import com.zenbelia.android.sara.pro.app.event.FloatingDismissEvent;
import com.zenbelia.android.sara.pro.mvp.model.entity.MatchAnchorCallEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.MatchEntity;
import com.blankj.utilcode.util.SPStaticUtils;
import com.imuxuan.floatingview.FloatingView;
import com.imuxuan.floatingview.SideTimeCompleteEvent;

import org.simple.eventbus.EventBus;

public class SideTimer {
    private static SideTimer instance;
    private static View floatingView;
    /**
     * Read from SPStaticUtils when the instance is built; each start method overwrites it.
     */
    int durationSeconds = SPStaticUtils.getInt("sideDurTime");
    /**
     * The no-argument Handler binds to the Looper of the thread that first calls getInstance, so
     * that thread must have one, and ticks run on it.
     */
    Handler handler = new Handler();
    Runnable tickTask = new CountdownTask(this);

    public static SideTimer getInstance() {
        if (null == instance) {
            synchronized (SideTimer.class) {
                if (null == instance) {
                    instance = new SideTimer();
                }
            }
        }
        return instance;
    }

    /**
     * Cancels pending ticks and posts SideTimeCompleteEvent, but leaves the floating view on
     * screen, unlike dismiss.
     */
    public void stop() {
        if (null == handler) return;
        handler.removeCallbacks(tickTask);
        EventBus.getDefault().post(new SideTimeCompleteEvent());
        floatingView = null;
    }

    public boolean isShowing() {
        return floatingView != null;
    }

    /**
     * With durTime 3, ticks at 1, 2 and 3 seconds leave 2, 1 and then 0, which calls
     * dismiss(true). Starting again without stop or dismiss queues a second chain on the same
     * counter.
     */
    public void startWithMatch(MatchEntity entity, int durTime) {
        this.durationSeconds = durTime;
        floatingView = FloatingView.get().add(entity.getPortrait()).getView();
        handler.postDelayed(tickTask, 1000);//持续1秒循环
    }

    public void startWithAnchorCall(MatchAnchorCallEntity entity, int durTime) {
        this.durationSeconds = durTime;
        floatingView = FloatingView.get().add(entity.getAnchor().getPortrait()).getView();
        handler.postDelayed(tickTask, 1000);//持续1秒循环
    }

    /**
     * Posts FloatingDismissEvent, cancels pending ticks and removes the floating view only if
     * FloatingView still holds one, passing toast through.
     */
    public void dismiss(boolean toast) {
        EventBus.getDefault().post(new FloatingDismissEvent());
        floatingView = null;
        if (null == handler) return;
        handler.removeCallbacks(tickTask);
        if (FloatingView.get().getView() != null) {
            FloatingView.get().remove(toast);
        }
    }
}
