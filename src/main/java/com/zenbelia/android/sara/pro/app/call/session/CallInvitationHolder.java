package com.zenbelia.android.sara.pro.app.call.session;

import io.agora.rtm.LocalInvitation;

/**
 * The local invitation of the current outgoing call; the invitation screen withdraws it.
 */
public class CallInvitationHolder {

    private static volatile LocalInvitation localInvitation;

    private CallInvitationHolder() {
    }

    public static LocalInvitation getInvitation() {
        return localInvitation;
    }

    public static void setLocalInvitation(LocalInvitation invitation) {
        localInvitation = invitation;
    }
}
