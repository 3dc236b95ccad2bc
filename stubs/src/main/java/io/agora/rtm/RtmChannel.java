// Stand-in for the Agora RTM SDK (io.agora.rtm 1.x API shape), in-process; see RtmClient.
package io.agora.rtm;

/**
 * A message channel of the in-process RtmClient. Joining and sending succeed; messages and
 * members of the far side come in through RtmClient.deliverChannelMessage / memberJoinsChannel /
 * memberLeavesChannel.
 */
public class RtmChannel {
    private final RtmClient client;
    private final String id;
    final RtmChannelListener listener;

    RtmChannel(RtmClient client, String id, RtmChannelListener listener) {
        this.client = client;
        this.id = id;
        this.listener = listener;
    }

    public String getId() {
        return id;
    }

    public void join(ResultCallback<Void> callback) {
        client.joined.add(this);
        client.succeed(callback);
    }

    public void leave(ResultCallback<Void> callback) {
        client.joined.remove(this);
        client.succeed(callback);
    }

    public void sendMessage(RtmMessage message, ResultCallback<Void> callback) {
        message.setServerReceivedTs(System.currentTimeMillis());
        client.succeed(callback);
    }

    public void release() {
        client.joined.remove(this);
    }
}
