/*
 * Merges one page of followed users into the presenter's followList and tells its adapter what
 * changed: a refresh replaces the list and redraws it, and a later page inserts rows at the end.
 * Only a "0" reply has any effect.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.FollowContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.FollowEntity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class FollowListSubscriber extends ErrorHandleSubscriber<BaseResponse<List<FollowEntity>>> {
    final FollowPresenter presenter;
    final boolean refresh;

    FollowListSubscriber(FollowPresenter presenterIn, RxErrorHandler handler, boolean refresh) {
        super(handler);
        this.presenter = presenterIn;
        this.refresh = refresh;
    }

    @Override
    public void onNext(BaseResponse<List<FollowEntity>> response) {
        if ("0".equals(response.getCode())) {
            List<FollowEntity> userList = new ArrayList<>();
            // A null data field counts as an empty page.
            if (response.getData() != null) {
                userList.addAll(response.getData());
            }
            // Advances even when the page is empty.
            presenter.page++;
            if (refresh) {
                presenter.followList.clear();
            }
            // Read after any clear, total is the old row count and so the start of the new range:
            // 20 rows held plus 10 received gives notifyItemRangeInserted(20, 10).
            presenter.total = presenter.followList.size();
            presenter.followList.addAll(userList);
            if (refresh) {
                if (presenter.followList.isEmpty()) {
                    ((FollowContract.View) presenter.mRootView).showEmpty();
                }
                presenter.adapter.notifyDataSetChanged();
            } else {
                presenter.adapter.notifyItemRangeInserted(presenter.total, userList.size());
            }
        }
    }
}
