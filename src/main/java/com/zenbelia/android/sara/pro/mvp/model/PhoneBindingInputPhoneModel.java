/*
 * Requests a verification code for phone binding from a fragment-scoped presenter. The number is
 * wrapped in a SendCodeReq and sent through MeService's sendCode, and the Observable is returned
 * unsubscribed.
 */
package com.zenbelia.android.sara.pro.mvp.model;

import android.app.Application;

import com.zenbelia.android.sara.pro.mvp.contract.PhoneBindingInputPhoneContract;
import com.zenbelia.android.sara.pro.mvp.model.api.service.MeService;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.SendCodeReq;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@FragmentScope
public class PhoneBindingInputPhoneModel extends BaseModel implements PhoneBindingInputPhoneContract.Model {
    Gson gson;
    Application application;

    public PhoneBindingInputPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<String>> sendCode(String phone) {
        // The phone number is forwarded as given. No trimming, country prefix or format check is
        // applied here, so any validation has to happen before this method is called.
        SendCodeReq req = new SendCodeReq(phone);
        return mRepositoryManager.obtainRetrofitService(MeService.class).sendCode(req);
    }
}
