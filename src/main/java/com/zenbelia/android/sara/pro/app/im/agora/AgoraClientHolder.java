package com.zenbelia.android.sara.pro.app.im.agora;

import android.content.Context;
import android.util.Log;

import com.zenbelia.android.sara.pro.R;

import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.RtmStatusCode;

import java.util.Map;

/**
 * The one RTM client of the process. The application creates it in attachBaseContext with its
 * message listener; HomePresenter logs it in with the token from message/agoraLogin and logs in
 * again on each refresh; HomeActivity hangs the call listener on its call manager. The holder
 * follows the connection state, so CallManager can tell whether calls can be sent.
 */
public class AgoraClientHolder {

    private static final String TAG = AgoraClientHolder.class.getSimpleName();

    private static final AgoraClientHolder INSTANCE = new AgoraClientHolder();

    private RtmClient rtmClient;
    private volatile boolean loggedIn;
    private boolean logEnabled;

    private AgoraClientHolder() {
    }

    public static AgoraClientHolder getInstance() {
        return INSTANCE;
    }

    /**
     * Creates the client once, with the app id from resources. A failed creation leaves
     * getRtmClient null and is logged.
     */
    public void init(Context context, RtmClientListener listener) {
        if (rtmClient != null) {
            return;
        }
        try {
            rtmClient = RtmClient.createInstance(context, context.getString(R.string.agora_app_id), new StateListener(listener));
        } catch (Exception e) {
            Log.e(TAG, "RTM client creation failed", e);
        }
    }

    /**
     * Switches the log of connection changes and incoming messages.
     */
    public void setLogEnabled(boolean enabled) {
        this.logEnabled = enabled;
    }

    public RtmClient getRtmClient() {
        return rtmClient;
    }

    /**
     * True from a connected state until the client disconnects or logs out.
     */
    public boolean isLoggedIn() {
        return loggedIn;
    }

    private void log(String message) {
        if (logEnabled) {
            Log.i(TAG, message);
        }
    }

    /**
     * Records the connection state, then hands every event to the application's listener.
     */
    private class StateListener implements RtmClientListener {
        private final RtmClientListener listener;

        StateListener(RtmClientListener listener) {
            this.listener = listener;
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            loggedIn = state == RtmStatusCode.ConnectionState.CONNECTION_STATE_CONNECTED;
            log("connection state " + state + ", reason " + reason);
            listener.onConnectionStateChanged(state, reason);
        }

        @Override
        public void onMessageReceived(RtmMessage message, String peerId) {
            log("message from " + peerId);
            listener.onMessageReceived(message, peerId);
        }

        @Override
        public void onTokenExpired() {
            log("token expired");
            listener.onTokenExpired();
        }

        @Override
        public void onPeersOnlineStatusChanged(Map<String, Integer> peersStatus) {
            listener.onPeersOnlineStatusChanged(peersStatus);
        }
    }
}
