/*
 * Activity-scoped model for a blocked-users screen. It adds a user id to the blacklist, removes
 * one and fetches the whole list, all through FollowService from the repository manager. Adding
 * and removing wrap the id in the same BlackListReq shape, while the fetch is routed through
 * BlockedListTransformer.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.BlockedListContract;
import com.zenbelia.android.sara.pro.mvp.model.api.service.FollowService;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.BlackListReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.BlockedEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class BlockedListModel extends BaseModel
    implements BlockedListContract.Model {
  Gson gson;
  Application application;

  public BlockedListModel(IRepositoryManager repo) {
    super(repo);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.gson = null;
    this.application = null;
  }

  @Override
  public Observable<BaseResponse<String>> addBlacklist(int id) {
    BlackListReq blackListReq = new BlackListReq(id);
    return mRepositoryManager.obtainRetrofitService(FollowService.class)
        .addBlacklist(blackListReq);
  }

  @Override
  public Observable<BaseResponse<String>> deleteBlacklist(int id) {
    BlackListReq blackListReq = new BlackListReq(id);
    return mRepositoryManager.obtainRetrofitService(FollowService.class)
        .deleteBlacklist(blackListReq);
  }

  @Override
  public Observable<BaseResponse<List<BlockedEntity>>> getBlacklist() {
    // The getblacklist Observable is created immediately and emitted once into
    // BlockedListTransformer, which receives this model; the stream callers see is whatever that
    // function returns, typed as a list of BlockedEntity.
    return Observable.just(
        mRepositoryManager.obtainRetrofitService(FollowService.class).getblacklist())
        .flatMap(new BlockedListTransformer(this));
  }
}
