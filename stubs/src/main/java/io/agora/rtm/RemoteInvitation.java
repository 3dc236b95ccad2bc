// Stand-in for the Agora RTM SDK (io.agora.rtm 1.x API shape), in-process; see RtmClient.
package io.agora.rtm;

/**
 * A call invitation from the far side; see RtmClient.deliverRemoteInvitation.
 */
public class RemoteInvitation {
    private final String callerId;
    private final String content;
    private final String channelId;
    private String response;

    RemoteInvitation(String callerId, String content, String channelId) {
        this.callerId = callerId;
        this.content = content;
        this.channelId = channelId;
    }

    public String getCallerId() {
        return callerId;
    }

    public String getContent() {
        return content;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getResponse() {
        return response;
    }

    /** The answer text the caller gets with an accept or refuse. */
    public void setResponse(String response) {
        this.response = response;
    }
}
