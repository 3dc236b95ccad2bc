/*
 * Applies one page of the follow list to the presenter's shared state. On a "0" code it advances
 * the page counter, either replaces or extends followList, and tells the adapter which rows
 * changed. Any other code leaves every field as it was. Errors go to the RxErrorHandler through
 * the base class, since onError is not overridden.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.FollowContract;
import com.zenbelia.android.sara.pro.mvp.model.entity.BaseResponse;
import com.zenbelia.android.sara.pro.mvp.model.entity.FollowEntity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class FollowListSubscriber2 extends ErrorHandleSubscriber<BaseResponse<List<FollowEntity>>> {
  final FollowPresenter presenter;

  /**
   * When true, the existing rows are cleared before the new page is added, and the adapter is
   * fully redrawn instead of told about a range.
   */
  final boolean refresh;

  FollowListSubscriber2(FollowPresenter presenter, RxErrorHandler errorHandler, boolean refresh) {
    super(errorHandler);
    this.presenter = presenter;
    this.refresh = refresh;
  }

  @Override
  public void onNext(BaseResponse<List<FollowEntity>> response) {
    if ("0".equals(response.getCode())) {
      // Copying into a fresh list lets a null data field count as zero new items rather than
      // failing at addAll.
      List<FollowEntity> list = new ArrayList<>();
      if (response.getData() != null) {
        list.addAll(response.getData());
      }
      // The page advances on every "0" response, even one with an empty or null page.
      presenter.page += 1;
      if (refresh) {
        presenter.followList.clear();
      }
      // Taken after any clear and before appending, so it is the first new row's position. For
      // example, 20 rows plus 10 new gives notifyItemRangeInserted(20, 10). After a refresh it is
      // 0.
      presenter.total = presenter.followList.size();
      presenter.followList.addAll(list);
      if (refresh) {
        // The empty state is checked only on refresh; an empty later page just inserts zero rows.
        if (presenter.followList.isEmpty()) {
          ((FollowContract.View) presenter.mRootView).showEmpty();
        }
        presenter.adapter.notifyDataSetChanged();
      } else {
        presenter.adapter.notifyItemRangeInserted(presenter.total, list.size());
      }
    }
  }
}
