/*
 * Turns a successful gift-list response into GiftReceived entries and appends them to the
 * presenter's giftsReceived list, then refreshes the presenter's gift adapter so the new entries
 * show. Stream errors go to the RxErrorHandler given to the constructor, through
 * ErrorHandleSubscriber.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftReceived;
import com.zenbelia.android.sara.pro.mvp.model.entity.GiftResponse;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class GiftListSubscriber extends ErrorHandleSubscriber<BaseResponse<List<GiftResponse>>> {
    final AnchorDetailPresenter presenter;

    GiftListSubscriber(AnchorDetailPresenter presenter, RxErrorHandler handler) {
        super(handler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<List<GiftResponse>> response) {
        // Only code "0" counts as success, and any other code leaves both the list and the adapter
        // as they were. Putting the literal first means a null code compares false instead of
        // throwing.
        if ("0".equals(response.getCode())) {
            List<GiftResponse> list = response.getData();
            // A successful response with null data changes nothing and does not notify the
            // adapter.
            if (list == null)
                return;
            // Each response adds to the entries already there, because nothing here clears
            // giftsReceived first.
            for (int i = 0; i < list.size(); i++) {
                GiftResponse item = list.get(i);
                GiftReceived received = new GiftReceived();
                received.setCount(item.getNum());
                received.setUrl(item.getThumb_src());
                presenter.giftsReceived.add(received);
            }
            // The adapter is notified once, after every item is appended, and not once per item.
            presenter.giftAdapter.notifyDataSetChanged();
        }
    }
}
