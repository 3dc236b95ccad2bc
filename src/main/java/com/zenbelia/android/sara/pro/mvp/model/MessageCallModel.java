/*
 * Holds the repository manager, Gson and Application for a fragment-scoped message-call presenter
 * and declares no requests of its own. onDestroy runs the base cleanup and then releases the two
 * injected references.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.MessageCallContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

@FragmentScope
public class MessageCallModel extends BaseModel implements MessageCallContract.Model {
    Gson gson;
    Application application;

    public MessageCallModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
