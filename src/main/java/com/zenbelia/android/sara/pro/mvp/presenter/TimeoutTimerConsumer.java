/*
 * Runs on the timeout timer's emission for VideoChatReceiverPresenter and only writes a log line
 * with the presenter's tag; the emitted value is ignored.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.functions.Consumer;

class TimeoutTimerConsumer implements Consumer<Long> {
    private final VideoChatReceiverPresenter presenter;

    TimeoutTimerConsumer(VideoChatReceiverPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        LogUtils.eTag(presenter.TAG, "executeTimeoutTimer accept");
    }
}
