// Stand-in for the WeChat speech recognizer SDK (com.qq.wx.voice.recognizer): only the members this project calls.
package com.qq.wx.voice.recognizer;

public interface VoiceRecognizerListener {
    void onGetResult(VoiceRecognizerResult result);

    void onGetVoiceRecordState(VoiceRecordState state);

    void onVolumeChanged(int level);

    void onGetError(int errorCode);

    void onGetVoicePackage(byte[] pack, String args);
}
