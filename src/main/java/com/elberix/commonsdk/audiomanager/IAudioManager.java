/*
 * One facade over recording and playback that holds at most one recorder and one player. Callers
 * start, pause, resume and stop each side and can query its state. release frees both.
 */
package com.elberix.commonsdk.audiomanager;

import com.elberix.commonsdk.audiomanager.audioplayer.OnVoicePlayingListener;
import com.elberix.commonsdk.audiomanager.audiorecorder.OnVoiceRecordingListener;
import com.shuyu.waveview.AudioWaveView;

/**
 * 录音与播放的统一入口：同一时间最多一个录音机和一个播放器
 */
public interface IAudioManager {

    /**
     * 绑定波形图，之后创建的录音机和播放器都会使用它
     */
    void attachWaveView(AudioWaveView waveView);

    /**
     * 开始录制到指定文件，之前的录音机会被释放
     */
    void startRecorder(String filePath, OnVoiceRecordingListener listener);

    /**
     * Pause and resume act on the recorder made by the latest startRecorder.
     */
    void pauseRecorder();

    void resumeRecorder();

    void stopRecorder();

    boolean isRecording();

    boolean isRecorderPaused();

    /**
     * @return 当前录音时长（毫秒），没有录音机时为 0
     */
    long getRecordDuration();

    /**
     * 播放音频，之前的播放器会被释放
     *
     * @param simplePlayer true：系统播放器（不支持波形图）；false：流式播放器（支持波形图）
     * @param url          本地路径或网络地址
     */
    void startPlayer(boolean simplePlayer, String url, OnVoicePlayingListener listener);

    /**
     * Player controls likewise act only on the player from the latest startPlayer.
     */
    void pausePlayer();

    void resumePlayer();

    void stopPlayer();

    void resetPlayer();

    boolean isPlaying();

    boolean isPlayerPaused();

    /**
     * 释放录音机和播放器
     */
    void release();
}
