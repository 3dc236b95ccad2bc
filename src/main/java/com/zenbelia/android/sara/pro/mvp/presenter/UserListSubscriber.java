/*
 * Merges one page of users into the presenter's users list and tells its adapter what changed; a
 * refresh replaces the list, a later page inserts at the end, and the next page starts after the
 * id of the last user received.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.model.entity.User;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UserListSubscriber extends ErrorHandleSubscriber<List<User>> {
    final UserPresenter presenter;
    final boolean refresh;

    UserListSubscriber(UserPresenter presenterIn, RxErrorHandler handler, boolean refresh) {
        super(handler);
        this.presenter = presenterIn;
        this.refresh = refresh;
    }

    @Override
    public void onNext(List<User> data) {
        // An empty page (no user after the last one) leaves the paging point where it was.
        if (data.isEmpty()) {
            if (refresh) {
                presenter.users.clear();
                presenter.adapter.notifyDataSetChanged();
            }
            return;
        }
        // For example, users with ids 5, 8 and 12 set page to 12.
        presenter.page = data.get(data.size() - 1).getId();
        if (refresh) {
            presenter.users.clear();
        }
        // Read after any clear, so it is the start of the inserted range.
        presenter.total = presenter.users.size();
        presenter.users.addAll(data);
        if (refresh) {
            presenter.adapter.notifyDataSetChanged();
        } else {
            presenter.adapter.notifyItemRangeInserted(presenter.total, data.size());
        }
    }
}
