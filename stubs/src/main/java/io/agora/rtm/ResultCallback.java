// Stand-in for the Agora RTM SDK (io.agora.rtm 1.x API shape), in-process; see RtmClient.
package io.agora.rtm;

public interface ResultCallback<T> {
    void onSuccess(T responseInfo);

    void onFailure(ErrorInfo errorInfo);
}
