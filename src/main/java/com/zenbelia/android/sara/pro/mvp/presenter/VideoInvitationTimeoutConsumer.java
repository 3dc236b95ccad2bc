/*
 * Ends the video invitation when the timeout timer fires. It logs the emitted value under the
 * presenter's tag and then calls the view's onFinish.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.zenbelia.android.sara.pro.mvp.contract.VideoInvitationContract;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.functions.Consumer;

class VideoInvitationTimeoutConsumer implements Consumer<Long> {
    final VideoInvitationPresenter presenter;

    VideoInvitationTimeoutConsumer(VideoInvitationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Long along) throws Exception {
        LogUtils.eTag(presenter.TAG, "executeTimeoutTimer along:" + along);
        // Skips onFinish when mRootView is null; the value is still logged first.
        if (presenter.mRootView == null) return;
        ((VideoInvitationContract.View) presenter.mRootView).onFinish();
    }
}
