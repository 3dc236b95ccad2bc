/*
 * Activity-scoped model that defines no queries of its own; it holds Gson and Application fields
 * and nulls both in onDestroy after the base class cleanup.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.AnchorsContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

@ActivityScope
public class AnchorsModel extends BaseModel
    implements AnchorsContract.Model {
  Gson gson;
  Application application;

  public AnchorsModel(IRepositoryManager repo) {
    super(repo);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.gson = null;
    this.application = null;
  }
}
