package com.zenbelia.android.sara.pro.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.jess.arms.base.delegate.AppLifecycles;

import timber.log.Timber;

/**
 * Application callbacks from the ConfigModule: in a debuggable build, Timber (used by the error
 * handler and the screens' debug logs) gets a logcat tree for the life of the process.
 */
class AppLifecycleHandler implements AppLifecycles {

    private Timber.Tree tree;

    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void onCreate(Application application) {
        if ((application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            tree = new Timber.DebugTree();
            Timber.plant(tree);
        }
    }

    @Override
    public void onTerminate(Application application) {
        if (tree != null) {
            Timber.uproot(tree);
            tree = null;
        }
    }
}
