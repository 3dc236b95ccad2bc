/*
 * Takes the user-profile response for MePresenter. On code "0" it replaces the presenter's
 * meEntity, writes the VIP and lifetime-VIP flags to SharedPreferences and then calls refreshUI.
 * On "100201" it shows the mapped message, and it ignores any other code.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.MeEntity;
import com.blankj.utilcode.util.SPStaticUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class MeInfoSubscriber extends ErrorHandleSubscriber<BaseResponse<MeEntity>> {

    final MePresenter presenter;

    MeInfoSubscriber(MePresenter mePresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = mePresenter;
    }

    @Override
    public void onNext(BaseResponse<MeEntity> res) {
        if ("0".equals(res.getCode())) {
            // meEntity is assigned before refreshUI runs, so the refresh sees the new entity.
            // getData() must be non-null for a "0" response.
            presenter.meEntity = res.getData();
            SPStaticUtils.put("user_is_vip", res.getData().isIs_vip());
            SPStaticUtils.put("user_is_life_vip", res.getData().isIs_life_vip());
            presenter.refreshUI();
        } else if ("100201".equals(res.getCode())) {
            presenter.mRootView.showMessage(res.getMsgByCode(presenter.appManager.getCurrentActivity(), res.getCode()));
        }
    }

}
