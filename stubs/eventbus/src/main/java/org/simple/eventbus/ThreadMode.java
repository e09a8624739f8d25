// Stand-in for AndroidEventBus (org.simple.eventbus): only the members this project calls.
package org.simple.eventbus;

/**
 * Thread a subscriber method runs on.
 */
public enum ThreadMode {
    /** The main thread (posted through the main Looper when the event comes from another thread). */
    MAIN,
    /** The posting thread. */
    POST,
    /** A background thread. */
    ASYNC
}
