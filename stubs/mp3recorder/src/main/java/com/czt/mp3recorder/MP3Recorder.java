// Stand-in for the MP3 recorder library (com.czt.mp3recorder): only the members this project calls.
package com.czt.mp3recorder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Records to an MP3 file. The microphone is a device the stand-in does not use: it "records"
 * silence. While recording it sends the recorded time (ms, a Long in obj) to the error handler as
 * message {@link #MSG_DURATION} every {@value #TICK_MS} ms and adds a zero amplitude to the wave
 * list; {@link #stop()} writes the file as silent MP3 frames of the recorded length.
 */
public class MP3Recorder extends BaseRecorder {
    /** Message what: recording failed (e.g. the file could not be written). */
    public static final int MSG_ERROR = 22;
    /** Message what: recorded time changed; obj is the time in ms (Long). */
    public static final int MSG_DURATION = 23;
    private static final long TICK_MS = 100;
    /** One MPEG-1 Layer III frame, 128 kbit/s, 44.1 kHz: 417 bytes, 1152 samples. */
    private static final int FRAME_BYTES = 417;
    private static final double FRAME_MS = 1152 * 1000.0 / 44100;

    private final File file;
    private final Handler ticker = new Handler(Looper.getMainLooper());
    private Handler errorHandler;
    private boolean recording;
    private boolean pause;
    private long recordedMs;
    private long resumedAt;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!recording || pause) {
                return;
            }
            addData((short) 0);
            send(MSG_DURATION, getDuration());
            ticker.postDelayed(this, TICK_MS);
        }
    };

    public MP3Recorder(File file) {
        this.file = file;
    }

    public void setErrorHandler(Handler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public void start() throws IOException {
        if (recording) {
            return;
        }
        recording = true;
        pause = false;
        recordedMs = 0;
        resumedAt = System.currentTimeMillis();
        ticker.postDelayed(tick, TICK_MS);
    }

    public void setPause(boolean pause) {
        if (!recording || this.pause == pause) {
            return;
        }
        if (pause) {
            recordedMs += System.currentTimeMillis() - resumedAt;
        } else {
            resumedAt = System.currentTimeMillis();
            ticker.postDelayed(tick, TICK_MS);
        }
        this.pause = pause;
    }

    public boolean isPause() {
        return pause;
    }

    public boolean isRecording() {
        return recording;
    }

    /** Recorded time in ms, pauses left out. */
    public long getDuration() {
        return recording && !pause ? recordedMs + System.currentTimeMillis() - resumedAt : recordedMs;
    }

    @Override
    public int getRealVolume() {
        return 0;
    }

    /** Ends the recording and writes the file; does nothing when not recording. */
    public void stop() {
        if (!recording) {
            return;
        }
        recordedMs = getDuration();
        recording = false;
        pause = false;
        ticker.removeCallbacks(tick);
        try {
            writeSilence(file, recordedMs);
        } catch (IOException e) {
            send(MSG_ERROR, e);
        }
    }

    private static void writeSilence(File file, long durationMs) throws IOException {
        int frames = Math.max(1, (int) Math.ceil(durationMs / FRAME_MS));
        byte[] frame = new byte[FRAME_BYTES];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x90;
        frame[3] = (byte) 0x64;
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream out = new FileOutputStream(file);
        try {
            for (int i = 0; i < frames; i++) {
                out.write(frame);
            }
        } finally {
            out.close();
        }
    }

    private void send(int what, Object obj) {
        Handler handler = errorHandler;
        if (handler != null) {
            Message.obtain(handler, what, obj).sendToTarget();
        }
    }
}
