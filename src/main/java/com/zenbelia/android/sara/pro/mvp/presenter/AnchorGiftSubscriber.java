/*
 * Turns an anchor's gift-list response into display entries in the presenter's giftsReceived list,
 * then refreshes the presenter's gift adapter. Responses whose code is not "0" are ignored. An
 * empty list yields one placeholder entry built from the cached gift with id 1. A non-empty list
 * yields one entry per gift.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.app.cache.GiftCache;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftReceived;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftResponse;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Errors in the stream go to the RxErrorHandler given to the constructor; onNext only handles
 * successful emissions.
 */
class AnchorGiftSubscriber extends ErrorHandleSubscriber<BaseResponse<List<GiftResponse>>> {
    final AnchorDetailPresenter presenter;

    AnchorGiftSubscriber(AnchorDetailPresenter anchorDetailPresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        presenter = anchorDetailPresenter;
    }

    @Override
    public void onNext(BaseResponse<List<GiftResponse>> listBaseResponse) {
        if ("0".equals(listBaseResponse.getCode())) {
            int i = 0;
            // A null data list skips this branch and returns in the else branch, before either the
            // list or the adapter is touched.
            if (listBaseResponse.getData() != null && listBaseResponse.getData().isEmpty()) {
                // No gifts received yet: show the default gift with a count of one
                GiftReceived defaultGift = new GiftReceived();
                defaultGift.setCount(1);
                // If gift 1 is missing from the cache, the method returns early, so neither the
                // list nor the adapter changes.
                if (GiftCache.getInstance().getGift(1) == null) {
                    return;
                }
                defaultGift.setUrl(GiftCache.getInstance().getGift(1).getThumb_src());
                presenter.giftsReceived.add(defaultGift);
            } else {
                List<GiftResponse> data = listBaseResponse.getData();
                if (data == null) {
                    return;
                }
                // Each GiftResponse becomes one GiftReceived, with num as its count and the
                // thumbnail as its url; for example, three gifts append three entries. Existing
                // entries are kept, not cleared.
                while (i < data.size()) {
                    GiftResponse gift = data.get(i);
                    GiftReceived received = new GiftReceived();
                    received.setCount(gift.getNum());
                    received.setUrl(gift.getThumb_src());
                    presenter.giftsReceived.add(received);
                    i++;
                }
            }
            // Reached only after at least one entry was added, because an empty list takes the
            // placeholder branch.
            presenter.giftAdapter.notifyDataSetChanged();
        }
    }
}
