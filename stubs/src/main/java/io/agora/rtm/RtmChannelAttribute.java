// Stand-in for the Agora RTM SDK (io.agora.rtm 1.x API shape), in-process; see RtmClient.
// Channel attributes are never set in-process, so onAttributesUpdated is never called.
package io.agora.rtm;

public class RtmChannelAttribute {
}
