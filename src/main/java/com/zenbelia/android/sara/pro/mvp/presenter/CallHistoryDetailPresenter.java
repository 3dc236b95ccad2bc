package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.CallHistoryDetailContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Activity-scoped presenter of the call history with one user: the calls made with them, and
 * how long ago they were last online.
 */
@ActivityScope
public class CallHistoryDetailPresenter extends BasePresenter<CallHistoryDetailContract.Model, CallHistoryDetailContract.View> {
    RxErrorHandler errorHandler;

    public CallHistoryDetailPresenter(CallHistoryDetailContract.Model model, CallHistoryDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * Loads every call with targetUid; the view gets them as one list that replaces its rows.
     */
    public void requestCallHistory(int targetUid) {
        mModel.videoHistoryOne(targetUid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))// 遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CallHistoryDetailSubscriber(this, errorHandler));
    }

    public void requestLastActive(int uid) {
        mModel.getUserLastactive(uid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new LastActiveSubscriber(this, errorHandler));
    }
}
