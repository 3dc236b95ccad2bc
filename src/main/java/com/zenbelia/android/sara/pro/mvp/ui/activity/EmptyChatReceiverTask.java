/*
 * Runnable whose run body is empty; it only keeps the RtmChannelListenerImpl it was built with.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

class EmptyChatReceiverTask implements Runnable {
    final VideoChatReceiverActivity.RtmChannelListenerImpl host;

    EmptyChatReceiverTask(VideoChatReceiverActivity.RtmChannelListenerImpl rtmChannelListenerImpl) {
        host = rtmChannelListenerImpl;
    }

    @Override
    public void run() {
    }
}
