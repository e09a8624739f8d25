// Stand-in for the WeChat speech recognizer SDK (com.qq.wx.voice.recognizer): only the members this project calls.
package com.qq.wx.voice.recognizer;

/** Recognized text; isEnd marks the final result of an utterance. */
public class VoiceRecognizerResult {
    public String text;
    public boolean isEnd;
}
