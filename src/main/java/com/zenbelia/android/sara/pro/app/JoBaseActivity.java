/*
 * Generic base activity for MVP screens with presenter type P. Its overrides pass straight through
 * to the framework's BaseActivity, so subclasses get the framework's behaviour unchanged.
 */
package com.zenbelia.android.sara.pro.app;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

public abstract class JoBaseActivity<P extends IPresenter> extends BaseActivity<P> {

    @Override
    public void setContentView(int layoutResID) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow();
        }
        super.setContentView(layoutResID);
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
