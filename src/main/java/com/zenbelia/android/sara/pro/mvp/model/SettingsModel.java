/*
 * Activity-scoped model for the settings contract that sends no requests; it keeps the repository
 * manager plus the injected Gson and Application.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.SettingsContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

@ActivityScope
public class SettingsModel extends BaseModel implements SettingsContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public SettingsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Nulls the injected fields after base teardown, so they must not be read afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
