/*
 * Keeps the current recorder and player, and a wave view to attach to new ones. Each start
 * releases the previous instance and builds a new one, so controls and queries act on the latest.
 * With nothing started, controls do nothing and queries return false or 0.
 */
package com.elberix.commonsdk.audiomanager;

import com.elberix.commonsdk.audiomanager.audioplayer.IAudioPlayer;
import com.elberix.commonsdk.audiomanager.audioplayer.JTAudioPlayer;
import com.elberix.commonsdk.audiomanager.audioplayer.JTAudioStreamPlayer;
import com.elberix.commonsdk.audiomanager.audioplayer.OnVoicePlayingListener;
import com.elberix.commonsdk.audiomanager.audiorecorder.IAudioRecorder;
import com.elberix.commonsdk.audiomanager.audiorecorder.JTAudioRecorder;
import com.elberix.commonsdk.audiomanager.audiorecorder.OnVoiceRecordingListener;
import com.elberix.commonsdk.utils.Utils;
import com.shuyu.waveview.AudioWaveView;

/**
 * {@link IAudioManager} 的实现。录音机和播放器在开始时创建，需在有 Looper 的线程（主线程）调用。
 */
public class JTAudioManager implements IAudioManager {

    /**
     * Attached only to instances made after it is set. A recorder or player already running keeps
     * whatever view it had, or none.
     */
    private AudioWaveView waveView;
    private IAudioRecorder recorder;
    private IAudioPlayer player;

    @Override
    public void attachWaveView(AudioWaveView waveView) {
        this.waveView = waveView;
    }

    @Override
    public void startRecorder(String filePath, OnVoiceRecordingListener listener) {
        // Releasing first keeps at most one recorder alive, even when the old one is still
        // recording.
        if (recorder != null) {
            recorder.release();
        }
        // The listener is set before start, so it is in place when recording begins.
        recorder = new JTAudioRecorder(filePath).setRecordingListener(listener);
        if (waveView != null) {
            recorder.attachWaveView(waveView);
        }
        recorder.start();
    }

    @Override
    public void pauseRecorder() {
        if (recorder != null) {
            // pause(true) pauses and pause(false) resumes the same object.
            recorder.pause(true);
        }
    }

    @Override
    public void resumeRecorder() {
        if (recorder != null) {
            recorder.pause(false);
        }
    }

    @Override
    public void stopRecorder() {
        if (recorder != null) {
            // stop keeps the recorder object. State queries and getRecordDuration still read it
            // until the next start or release.
            recorder.stop();
        }
    }

    @Override
    public boolean isRecording() {
        return recorder != null && recorder.isRecording();
    }

    @Override
    public boolean isRecorderPaused() {
        return recorder != null && recorder.isPaused();
    }

    @Override
    public long getRecordDuration() {
        return recorder == null ? 0 : recorder.getDuration();
    }

    @Override
    public void startPlayer(boolean simplePlayer, String url, OnVoicePlayingListener listener) {
        if (player != null) {
            player.release();
        }
        // The simple player needs the application context from Utils.getApp(); the stream player
        // is built without one.
        player = simplePlayer ? new JTAudioPlayer(Utils.getApp()) : new JTAudioStreamPlayer();
        player.setPlayingListener(listener);
        if (waveView != null) {
            player.attachWaveView(waveView);
        }
        // play is called last, after the listener and wave view are in place.
        player.play(url);
    }

    @Override
    public void pausePlayer() {
        if (player != null) {
            player.pause(true);
        }
    }

    @Override
    public void resumePlayer() {
        if (player != null) {
            player.pause(false);
        }
    }

    @Override
    public void stopPlayer() {
        if (player != null) {
            player.stop();
        }
    }

    @Override
    public void resetPlayer() {
        if (player != null) {
            player.reset();
        }
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public boolean isPlayerPaused() {
        return player != null && player.isPaused();
    }

    @Override
    public void release() {
        // The fields are nulled after release, so later calls see no recorder or player and behave
        // as if nothing was started.
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
