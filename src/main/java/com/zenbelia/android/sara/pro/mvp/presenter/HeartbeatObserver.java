/*
 * Receives heartbeat responses and keeps the heartbeat loop going by asking HomePresenter to
 * schedule the next one. A "0" response schedules it with 30. Any other response, including null,
 * schedules it with 10, and so does an error. The subscription is handed to the presenter's
 * addDispose.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class HeartbeatObserver implements Observer<BaseResponse<String>> {

   private final HomePresenter presenter;
   /**
    * Delay this heartbeat was scheduled with. It is only written to the subscribe log line.
    */
   private final long time;


   HeartbeatObserver(HomePresenter presenter, long time) {
      this.presenter = presenter;
      this.time = time;
   }

   @Override
   public void onNext(BaseResponse<String> stringBaseResponse) {
      // Next heartbeat in 30 on success, 10 on failure.
      if(stringBaseResponse != null && "0".equals(stringBaseResponse.getCode())) {
         LogUtils.file(this.presenter.TAG, "executeHeartbeatTask code : " + stringBaseResponse.getCode());
         this.presenter.executeHeartbeatTask(30L);
      } else {
         this.presenter.executeHeartbeatTask(10L);
      }

   }

   @Override
   public void onError(Throwable e) {
      LogUtils.file(this.presenter.TAG, "executeHeartbeatTask onError e : " + e.getMessage());
      // Schedules the next heartbeat after a failure too, so an error does not end the loop at
      // this observer.
      this.presenter.executeHeartbeatTask(10L);
   }

   @Override
   public void onComplete() {
   }

   @Override
   public void onSubscribe(Disposable d) {
      this.presenter.addDispose(d);
      LogUtils.file(this.presenter.TAG, "executeHeartbeatTask onSubscribe time:" + this.time);
   }
}
