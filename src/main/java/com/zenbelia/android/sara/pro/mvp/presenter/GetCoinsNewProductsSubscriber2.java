/*
 * Handles the coin product response for HomePresenter by saving the general product list into the
 * shared billing holder. Stream errors go to the RxErrorHandler passed to the super constructor.
 * With a "0" code and data present, the types and general sections are each null-checked, and a
 * missing section is skipped silently. Any other code, or a "0" code with null data, shows the
 * server message as a bottom toast on the top activity.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.pay.PayManager;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.GetCoinsNewProductsEntity;
import com.blankj.utilcode.util.ActivityUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class GetCoinsNewProductsSubscriber2 extends ErrorHandleSubscriber<BaseResponse<GetCoinsNewProductsEntity>> {
    final com.zenbelia.android.sara.pro.mvp.presenter.HomePresenter homePresenter;

    GetCoinsNewProductsSubscriber2(com.zenbelia.android.sara.pro.mvp.presenter.HomePresenter presenter, RxErrorHandler handler) {
        super(handler);
        this.homePresenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<GetCoinsNewProductsEntity> response) {
        if ("0".equals(response.getCode()) && response.getData() != null) {
            if (response.getData().getTypes() != null) {
                GetCoinsNewProductsEntity.TypesBean types = response.getData().getTypes();
                if (types.getGeneral() != null) {
                    PayManager.BillingClientHolder.getInstance().setProducts(types.getGeneral().getProducts());
                }
            }
        } else {
            ToastUtils2.showBottomToast(ActivityUtils.getTopActivity(), response.getMsg());
        }

    }
}
