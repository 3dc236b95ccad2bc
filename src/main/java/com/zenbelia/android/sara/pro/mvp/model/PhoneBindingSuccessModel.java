/*
 * Holds the repository manager, Gson and Application for the fragment-scoped success step of phone
 * binding and makes no requests of its own. onDestroy calls the base cleanup and then clears both
 * injected references.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.PhoneBindingSuccessContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

@FragmentScope
public class PhoneBindingSuccessModel extends BaseModel implements PhoneBindingSuccessContract.Model {
    Gson gson;
    Application application;

    public PhoneBindingSuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
