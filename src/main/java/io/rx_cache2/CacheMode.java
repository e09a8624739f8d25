/*
 * Lists seven cache modes; CacheStrategy falls back to DEFAULT.
 */
package io.rx_cache2;

public enum CacheMode {
    DEFAULT, FIRST_REMOTE, FIRST_CACHE, ONLY_REMOTE, ONLY_CACHE, CACHE_REMOTE, CACHE_REMOTE_DISTINCT
}
