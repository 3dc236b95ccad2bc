/*
 * Fragment-scoped model for the rank tab contract that sends no requests of its own; it holds the
 * repository manager plus the injected Gson and Application.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.RankTabContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

@FragmentScope
public class RankTabModel extends BaseModel implements RankTabContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public RankTabModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Nulls the injected fields after the base class tears down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
