/*
 * Coordinates the message list. loadMessages runs a page query, and sendMessages and
 * processMessages push a list through two flatMap helpers into a main-thread observer.
 * checkMessages calls the model's message check, and deleteMessage removes an entry by position.
 * Each step is handed to a small helper class that receives this presenter, which is how pageNum
 * and notified are shared with them.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import com.zenbelia.android.sara.pro.mvp.contract.MessagesContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.Entity;
import com.zenbelia.android.sara.pro.mvp.model.entity.MessageEntity;
import com.blankj.utilcode.util.SPStaticUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 消息列表
 */
@FragmentScope
public class MessagesPresenter extends BasePresenter<MessagesContract.Model, MessagesContract.View> {
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * This class only ever resets this field to 0, and only in loadMessages(true).
     */
    int pageNum = 0;
    boolean notified = true;

    public MessagesPresenter(MessagesContract.Model model, MessagesContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        rxErrorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    /**
     * There is no subscribeOn here, so both flatMap steps run on the calling thread; only the
     * observer is moved to the main thread.
     */
    final void processMessages(List<MessageEntity> list) {
        Observable.just(list).flatMap(new ProcessMessagesFlatMapper(this))
                .flatMap(new UserListFlattener2(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BatchUserInfoObserver(this));
    }

    /**
     * 列表聊天消息返回数据时，处理方法
     *
     * @param entities 列表数据源
     */
    public void sendMessages(List<Entity> entities) {
        // With no token, the loading indicator is hidden before returning, so the view is not left
        // waiting.
        if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
            mRootView.hideLoading();
            return;
        }
        // The check request runs alongside the list work below, and its result is handled
        // separately by CheckMsgObserver.
        checkMessages();

        // subscribeOn(io) applies to the whole upstream, so just() and both flatMap steps start on
        // an IO thread even though it is written after the first flatMap.
        Observable.just(entities).flatMap(new MessageIdsToUserInfo(this))
                .subscribeOn(Schedulers.io())
                .flatMap(new UserListFlattener(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MessagesUserInfoObserver(this));
    }

    @SuppressLint("CheckResult")
    public void loadMessages(boolean reset) {
        // Unlike sendMessages, a missing token returns here without hiding the loading indicator.
        if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
            return;
        }
        if(reset)
            pageNum = 0;
        // The consumer receives reset along with the query result.
        Single.create(new MessageListQuery(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MessagesFetchConsumer(this, reset));
    }

    final void checkMessages() {
        mModel.checkMsg()
                .subscribeOn(Schedulers.io()) // 异步请求
                .observeOn(AndroidSchedulers.mainThread()) // 主线程更新
                .subscribe(new CheckMsgObserver(this));
    }

    @SuppressLint("CheckResult")
    public void deleteMessage(int position) {
        // There is no observeOn, so both the result consumer and the error consumer run on the IO
        // thread.
        Single.create(new MessagesDeleteSubscriber(MessagesPresenter.this, position))
                .subscribeOn(Schedulers.io())
                .subscribe(new MessagesResultConsumer(MessagesPresenter.this), new MessagesDeleteErrorConsumer(MessagesPresenter.this));
    }
}
