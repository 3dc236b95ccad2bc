// Stand-in for RxCache (com.github.VictorAlbertos.RxCache, not served): when evict is true, drops the entries of the call's dynamic key only.
package io.rx_cache2;

public class EvictDynamicKey extends EvictProvider {
    public EvictDynamicKey(boolean evict) {
        super(evict);
    }
}
