// Stand-in for the WeChat speech recognizer SDK (com.qq.wx.voice.recognizer): only the members this project calls.
package com.qq.wx.voice.recognizer;

public enum VoiceRecordState {
    Start, Recording, Complete, Canceling, Canceled
}
