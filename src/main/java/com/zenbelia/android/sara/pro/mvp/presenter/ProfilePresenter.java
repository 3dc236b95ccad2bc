/*
 * Sends profile edits to the server and keeps local copies in SharedPreferences via SPStaticUtils.
 * updateUserInfo wraps one key and value in a map and calls updateHostInfo for user type 1 or
 * updateInfo otherwise, giving the key and value to the subscriber; saveLocalProfile maps a
 * profile key to its preference key. uploadAvatar sends an image file through the same retrying,
 * lifecycle-bound chain to ProfileUploadSubscriber.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.zenbelia.android.sara.pro.mvp.contract.ProfileContract;
import com.blankj.utilcode.util.SPStaticUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ProfilePresenter extends BasePresenter<ProfileContract.Model, ProfileContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public ProfilePresenter(ProfileContract.Model model, ProfileContract.View rootView) {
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

    /**
     * Runs the upload on an io thread with up to 3 retries two seconds apart and delivers on the
     * main thread; the log tags say requestUploadFile.
     */
    public void uploadAvatar(File file) {
        mModel.uploadFile(file)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> Log.i(TAG, "requestUploadFile: retry"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.i(TAG, "requestUploadFile: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ProfileUploadSubscriber(this, mErrorHandler));
    }

    /**
     * Keys not listed store nothing, and "lang" is listed but also stores nothing. A null key
     * throws NullPointerException, because a switch on a String calls hashCode.
     */
    final void saveLocalProfile(String key, String value) {
        switch (key) {
            case "nickname":
                SPStaticUtils.put("user_name", value);
                break;
            case "portrait":
                // user type 1 is a host account, whose portrait is not stored locally
                if (SPStaticUtils.getInt("user_type", 0) != 1) {
                    SPStaticUtils.put("user_portrait", value);
                }
                break;
            case "birthday":
                // Stored under this key exactly as spelled; code that reads the birthday back must
                // use the same key.
                SPStaticUtils.put("user_brithday", value);
                break;
            case "about_me":
                SPStaticUtils.put("user_about_me", value);
                break;
            case "greeting":
                SPStaticUtils.put("user_greeting", value);
                break;
            case "nationality":
                SPStaticUtils.put("user_nationality", value);
                break;
            case "gender":
                // Stored as an int: "1" saves 1, while a non-numeric value throws
                // NumberFormatException and nothing is saved.
                SPStaticUtils.put("user_gender", Integer.parseInt(value));
                break;
            case "lang":
                break;
        }
    }

    /**
     * Only the one changed field is sent; value is always a String, even for gender.
     */
    public void updateUserInfo(String key, String value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        // user type 1 is a host account
        if (SPStaticUtils.getInt("user_type", 0) == 1) {
            // Host replies go to ProfilePortraitUpdateSubscriber and regular ones to
            // ProfileUpdateSubscriber; both get the key and value that were sent.
            mModel.updateHostInfo(map)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .doOnSubscribe(disposable -> Log.i(TAG, "requestUploadFile: retry"))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> Log.i(TAG, "requestUploadFile: done"))
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ProfilePortraitUpdateSubscriber(this, mErrorHandler, key, value));
        } else {
            mModel.updateInfo(map)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .doOnSubscribe(disposable -> Log.i(TAG, "requestUploadFile: retry"))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> Log.i(TAG, "requestUploadFile: done"))
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ProfileUpdateSubscriber(this, mErrorHandler, key, value));
        }
    }
}
