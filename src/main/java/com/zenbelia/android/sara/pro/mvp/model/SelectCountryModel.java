/*
 * Activity-scoped model for the country selection contract that sends no requests; it keeps only
 * the repository manager plus the injected Gson and Application.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.SelectCountryContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

@ActivityScope
public class SelectCountryModel extends BaseModel implements SelectCountryContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public SelectCountryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Clears the injected references once the base class has finished tearing down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
