// Stand-in for RxCache (io.rx_cache2): only the members this project calls.
package io.rx_cache2;

/**
 * Wraps the data that a provider method returns.
 */
public final class Reply<T> {
    private final T data;

    public Reply(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
