// Stand-in for the WeChat speech recognizer SDK (com.qq.wx.voice.recognizer): only the members this project calls.
package com.qq.wx.voice.recognizer;

import android.content.Context;

/**
 * Speech recognition is a device service not available here: {@link #init} and {@link #start}
 * answer {@link #ERROR_NOT_AVAILABLE} and no result is ever reported.
 */
public class VoiceRecognizer {
    /** Returned by init and start: no recognizer on this device. */
    public static final int ERROR_NOT_AVAILABLE = -1;
    private static final VoiceRecognizer INSTANCE = new VoiceRecognizer();
    private VoiceRecognizerListener listener;

    public static VoiceRecognizer shareInstance() {
        return INSTANCE;
    }

    public void setListener(VoiceRecognizerListener listener) {
        this.listener = listener;
    }

    public void setOpenLogCat(boolean open) {
    }

    public void setSaveSpeex(boolean save) {
    }

    public void setSaveVoice(boolean save) {
    }

    public void setContRes(boolean contRes) {
    }

    public void setContReco(boolean contReco) {
    }

    public void setResultType(int type) {
    }

    public void setSilentTime(int ms) {
    }

    public int init(Context context, String appId) {
        return ERROR_NOT_AVAILABLE;
    }

    public int start() {
        return ERROR_NOT_AVAILABLE;
    }

    public void stop() {
    }

    public void cancel() {
    }

    public void destroy() {
        listener = null;
    }
}
