// Stand-in for the Agora RTM SDK (io.agora.rtm 1.x API shape), in-process; see RtmClient.
package io.agora.rtm;

/**
 * Call invitations of the in-process RtmClient. A sent local invitation is at once received by
 * the peer; the peer answers it through RtmClient.answerLocalInvitation. Remote invitations come
 * in through RtmClient.deliverRemoteInvitation.
 */
public class RtmCallManager {
    private final RtmClient client;
    RtmCallEventListener listener;
    LocalInvitation pendingLocal;
    RemoteInvitation pendingRemote;

    RtmCallManager(RtmClient client) {
        this.client = client;
    }

    public void setEventListener(RtmCallEventListener listener) {
        this.listener = listener;
    }

    public LocalInvitation createLocalInvitation(String calleeId) {
        return new LocalInvitation(calleeId);
    }

    /**
     * No login or callee check is made here, so the callback always succeeds, whereas the SDK
     * reports such failures through onFailure or onLocalInvitationFailure.
     */
    public void sendLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        pendingLocal = invitation;
        client.succeed(callback);
        client.post(() -> {
            if (listener != null) {
                listener.onLocalInvitationReceivedByPeer(invitation);
            }
        });
    }

    public void cancelLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        if (pendingLocal == invitation) {
            pendingLocal = null;
        }
        client.succeed(callback);
        client.post(() -> {
            if (listener != null) {
                listener.onLocalInvitationCanceled(invitation);
            }
        });
    }

    public void acceptRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
        answerRemote(invitation, true, callback);
    }

    public void refuseRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
        answerRemote(invitation, false, callback);
    }

    private void answerRemote(RemoteInvitation invitation, boolean accepted, ResultCallback<Void> callback) {
        if (pendingRemote == invitation) {
            pendingRemote = null;
        }
        client.succeed(callback);
        client.post(() -> {
            if (listener == null) {
                return;
            }
            if (accepted) {
                listener.onRemoteInvitationAccepted(invitation);
            } else {
                listener.onRemoteInvitationRefused(invitation);
            }
        });
    }
}
