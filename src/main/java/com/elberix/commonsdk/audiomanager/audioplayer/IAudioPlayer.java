package com.elberix.commonsdk.audiomanager.audioplayer;

import com.shuyu.waveview.AudioWaveView;

/**
 * Every mutator returns the player itself so calls can be chained. Both implementations catch
 * exceptions from the underlying player and print them instead of throwing.
 */
public interface IAudioPlayer {
    /**
     * 播放
     *
     * @param url 音频播放路径
     */
    IAudioPlayer play(String url);

    /**
     * 绑定波形图
     */
    IAudioPlayer attachWaveView(AudioWaveView waveView);

    /**
     * 暂停播放或恢复播放音频
     */
    IAudioPlayer pause(boolean pause);

    /**
     * 停止播放
     */
    IAudioPlayer stop();

    /**
     * 正在播放时:重新播放
     * 暂停播放时:从头开始播放
     */
    IAudioPlayer replay();

    /**
     * 重置
     */
    IAudioPlayer reset();

    /**
     * 是否播放中
     *
     * @return true if player is playing
     */
    boolean isPlaying();

    /**
     * 是否暂停播放
     *
     * @return true if player is paused
     */
    boolean isPaused();

    /**
     * 获取音频时长
     */
    long getDuration();

    /**
     * 资源回收
     */
    void release();

    /**
     * 设置播放监听器
     *
     * @param playingListener 播放监听器
     */
    IAudioPlayer setPlayingListener(OnVoicePlayingListener playingListener);
}
