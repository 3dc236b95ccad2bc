/*
 * Receives a parsed NotificationInfo from the model and, when it is non-null, wraps it in an
 * adapter and posts it through the manager's notification API.
 */
package com.zenbelia.android.sara.pro.app.noti;

import com.zenbelia.android.sara.pro.mvp.model.entity.NotificationInfo;

class NotiFetchCallback implements NotiModelListener<NotificationInfo> {

    final NotiManager manager;

    NotiFetchCallback(NotiManager mgr) {
        this.manager = mgr;
    }

    @Override
    public void onComplete(NotificationInfo dto) {
        if (dto != null) {
            // The single-argument notify is used, which the poster treats as not ongoing.
            manager.api.notify(new NotiInfoAdapter(manager.context, dto));
        }
    }
}
