/*
 * Fragment-scoped model for the gift fragment with no request methods. It passes the repository
 * manager to the base class, receives Gson and Application by field injection, and clears both
 * after the base onDestroy.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.GiftFragmentContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

@FragmentScope
public class GiftFragmentModel extends BaseModel implements GiftFragmentContract.Model {
    Gson gson;
    Application application;

    public GiftFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
