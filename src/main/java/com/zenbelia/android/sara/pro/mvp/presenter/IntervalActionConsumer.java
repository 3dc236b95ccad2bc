/*
 * On each interval tick, sends a heartbeat through VideoChatReceiverPresenter with the fixed value
 * given at construction; the tick count itself is ignored.
 */
package com.zenbelia.android.sara.pro.mvp.presenter;

import io.reactivex.functions.Consumer;

class IntervalActionConsumer implements Consumer<Long> {
    private final VideoChatReceiverPresenter presenter;
    private final int value;

    IntervalActionConsumer(VideoChatReceiverPresenter presenter, int value) {
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        presenter.sendHeartbeat(value);
    }
}
