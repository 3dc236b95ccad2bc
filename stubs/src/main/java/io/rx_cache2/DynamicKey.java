// Stand-in for RxCache (com.github.VictorAlbertos.RxCache, not served): the key under which a provider keeps one entry.
package io.rx_cache2;

public class DynamicKey {
    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}
