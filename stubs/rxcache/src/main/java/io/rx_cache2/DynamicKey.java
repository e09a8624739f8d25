// Stand-in for RxCache (io.rx_cache2): only the members this project calls.
package io.rx_cache2;

/**
 * Key that keeps one cached entry per value under the same provider method.
 */
public class DynamicKey {
    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}
