// Stand-in for RxCache (com.github.VictorAlbertos.RxCache, not served): when evict is true, drops all entries of the provider before loading.
package io.rx_cache2;

public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
