/*
 * Activity-scoped presenter for the message history view that only carries its model, its view and
 * four injected collaborators. Apart from the constructor, its only logic is dropping those
 * collaborators in onDestroy.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.MessageHistoryContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <p>
 * message history presenter
 */
@ActivityScope
public class MessageHistoryPresenter extends BasePresenter<MessageHistoryContract.Model, MessageHistoryContract.View> {
    /**
     * The constructor never assigns these fields; onDestroy sets all four back to null.
     */
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public MessageHistoryPresenter(MessageHistoryContract.Model model, MessageHistoryContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class cleans up first, then the collaborators are dropped.
        super.onDestroy();
        rxErrorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }
}
