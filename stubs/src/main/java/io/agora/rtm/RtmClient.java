// Stand-in for the Agora RTM SDK (io.agora.rtm 1.x API shape): no network, everything happens in
// this process. Login (a second login answers LOGIN_ERR_ALREADY_LOGIN, as the SDK does), logout,
// token renewal, channel join/leave and message sends succeed through their callbacks. A sent
// local invitation is received by the peer at once (onLocalInvitationReceivedByPeer). All
// callbacks arrive on the main looper.
//
// The far side (a test, or the start) plays the other user through these static entry points of
// the last client made by createInstance; each throws IllegalStateException when nobody could
// receive what it hands in (no client, not logged in, or no call event listener):
//   deliverPeerMessage(text, peerId)                    a peer message -> RtmClientListener.onMessageReceived
//   deliverRemoteInvitation(callerId, content, channelId)  -> RtmCallEventListener.onRemoteInvitationReceived
//   cancelRemoteInvitation()                             the caller hangs up -> onRemoteInvitationCanceled
//   answerLocalInvitation(accepted, response)            the callee answers -> onLocalInvitationAccepted/Refused
//   deliverChannelMessage(channelId, text, fromUserId)   -> RtmChannelListener.onMessageReceived
//   memberJoinsChannel(channelId, userId) / memberLeavesChannel(channelId, userId)
//   lastMessageToPeer(peerId)                            the text this side last sent to that peer, or null
//   loggedInUser()                                       the user id this side is logged in as, or null
package io.agora.rtm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RtmClient {
    private static RtmClient current;

    private final RtmClientListener listener;
    private final RtmCallManager callManager = new RtmCallManager(this);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> lastMessageToPeer = new HashMap<>();
    final List<RtmChannel> joined = new ArrayList<>();
    private String userId;

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    /**
     * The context and app id are ignored, and each call replaces the client that the static entry
     * points use, while the SDK's createInstance checks the app id and throws on an invalid one.
     */
    public static synchronized RtmClient createInstance(Context context, String appId, RtmClientListener listener) throws Exception {
        current = new RtmClient(listener);
        return current;
    }

    /**
     * The token is never checked, and a null user id is stored as is, so the client still counts
     * as logged out after the success callback, whereas the SDK rejects an invalid user id through
     * onFailure.
     */
    public void login(String token, String userId, ResultCallback<Void> callback) {
        if (this.userId != null) {
            fail(callback, RtmStatusCode.LoginError.LOGIN_ERR_ALREADY_LOGIN, "already logged in");
            return;
        }
        this.userId = userId;
        post(() -> listener.onConnectionStateChanged(RtmStatusCode.ConnectionState.CONNECTION_STATE_CONNECTED,
                RtmStatusCode.ConnectionChangeReason.CONNECTION_CHANGE_REASON_LOGIN_SUCCESS));
        succeed(callback);
    }

    /**
     * Logout succeeds even when nobody is logged in, where the SDK answers with a not-logged-in
     * failure.
     */
    public void logout(ResultCallback<Void> callback) {
        userId = null;
        post(() -> listener.onConnectionStateChanged(RtmStatusCode.ConnectionState.CONNECTION_STATE_DISCONNECTED,
                RtmStatusCode.ConnectionChangeReason.CONNECTION_CHANGE_REASON_LOGOUT));
        succeed(callback);
    }

    /**
     * The token is ignored, so renewal succeeds for any value.
     */
    public void renewToken(String token, ResultCallback<Void> callback) {
        succeed(callback);
    }

    public RtmMessage createMessage() {
        return new RtmMessage("");
    }

    public RtmMessage createMessage(String text) {
        return new RtmMessage(text);
    }

    /**
     * The options are ignored, and the send succeeds without a login, where the SDK fails with a
     * not-logged-in error; only the last text per peer is kept, for lastMessageToPeer.
     */
    public void sendMessageToPeer(String peerId, RtmMessage message, SendMessageOptions options, ResultCallback<Void> callback) {
        message.setServerReceivedTs(System.currentTimeMillis());
        synchronized (lastMessageToPeer) {
            lastMessageToPeer.put(peerId, message.getText());
        }
        succeed(callback);
    }

    public RtmChannel createChannel(String channelId, RtmChannelListener channelListener) {
        return new RtmChannel(this, channelId, channelListener);
    }

    public RtmCallManager getRtmCallManager() {
        return callManager;
    }

    public void release() {
        if (current == this) {
            current = null;
        }
    }

    void post(Runnable task) {
        mainHandler.post(task);
    }

    void succeed(ResultCallback<Void> callback) {
        if (callback != null) {
            post(() -> callback.onSuccess(null));
        }
    }

    private void fail(ResultCallback<Void> callback, int code, String description) {
        if (callback != null) {
            post(() -> callback.onFailure(new ErrorInfo(code, description)));
        }
    }

    // ---- the far side ----

    private static RtmClient loggedIn() {
        RtmClient client = current;
        if (client == null || client.userId == null) {
            throw new IllegalStateException("no RtmClient is logged in");
        }
        return client;
    }

    private static RtmCallManager callee() {
        RtmCallManager manager = loggedIn().callManager;
        if (manager.listener == null) {
            throw new IllegalStateException("no RtmCallEventListener is set");
        }
        return manager;
    }

    public static void deliverPeerMessage(String text, String peerId) {
        RtmClient client = loggedIn();
        RtmMessage message = new RtmMessage(text);
        message.setServerReceivedTs(System.currentTimeMillis());
        client.post(() -> client.listener.onMessageReceived(message, peerId));
    }

    public static RemoteInvitation deliverRemoteInvitation(String callerId, String content, String channelId) {
        RtmCallManager manager = callee();
        RemoteInvitation invitation = new RemoteInvitation(callerId, content, channelId);
        manager.pendingRemote = invitation;
        current.post(() -> manager.listener.onRemoteInvitationReceived(invitation));
        return invitation;
    }

    public static void cancelRemoteInvitation() {
        RtmCallManager manager = callee();
        RemoteInvitation invitation = manager.pendingRemote;
        if (invitation == null) {
            throw new IllegalStateException("no remote invitation is pending");
        }
        manager.pendingRemote = null;
        current.post(() -> manager.listener.onRemoteInvitationCanceled(invitation));
    }

    public static void answerLocalInvitation(boolean accepted, String response) {
        RtmCallManager manager = callee();
        LocalInvitation invitation = manager.pendingLocal;
        if (invitation == null) {
            throw new IllegalStateException("no local invitation is pending");
        }
        manager.pendingLocal = null;
        invitation.setResponse(response);
        current.post(() -> {
            if (accepted) {
                manager.listener.onLocalInvitationAccepted(invitation, response);
            } else {
                manager.listener.onLocalInvitationRefused(invitation, response);
            }
        });
    }

    public static void deliverChannelMessage(String channelId, String text, String fromUserId) {
        RtmMessage message = new RtmMessage(text);
        message.setServerReceivedTs(System.currentTimeMillis());
        for (RtmChannel channel : joinedChannels(channelId)) {
            RtmChannelMember member = new RtmChannelMember(fromUserId, channelId);
            current.post(() -> channel.listener.onMessageReceived(message, member));
        }
    }

    public static void memberJoinsChannel(String channelId, String userId) {
        for (RtmChannel channel : joinedChannels(channelId)) {
            current.post(() -> channel.listener.onMemberJoined(new RtmChannelMember(userId, channelId)));
        }
    }

    public static void memberLeavesChannel(String channelId, String userId) {
        for (RtmChannel channel : joinedChannels(channelId)) {
            current.post(() -> channel.listener.onMemberLeft(new RtmChannelMember(userId, channelId)));
        }
    }

    public static String lastMessageToPeer(String peerId) {
        RtmClient client = current;
        if (client == null) {
            return null;
        }
        synchronized (client.lastMessageToPeer) {
            return client.lastMessageToPeer.get(peerId);
        }
    }

    public static String loggedInUser() {
        RtmClient client = current;
        return client == null ? null : client.userId;
    }

    private static List<RtmChannel> joinedChannels(String channelId) {
        List<RtmChannel> channels = new ArrayList<>();
        for (RtmChannel channel : loggedIn().joined) {
            if (channel.getId().equals(channelId)) {
                channels.add(channel);
            }
        }
        if (channels.isEmpty()) {
            throw new IllegalStateException("nobody has joined channel " + channelId);
        }
        return channels;
    }
}
