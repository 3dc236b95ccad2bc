/*
 * Declares the view and model for buying VIP. The model fetches products, creates an order, reads
 * VIP consumption data and acknowledges purchases, each returning an Observable of BaseResponse.
 * The view exposes its Activity, its current RecyclerView adapter and its IndicatorEntity list. It
 * also takes callbacks for consumption data, SkuDetails results and payment failure or error.
 */
package com.zenbelia.android.sara.pro.mvp.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.zenbelia.android.sara.pro.app.pay.PayTask;
import com.zenbelia.android.sara.pro.mvp.model.entity.AcknowledgePurchaseEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.ConsumeRes;
import com.zenbelia.android.sara.pro.mvp.model.entity.CreateOrder;
import com.zenbelia.android.sara.pro.mvp.model.entity.IndicatorEntity;
import com.zenbelia.android.sara.pro.mvp.model.entity.Product;
import com.zenbelia.android.sara.pro.mvp.model.entity.VipConsumeEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface VIPContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();

        RecyclerView.Adapter getCurAdapter();

        List<IndicatorEntity> getCurList();

        void vipConsume(VipConsumeEntity data);

        void payFailure(PayTask payTypeBean);

        void payError(String type, String des);

        void isFirstCharge(boolean isFirstCharge, String productId, String payType);

        void onSuccessBuy(SkuDetails purchase);

        /**
         * UpdateUI takes SkuDetails keyed by String, while vipSkuDetail takes them as a list.
         */
        void UpdateUI(HashMap<String, SkuDetails> detailsMap);

        void vipSkuDetail(List<SkuDetails> details);
    }

    //定义Model层接口
    interface Model extends IModel {
        Observable<BaseResponse<List<Product>>> getProducts(boolean isGooglePay,int source);

        /**
         * Returns BaseResponse<Object>, so the body has no declared type and must be cast by
         * whoever reads it as something more specific.
         */
        Observable<BaseResponse<Object>> createOrder(CreateOrder createOrder);

        Observable<BaseResponse<VipConsumeEntity>> getVipConsume();

        Observable<BaseResponse<ConsumeRes>> acknowledgePurchase(AcknowledgePurchaseEntity acknowledgePurchaseEntity);
    }
}
