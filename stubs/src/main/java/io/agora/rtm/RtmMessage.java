// Stand-in for the Agora RTM SDK (io.agora.rtm 1.x API shape), in-process; see RtmClient.
package io.agora.rtm;

/**
 * A text message; RtmClient.createMessage makes one.
 */
public class RtmMessage {
    private String text;
    private long serverReceivedTs;

    RtmMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** When the (in-process) server received the message, in ms; 0 for a message not yet sent. */
    public long getServerReceivedTs() {
        return serverReceivedTs;
    }

    void setServerReceivedTs(long serverReceivedTs) {
        this.serverReceivedTs = serverReceivedTs;
    }
}
