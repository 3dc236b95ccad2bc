/*
 * Loads the user's video call history one page at a time and turns each raw record into a display
 * row for the view. fetchVideoHistory asks the model for the page in pageIndex on the io
 * scheduler, with retries, and hands the response to CallHistorySubscriber. fetchData2 converts a
 * received list and passes the rows to the view with the same isRefresh flag. pageIndex is the
 * state the two share: a refresh resets it to 0, and each non-empty page moves it forward by one.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.app.utils.TimeUtils;
import com.zenbelia.android.sara.pro.mvp.contract.CallHistoryContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.CallHistoryEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.PageReq;
import com.zenbelia.android.sara.pro.mvp.model.entity.VideoHistoryEntity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class CallHistoryPresenter extends BasePresenter<CallHistoryContract.Model, CallHistoryContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    Disposable disposable;
    private int pageIndex = 0;

    public CallHistoryPresenter(CallHistoryContract.Model model, CallHistoryContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void fetchVideoHistory(boolean isRefresh) {
        // A user_id below 1 hides the loading state and ends the call with no request; this
        // includes a missing preference, since getInt then falls back to -1.
        if (SPStaticUtils.getInt("user_id") < 1) {
            mRootView.hideLoading();
            return;
        }
        // If disposable still holds a live subscription, it is disposed before the next page is
        // requested.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // A refresh restarts at page 0; a load-more keeps the current index, which fetchData2 has
        // already advanced.
        if (isRefresh) {
            pageIndex = 0;
        }
        ((CallHistoryContract.Model) mModel).videoHistory(new PageReq(pageIndex))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))// 遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CallHistorySubscriber(this, errorHandler, isRefresh));
    }

    final void fetchData2(List<VideoHistoryEntity> videoHistoryEntityList, boolean isRefresh) {
        List<CallHistoryEntity> callHistoryEntityList = new ArrayList<>();
        if (videoHistoryEntityList != null && !videoHistoryEntityList.isEmpty()) {
            LogUtils.eTag(TAG, "videoHistoryEntityList size:" + videoHistoryEntityList.size());
            // pageIndex moves only on a non-empty page, so after an empty page the next load asks
            // for the same index again.
            pageIndex++;
            for (int i = 0; i < videoHistoryEntityList.size(); i++) {
                CallHistoryEntity callHistoryEntity = new CallHistoryEntity();
                callHistoryEntity.setPortrait(videoHistoryEntityList.get(i).getUser().getPortrait());
                callHistoryEntity.setNick_name(videoHistoryEntityList.get(i).getUser().getNick_name());
                callHistoryEntity.setId(videoHistoryEntityList.get(i).getUser().getId());
                callHistoryEntity.setOnline(videoHistoryEntityList.get(i).getUser().isIs_online());

                int duringSecond = videoHistoryEntityList.get(i).getVideo().getCall_duration();    // 单位为秒
                int hours = 0;
                int min = 0;
                int second = 0;
                // Splits the seconds into hours, minutes and seconds; for 3725 this gives hours 1,
                // leaving 125, then min 2, leaving second 5.
                if (duringSecond >= 3600) {
                    hours = duringSecond / 3600;
                    duringSecond = duringSecond - hours * 3600;
                    min = duringSecond / 60;
                    duringSecond = duringSecond - min * 60;
                } else {
                    min = duringSecond / 60;
                    duringSecond = duringSecond - min * 60;
                }
                second = duringSecond;
                StringBuilder during = new StringBuilder();
                // Hours appear only when at least one is present, and values under 10 get a
                // leading zero: 3725 s becomes 01:02:05, 75 s becomes 01:15 and 0 s becomes 00:00.
                if (hours > 0) {
                    during.append(hours > 9 ? hours : "0" + hours).append(":");
                }
                during.append(min > 9 ? min : "0" + min).append(":").append(second > 9 ? second : "0" + second);
                callHistoryEntity.setTimeDuring(during.toString());


                // The 1000L operand makes the product a long, so start_time is scaled to the value
                // formatTimestamp receives without int overflow.
                callHistoryEntity.setTime(TimeUtils.formatTimestamp(videoHistoryEntityList.get(i).getVideo().getStart_time() * 1000L));
                callHistoryEntity.setVip(videoHistoryEntityList.get(i).getUser().isIs_vip());
                callHistoryEntityList.add(callHistoryEntity);
            }

            // mRootView is checked because the view may already be released when the response
            // arrives.
            if (mRootView != null) {
                mRootView.fetchData(isRefresh, callHistoryEntityList);
            }
        } else {
            // A null or empty page still calls fetchData, with an empty list and the same
            // isRefresh flag.
            if (mRootView != null) mRootView.fetchData(isRefresh, callHistoryEntityList);
        }
    }
}
