/*
 * Handles the call-history response for CallHistoryDetailPresenter. On success code "0" it turns
 * each VideoHistoryOneEntity into a CallHistoryEntity with a formatted start time and a duration
 * string, then hands the list to the view. The loading indicator is shown in onSubscribe and
 * hidden in onComplete, and onError also calls onComplete so a failure clears it too. Any other
 * code updates nothing in the view.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.utils.TimeUtils;
import com.zenbelia.android.sara.pro.mvp.contract.CallHistoryDetailContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.CallHistoryEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.VideoHistoryOneEntity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class CallHistoryDetailSubscriber extends ErrorHandleSubscriber<BaseResponse<List<VideoHistoryOneEntity>>> {

    final CallHistoryDetailPresenter presenter;

    CallHistoryDetailSubscriber(CallHistoryDetailPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<List<VideoHistoryOneEntity>> res) {
        // A null data list still produces an empty list, so the view receives fetchData with no
        // items.
        if("0".equals(res.getCode())) {
            List<CallHistoryEntity> data = new ArrayList<>();
            List<VideoHistoryOneEntity> list = res.getData();
            if(list != null) {
                for(int i=0; i<list.size(); i++) {
                    CallHistoryEntity item = new CallHistoryEntity();
                    VideoHistoryOneEntity e = list.get(i);
                    // The 1000L literal makes the multiplication run in long, turning the
                    // second-based start time into milliseconds for the formatter.
                    item.setTime(TimeUtils.formatTimestamp(e.getStart_time() * 1000L));
                    int duration = e.getCall_duration();
                    int hours = 0;
                    int minutes = 0;
                    int seconds = 0;
                    // Example: 3725 seconds gives hours 1, left 125, minutes 2 and seconds 5,
                    // shown as 01:02:05. Example: 125 seconds takes the else branch and shows
                    // 02:05. Below an hour, minutes stay within 0 to 59.
                    if(duration >= 3600) {
                        hours = duration / 3600;
                        int left = duration - hours * 3600;
                        minutes = left / 60;
                        left = left - minutes * 60;
                        seconds = left;
                    } else {
                        minutes = duration / 60;
                        seconds = duration - minutes * 60;
                    }
                    // Formats as [hh:]mm:ss, zero-padding each part below 10
                    StringBuilder durationTime = new StringBuilder();
                    if(hours > 0) {
                        // Hours above 99 simply print more digits.
                        durationTime.append(hours > 9 ? hours : ("0"+hours)).append(":");
                    }
                    durationTime.append(minutes > 9 ? minutes : ("0"+minutes)).append(":");
                    durationTime.append(seconds > 9 ? seconds : ("0"+seconds));
                    item.setTimeDuring(durationTime.toString());
                    data.add(item);
                }
            }
            if(presenter.mRootView != null) {
                presenter.mRootView.fetchData(true, data);
            }
        }
    }

    @Override
    public void onComplete() {
        if(presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        // A failed stream never reaches onComplete on its own, so calling it here after the error
        // handler is what hides the loading indicator.
        onComplete();
    }

    /**
     * Loading is shown when the subscription starts and hidden in onComplete or onError.
     */
    @Override
    public void onSubscribe(Disposable d) {
        ((CallHistoryDetailContract.View)presenter.mRootView).showLoading();
    }
}
