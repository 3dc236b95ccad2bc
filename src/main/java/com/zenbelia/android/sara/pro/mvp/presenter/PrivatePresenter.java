/*
 * Loads, uploads and deletes private videos through the model, sending each reply to its own
 * subscriber type. loadAllPrivateList fetches the lists for statuses 0 and 1 at once and joins
 * them with PrivateListZipper; loadPrivateList either asks the server for one status or answers
 * from mPrivateVideoMap. This class reads that map but never writes it.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.PrivateContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.PrivateVideo;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class PrivatePresenter extends BasePresenter<PrivateContract.Model, PrivateContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Lists keyed by status; a missing key gives null, which loadPrivateList passes to the view as
     * is.
     */
    Map<Integer, List<PrivateVideo>> mPrivateVideoMap = new HashMap<>();

    public PrivatePresenter(PrivateContract.Model model, PrivateContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadAllPrivateList(int itemType, boolean loading) {
        Observable<BaseResponse<List<PrivateVideo>>> moderatingObservable = mModel.getPrivateMyList(0)
                .subscribeOn(Schedulers.io());

        Observable<BaseResponse<List<PrivateVideo>>> modifiedObservable = mModel.getPrivateMyList(1)
                .subscribeOn(Schedulers.io());

        // zip waits for one response from each request before combining, so an error in either one
        // ends the whole load; neither request here has a retry.
        Observable.zip(moderatingObservable, modifiedObservable, new PrivateListZipper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PrivateListObserver(this, itemType, loading));
    }

    /**
     * isServer true fetches the status from the network with retries; false answers from the map
     * at once on the calling thread.
     */
    public void loadPrivateList(int status, boolean isServer) {
        if (isServer) {
            mModel.getPrivateMyList(status)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new PrivateListSubscriber(this, mErrorHandler, status));
        } else {
            // The local branch has no lifecycle binding, so it checks for a detached view itself.
            if (mRootView != null) {
                mRootView.onGetPrivateListSuccess(mPrivateVideoMap.get(status));
            }
        }
    }

    /**
     * The subscriber also receives itemType, so it knows which type the uploaded file was sent as.
     */
    public void uploadPrivateFile2(int itemType, File file) {
        mModel.uploadPrivateFile(itemType, file)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new UploadFileSubscriber2(this, mErrorHandler, itemType));
    }

    /**
     * The model deletes by id alone; mediaId and status go only to the subscriber, along with id.
     */
    public void deletePrivateVideo(int id, int status, int mediaId) {
        mModel.deletePrivate(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DeletePrivateVideoSubscriber(this, mErrorHandler, mediaId, status, id));
    }

}
