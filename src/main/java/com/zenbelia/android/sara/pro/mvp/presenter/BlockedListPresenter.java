/*
 * Loads and deletes entries of the block list through the contract model and passes each result to
 * its own subscriber, BlockedListSubscriber or BlockedListDeleteSubscriber, along with this
 * presenter and its error handler. Both requests run the model call on the io scheduler, retry
 * failures with RetryWithDelay and deliver on the main thread. Both are bound to the view's
 * lifecycle, so they stop when the view goes away. refreshBlacklist is a second entry point to the
 * same load.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.zenbelia.android.sara.pro.mvp.contract.BlockedListContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BlockedEntity;
import com.zenbelia.android.sara.pro.mvp.ui.adapter.BlockedListAdapter;
import com.blankj.utilcode.util.SPStaticUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class BlockedListPresenter extends BasePresenter<BlockedListContract.Model, BlockedListContract.View> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;
    List<BlockedEntity> blockedList;
    BlockedListAdapter adapter;

    public BlockedListPresenter(BlockedListContract.Model model, BlockedListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the references this presenter holds, so a reference to it that lingers after
        // destruction does not keep them reachable.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onCreate() {
    }

    public void refreshBlacklist() {
        requestBlacklist();
    }

    public void requestBlacklist() {
        // With no stored user token, null or empty alike, the load stops before showLoading, so no
        // request is made and no loading state is shown.
        if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) return;

        // The later subscribeOn(mainThread) decides where the doOnSubscribe hook runs, while the
        // model call still subscribes on io because the subscribeOn nearest the source wins;
        // doOnSubscribe sits below retryWhen, so it logs once per request rather than once per
        // retry.
        mRootView.showLoading();
        ((BlockedListContract.Model)mModel).getBlacklist()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))            // 遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> Log.i(TAG, "requestGetBlacklist: retry"))
                //下面为线程调度
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.i(TAG, "requestGetBlacklist: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BlockedListSubscriber(this, errorHandler));
    }

    /**
     * Unlike requestBlacklist, deletion neither checks the token nor calls showLoading; id goes to
     * the model unchanged, and threading, retry and lifecycle binding match the load.
     */
    public void deleteBlacklist2(int id) {
        ((BlockedListContract.Model)mModel).deleteBlacklist(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))            // 遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> Log.i(TAG, "requestDeleteBlacklist: retry"))
                //下面为线程调度
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.i(TAG, "requestDeleteBlacklist: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BlockedListDeleteSubscriber(this, errorHandler));
    }
}
