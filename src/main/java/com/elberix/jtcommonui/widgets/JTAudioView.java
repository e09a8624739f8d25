/*
 * Provides a compound view that records audio to a file and then plays that file back, using one
 * start button, a reset button, a finish button, a time label, a prompt label, a waveform and a
 * progress bar. Clicks go through three click listeners into clickRecorderStart, clickPlayerStart
 * or finishRecord, which drive an IAudioManager and then call setMode or setState to redraw the
 * children for the new state. Recording and playback callbacks from the manager are wrapped in
 * runnables and posted to a Handler; those runnables update the shared fields
 * progressTimeFormatter and durationTimeFormatter and then the time label. setupView must run
 * before setupAttrs, because setupAttrs ends with setMode, and that needs the inflated children,
 * prompts, icons, color and maximum duration. An optional AudioViewEventCallback is told about
 * each click and can veto the default follow-up for start and reset.
 */
package com.elberix.jtcommonui.widgets;

import android.Manifest;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.IntDef;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.TextViewCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.audiomanager.IAudioManager;
import com.elberix.commonsdk.audiomanager.JTAudioManager;
import com.elberix.commonsdk.audiomanager.audioplayer.OnVoicePlayingListener;
import com.elberix.commonsdk.audiomanager.audiorecorder.OnVoiceRecordingListener;
import com.elberix.jtcommonui.R;
import com.shuyu.waveview.AudioWaveView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import static com.elberix.jtcommonui.widgets.JTAudioView.AudioMode.MODE_PLAYER;
import static com.elberix.jtcommonui.widgets.JTAudioView.AudioMode.MODE_RECORDER;

/**
 * Holds two modes, recorder and player, each with idle, active and paused states. Mode is stored
 * in a field, while the current state exists only as what the show*Views methods last drew and
 * what the audio manager reports.
 */
public class JTAudioView extends ConstraintLayout {

    private static final long RECORD_MAXIMUM = 300000;
    /**
     * Minimum recording length in milliseconds that finishRecord accepts before it stops the
     * recorder and switches to playback.
     */
    private static final long RECORD_MINIMUM = 5000;
    private static final String DEFAULT_PATH_DIR = "elberix";
    private static final String DEFAULT_AUDIO_DIR = "audio";
    /**
     * Joda-Time pattern used to name generated recordings, which gives names with one-second
     * resolution.
     */
    private static final String DEFAULT_FILE_NAME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * Durations of an hour or more use this pattern; shorter ones use the short pattern below, as
     * chosen in convertDateTime2Txt.
     */
    private static final String PATTERN_TIME_DURATION = "H:mm:ss";
    private static final String PATTERN_TIME_DURATION_SHORT = "mm:ss";

    private AudioWaveView waveView;
    private ProgressBar playProgress;
    private View startView;
    private View resetView;
    private View finishView;
    private TextView timeView;
    private TextView promptView;

    private int primaryColor;
    /**
     * Index 0 holds the recorder start icon and index 1 the player start icon, filled in
     * setupAttrs.
     */
    private Drawable[] icons;
    /**
     * Six entries each, in the order start, in progress, paused, stop, finish, reset, as built by
     * setupPrompts.
     */
    private List<String> recordPrompts;
    private List<String> playPrompts;


    /**
     * Once set, this path is reused by later recordings, because clickRecorderStart only generates
     * a new path when it is empty.
     */
    private String audioFilePath;

    private int mode;
    private Handler handler;
    private OnRecordingListener mRecordingListener;
    private OnPlayingListener mPlayingListener;
    /**
     * Epoch instants in UTC used as elapsed-time holders: withMillis(elapsed) followed by
     * formatting gives "mm:ss" or "H:mm:ss". This one holds the current recording or playback
     * position.
     */
    private DateTime progressTimeFormatter;
    /**
     * Holds the right-hand "total" part of the time label: the maximum recording length in
     * recorder states, and the file's duration once playback has started.
     */
    private DateTime durationTimeFormatter;
    /**
     * One hour after the epoch (3,600,000 ms), the threshold between the short and long duration
     * patterns.
     */
    private DateTime hourDuration;
    private CompositeDisposable disposable;
    private AudioViewEventCallback eventCallback;
    private IAudioManager audioManager;
    private boolean isPausable = true;

    /**
     * Tokens passed with every posted runnable, so recorder updates and player updates each form
     * their own group on the handler.
     */
    private Object recorderToken = new Object();
    private Object playerToken = new Object();
    /**
     * Default cap of 60 s, which may be overridden by the maxRecordDuration attribute; a value of
     * zero or less turns off the automatic stop in onRecording.
     */
    private int maxRecordDuration = 60 * 1000;

    public JTAudioView(Context context) {
        this(context, null);
    }

    public JTAudioView(Context context, AttributeSet attrs) {
        // Passes a style resource as the third argument, which setupAttrs also uses as the default
        // style resource, so any attribute missing from XML comes from that style.
        this(context, attrs, R.style.JTAudioViewDefaultStyle);
    }

    public JTAudioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Epoch plus one hour in UTC, so the comparison in convertDateTime2Txt is not shifted by
        // the device time zone.
        hourDuration = new DateTime(0, DateTimeZone.UTC).withHourOfDay(1);

        int dp12 = ArmsUtils.dip2px(context, 12.0f);
        setPadding(0, dp12, 0, dp12);

        // A Handler with no arguments binds to the looper of the constructing thread, so posted
        // runnables touch the views on that thread.
        handler = new Handler();
        progressTimeFormatter = new DateTime(0, DateTimeZone.UTC);
        durationTimeFormatter = new DateTime(0, DateTimeZone.UTC);
        disposable = new CompositeDisposable();
        audioManager = new JTAudioManager();

        setupView(context);
        setupAttrs(context, attrs, defStyleAttr);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Requests the record permission each time the view is attached, but only when the context
        // is a FragmentActivity.
        requirePermission(getContext());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposes pending permission requests and stops both recorder and player, so no callbacks
        // arrive for a detached view.
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
        audioManager.stopRecorder();
        audioManager.stopPlayer();
    }

    public void requirePermission(Context context) {
        // Other contexts, such as a plain Context or a wrapper, get no request here; callers in a
        // fragment can use the Fragment overload instead.
        if (context instanceof FragmentActivity) {
            RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
            disposable.add(rxPermissions
                    .request(Manifest.permission.RECORD_AUDIO)
                    .subscribeWith(new RecordPermissionObserver()));
        }
    }

    public void requirePermission(Fragment fragment) {
        RxPermissions rxPermissions = new RxPermissions(fragment);
        disposable.add(rxPermissions
                .request(Manifest.permission.RECORD_AUDIO)
                .subscribeWith(new RecordPermissionObserver()));
    }

    private void setupView(Context context) {
        // A background set by XML or style is kept; only a view without one gets the default
        // shape.
        if (getBackground() == null) {
            setBackgroundResource(R.drawable.public_shape_bg_audio_view);
        }

        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.public_view_audio, this);
        playProgress = rootView.findViewById(R.id.pb_progress);
        waveView = rootView.findViewById(R.id.awv_wave);
        startView = rootView.findViewById(R.id.btn_start);
        resetView = rootView.findViewById(R.id.iv_reset);
        finishView = rootView.findViewById(R.id.iv_finish);
        timeView = rootView.findViewById(R.id.tv_timer);
        promptView = rootView.findViewById(R.id.tv_prompt);

        initViewEvent();
    }

    private void initViewEvent() {
        if (startView != null) {
            startView.setOnClickListener(new OnStartClickListener());
        }
        if (resetView != null) {
            resetView.setOnClickListener(new OnResetClickListener());
        }
        if (finishView != null) {
            finishView.setOnClickListener(new OnFinishClickListener());
        }
        // The manager draws into the wave view while recording; the wave view is only visible in
        // the recording and paused recorder states.
        audioManager.attachWaveView(waveView);
    }

    private void setupAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        // a wrap_content height falls back to a default of 272dp
        int[] heightAttrs = new int[] {
                android.R.attr.layout_height
        };
        // Reads layout_height from the raw XML attributes; a height given as wrap_content is
        // replaced by 272dp. An explicit size or match_parent leaves the layout params untouched.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, heightAttrs);
        int n = typedArray.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == android.R.attr.layout_height) {
                int heightPx = typedArray.getLayoutDimension(attr, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (heightPx == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    int defHeightPx = ArmsUtils.dip2px(context, 272.0f);
                    ViewGroup.LayoutParams layoutParams = getLayoutParams();
                    // In a constructor the view usually has no layout params yet, so a fresh
                    // wrap_content pair is created to carry the height.
                    if (layoutParams == null) {
                        layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    layoutParams.height = defHeightPx;
                    setLayoutParams(layoutParams);
                }
            }
        }
        typedArray.recycle();

        // Passes defStyleAttr both as the style attribute and as the default style resource.
        typedArray = context.obtainStyledAttributes(attrs, R.styleable.JTAudioView, defStyleAttr, defStyleAttr);

        icons = new Drawable[2];
        Drawable recorderStartIcon = typedArray.getDrawable(R.styleable.JTAudioView_recorderIcon);
        // A missing icon attribute falls back to the library's own drawable, so both icon slots
        // always hold a drawable from one source or the other.
        if (recorderStartIcon == null) {
            recorderStartIcon = ContextCompat.getDrawable(context, R.drawable.public_selector_recorder);
        }
        icons[0] = recorderStartIcon;
        Drawable playerStartIcon = typedArray.getDrawable(R.styleable.JTAudioView_playerIcon);
        if (playerStartIcon == null) {
            playerStartIcon = ContextCompat.getDrawable(context, R.drawable.public_selector_player);
        }
        icons[1] = playerStartIcon;

        setupPrompts(typedArray);

        int textAppearanceId = typedArray.getResourceId(R.styleable.JTAudioView_timeTextAppearance, -1);
        if (textAppearanceId != -1) {
            TextViewCompat.setTextAppearance(timeView, textAppearanceId);
        }

        // When pausing is disabled, a second click on start stops and moves on instead of pausing.
        isPausable = typedArray.getBoolean(R.styleable.JTAudioView_pauseEnable, isPausable);

        // From API 16 the theme's colorPrimary is the default; below that it is red. The
        // primaryColor attribute overrides both and also tints the waveform.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(android.R.attr.colorPrimary, typedValue, true);
            primaryColor = typedValue.data;
        } else {
            primaryColor = Color.RED;
        }
        primaryColor = typedArray.getColor(R.styleable.JTAudioView_primaryColor, primaryColor);
        waveView.setWaveColor(primaryColor);

        mode = typedArray.getInteger(R.styleable.JTAudioView_audioMode, MODE_RECORDER);
        // Read before setMode on the next line, so the idle label built there shows the configured
        // maximum rather than the 60 s default.
        maxRecordDuration = typedArray.getInt(R.styleable.JTAudioView_maxRecordDuration, maxRecordDuration);
        setMode(mode);

        typedArray.recycle();
    }

    private void setupPrompts(TypedArray typedArray) {
        // TypedArray.getString returns null for an attribute that is not set, so entries may be
        // null and the prompt label then shows no text.
        List<String> recordPrompts = new ArrayList<>(6);
        recordPrompts.add(typedArray.getString(R.styleable.JTAudioView_prompt_record_start));
        recordPrompts.add(typedArray.getString(R.styleable.JTAudioView_prompt_recording));
        recordPrompts.add(typedArray.getString(R.styleable.JTAudioView_prompt_record_paused));
        recordPrompts.add(typedArray.getString(R.styleable.JTAudioView_prompt_record_stop));
        recordPrompts.add(typedArray.getString(R.styleable.JTAudioView_prompt_record_finish));
        recordPrompts.add(typedArray.getString(R.styleable.JTAudioView_prompt_record_reset));
        // Wrapped as unmodifiable; later code only reads entries by their fixed index.
        this.recordPrompts = Collections.unmodifiableList(recordPrompts);

        List<String> playPrompts = new ArrayList<>(6);
        playPrompts.add(typedArray.getString(R.styleable.JTAudioView_prompt_play_start));
        playPrompts.add(typedArray.getString(R.styleable.JTAudioView_prompt_playing));
        playPrompts.add(typedArray.getString(R.styleable.JTAudioView_prompt_play_paused));
        playPrompts.add(typedArray.getString(R.styleable.JTAudioView_prompt_play_stop));
        playPrompts.add(typedArray.getString(R.styleable.JTAudioView_prompt_play_finish));
        playPrompts.add(typedArray.getString(R.styleable.JTAudioView_prompt_play_reset));
        this.playPrompts = Collections.unmodifiableList(playPrompts);
    }

    /**
     * Redraws the idle views for the chosen mode. Any other value is stored but draws nothing. The
     * audio manager is not touched here, so callers stop the recorder or player before switching
     * modes.
     */
    public void setMode(@AudioMode int mode) {
        this.mode = mode;
        if (mode == MODE_RECORDER) {
            setState(AudioState.RECORDER_IDLE);
        } else if (mode == MODE_PLAYER) {
            setState(AudioState.PLAYER_IDLE);
        }
    }

    public int getMode() {
        return mode;
    }

    public JTAudioView setAudioFilePath(String filePath) {
        audioFilePath = filePath;
        return this;
    }

    public String getAudioFilePath() {
        // Stops playback and recording before returning the path, so a caller reading the file
        // does not get it while the manager is still using it.
        if (audioManager.isPlaying()) {
            audioManager.stopPlayer();
        }
        if (audioManager.isRecording()) {
            audioManager.stopRecorder();
        }
        return audioFilePath;
    }

    public JTAudioView setAudioEventCallback(AudioViewEventCallback eventCallback) {
        this.eventCallback = eventCallback;
        return this;
    }

    /**
     * Unknown values fall through to the recorder idle views, like RECORDER_IDLE itself.
     */
    private void setState(@AudioState int state) {
        switch (state) {
            case AudioState.RECORDER_RECORDING:
                showRecorderRecordingViews();
                break;
            case AudioState.RECORDER_PAUSED:
                showRecorderPausedViews();
                break;
            case AudioState.PLAYER_IDLE:
                showPlayerIdleViews();
                break;
            case AudioState.PLAYER_PLAYING:
                showPlayerPlayingViews();
                break;
            case AudioState.PLAYER_PAUSED:
                showPlayerPausedViews();
                break;
            case AudioState.RECORDER_IDLE:
            default:
                showRecorderIdleViews();
        }
    }

    private void showRecorderIdleViews() {
        waveView.setVisibility(GONE);
        playProgress.setVisibility(GONE);
        finishView.setVisibility(GONE);
        resetView.setVisibility(GONE);
        startView.setSelected(false);
        updateStartViewDrawable(icons[0]);
        promptView.setText(recordPrompts.get(0));

        // Sets the total to the recording cap and the position to zero, e.g. with the default cap
        // the label reads "00:00 / 01:00".
        durationTimeFormatter = durationTimeFormatter.withMillis(maxRecordDuration);
        timeView.setText(convertDateTime2Txt(progressTimeFormatter.withMillis(0)));
    }

    private void showRecorderRecordingViews() {
        waveView.setVisibility(VISIBLE);
        playProgress.setVisibility(GONE);
        finishView.setVisibility(VISIBLE);
        resetView.setVisibility(GONE);
        updateStartViewDrawable(icons[0]);
        promptView.setText(recordPrompts.get(1));

        // Uses the current position rather than zero, so resuming a paused recording keeps the
        // elapsed time shown.
        durationTimeFormatter = durationTimeFormatter.withMillis(this.maxRecordDuration);
        timeView.setText(convertDateTime2Txt(progressTimeFormatter));
    }

    private void showRecorderPausedViews() {
        waveView.setVisibility(VISIBLE);
        playProgress.setVisibility(GONE);
        finishView.setVisibility(VISIBLE);
        resetView.setVisibility(GONE);
        updateStartViewDrawable(icons[0]);
        promptView.setText(recordPrompts.get(2));
        durationTimeFormatter = durationTimeFormatter.withMillis(maxRecordDuration);
        timeView.setText(convertDateTime2Txt(progressTimeFormatter));
    }

    private void showPlayerIdleViews() {
        waveView.setVisibility(GONE);
        playProgress.setVisibility(VISIBLE);
        finishView.setVisibility(GONE);
        resetView.setVisibility(VISIBLE);
        // Clears selection so the start icon drawable shows its unselected state.
        startView.setSelected(false);
        updateStartViewDrawable(icons[1]);
        promptView.setText(playPrompts.get(0));
        // The total part keeps whatever durationTimeFormatter last held, which is the recording
        // cap until PlayerStartRunnable sets the file's duration.
        timeView.setText(convertDateTime2Txt(progressTimeFormatter.withMillis(0)));
    }

    private void showPlayerPlayingViews() {
        waveView.setVisibility(GONE);
        playProgress.setVisibility(VISIBLE);
        finishView.setVisibility(GONE);
        resetView.setVisibility(VISIBLE);
        updateStartViewDrawable(icons[1]);
        promptView.setText(playPrompts.get(1));
        // Shows position zero; after a resume the label stays at 00:00 until the next onPlaying
        // update arrives.
        timeView.setText(convertDateTime2Txt(progressTimeFormatter.withMillis(0)));
    }

    private void showPlayerPausedViews() {
        waveView.setVisibility(GONE);
        playProgress.setVisibility(VISIBLE);
        finishView.setVisibility(GONE);
        resetView.setVisibility(VISIBLE);
        updateStartViewDrawable(icons[1]);
        promptView.setText(playPrompts.get(2));
        timeView.setText(convertDateTime2Txt(progressTimeFormatter));
    }

    private void updateStartViewDrawable(Drawable drawable) {
        // An ImageView gets the icon as its image; any other view type gets it as its background,
        // so selection still changes the drawable state.
        if (startView instanceof ImageView) {
            ((ImageView) startView).setImageDrawable(drawable);
        } else {
            startView.setBackground(drawable);
        }
    }

    private void updateViewTxt(View view, String txt) {
        if (view instanceof TextView) {
            ((TextView) view).setText(txt);
        }
    }

    // builds "progress / duration", the progress part in the primary color
    private CharSequence convertDateTime2Txt(DateTime dateTime) {
        if (dateTime == null) {
            return null;
        }
        // Example: 65,000 ms is before one hour and prints "01:05"; 3,725,000 ms is not, and
        // prints "1:02:05".
        String time = (dateTime.isBefore(hourDuration) ?  dateTime.toString(PATTERN_TIME_DURATION_SHORT) : dateTime.toString(PATTERN_TIME_DURATION));
        String durationTime = (durationTimeFormatter.isBefore(hourDuration) ?  durationTimeFormatter.toString(PATTERN_TIME_DURATION_SHORT) : durationTimeFormatter.toString(PATTERN_TIME_DURATION));

        SpannableStringBuilder spannable = new SpannableStringBuilder();
        // The span covers only the position text, because the builder holds nothing else yet when
        // setSpan runs.
        spannable.append(time).setSpan(new ForegroundColorSpan(primaryColor), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Records where the position text ends so the second span starts just after it and covers
        // " / " and the total.
        int end = spannable.length();

        spannable
                .append(" / ")
                .append(durationTime)
                .setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(),R.color.public_black)), end, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    private void clickRecorderStart() {
        // Three cases: while recording, pause, or stop and switch to player mode if pausing is
        // off; while paused and pausable, resume; otherwise start a new recording.
        if (audioManager.isRecording()) {
            if (isPausable) {
                audioManager.pauseRecorder();
                promptView.setText(recordPrompts.get(2));
                setState(AudioState.RECORDER_PAUSED);
            } else {
                audioManager.stopRecorder();
                setMode(MODE_PLAYER);
            }
        } else {
            if (isPausable && audioManager.isRecorderPaused()) {
                audioManager.resumeRecorder();
                setState(AudioState.RECORDER_RECORDING);
            } else {
                // Generates a cache path only when none was set by setAudioFilePath or an earlier
                // recording.
                if (TextUtils.isEmpty(audioFilePath)) {
                    audioFilePath = generateDefaultFilePath();
                }

                // One listener instance is reused across recordings until a reset clears it.
                if (mRecordingListener == null) {
                    mRecordingListener = new OnRecordingListener();
                }
                audioManager.startRecorder(audioFilePath, mRecordingListener);

                if (isPausable) {
                    promptView.setText(recordPrompts.get(1));
                } else {
                    promptView.setText(recordPrompts.get(3));
                }
                setState(AudioState.RECORDER_RECORDING);
            }
        }
    }

    private void clickPlayerStart() {
        // Mirrors clickRecorderStart: pause or stop while playing, resume when paused, otherwise
        // start playback of audioFilePath from the beginning.
        if (audioManager.isPlaying()) {
            if (isPausable) {
                audioManager.pausePlayer();
                promptView.setText(playPrompts.get(2));
                setState(AudioState.PLAYER_PAUSED);
            } else {
                audioManager.stopPlayer();
                promptView.setText(playPrompts.get(4));
                // Staying in player mode redraws the player idle views, which replace the prompt
                // set just above with the start prompt.
                setMode(MODE_PLAYER);
            }
        } else {
            if (isPausable && audioManager.isPlayerPaused()) {
                audioManager.resumePlayer();
                setState(AudioState.PLAYER_PLAYING);
            } else {
                if (mPlayingListener == null) {
                    mPlayingListener = new OnPlayingListener();
                }
                // Progress and time label are set later by PlayerStartRunnable once the manager
                // reports the file's duration through onStart.
                audioManager.startPlayer(false, audioFilePath, mPlayingListener);
                if (isPausable) {
                    promptView.setText(playPrompts.get(1));
                } else {
                    promptView.setText(playPrompts.get(3));
                }
                setState(AudioState.PLAYER_PLAYING);
            }
        }
    }

    /**
     * Builds <cacheDir>/elberix/audio/<yyyy-MM-dd HH:mm:ss>.mp3 in the default time zone. Names
     * have one-second resolution, so two paths made within the same second are equal. The result
     * of mkdirs is not checked.
     */
    private String generateDefaultFilePath() {
        // Lives under the app's cache directory, which the system may clear, so recordings kept
        // there are not permanent.
        File fileDir = getContext().getCacheDir();
        fileDir = new File(fileDir, DEFAULT_PATH_DIR + File.separator + DEFAULT_AUDIO_DIR);
        fileDir.mkdirs();
        DateTime now = DateTime.now();
        return fileDir.getAbsolutePath() + File.separator + now.toString(DEFAULT_FILE_NAME_PATTERN) + ".mp3";
    }

    private void postMessageWithToken(Runnable runnable, Object token) {
        if (handler != null) {
            // Posting at the current uptime runs the runnable on the handler's thread after
            // earlier posts, and tags it with the given token.
            handler.postAtTime(runnable, token, SystemClock.uptimeMillis());
        }
    }

    public void release() {
        audioManager.release();
    }

    private class OnResetClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // In recorder mode, reset stops the recorder and the default next mode is player. In
            // player mode it stops and resets the player, deletes the file at audioFilePath and
            // returns to recorder mode.
            int nextMode = MODE_RECORDER;
            if (JTAudioView.this.mode == MODE_RECORDER) {
                audioManager.stopRecorder();
                nextMode = MODE_PLAYER;
                // Dropping the listener makes the next start create a fresh one.
                mRecordingListener = null;
            } else {
                audioManager.stopPlayer();
                audioManager.resetPlayer();
                mPlayingListener = null;

                File file = new File(audioFilePath);
                if (file.exists()) {
                    file.delete();
                }
                resetView.setVisibility(GONE);
            }

            // The callback receives the mode from before any change; returning true keeps the view
            // in its current mode, even though recorder or player has already been stopped above.
            if (eventCallback == null || !eventCallback.onClickedReset(JTAudioView.this, JTAudioView.this.mode, v)) {
                setMode(nextMode);
            }
        }
    }

    private class OnStartClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {

            // Runs the mode's start logic first, then asks the callback; the selection toggle
            // below therefore applies on top of whatever selection setState just set.
            if (JTAudioView.this.mode == MODE_PLAYER) {
                clickPlayerStart();
            } else {
                clickRecorderStart();
            }

            if (eventCallback == null || !eventCallback.onClickedStart(JTAudioView.this, JTAudioView.this.mode, v)) {
                // Toggling selection flips the start icon between its two drawable states unless
                // the callback returns true to take over.
                v.setSelected(!v.isSelected());
            }
        }
    }

    private class OnFinishClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // In recorder mode finish may refuse (see finishRecord); in player mode it stops
            // playback and goes back to recorder idle.
            if (JTAudioView.this.mode == MODE_RECORDER) {
                finishRecord();
            } else if (JTAudioView.this.mode == MODE_PLAYER) {
                audioManager.stopPlayer();
                setMode(MODE_RECORDER);
            }
            if (eventCallback != null) {
                // Called after the mode change, so the callback sees the new mode, e.g.
                // MODE_PLAYER after a recording of at least five seconds.
                eventCallback.onClickedFinish(JTAudioView.this, JTAudioView.this.mode, v);
            }
        }
    }

    private void finishRecord() {
        // Recordings shorter than RECORD_MINIMUM stay active, and a toast is shown instead; e.g.
        // 3,200 ms keeps recording, 5,000 ms stops and switches to playback.
        if (audioManager.getRecordDuration() >= RECORD_MINIMUM) {
            audioManager.stopRecorder();
            setMode(MODE_PLAYER);
        } else {
            ArmsUtils.makeText(getContext(), "录音时长不能少于5秒");
        }
    }

    private class OnRecordingListener implements OnVoiceRecordingListener {

        @Override
        public void onRecording(long currentDurationInMillis) {
            // Stops at the cap through the finish button so the same path runs as a user click,
            // including the callback. Example: with a 60,000 ms cap, an update at 60,000 ms
            // finishes instead of updating the label.
            if (maxRecordDuration > 0 && currentDurationInMillis >= maxRecordDuration) {
                finishView.performClick();
                return;
            }
            progressTimeFormatter = progressTimeFormatter.withMillis(currentDurationInMillis);
            // The label text is built here, at the time of the callback, and only handed to the
            // handler for display.
            CharSequence timeText = convertDateTime2Txt(progressTimeFormatter);
            if (handler != null) {
                UpdateTimeRunnable runnable = new UpdateTimeRunnable(timeText);
                postMessageWithToken(runnable, recorderToken);
            }
        }

        @Override
        public void onError() {
            RecordErrorRunnable runnable = new RecordErrorRunnable();
            postMessageWithToken(runnable, recorderToken);
        }

        private class RecordErrorRunnable implements Runnable {

            /**
             * Clears selection and returns to recorder idle, then shows a long toast.
             */
            @Override
            public void run() {
                startView.setSelected(false);
                setMode(MODE_RECORDER);
                Toast.makeText(getContext(), "暂无录音权限或手机存储空间不足，请检查后重试", Toast.LENGTH_LONG).show();
            }

        }

    }

    private class UpdateTimeRunnable implements Runnable {
        /**
         * Text captured when the update was produced, so a later update cannot change what this
         * runnable shows.
         */
        private final CharSequence durationText;

        public UpdateTimeRunnable(CharSequence currentDurationText) {
            this.durationText = currentDurationText;
        }

        @Override
        public void run() {
            // Replaces the whole label, including the total part, with the captured text.
            if (timeView != null) {
                timeView.setText(durationText);
            }
        }
    }

    private class OnPlayingListener implements OnVoicePlayingListener {
        @Override
        public void onStart(long durationInMillis) {
            // Every manager event is posted with playerToken, so the view fields are only changed
            // in runnables on the handler's thread.
            PlayerStartRunnable runnable = new PlayerStartRunnable(durationInMillis);
            postMessageWithToken(runnable, playerToken);
        }

        @Override
        public void onPlaying(long currentTimeInMillis) {
            PlayerPlayingRunnable runnable = new PlayerPlayingRunnable(currentTimeInMillis);
            postMessageWithToken(runnable, playerToken);
        }

        @Override
        public void onComplete() {
            PlayCompleteRunnable runnable = new PlayCompleteRunnable();
            postMessageWithToken(runnable, playerToken);
        }

        @Override
        public void onError() {
            PlayerErrorRunnable runnable = new PlayerErrorRunnable();
            postMessageWithToken(runnable, playerToken);

        }

        private class PlayerErrorRunnable implements Runnable {

            @Override
            public void run() {
                startView.setSelected(false);
                // Stays in player mode, so the user can retry or reset.
                setState(AudioState.PLAYER_IDLE);
                Toast.makeText(getContext(), "请检查音频文件是否存在", Toast.LENGTH_LONG).show();
            }

        }

        private class PlayCompleteRunnable implements Runnable {

            @Override
            public void run() {
                // Clears selection and goes back to player idle, which shows position zero while
                // keeping the file's duration as the total.
                if (startView != null) {
                    startView.setSelected(false);
                    promptView.setText(playPrompts.get(0));
                    setState(AudioState.PLAYER_IDLE);
                }
            }

        }

        private class PlayerPlayingRunnable implements Runnable {

            private final long playingPosition;

            public PlayerPlayingRunnable(long currentTimeInMillis) {
                // Truncated to whole seconds, e.g. 12,750 ms becomes 12, so the progress bar moves
                // in one-second steps.
                this.playingPosition = currentTimeInMillis / 1000;
            }

            @Override
            public void run() {
                if (playProgress != null) {
                    // Units match setMax in PlayerStartRunnable, which is also in seconds.
                    playProgress.setProgress((int) playingPosition);
                }
                if (timeView != null) {
                    // Converted back from whole seconds, so the label shows the truncated time,
                    // e.g. "00:12" for 12,750 ms.
                    progressTimeFormatter = progressTimeFormatter.withMillis(playingPosition * 1000);
                    CharSequence timeText = convertDateTime2Txt(progressTimeFormatter);
                    timeView.setText(timeText);
                }
            }
        }

        private class PlayerStartRunnable implements Runnable {
            private final long duration;

            public PlayerStartRunnable(long durationInMillis) {
                // Truncated to seconds, e.g. 95,400 ms becomes 95.
                this.duration = durationInMillis / 1000;
            }

            @Override
            public void run() {
                // Sets the total to the file's length and the position to zero, so the label reads
                // e.g. "00:00 / 01:35" for 95 s.
                durationTimeFormatter = durationTimeFormatter.withMillis(duration * 1000);
                progressTimeFormatter = progressTimeFormatter.withMillis(0);
                if (timeView != null) {
                    CharSequence timeText = convertDateTime2Txt(progressTimeFormatter);
                    timeView.setText(timeText);
                }
                if (playProgress != null) {
                    // The bar's maximum is in seconds, matching the positions posted by
                    // PlayerPlayingRunnable.
                    playProgress.setMax((int) duration);
                }
            }
        }
    }


    private static class RecordPermissionObserver extends DisposableObserver<Boolean> {
        @Override
        public void onNext(Boolean granted) {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }

    }

    /**
     * Source-only int constants that setState switches on; recorder states are 0 to 2 and player
     * states 3 to 5.
     */
    @IntDef({AudioState.RECORDER_IDLE, AudioState.RECORDER_RECORDING, AudioState.RECORDER_PAUSED,
    AudioState.PLAYER_IDLE, AudioState.PLAYER_PLAYING, AudioState.PLAYER_PAUSED})
    @Retention(RetentionPolicy.SOURCE)
    @interface AudioState {
        int RECORDER_IDLE = 0;
        int RECORDER_RECORDING = 0x01;
        int RECORDER_PAUSED = 0x02;

        int PLAYER_IDLE = 0x03;
        int PLAYER_PLAYING = 0x04;
        int PLAYER_PAUSED = 0x05;
    }

    /**
     * Source-only int constants for the two modes, stored in the mode field and passed to the
     * event callback.
     */
    @IntDef({AudioMode.MODE_RECORDER, AudioMode.MODE_PLAYER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AudioMode {
        int MODE_RECORDER = 0x01;
        int MODE_PLAYER = 0x02;
    }

    /**
     * Each method receives the view, its mode and the clicked child. A true result from
     * onClickedStart skips the selection toggle and from onClickedReset skips the mode change; the
     * result of onClickedFinish is ignored.
     */
    public interface AudioViewEventCallback {
        boolean onClickedStart(JTAudioView view, @AudioMode int mode, View clickView);
        boolean onClickedReset(JTAudioView view, @AudioMode int mode, View clickView);
        boolean onClickedFinish(JTAudioView view, @AudioMode int mode, View clickView);
    }
}
