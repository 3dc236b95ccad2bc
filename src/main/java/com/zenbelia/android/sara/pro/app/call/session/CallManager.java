package com.zenbelia.android.sara.pro.app.call.session;

import com.zenbelia.android.sara.pro.app.im.agora.AgoraClientHolder;
import com.zenbelia.android.sara.pro.mvp.ui.widget.call.state.CallStateHolder;

/**
 * State of the one video call this side runs at a time. HomeActivity routes each incoming
 * invitation by it: IDLE takes the call, INVITING and IN_CALL refuse it as busy, RECEIVE_INVITE
 * keeps a repeat from the same caller and refuses any other. CallActionManager moves it to
 * INVITING when an invitation goes out and to IN_CALL when one is accepted; the in-call screen
 * counts as IN_CALL until it resets the call.
 */
public class CallManager {

    public enum State {
        IDLE, INVITING, IN_CALL, RECEIVE_INVITE
    }

    private static final CallManager INSTANCE = new CallManager();

    private volatile State state = State.IDLE;
    /**
     * Never null, so the invitation callbacks can compare callers against it at any time.
     */
    private volatile String peerId = "";
    private volatile boolean localCallCanceled;

    private CallManager() {
    }

    public static CallManager getInstance() {
        return INSTANCE;
    }

    public State getState() {
        if (!CallStateHolder.getInstance().isEnabled()) {
            return State.IN_CALL;
        }
        return state;
    }

    public String getPeerId() {
        return peerId;
    }

    public void setPeerId(String peerId) {
        this.peerId = peerId == null ? "" : peerId;
    }

    /**
     * True while a received invitation waits for an answer, e.g. one that came in while the app
     * was in the background.
     */
    public boolean hasPendingInvitation() {
        return getState() == State.RECEIVE_INVITE && CallInfoHolder.getRemoteInvitation() != null;
    }

    /**
     * True once this side withdrew its last invitation, until it sends the next one.
     */
    public boolean isLocalCallCanceled() {
        return localCallCanceled;
    }

    public void markReceiveInvite() {
        state = State.RECEIVE_INVITE;
    }

    void markInviting(String calleeId) {
        setPeerId(calleeId);
        localCallCanceled = false;
        state = State.INVITING;
    }

    void markInCall() {
        state = State.IN_CALL;
    }

    void markLocalCallCanceled() {
        localCallCanceled = true;
    }

    /**
     * The peer of the call in progress, or null with no call.
     */
    public String getCurrentCallId() {
        return getState() == State.IDLE ? null : peerId;
    }

    public boolean isLoggedIn() {
        return AgoraClientHolder.getInstance().isLoggedIn();
    }

    /**
     * Back to IDLE. The peer is kept, so late callbacks of the ended call still match it.
     */
    public void reset() {
        state = State.IDLE;
        CallStateHolder.getInstance().setEnabled(true);
    }

    /**
     * Back to IDLE and forgets the peer, so late callbacks of the ended call are ignored.
     */
    public void release() {
        reset();
        peerId = "";
    }
}
