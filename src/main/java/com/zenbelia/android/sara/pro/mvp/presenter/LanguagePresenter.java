/*
 * Activity-scoped presenter for the language screen. loadLanguageList builds a fixed two-entry
 * list (English and Arabic) and marks as selected the entry whose code matches the current
 * LanguageSettings language. It appends that list to the view's list and refreshes the adapter.
 * updateUserInfo sends a single field change on the io scheduler, with retries, and delivers the
 * result to UploadFileSubscriber on the main thread. Injected fields are nulled in onDestroy.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.zenbelia.android.sara.pro.app.language.LanguageSettings;
import com.zenbelia.android.sara.pro.mvp.contract.LanguageContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.LanguageEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class LanguagePresenter extends BasePresenter<LanguageContract.Model, LanguageContract.View> {
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public LanguagePresenter(LanguageContract.Model model, LanguageContract.View rootView) {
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

    public void loadLanguageList() {

        List<LanguageEntity> languageEntityList = new ArrayList<>();

        LanguageEntity languageEntity = new LanguageEntity();
        languageEntity.setId(1);
        languageEntity.setName("English");
        languageEntity.setSelected(false);
        languageEntity.setLang("en");
        languageEntityList.add(languageEntity);

        LanguageEntity languageEntity2 = new LanguageEntity();
        languageEntity2.setId(2);
        languageEntity2.setName("العربية");
        languageEntity2.setSelected(false);
        languageEntity2.setLang("ar");
        languageEntityList.add(languageEntity2);

        // Matching is by exact language code, so if the current setting is neither "en" nor "ar",
        // no entry is selected.
        for (int i = 0; i < languageEntityList.size(); i++) {
            if (languageEntityList.get(i).getLang().equals(LanguageSettings.getInstance().getLanguage())) {
                languageEntityList.get(i).setSelected(true);
            }
        }

        // The entries are appended to what the view already holds, so each call adds two more
        // entries.
        mRootView.getCurList().addAll(languageEntityList);
        mRootView.getCurAdapter().notifyDataSetChanged();
    }



    public void updateUserInfo(String type, String val) {
        // The map carries exactly one entry: type as the key and val as its value. For example,
        // type "x" with val "y" sends {x=y}.
        HashMap<String, Object> map = new HashMap<>();
        map.put(type, val);
        mModel.updateInfo(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.i(TAG, "requestUploadFile: retry");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.i(TAG, "requestUploadFile: done");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new UploadFileSubscriber(this, rxErrorHandler));
    }
}
