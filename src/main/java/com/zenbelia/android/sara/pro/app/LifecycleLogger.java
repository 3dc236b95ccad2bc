/*
 * Activity callbacks that log every lifecycle step and move the FloatingView onto the resumed
 * activity. They also count started activities in JoApplication.startedActivityCount. A count
 * rising from 0 posts AppForegroundEvent, and a count falling back to 0 posts AppBackgroundEvent,
 * both on the default EventBus. Each start must be matched by a stop for the count to stay
 * correct.
 */
package com.zenbelia.android.sara.pro.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.zenbelia.android.sara.pro.app.event.AppBackgroundEvent;
import com.zenbelia.android.sara.pro.app.event.AppForegroundEvent;
import com.imuxuan.floatingview.FloatingView;

import org.simple.eventbus.EventBus;

/**
 * 监听Activity生命周期回调, 挂载悬浮窗并通知应用前后台切换
 */
class LifecycleLogger implements Application.ActivityLifecycleCallbacks {

    final JoApplication application;

    LifecycleLogger(JoApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Log.v("LifecycleCallbacks", activity + "onActivityCreated");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

        Log.v("LifecycleCallbacks", activity + "onActivityDestroyed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.v("LifecycleCallbacks", activity + "onActivityPaused");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Attached on resume and detached on stop, so only the visible activity shows it.
        FloatingView.get().attach(activity);
        Log.v("LifecycleCallbacks", activity + "onActivityResumed");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        Log.v("LifecycleCallbacks", activity + "onActivitySaveInstanceState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.v("LifecycleCallbacks", activity + "onActivityStarted");
        // Example: at launch A starts with count 0, so the foreground event fires and the count
        // becomes 1. When switching from A to B, B starts (2) before A stops (1), so no event
        // fires.
        if (application.startedActivityCount == 0) {
            Log.v("LifecycleCallbacks", ">>>>>>>>>>>>>>>>>>>切到前台  lifecycle");
            // 应用切到前台处理
            EventBus.getDefault().post(new AppForegroundEvent());
        }
        application.startedActivityCount++;

    }

    @Override
    public void onActivityStopped(Activity activity) {


        FloatingView.get().detach(activity);


        Log.v("LifecycleCallbacks", activity + "onActivityStopped");
        application.startedActivityCount--;
        if (application.startedActivityCount == 0) {
            Log.v("LifecycleCallbacks", ">>>>>>>>>>>>>>>>>>>切到后台  lifecycle");
            // 应用切到后台
            EventBus.getDefault().post(new AppBackgroundEvent());
        }

    }
}
