// Stand-in for RxCache (com.github.VictorAlbertos.RxCache, not served): when evict is true, drops the entry of the call's key and group only.
package io.rx_cache2;

public class EvictDynamicKeyGroup extends EvictDynamicKey {
    public EvictDynamicKeyGroup(boolean evict) {
        super(evict);
    }
}
