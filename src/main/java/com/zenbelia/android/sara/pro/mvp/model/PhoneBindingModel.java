/*
 * Holds the repository manager, Gson and Application for an activity-scoped phone-binding
 * presenter and declares no requests. onDestroy runs the base cleanup and then nulls the two
 * injected references.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.PhoneBindingContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

@ActivityScope
public class PhoneBindingModel extends BaseModel implements PhoneBindingContract.Model {
    Gson gson;
    Application application;

    public PhoneBindingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
