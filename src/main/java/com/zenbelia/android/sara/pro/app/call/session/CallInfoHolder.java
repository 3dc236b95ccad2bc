package com.zenbelia.android.sara.pro.app.call.session;

import io.agora.rtm.RemoteInvitation;

/**
 * The remote invitation of the current incoming call. HomeActivity stores it; the response
 * screen reads the caller and the "order,token" content from it. Resetting the call keeps it, so
 * a refusal sent after the reset still finds it.
 */
public class CallInfoHolder {

    private static volatile RemoteInvitation remoteInvitation;

    private CallInfoHolder() {
    }

    public static RemoteInvitation getRemoteInvitation() {
        return remoteInvitation;
    }

    public static void setRemoteInvitation(RemoteInvitation invitation) {
        remoteInvitation = invitation;
    }
}
