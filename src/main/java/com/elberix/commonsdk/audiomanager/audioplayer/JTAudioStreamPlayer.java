/*
 * Plays an MP3 stream from a URL through MP3RadioStreamPlayer, can feed a waveform view, and
 * reports progress to an OnVoicePlayingListener. State comes from two sources. The control methods
 * set isPlaying and the three-valued isPaused, and an inner delegate registered in the constructor
 * updates them from the player's started, stopped, error, progress and prepared callbacks.
 * isPlaying() and isPaused() also consult the player's own state, so they can differ from the
 * fields. The stream length is learned only when the player reports preparation, and it is kept
 * until reset.
 */
package com.elberix.commonsdk.audiomanager.audioplayer;

import android.content.Context;

import com.jess.arms.utils.DeviceUtils;
import com.piterwilson.audio.MP3RadioStreamDelegate;
import com.piterwilson.audio.MP3RadioStreamPlayer;
import com.shuyu.waveview.AudioWaveView;

/**
 * 提供通过服务器地址播放实时音频的播放工具
 */
public class JTAudioStreamPlayer implements IAudioPlayer {

    private MP3RadioStreamPlayer player;
    private boolean isPlaying;
    // null:未播放
    // true:暂停播放
    // false：恢复播放
    private Boolean isPaused = null;
    private OnVoicePlayingListener playingListener;
    /**
     * Set by the prepared callback and cleared by reset; getDuration returns 0 before preparation.
     */
    private long playDuration;

    public JTAudioStreamPlayer() {
        player = new MP3RadioStreamPlayer();
        player.setDelegate(new JTAudioPlayerDelegate());
    }

    @Override
    public IAudioPlayer play(String url) {

        if (player != null) {
            try {
                player.setUrlString(url);
                player.play();
                // Set once play returns without throwing. The delegate's started callback sets it
                // again and notifies the listener.
                isPlaying = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return this;
    }

    /**
     * 绑定波形图
     */
    public IAudioPlayer attachWaveView(AudioWaveView waveView) {
        if (player != null) {
            // Any exception, including the one from a null waveView at getContext, is caught and
            // printed, and the view is then not attached.
            try {
                Context context = waveView.getContext();
                // One wave point is kept per dp of screen width: the screen pixels divided by the
                // pixel size of 1 dp, for example 1080 / 3.0 = 360.
                int maxCount = (int) (DeviceUtils.getScreenWidth(context) / DeviceUtils.dpToPixel(context, 1f));
                player.setDataList(waveView.getRecList(), maxCount);
                waveView.setBaseRecorder(player);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return this;
    }

    @Override
    public IAudioPlayer pause(boolean pause) {

        if (player != null) {
            try {
                player.setPause(pause);
                // The flags follow only a setPause that did not throw.
                isPlaying = !pause;
                this.isPaused = pause;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return this;
    }

    @Override
    public IAudioPlayer stop() {

        if (player != null) {
            try {
                player.stop();
                isPlaying = false;
                isPaused = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return this;
    }

    @Override
    public JTAudioStreamPlayer replay() {
        if (player != null) {
            try {
                isPlaying = true;
                // isPaused returns to the unplayed state, so isPaused() is false until pause(true)
                // is called again.
                isPaused = null;
                player.seekTo(0L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return this;
    }

    @Override
    public boolean isPlaying() {
        // True if either the flag or the player's state says Playing, so a flag left false still
        // reports playback that the player is doing.
        return isPlaying || (player != null && player.getState() == MP3RadioStreamPlayer.State.Playing);
    }

    @Override
    public boolean isPaused() {
        // All conditions must hold: the field is exactly true, a player exists, and the player
        // reports a pause by its flag or its state. The null state (not played yet, or stopped)
        // always gives false.
        return isPaused != null && isPaused && (player != null) && (player.isPause() || player.getState() == MP3RadioStreamPlayer.State.Pause);
    }

    /**
     * 获取音频时长
     */
    @Override
    public long getDuration() {
        return playDuration;
    }

    @Override
    public IAudioPlayer reset() {
        isPlaying = false;
        isPaused = null;
        // getDuration reports 0 until the next prepared callback.
        playDuration = 0;
        if (player != null) {
            player.seekTo(0, false);
            player.stop();
        }
        return this;
    }

    @Override
    public void release() {
        if (player != null) {
            isPlaying = false;
            isPaused = null;
            player.stop();
            // The delegate is cleared before release, so it gets no further callbacks. The player
            // reference itself is kept.
            player.setDelegate(null);
            player.release();
        }
    }

    public JTAudioStreamPlayer setPlayingListener(OnVoicePlayingListener playingListener) {
        this.playingListener = playingListener;
        return this;
    }

    private class JTAudioPlayerDelegate implements MP3RadioStreamDelegate {

        @Override
        public void onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer radioStreamPlayer) {
            isPlaying = true;
            if (playingListener != null) {
                // The listener gets the player's own duration cast to int, not playDuration.
                playingListener.onStart((int) radioStreamPlayer.getDuration());
            }
        }

        @Override
        public void onRadioPlayerStopped(MP3RadioStreamPlayer player) {
            // Any stop the player reports is passed on as onComplete.
            isPlaying = false;
            if (playingListener != null) {
                playingListener.onComplete();
            }
        }

        @Override
        public void onRadioPlayerBuffering(MP3RadioStreamPlayer player) {

        }

        @Override
        public void onRadioPlayerError(MP3RadioStreamPlayer player) {
            isPlaying = false;
            isPaused = null;
            if (playingListener != null) {
                playingListener.onError();
            }
        }

        @Override
        public void onRadioPlayerPlaying(MP3RadioStreamPlayer player, long position) {
            if (playingListener != null) {
                playingListener.onPlaying((int) position);
            }
        }

        @Override
        public void onRadioPlayerPrepared(MP3RadioStreamPlayer player, long duration) {
            playDuration = duration;
        }
    }
}
