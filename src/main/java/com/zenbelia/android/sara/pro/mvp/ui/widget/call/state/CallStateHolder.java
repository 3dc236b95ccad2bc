package com.zenbelia.android.sara.pro.mvp.ui.widget.call.state;

/**
 * Whether incoming calls may be taken. The in-call screen turns it off; while it is off,
 * CallManager reports IN_CALL, so new invitations are refused as busy. CallManager turns it back
 * on when the call is reset or released.
 */
public class CallStateHolder {

    private static final CallStateHolder INSTANCE = new CallStateHolder();

    private volatile boolean enabled = true;

    private CallStateHolder() {
    }

    public static CallStateHolder getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
