/*
 * Receives a recorder's elapsed time updates and its recording errors.
 */
package com.elberix.commonsdk.audiomanager.audiorecorder;

public interface OnVoiceRecordingListener {
    void onRecording(long time);

    void onError();
}
