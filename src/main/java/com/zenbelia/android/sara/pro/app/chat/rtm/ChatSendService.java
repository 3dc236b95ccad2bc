package com.zenbelia.android.sara.pro.app.chat.rtm;

import com.zenbelia.android.sara.pro.app.im.agora.AgoraClientHolder;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmClient;
import io.agora.rtm.SendMessageOptions;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Sends chat text over RTM: to a peer (text chat) or into the channel of a video call. Each send
 * runs when subscribed and emits one code before completing: 0 on success, the RTM error code on
 * failure, or NOT_SENT when there is no client or no channel.
 */
public class ChatSendService {

    private static final int NOT_SENT = -1;

    private static final ChatSendService INSTANCE = new ChatSendService();

    private ChatSendService() {
    }

    public static ChatSendService getInstance() {
        return INSTANCE;
    }

    /**
     * The message is also kept for the peer while it is offline.
     */
    public Observable<Integer> send(String text, String peerId) {
        return Observable.create(emitter -> {
            RtmClient client = AgoraClientHolder.getInstance().getRtmClient();
            if (client == null) {
                finish(emitter, NOT_SENT);
                return;
            }
            SendMessageOptions options = new SendMessageOptions();
            options.enableOfflineMessaging = true;
            client.sendMessageToPeer(peerId, client.createMessage(text), options, new EmitterCallback(emitter));
        });
    }

    public Observable<Integer> sendChannelMessage(RtmChannel channel, String text) {
        return Observable.create(emitter -> {
            RtmClient client = AgoraClientHolder.getInstance().getRtmClient();
            if (client == null || channel == null) {
                finish(emitter, NOT_SENT);
                return;
            }
            channel.sendMessage(client.createMessage(text), new EmitterCallback(emitter));
        });
    }

    private static void finish(ObservableEmitter<Integer> emitter, int code) {
        emitter.onNext(code);
        emitter.onComplete();
    }

    private static class EmitterCallback implements ResultCallback<Void> {
        private final ObservableEmitter<Integer> emitter;

        EmitterCallback(ObservableEmitter<Integer> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onSuccess(Void responseInfo) {
            finish(emitter, 0);
        }

        @Override
        public void onFailure(ErrorInfo errorInfo) {
            finish(emitter, errorInfo.getErrorCode());
        }
    }
}
