/*
 * Fragment-scoped presenter that loads a paged list of anchors filtered by sex and language, and a
 * list of languages for a key. The framework fields are set by injection after construction and
 * are nulled in onDestroy. currentPage is read for each anchors request and handed over together
 * with this presenter to LangAnchorsObserver. Within this class it is only ever reset to 1, never
 * advanced.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.zenbelia.android.sara.pro.mvp.contract.LangAnchorsContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class LangAnchorsPresenter extends BasePresenter<LangAnchorsContract.Model, LangAnchorsContract.View> {
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Page number sent with the next anchors request; it starts at 1.
     */
    int currentPage = 1;

    public LangAnchorsPresenter(LangAnchorsContract.Model model, LangAnchorsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onCreate() {
    }

    public void loadAnchors(boolean reset, int sex, int lang) {
        // A reset requests page 1 again, and the same reset flag is also passed to the observer.
        if(reset){
            currentPage = 1;
        }
        // Unlike loadLangs, this request has no retry, is not bound to the view's lifecycle, and
        // builds its observer without an error handler.
        mModel.getAnchors(currentPage, sex, lang)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LangAnchorsObserver(this, reset));
    }


    public void loadLangs(String key) {
        mModel.getLangs(key)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new LangAnchorsSubscriber(this, rxErrorHandler));
    }
}
