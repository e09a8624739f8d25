// Stand-in for AndroidAutoSize (me.jessyan.autosize): only the members this project calls.
package me.jessyan.autosize.internal;

/**
 * Marks an activity whose layout is not rescaled.
 */
public interface CancelAdapt {
}
