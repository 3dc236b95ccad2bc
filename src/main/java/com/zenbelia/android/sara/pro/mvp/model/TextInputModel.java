/*
 * A BaseModel over the repository manager with no network calls of its own. Its gson and
 * application fields are set by injection after construction and cleared in onDestroy, after the
 * base teardown.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.TextInputContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

@ActivityScope
public class TextInputModel extends BaseModel implements TextInputContract.Model {
  com.google.gson.Gson gson;
  Application application;

  public TextInputModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    this.gson = null;
    this.application = null;
  }
}
