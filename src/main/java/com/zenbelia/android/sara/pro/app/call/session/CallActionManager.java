package com.zenbelia.android.sara.pro.app.call.session;

import com.zenbelia.android.sara.pro.app.im.agora.AgoraClientHolder;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmCallManager;
import io.agora.rtm.RtmClient;
import io.reactivex.Observable;

/**
 * Call actions through the RTM call manager. Each action runs when subscribed and emits one code
 * before completing: 0 on success, the RTM error code on failure, or NO_CALL_MANAGER when there is
 * no client or no invitation to act on. Failures are never sent as onError.
 */
public class CallActionManager {

    private static final int NO_CALL_MANAGER = -1;

    private static final CallActionManager INSTANCE = new CallActionManager();

    private RtmCallManager rtmCallManager;

    private CallActionManager() {
    }

    public static CallActionManager getInstance() {
        return INSTANCE;
    }

    /**
     * Binds the call manager of the RTM client; the actions bind it themselves when needed.
     */
    public void prepare() {
        RtmClient client = AgoraClientHolder.getInstance().getRtmClient();
        rtmCallManager = client == null ? null : client.getRtmCallManager();
    }

    /**
     * Invites peerId with content ("order,token" of the prepared video) and moves the call to
     * INVITING.
     */
    public Observable<Integer> sendInvitation(String peerId, String content) {
        return perform(peerId, (manager, callback) -> {
            LocalInvitation invitation = manager.createLocalInvitation(peerId);
            invitation.setContent(content);
            CallInvitationHolder.setLocalInvitation(invitation);
            CallManager.getInstance().markInviting(peerId);
            manager.sendLocalInvitation(invitation, callback);
        });
    }

    /**
     * Withdraws the invitation this side sent (the hang-up of the invitation screen) and marks
     * the call as canceled locally, so a failure reported for it afterwards is ignored.
     */
    public Observable<Integer> sendLocalInvitation(LocalInvitation invitation) {
        return perform(invitation, (manager, callback) -> {
            CallManager.getInstance().markLocalCallCanceled();
            manager.cancelLocalInvitation(invitation, callback);
        });
    }

    /**
     * Accepts the invitation; on success the call is IN_CALL.
     */
    public Observable<Integer> accept(RemoteInvitation invitation) {
        return perform(invitation, (manager, callback) -> manager.acceptRemoteInvitation(invitation, callback))
                .doOnNext(code -> {
                    if (code == 0) {
                        CallManager.getInstance().markInCall();
                    }
                });
    }

    /**
     * Refuses the invitation with the response already set on it. The call state is left alone,
     * as a busy refusal must not end the call in progress.
     */
    public Observable<Integer> refuse(RemoteInvitation invitation) {
        return perform(invitation, (manager, callback) -> manager.refuseRemoteInvitation(invitation, callback));
    }

    public Observable<Integer> refuseRemoteInvitation(RemoteInvitation invitation) {
        return refuse(invitation);
    }

    /**
     * Unbinds the call manager; the next action binds it again.
     */
    public void reset() {
        rtmCallManager = null;
    }

    public void release() {
        reset();
    }

    private interface RtmAction {
        void run(RtmCallManager manager, ResultCallback<Void> callback);
    }

    private Observable<Integer> perform(Object target, RtmAction action) {
        return Observable.create(emitter -> {
            if (rtmCallManager == null) {
                prepare();
            }
            RtmCallManager manager = rtmCallManager;
            if (manager == null || target == null) {
                emitter.onNext(NO_CALL_MANAGER);
                emitter.onComplete();
                return;
            }
            action.run(manager, new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void responseInfo) {
                    emitter.onNext(0);
                    emitter.onComplete();
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    emitter.onNext(errorInfo.getErrorCode());
                    emitter.onComplete();
                }
            });
        });
    }
}
