/*
 * Forwards each tick of the video invitation interval timer to the view's onTimeInterval and logs
 * a debug line for every tick.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.VideoInvitationContract;

import timber.log.Timber;

import io.reactivex.functions.Consumer;

class VideoInvitationIntervalConsumer implements Consumer<Long> {
    final VideoInvitationPresenter presenter;

    VideoInvitationIntervalConsumer(VideoInvitationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Long time) throws Exception {
        Timber.d("interval", new Object[0]);
        ((VideoInvitationContract.View) presenter.mRootView).onTimeInterval(time);
    }
}
