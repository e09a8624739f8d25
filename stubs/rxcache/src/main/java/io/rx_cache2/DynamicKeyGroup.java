// Stand-in for RxCache (io.rx_cache2): only the members this project calls.
package io.rx_cache2;

/**
 * Key plus group, e.g. page and card id: one cached entry per pair.
 */
public class DynamicKeyGroup {
    private final Object dynamicKey;
    private final Object group;

    public DynamicKeyGroup(Object dynamicKey, Object group) {
        this.dynamicKey = dynamicKey;
        this.group = group;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }

    public Object getGroup() {
        return group;
    }
}
