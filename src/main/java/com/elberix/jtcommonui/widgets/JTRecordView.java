/*
 * Drives press-and-hold speech recognition through the shared VoiceRecognizer instance. A touch
 * listener on the ripple view starts recognition on press and stops it on release, on cancel, or
 * when the finger drags off to the side or above the button. Before recording, a press checks
 * network access and an optional limit message. initWXVoice must run before the first press so the
 * recognizer reports to the inner RecordListener. That listener forwards text, recording state and
 * volume to the single onRecordStateListener, while release cancels and destroys the shared
 * recognizer.
 */
package com.elberix.jtcommonui.widgets;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.elberix.jtcommonui.R;
import com.qq.wx.voice.recognizer.VoiceRecognizer;
import com.qq.wx.voice.recognizer.VoiceRecognizerListener;
import com.qq.wx.voice.recognizer.VoiceRecognizerResult;
import com.qq.wx.voice.recognizer.VoiceRecordState;

import timber.log.Timber;

/**
 * Description: 自定义语音识别按键View
 */
public class JTRecordView extends ConstraintLayout {
    private ImageView mIvRecord;
    private String mContent = "";
    private String mTempContent = "";
    private volatile boolean isRecording = false;
    /**
     * True after the recognizer delivers a final result; setTempContent only takes effect while it
     * holds.
     */
    private volatile boolean isEnd = false;
    /**
     * When true, a press is refused and mLimitMessage is shown, but only if that message is
     * non-empty.
     */
    private volatile boolean isMaxLimit = false;
    private RippleAnimationView mAnimationView;
    private RecordListener mRecordListener;
    private String mLimitMessage;

    public JTRecordView(Context context) {
        this(context, null);
    }

    public JTRecordView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JTRecordView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = LayoutInflater.from(context).inflate(R.layout.public_record_view, this);
        mAnimationView = (RippleAnimationView) root.findViewById(R.id.layout_animation);
        mIvRecord = (ImageView) root.findViewById(R.id.iv_record);
        mRecordListener = new RecordListener();
        mAnimationView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Returning true for down, up, cancel and move keeps the gesture on this listener,
                // so the later up event is delivered here.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        onStartAudioRecord();
                        if (mStateListener != null) {
                            // onStart is reported even when onStartAudioRecord refused to record
                            // because of the network or the limit.
                            mStateListener.onStart();
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        onStopAudioRecord();
                        if (mStateListener != null) {
                            mStateListener.onStop();
                        }
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // Dragging out stops recognition but does not report onStop; that comes
                        // with the eventual up or cancel, and each further move outside calls stop
                        // again.
                        if (isOutSideCancelable(view, event)) {
                            onStopAudioRecord();
                        }
                        return true;
                    default:
                        return false;
                }
            }
        });
    }

    /**
     * Configures the shared recognizer and points its callbacks at this view's RecordListener; the
     * init return code is only logged.
     */
    public void initWXVoice() {
        VoiceRecognizer.shareInstance().setListener(mRecordListener);
        VoiceRecognizer.shareInstance().setOpenLogCat(false);
        VoiceRecognizer.shareInstance().setSaveSpeex(true);
        VoiceRecognizer.shareInstance().setSaveVoice(true);
        VoiceRecognizer.shareInstance().setContRes(true);
        VoiceRecognizer.shareInstance().setContReco(true);
        VoiceRecognizer.shareInstance().setResultType(1);
        VoiceRecognizer.shareInstance().setSilentTime(500);
        int ret = VoiceRecognizer.shareInstance().init(getContext(), "YOUR_WX_APP_ID");
        Timber.d("VoiceRecognizerResult ret%d", ret);
    }

    public synchronized boolean isRecording() {
        return isRecording;
    }

    /**
     * Ignored while isEnd is false, which includes the time before any result has arrived.
     */
    public void setTempContent(String content) {
        if (isEnd) {
            mTempContent = content;
            mContent = content;
        }
    }

    public void setMaxLimit(boolean maxLimit) {
        isMaxLimit = maxLimit;
    }

    public void setLimitMessage(String message) {
        mLimitMessage = message;
    }

    private onRecordStateListener mStateListener;

    public void setRecordStateListener(onRecordStateListener listener) {
        mStateListener = listener;
    }

    public void onStartAudioRecord() {
        // Without a network the press ends with a toast; isRecording stays false and the icon and
        // ripple are unchanged.
        if (!DeviceUtils.netIsConnected(getContext())) {
            ArmsUtils.makeText(getContext(), "网络连接失败，请检查你的网络设置");
            return;
        }
        if (isMaxLimit && !TextUtils.isEmpty(mLimitMessage)) {
            ArmsUtils.makeText(getContext(), mLimitMessage);
            return;
        }

        // Set before start so isRecording() already reads true during startup; a negative return
        // code rolls it back.
        isRecording = true;
        int ret = VoiceRecognizer.shareInstance().start();
        if (ret < 0) {
            isRecording = false;
            Timber.d("启动语音识别失败");
            ArmsUtils.makeText(getContext(), "语音识别功能启动失败，请稍后再试");
            return;
        }
        mIvRecord.setImageResource(R.drawable.public_ic_record_touched);
        if (mAnimationView != null && !mAnimationView.isRippleRunning()) {
            mAnimationView.startRippleAnimation();
        }
    }

    /**
     * Resets the flag, icon and ripple before asking the recognizer to stop.
     */
    public void onStopAudioRecord() {
        isRecording = false;
        mIvRecord.setImageResource(R.drawable.public_ic_record_normal);
        if (mAnimationView != null && mAnimationView.isRippleRunning()) {
            mAnimationView.stopRippleAnimation();
        }
        VoiceRecognizer.shareInstance().stop();
    }

    private boolean isOutSideCancelable(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int height = mIvRecord.getHeight();
        // Only the left, right and top edges count, and the top limit is raised by one icon
        // height. With the view's top at y=500 and an 80 px icon, a finger at y=410 cancels but
        // one at y=430 does not; dragging downward never cancels.
        if (event.getRawX() < location[0] || event.getRawX() > location[0] + view.getWidth()
                || event.getRawY() < location[1] - height) {
            return true;
        }
        return false;
    }

    public void release() {
        // Cancels any running session before destroying the shared recognizer.
        VoiceRecognizer.shareInstance().cancel();
        VoiceRecognizer.shareInstance().destroy();
    }

    private class RecordListener implements VoiceRecognizerListener {

        /**
         * 识别结果回调接口
         *
         * @param result 识别结果
         */
        @Override
        public void onGetResult(VoiceRecognizerResult result) {
            Timber.d("result.text=%s", result.text);
            // Each result replaces mContent. isEnd drops back to false until a result marks the
            // end, and mTempContent then keeps that final text.
            mContent = result.text;
            isEnd = false;
            if (result.isEnd) {
                Timber.d("Follow onGetResult isEnd");
                isEnd = true;
                mTempContent = mContent;
            }
            if (mStateListener != null) {
                // Listeners receive every partial result with isEnd false and the final one with
                // isEnd true.
                mStateListener.onTextChange(mContent, result.isEnd);
            }
        }

        /**
         * 录音状态回调接口
         *
         * @param state 录音状态
         */
        @Override
        public void onGetVoiceRecordState(VoiceRecordState state) {
            Timber.d("Follow onGetVoiceRecordState%s", state);
            // Recording maps to onRecord(true); Complete, Canceling and Canceled map to
            // onRecord(false); any other state is only logged.
            switch (state) {
                case Recording:
                    if (mStateListener != null) {
                        mStateListener.onRecord(true);
                    }
                    break;
                case Complete:
                case Canceling:
                case Canceled:
                    if (mStateListener != null) {
                        mStateListener.onRecord(false);
                    }
                    break;
                default:

                    break;
            }
        }

        /**
         * 音量变化回调接口
         */
        @Override
        public void onVolumeChanged(int level) {
            Timber.d("onVolumeChanged %d", level);
            if (mStateListener != null) {
                mStateListener.onVolumeChanged(level);
            }
        }

        /**
         * 错误码回调接口
         */
        @Override
        public void onGetError(int err) {
            // 超时会返回错误 (-307)
            if (err == -307) {
                Timber.d("onGetError %s", "time out");
            } else
                Timber.d("onGetError %s", String.valueOf(err));
        }

        @Override
        public void onGetVoicePackage(byte[] pack, String args) {
            Timber.d("onGetVoicePackage getArgs%s pack%s",args,pack);
        }
    }

    public interface onRecordStateListener {
        void onRecord(boolean isRecording);

        void onVolumeChanged(int level);

        void onTextChange(String content, boolean isEnd);

        void onStart();

        void onStop();
    }
}
