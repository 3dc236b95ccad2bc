/*
 * Activity-scoped model for an about screen that defines no queries of its own; it only holds Gson
 * and Application fields and nulls both in onDestroy after the base cleanup.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.AboutUsContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

@ActivityScope
public class AboutUsModel extends BaseModel
    implements AboutUsContract.Model {
  Gson gson;
  Application application;

  public AboutUsModel(IRepositoryManager repo) {
    super(repo);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.gson = null;
    this.application = null;
  }
}
