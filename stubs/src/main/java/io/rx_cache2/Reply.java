// Stand-in for RxCache (com.github.VictorAlbertos.RxCache, not served): a provider's result with its source.
package io.rx_cache2;

public final class Reply<T> {
    private final T data;
    private final Source source;

    public Reply(T data, Source source) {
        this.data = data;
        this.source = source;
    }

    public T getData() {
        return data;
    }

    public Source getSource() {
        return source;
    }
}
