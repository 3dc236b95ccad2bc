/*
 * Maps each tick of a Long stream to one heartbeat request from HomePresenter's model. The tick
 * value is ignored, so every emission produces a new heartbeat call.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.HomeContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class HeartbeatFunction implements Function<Long, ObservableSource<BaseResponse<String>>> {

   final HomePresenter presenter;


   HeartbeatFunction(HomePresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public ObservableSource<BaseResponse<String>> apply(Long aLong) throws Exception {
      return ((HomeContract.Model)this.presenter.mModel).heartbeat();
   }
}
