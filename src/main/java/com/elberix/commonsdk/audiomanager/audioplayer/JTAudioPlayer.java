/*
 * Wraps the waveview AudioPlayer behind IAudioPlayer and keeps its own isPlaying and isPaused
 * flags. The control methods set these flags directly, and an inner Handler updates them from the
 * messages the AudioPlayer posts. Playback events reach the optional OnVoicePlayingListener only
 * through that Handler: prepared becomes onStart with the duration, progress becomes onPlaying,
 * completion becomes onComplete and errors become onError. The Handler is created in the
 * constructor, so its callbacks run on the Looper of the thread that built the object. After
 * release the player and handler are gone and the control methods only change the flags.
 */
package com.elberix.commonsdk.audiomanager.audioplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.shuyu.waveview.AudioPlayer;
import com.shuyu.waveview.AudioWaveView;

public class JTAudioPlayer implements IAudioPlayer {

    private AudioPlayer player;
    private boolean isPlaying;
    /**
     * Starts true, so isPaused() reports true before anything has been played. play, stop, reset,
     * release and an error message set it false.
     */
    private boolean isPaused = true;
    private JTAudioPlayerHandler handler;
    private OnVoicePlayingListener playingListener;

    public JTAudioPlayer(Context context) {
        handler = new JTAudioPlayerHandler();
        // Only the application context reaches the AudioPlayer. The handler passed here receives
        // its prepared, progress, completion and error messages.
        player = new AudioPlayer(context.getApplicationContext(), handler);
    }

    @Override
    public IAudioPlayer play(String url) {
        try {
            player.playUrl(url);
            player.play();
            // The flags change only when playUrl and play both return normally; an exception
            // leaves the previous state and is only printed.
            isPlaying = true;
            isPaused = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * 绑定波形图（此播放器不支持波形图，不做处理）
     */
    @Override
    public IAudioPlayer attachWaveView(AudioWaveView waveView) {
        return this;
    }

    @Override
    public IAudioPlayer pause(boolean pause) {
        if (player != null) {
            if (pause) {
                player.pause();
            } else {
                // Resuming is done by calling play again on the same player.
                player.play();
            }
            isPaused = pause;
        }
        // Pausing clears isPlaying even without a player. isPaused changes only when a player exists.
        isPlaying = !pause && player != null;
        return this;
    }

    @Override
    public IAudioPlayer stop() {
        if (player != null) {
            player.stop();
            isPaused = false;
        }
        isPlaying = false;
        return this;
    }

    @Override
    public IAudioPlayer replay() {
        // The flags are set before the seek, so they read as playing even after release has
        // dropped the player. The seek to 0 restarts from the beginning without a stop.
        isPlaying = true;
        isPaused = false;
        if (player != null) {
            player.seekTo(0);
        }
        return this;
    }

    @Override
    public IAudioPlayer reset() {
        isPlaying = false;
        isPaused = false;
        if (player != null) {
            // Stopping and then seeking to 0 leaves the position at the start.
            player.stop();
            player.seekTo(0);
        }
        return this;
    }

    @Override
    public boolean isPlaying() {
        return isPlaying;
    }

    @Override
    public boolean isPaused() {
        return isPaused;
    }

    @Override
    public void release() {
        // The handler null check makes a second release do nothing. Removing pending messages
        // means no queued listener callback arrives after release.
        if (handler != null) {
            isPlaying = false;
            isPaused = false;
            if (player != null) {
                player.stop();
                player = null;
            }
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * 获取音频时长
     */
    @Override
    public long getDuration() {
        // Always returns 0; the length arrives only as the onStart argument from the prepared
        // message.
        return 0;
    }

    @Override
    public JTAudioPlayer setPlayingListener(OnVoicePlayingListener playingListener) {
        this.playingListener = playingListener;
        return this;
    }

    private class JTAudioPlayerHandler extends Handler {
        /**
         * These hold the last values received and are only passed on to the listener.
         */
        private int duration;
        private int curTime;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 准备完成，obj为时长
                case AudioPlayer.HANDLER_PREPARED:
                    duration = (int) msg.obj;
                    // Playing is set again here when preparation finishes, even though play
                    // already set the flag.
                    isPlaying = true;
                    if (playingListener != null) {
                        playingListener.onStart(duration);
                    }
                    break;
                // 播放进度，obj为当前时间
                case AudioPlayer.HANDLER_CUR_TIME:
                    curTime = (int) msg.obj;
                    if (playingListener != null) {
                        playingListener.onPlaying(curTime);
                    }
                    break;
                // 播放完成
                case AudioPlayer.HANDLER_COMPLETE:
                    isPlaying = false;
                    if (playingListener != null) {
                        playingListener.onComplete();
                    }
                    break;
                // 播放出错
                case AudioPlayer.HANDLER_ERROR:
                    isPlaying = false;
                    isPaused = false;
                    if (playingListener != null) {
                        playingListener.onError();
                    }
                    break;
                default:
                    break;
            }

        }

    }
}
