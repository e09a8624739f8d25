/*
 * Records audio to an MP3 file through MP3Recorder and reports elapsed time and errors to an
 * OnVoiceRecordingListener. The constructor prepares the destination file and registers an inner
 * Handler as the recorder's error handler. That handler turns numbered messages into onError calls
 * or duration updates. The control methods set isRecording and the three-valued isPaused
 * themselves, and isPaused() also asks the recorder. release detaches the handler and stops the
 * recorder, but the recorder object stays in place.
 */
package com.elberix.commonsdk.audiomanager.audiorecorder;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.czt.mp3recorder.MP3Recorder;
import com.jess.arms.utils.DeviceUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.shuyu.waveview.AudioWaveView;

import java.io.File;

public class JTAudioRecorder implements IAudioRecorder {

    private MP3Recorder recorder;
    private boolean isRecording;
    // null:未录制或已停止
    // true:暂停录制
    // false:恢复录制
    private Boolean isPaused = null;
    /**
     * Last elapsed time received from the handler; reset and release set it back to 0.
     */
    private long duration;
    private OnVoiceRecordingListener recordingListener;
    private Handler handler;

    public JTAudioRecorder(String pathname) {
        // A null or empty path is rejected before any handler or recorder is created.
        if (StringUtils.isNullOrEmpty(pathname)) {
            throw new IllegalArgumentException("the path of dest file is must not be null or empty");
        }
        handler = new JTAudioRecorderHandler();
        File file = createFileAlways(pathname);
        recorder = new MP3Recorder(file);
        recorder.setErrorHandler(handler);
    }

    /**
     * Prepares the destination without creating the file. An existing writable file is deleted so
     * recording starts from an empty file, a missing parent directory is created, and a parent
     * that is not writable is made writable if possible. An existing file that cannot be written
     * is left in place, and the same File is returned on every path.
     */
    private File createFileAlways(String pathname) {
        File file = new File(pathname);
        if (file.exists() && file.canWrite()) {
            file.delete();
            return file;
        }
        File parent = file.getParentFile();
        // After creating the directories the method returns at once, without the writability step.
        if (!parent.exists()) {
            parent.mkdirs();
            return file;
        }
        if (!parent.canWrite()) {
            try {
                parent.setWritable(true);
            } catch (Exception e) {
            }
        }
        return file;
    }

    @Override
    public IAudioRecorder start() {
        try {
            if (recorder != null) {
                recorder.start();
                // Set only if start returned normally.
                isRecording = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public IAudioRecorder pause(boolean pause) {
        try {
            if (recorder != null) {
                recorder.setPause(pause);
                isRecording = !pause;
                // isPaused becomes true or false here, leaving the null state used before
                // recording and after stop.
                isPaused = pause;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public IAudioRecorder stop() {
        try {
            if (recorder != null) {
                recorder.stop();
                isRecording = false;
                // 如果停止录制了，就无法再恢复了
                isPaused = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public IAudioRecorder reset() {
        // Duration and flags are cleared before the stop call, so they read as reset even if stop
        // throws.
        duration = 0;
        isRecording = false;
        isPaused = null;
        recorder.stop();
        return this;
    }

    @Override
    public IAudioRecorder attachWaveView(AudioWaveView waveView) {
        if (recorder != null) {
            try {
                Context context = waveView.getContext();
                // One wave point is kept per dp of screen width, for example 1080 px / 3.0 px per
                // dp = 360.
                int maxCount = (int) (DeviceUtils.getScreenWidth(context) / DeviceUtils.dpToPixel(context, 1f));
                recorder.setDataList(waveView.getRecList(), maxCount);
                waveView.setBaseRecorder(recorder);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return this;
    }

    @Override
    public boolean isRecording() {
        return isRecording;
    }

    @Override
    public boolean isPaused() {
        // True only when the field is exactly true and the recorder itself reports a pause. Null
        // means not started or stopped and gives false.
        return isPaused != null && isPaused && (recorder != null) && recorder.isPause();
    }

    @Override
    public void release() {
        // The handler null check makes a second release do nothing. The error handler is detached
        // before stopping and queued messages are removed, so no listener call follows release.
        if (handler != null) {
            duration = 0;
            isRecording = false;
            isPaused = null;
            recorder.setErrorHandler(null);
            recorder.stop();
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * @return 录音时长
     */
    public long getDuration() {
        return duration;
    }

    public JTAudioRecorder setRecordingListener(OnVoiceRecordingListener recordingListener) {
        this.recordingListener = recordingListener;
        return this;
    }

    private class JTAudioRecorderHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 录制出错
                case 22:
                    // An error clears isRecording but leaves isPaused unchanged.
                    isRecording = false;
                    if (recordingListener != null)
                        recordingListener.onError();
                    break;
                // 录制时长更新，obj为时长
                case 23:
                    if (recordingListener != null) {
                        // The duration is stored only while a listener is set, so without one
                        // getDuration keeps its previous value.
                        duration = (long) msg.obj;
                        recordingListener.onRecording(duration);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
