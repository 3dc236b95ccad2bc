/*
 * Model for the auto video invitation screen. It has no request methods of its own and only holds
 * a Gson and an Application, which are set after construction.
 */
package com.zenbelia.android.sara.pro.mvp.model.request;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.AutoVideoInvitationContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

@ActivityScope
public class AutoVideoInvitationModel extends BaseModel implements AutoVideoInvitationContract.Model {

    Gson gson;
    Application application;


    public AutoVideoInvitationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both references are dropped after the base cleanup, so the finished model no longer
        // keeps them reachable.
        this.gson = null;
        this.application = null;
    }
}
