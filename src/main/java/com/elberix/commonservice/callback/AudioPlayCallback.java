/*
 * Receives audio playback events as three argument-free calls: onReady, onStartPlay and
 * OnCompletion.
 */
package com.elberix.commonservice.callback;

public interface AudioPlayCallback {
    void onReady();
    void onStartPlay();
    void OnCompletion();
}
