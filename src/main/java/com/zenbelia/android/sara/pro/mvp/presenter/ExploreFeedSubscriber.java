/*
 * Handles one page of the explore feed. On a "0" response it advances the presenter's page
 * counter, clears the presenter's feed list first when refreshing, appends the new items, and
 * tells the presenter's adapter what changed.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.FeedEntity;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ExploreFeedSubscriber extends ErrorHandleSubscriber<BaseResponse<List<FeedEntity>>> {
    final ExplorePresenter presenter;
    final boolean refresh;

    ExploreFeedSubscriber(ExplorePresenter presenter, RxErrorHandler handler, boolean refresh) {
        super(handler);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onNext(BaseResponse<List<FeedEntity>> response) {
        // Any other code leaves the page counter, the list and the adapter as they were.
        if ("0".equals(response.getCode())) {
            List<FeedEntity> data = response.getData();
            presenter.page++;
            if (refresh) {
                presenter.feedList.clear();
            }
            // loadState records the list size before appending, so the inserted range starts
            // there. For example, 20 existing items plus 10 new ones reports rows 20 to 29 as
            // inserted.
            presenter.loadState = presenter.feedList.size();
            presenter.feedList.addAll(data);
            if (refresh) {
                presenter.adapter.notifyDataSetChanged();
            } else {
                presenter.adapter.notifyItemRangeInserted(presenter.loadState, data.size());
            }
        }
    }
}
