package com.elberix.commonsdk.audiomanager.audiorecorder;

import com.shuyu.waveview.AudioWaveView;

/**
 * Mutators return the recorder for chaining. isPaused distinguishes three states: paused, resumed,
 * and neither (after stop or reset).
 */
public interface IAudioRecorder {

    /**
     * 开始录制
     */
    IAudioRecorder start();

    /**
     * 暂停录制或恢复录制
     *
     * @param pause true：暂停  false：恢复
     */
    IAudioRecorder pause(boolean pause);

    /**
     * 停止录制
     */
    IAudioRecorder stop();

    /**
     * 重置录音机
     * 1.停止录制
     * 2.恢复状态
     * 3.时长重置为0s
     */
    IAudioRecorder reset();

    /**
     * 绑定波形图
     */
    IAudioRecorder attachWaveView(AudioWaveView waveView);

    /**
     * 是否正在录制
     *
     * @return true:正在录制 false:录制已暂停或处于停止状态
     */
    boolean isRecording();

    /**
     * 是否录制已暂停
     *
     * @return true：录制已暂停 false:录制处于开始或停止状态
     */
    boolean isPaused();

    /**
     * 资源回收
     */
    void release();

    /**
     * 获取音频时长
     */
    long getDuration();

    /**
     * 设置录制监听器
     *
     * @param recordingListener 录制监听器
     */
    IAudioRecorder setRecordingListener(OnVoiceRecordingListener recordingListener);
}
