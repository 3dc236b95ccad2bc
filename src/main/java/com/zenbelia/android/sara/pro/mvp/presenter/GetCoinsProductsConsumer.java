package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.GetCoinsContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;

import io.reactivex.functions.Consumer;

import java.util.List;

class GetCoinsProductsConsumer implements Consumer<List<ProductGeneral>> {
    final GetCoinsProductsSubscriber2 holder;

    GetCoinsProductsConsumer(GetCoinsProductsSubscriber2 holder) {
        this.holder = holder;
    }

    /**
     * Appends to the presenter's products even when the view is gone. Nothing here clears that
     * list, so repeated loads add more entries.
     */
    @Override
    public void accept(List<ProductGeneral> list) throws Exception {
        //保存到列表中备用
        holder.presenter.products.addAll(list);
        if (holder.presenter.mRootView != null)
            ((GetCoinsContract.View) holder.presenter.mRootView).generalProducts(list);
    }
}
