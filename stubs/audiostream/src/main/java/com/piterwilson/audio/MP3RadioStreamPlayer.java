// Stand-in for the MP3 radio stream player (com.piterwilson.audio): only the members this project calls.
package com.piterwilson.audio;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.czt.mp3recorder.BaseRecorder;

import java.io.IOException;

/**
 * Plays an MP3 URL with {@link MediaPlayer} and reports to the delegate: buffering, prepared
 * (with the duration), started, the position every {@value #TICK_MS} ms, stopped (at the end or
 * on stop) and errors.
 */
public class MP3RadioStreamPlayer extends BaseRecorder {
    private static final long TICK_MS = 100;

    public enum State {
        Retrieving, Stopped, Prepared, Playing, Pause
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private MP3RadioStreamDelegate delegate;
    private String urlString;
    private State state = State.Stopped;
    private boolean pause;
    /** Played to the end: the player can still seek and start again. */
    private boolean completed;
    private long duration;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (state != State.Playing || mediaPlayer == null) {
                return;
            }
            addData((short) 0);
            if (delegate != null) {
                delegate.onRadioPlayerPlaying(MP3RadioStreamPlayer.this, mediaPlayer.getCurrentPosition());
            }
            handler.postDelayed(this, TICK_MS);
        }
    };

    public void setDelegate(MP3RadioStreamDelegate delegate) {
        this.delegate = delegate;
    }

    public void setUrlString(String urlString) {
        this.urlString = urlString;
    }

    /** Starts loading and playing the URL; the delegate hears the rest. */
    public void play() throws IOException {
        release();
        // This stub plays through MediaPlayer; the public player decodes the stream itself with
        // MediaExtractor and MediaCodec and writes the samples to an AudioTrack.
        MediaPlayer player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .setUsage(AudioAttributes.USAGE_MEDIA).build());
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                duration = Math.max(mp.getDuration(), 0);
                state = State.Prepared;
                if (delegate != null) {
                    delegate.onRadioPlayerPrepared(MP3RadioStreamPlayer.this, duration);
                }
                if (pause) {
                    state = State.Pause;
                    return;
                }
                mp.start();
                state = State.Playing;
                if (delegate != null) {
                    delegate.onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer.this);
                }
                handler.post(tick);
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopped();
                completed = true;
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                failed();
                return true;
            }
        });
        mediaPlayer = player;
        pause = false;
        state = State.Retrieving;
        try {
            player.setDataSource(urlString);
            if (delegate != null) {
                delegate.onRadioPlayerBuffering(this);
            }
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            failed();
            throw e;
        }
    }

    public void setPause(boolean pause) {
        this.pause = pause;
        if (mediaPlayer == null) {
            return;
        }
        if (pause && state == State.Playing) {
            mediaPlayer.pause();
            state = State.Pause;
        } else if (!pause && (state == State.Pause || state == State.Prepared || (state == State.Stopped && completed))) {
            completed = false;
            mediaPlayer.start();
            state = State.Playing;
            handler.post(tick);
        }
    }

    public boolean isPause() {
        return pause;
    }

    public State getState() {
        return state;
    }

    /** Duration in ms; 0 until prepared. */
    public long getDuration() {
        return duration;
    }

    public void seekTo(long position) {
        seekTo(position, true);
    }

    /** Moves to the position; with play set, (re)starts playing there. */
    public void seekTo(long position, boolean play) {
        if (mediaPlayer == null || state == State.Retrieving || (state == State.Stopped && !completed)) {
            return;
        }
        mediaPlayer.seekTo((int) position);
        if (play) {
            setPause(false);
        }
    }

    /** Stops playing; the delegate hears onRadioPlayerStopped when something was playing. */
    public void stop() {
        completed = false;
        if (mediaPlayer == null || state == State.Stopped) {
            return;
        }
        try {
            mediaPlayer.stop();
        } catch (IllegalStateException e) {
            // not prepared yet
        }
        stopped();
    }

    public void release() {
        handler.removeCallbacks(tick);
        completed = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        state = State.Stopped;
    }

    @Override
    public int getRealVolume() {
        return 0;
    }

    private void stopped() {
        handler.removeCallbacks(tick);
        state = State.Stopped;
        pause = false;
        if (delegate != null) {
            delegate.onRadioPlayerStopped(this);
        }
    }

    private void failed() {
        handler.removeCallbacks(tick);
        state = State.Stopped;
        if (delegate != null) {
            delegate.onRadioPlayerError(this);
        }
    }
}
