/*
 * Submits the phone-binding verification code from a fragment-scoped presenter. The code is
 * wrapped in a BindPhoneReq and sent through MeService's bindPhone, and the Observable is returned
 * unsubscribed.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.PhoneBindingInputCodeContract;
import com.zenbelia.android.sara.pro.mvp.model.api.service.MeService;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.BindPhoneReq;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@FragmentScope
public class PhoneBindingInputCodeModel extends BaseModel implements PhoneBindingInputCodeContract.Model {
    Gson gson;
    Application application;

    public PhoneBindingInputCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<String>> bindPhone(String code) {
        // The code string goes into the request untouched. No length or digit check is made here,
        // so any such check has to happen before this method is called.
        BindPhoneReq req = new BindPhoneReq(code);
        return mRepositoryManager.obtainRetrofitService(MeService.class).bindPhone(req);
    }
}
