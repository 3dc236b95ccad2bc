/*
 * Fragment-scoped model that requests one page of audience entries from AnchorService and clears
 * its Gson and Application fields on destroy.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.AnchorHostContract;
import com.zenbelia.android.sara.pro.mvp.model.api.service.AnchorService;
import com.zenbelia.android.sara.pro.mvp.model.entity.Anchors;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

@FragmentScope
public class AnchorHostModel extends BaseModel
    implements AnchorHostContract.Model {
  Gson gson;
  Application application;

  protected AnchorHostModel() {
    super(null);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.gson = null;
    this.application = null;
  }

  @Override
  public Observable<BaseResponse<List<Anchors>>> getAudiences(int page) {
    // Only the page number varies; the other two arguments are fixed at 20 and 1 on every call, so
    // changing them affects all callers of getAudiences.
    return mRepositoryManager.obtainRetrofitService(AnchorService.class)
        .getAudiences(page, 20, 1);
  }
}
