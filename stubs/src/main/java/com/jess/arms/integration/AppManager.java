// Stand-in for MVPArms (me.jessyan:arms, not served): keeps the app's live activities (AppDelegate
// reports them) and starts activities or shows a snackbar from the top one.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

public final class AppManager {
    private static final AppManager sAppManager = new AppManager();
    private Application mApplication;
    private final List<Activity> mActivityList = new ArrayList<>();
    private Activity mCurrentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return sAppManager;
    }

    /** A new Application starts with no activities. */
    public synchronized AppManager init(Application application) {
        this.mApplication = application;
        mActivityList.clear();
        mCurrentActivity = null;
        return this;
    }

    public synchronized void addActivity(Activity activity) {
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        mActivityList.remove(activity);
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    /** Set when an activity resumes, cleared when that activity stops. */
    public synchronized void setCurrentActivity(@Nullable Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    @Nullable
    public synchronized Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /** The most recently created activity still alive. */
    @Nullable
    public synchronized Activity getTopActivity() {
        return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
    }

    public void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        } else {
            top.startActivity(intent);
        }
    }

    public void showSnackbar(String message, boolean isLong) {
        Activity activity = getCurrentActivity() != null ? getCurrentActivity() : getTopActivity();
        if (activity == null) {
            return;
        }
        Snackbar.make(activity.getWindow().getDecorView().findViewById(android.R.id.content), message,
                isLong ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT).show();
    }
}
