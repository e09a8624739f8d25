// Stand-in for the audio wave view library (com.shuyu.waveview): only the members this project calls.
package com.shuyu.waveview;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;

/**
 * Plays a URL with {@link MediaPlayer} and reports to the handler: what 2 = prepared (obj: duration
 * in ms), 1 = progress (obj: position in ms, about once a second), 0 = completed, -28 = error.
 */
public class AudioPlayer {
    public static final int HANDLER_CUR_TIME = 1;
    public static final int HANDLER_COMPLETE = 0;
    public static final int HANDLER_PREPARED = 2;
    public static final int HANDLER_ERROR = -28;

    private final Context context;
    private final Handler handler;
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private boolean playWhenPrepared;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
                handler.obtainMessage(HANDLER_CUR_TIME, mediaPlayer.getCurrentPosition()).sendToTarget();
                handler.postDelayed(this, 1000);
            }
        }
    };

    public AudioPlayer(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    /** Loads the URL (asynchronously); returns the duration if already known, else 0. */
    public int playUrl(String url) throws Exception {
        release();
        prepared = false;
        playWhenPrepared = false;
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp != mediaPlayer) return;
                prepared = true;
                handler.obtainMessage(HANDLER_PREPARED, mp.getDuration()).sendToTarget();
                if (playWhenPrepared) {
                    play();
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                handler.removeCallbacks(progress);
                handler.sendEmptyMessage(HANDLER_COMPLETE);
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                handler.removeCallbacks(progress);
                handler.sendEmptyMessage(HANDLER_ERROR);
                return true;
            }
        });
        player.setDataSource(context, android.net.Uri.parse(url));
        player.prepareAsync();
        return 0;
    }

    /** Starts or resumes; before preparation ends it starts once prepared. */
    public void play() {
        if (mediaPlayer == null) return;
        if (!prepared) {
            playWhenPrepared = true;
            return;
        }
        mediaPlayer.start();
        handler.removeCallbacks(progress);
        handler.post(progress);
    }

    public void pause() {
        playWhenPrepared = false;
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        handler.removeCallbacks(progress);
    }

    public void stop() {
        playWhenPrepared = false;
        handler.removeCallbacks(progress);
        if (mediaPlayer != null && prepared) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
    }

    public void seekTo(int msec) {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo(msec);
        }
    }

    private void release() {
        handler.removeCallbacks(progress);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
