/*
 * Presenter for the message call view that holds only its model, its view and four injected
 * collaborators. It defines no methods besides the constructor and onDestroy, which releases the
 * collaborators.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.MessageCallContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <p>
 * message call presenter
 *
 */
@FragmentScope
public class MessageCallPresenter extends BasePresenter<MessageCallContract.Model, MessageCallContract.View> {
    /**
     * The constructor does not set these fields; onDestroy resets all four to null.
     */
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public MessageCallPresenter(MessageCallContract.Model model, MessageCallContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the collaborator fields are dropped.
        super.onDestroy();
        rxErrorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }
}
