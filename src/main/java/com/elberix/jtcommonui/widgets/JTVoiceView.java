/*
 * Plays one voice clip per view. Tapping the clip's layout toggles playback through a
 * JTAudioManager and reports the change to an optional onPlayCallback. The isPlaying flag and the
 * player icon change together in onPlaying, which shows an animated GIF while playing and a still
 * image otherwise. setDataSource must supply a non-empty path before startPlay does anything.
 * Completion and errors from the manager's listener return the view to idle, and detaching from
 * the window releases the manager.
 */
package com.elberix.jtcommonui.widgets;

import android.content.Context;
import android.os.Looper;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elberix.commonsdk.audiomanager.IAudioManager;
import com.elberix.commonsdk.audiomanager.JTAudioManager;
import com.elberix.commonsdk.audiomanager.audioplayer.OnVoicePlayingListener;
import com.elberix.jtcommonui.R;

/**
 * Description: 自定义语音播放View
 */
public class JTVoiceView extends ConstraintLayout{

    private ImageView mIvPlayer;
    private TextView mTvTime;
    private IAudioManager mAudioManager;
    private onPlayCallback mPlayCallback;
    private OnPlayingListener mPlayingListener;
    private boolean isPlaying = false;
    private String mCurrentPath;

    public JTVoiceView(Context context) {
        this(context, null);
    }

    public JTVoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JTVoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.public_voice_view, this);
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(R.id.constraint_voice);
        mIvPlayer = (ImageView) rootView.findViewById(R.id.iv_voice_player);
        mTvTime = (TextView) rootView.findViewById(R.id.tv_voice_time);
        constraintLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // onStartPlay fires after startPlay even when the path is empty and nothing
                // started.
                if (!isPlaying) {
                    startPlay();
                    if (mPlayCallback != null){
                        mPlayCallback.onStartPlay();
                    }
                } else {
                    stopPlay();
                    if (mPlayCallback != null){
                        mPlayCallback.onStopPlay();
                    }
                }
            }
        });
        mAudioManager = new JTAudioManager();
    }

    public void setPlayCallback(onPlayCallback callback){
        mPlayCallback = callback;
    }

    public void setVoiceTime(String time) {
        if (!TextUtils.isEmpty(time)) {
            // Appends a double-quote mark, so a time of 12 shows as 12"; an empty time leaves the
            // old text, but the icon is still reset to idle.
            mTvTime.setText(String.format("%s\"", time));
        }
        onPlaying(false);
    }

    public void setDataSource(String path){
        // Only a different path resets the player, so setting the same path again keeps a paused
        // clip resumable.
        if (!TextUtils.equals(mCurrentPath, path)) {
            mAudioManager.resetPlayer();
        }
        mCurrentPath = path;
        onPlaying(false);
    }

    public void startPlay() {
        if (!TextUtils.isEmpty(mCurrentPath)) {
            if (!isPlaying) {
                // A paused player resumes where it stopped instead of starting the clip again.
                if (mAudioManager.isPlayerPaused()) {
                    mAudioManager.resumePlayer();
                } else {
                    // The listener is created lazily, reused across plays, and nulled on detach.
                    if (mPlayingListener == null) {
                        mPlayingListener = new OnPlayingListener();
                    }
                    mAudioManager.startPlayer(false, mCurrentPath, mPlayingListener);
                }
                onPlaying(true);
            } else {
                // When already playing, startPlay acts as stop.
                stopPlay();
            }
        }
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void stopPlay() {
        // Pauses only when both the manager and this view report playing; any other combination
        // resets the player.
        if (mAudioManager.isPlaying() && isPlaying) {
            mAudioManager.pausePlayer();
        } else {
            mAudioManager.resetPlayer();
        }
        // stopPlay is also reached from onComplete, so the icon update is posted to the UI thread
        // when called from another thread.
        if (isMainThread()) {
            onPlaying(false);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    onPlaying(false);
                }
            });
        }
    }

    private boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private void onPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
        if (isPlaying) {
            Glide.with(this).asGif().load(R.drawable.public_ic_voice_player).into(mIvPlayer);
        } else {
            Glide.with(this).asBitmap().load(R.drawable.public_ic_voice_icon).into(mIvPlayer);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releases the player when the view leaves the window; a later fresh start creates a new
        // listener because the field is nulled.
        if (mAudioManager != null) {
            mAudioManager.release();
        }
        mPlayingListener = null;
        super.onDetachedFromWindow();
    }

    private class OnPlayingListener implements OnVoicePlayingListener {

        @Override
        public void onStart(long duration) {

        }

        @Override
        public void onPlaying(long timestamp) {

        }

        @Override
        public void onComplete() {
            stopPlay();
        }

        @Override
        public void onError() {
            // Resets instead of pausing and does not call onStopPlay, then shows the idle icon on
            // the UI thread.
            mAudioManager.resetPlayer();
            if (isMainThread()) {
                JTVoiceView.this.onPlaying(false);
            } else {
                post(new Runnable() {
                    @Override
                    public void run() {
                        JTVoiceView.this.onPlaying(false);
                    }
                });
            }
        }
    }


    public interface onPlayCallback {
        void onStartPlay();
        void onStopPlay();
    }
}
