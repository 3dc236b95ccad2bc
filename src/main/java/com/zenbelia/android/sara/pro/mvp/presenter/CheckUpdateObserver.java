package com.zenbelia.android.sara.pro.mvp.presenter;

import android.text.TextUtils;

import com.zenbelia.android.sara.pro.app.pay.PayManager;
import com.zenbelia.android.sara.pro.mvp.contract.HomeContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.CheckUpdateEntity;
import com.blankj.utilcode.util.SPStaticUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Handles the update-check response. It updates the view on code "0", sets matchPaused from the
 * returned type, and starts background work for a logged-in user.
 */
class CheckUpdateObserver implements Observer<BaseResponse<CheckUpdateEntity>> {

   private final HomePresenter presenter;


   CheckUpdateObserver(HomePresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onSubscribe(Disposable d) {
      this.presenter.addDispose(d);
   }

   @Override
   public void onNext(BaseResponse<CheckUpdateEntity> baseResponse) {
      if("0".equals(baseResponse.getCode()) && this.presenter.mRootView != null) {
         ((HomeContract.View)this.presenter.mRootView).checkUpdateResponse(baseResponse.getData());
      }

      // Runs whenever data is present, even with a non-"0" code. matchPaused and the background
      // tasks therefore do not depend on the code check above.
      if(baseResponse.getData() != null) {
         // Only type 2 (a mandatory update) sets matchPaused; every other type clears it.
         if(baseResponse.getData().getType() != 2) {
            this.presenter.matchPaused = false;
         } else {
            this.presenter.matchPaused = true;
         }

         // Background tasks start only for a logged-in user.
         if(!TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
            this.presenter.loadWeekCardReward();
            this.presenter.executeHeartbeatTask(0L);
            this.presenter.scheduleTokenRefresh(0L);
            PayManager.BillingClientHolder.getInstance().startConnection();
            this.presenter.requestNewProducts();
            this.presenter.refreshFirebaseToken();
            this.presenter.requestMatchConfig(3);
         }
      }

   }

   /**
    * Errors are swallowed. A failed check leaves matchPaused unchanged and starts none of the
    * background tasks.
    */
   @Override
   public void onError(Throwable e) {
   }

   @Override
   public void onComplete() {
   }
}
