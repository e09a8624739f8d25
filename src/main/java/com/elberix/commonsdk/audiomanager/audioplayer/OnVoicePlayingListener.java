/*
 * Receives a player's start with duration, its progress, completion and errors.
 */
package com.elberix.commonsdk.audiomanager.audioplayer;

public interface OnVoicePlayingListener {
    void onStart(long duration);

    void onPlaying(long curTime);

    void onComplete();

    void onError();
}
