/*
 * Screen for writing a follow-up note on a client, either by typing or by speech recognition
 * through the record view. setupActivityComponent injects the presenter and image loader with
 * Dagger, then fills data from the routed extras; initData reads data without a null check, so it
 * must already be set. initData shows the client's avatar and name and limits the note to
 * MAX_LENGTH characters. It also attaches RecordStateListener, which places recognized text into
 * the edit box at the cursor. The presenter works through the contract methods userId and
 * getRemark, and pressing back asks for confirmation before a non-empty note is discarded.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonsdk.utils.ViewUtils;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.commonservice.radar.entity.UserInfoData;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.widgets.JTRecordView;
import com.elberix.jtcommonui.widgets.SimpleTextWatcher;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.R2;
import com.elberix.radar.module_radar.di.component.DaggerFollowUpClientComponent;
import com.elberix.radar.module_radar.mvp.contract.FollowUpClientContract;
import com.elberix.radar.module_radar.mvp.presenter.FollowUpClientPresenter;
import com.elberix.radar.module_radar.utils.ClientClueInfoUtils;

import javax.inject.Inject;

import timber.log.Timber;

@Route(path = "/radar/followUpClient", name = "添加跟进")
public class FollowUpClientActivity extends JTBaseActivity<FollowUpClientPresenter> implements FollowUpClientContract.View {

    /**
     * Used both as the record view's limit message and as the toast shown once typed text reaches
     * MAX_LENGTH.
     */
    private static final String  MAX_LIMIT_MESSAGE         = "跟进记录内容已达最大限制";
    /**
     * A length of this many characters or more stops any recording and sets the record view's
     * max-limit flag.
     */
    private static final int     MAX_LENGTH                = 200;
    /**
     * Set by the ARouter injector from the "DATA" extra; initData and userId dereference it
     * directly, so the route must supply it.
     */
    @Autowired(name = "DATA")
    UserInfoData data;

    @BindView(R2.id.iv_avatar)
    ImageView         ivAvatar;
    @BindView(R2.id.tv_name)
    TextView          tvName;
    @BindView(R2.id.et_content)
    TextInputEditText etContent;
    @BindView(R2.id.public_toolbar_right_text)
    TextView          publicToolbarRightText;
    @BindView(R2.id.rv_record)
    JTRecordView      recordView;
    @BindView(R2.id.iv_wave)
    ImageView         vIvWave;
    @BindView(R2.id.tv_status)
    TextView          vTvStatus;

    /**
     * Set only when Glide delivers the wave as a GifDrawable; it stays null if loading fails or
     * returns another drawable type, so every use checks for null.
     */
    private GifDrawable gifDrawable;
    @BindView(R2.id.tv_hint)
    TextView    vTvHint;
    @Inject
    ImageLoader imageLoader;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injection supplies mPresenter and imageLoader first; the ARouter call after it
        // fills data from the Intent extras.
        DaggerFollowUpClientComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_follow_up_client;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("添加跟进");

        // Tapping the toolbar text hands completion to the presenter instead of finishing the
        // activity here.
        setToolbarRightText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.finish();
            }
        });
        // userInfo may be null; the loader then gets a null url and can fall back to errorPic.
        ClientClueInfo user = data.userInfo;
        imageLoader.loadImage(this, ImageConfigImpl.builder()
                .isCircle(true)
                .errorPic(R.drawable.public_ic_avatar_default)
                .url(null == user ? null : user.avatar)
                .imageView(ivAvatar)
                .build());
        tvName.setText(ClientClueInfoUtils.getShowName(user));

        recordView.setLimitMessage(MAX_LIMIT_MESSAGE);
        recordView.setRecordStateListener(new RecordStateListener());
        etContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Because unbind nulls recordView, text changes that arrive after unbind do
                // nothing.
                if (null != recordView) {
                    // While recording, onTextChange is writing into the edit box, so only text
                    // changes made outside recording are passed on as temp content.
                    if (!recordView.isRecording()) {
                        recordView.setTempContent(s.toString());
                    }
                    // Example: at 200 or more characters every further change stops recording and
                    // shows the toast again; dropping back to 199 clears the flag below.
                    if (s.toString().length() >= MAX_LENGTH) {
                        recordView.onStopAudioRecord();
                        showToast(MAX_LIMIT_MESSAGE);
                    }
                    recordView.setMaxLimit(s.toString().length() >= MAX_LENGTH);
                }
            }
        });

        // Loaded up front so the wave drawable is already in place when the first recording
        // starts.
        preloadWaveGif(vIvWave);
    }

    /**
     * Loads the wave drawable into the given view and keeps any GifDrawable so RecordStateListener
     * can start and stop it; both callbacks return false, so Glide still handles the result on its
     * target itself.
     */
    private void preloadWaveGif(ImageView ivWave) {
        imageLoader.loadImage(ivWave.getContext(),
                ImageConfigImpl
                        .builder()
                        .imageView(ivWave)
                        .resId(R.drawable.public_ic_record_wave)
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(
                                    @Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(
                                    Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                if (resource instanceof GifDrawable) {
                                    gifDrawable = (GifDrawable) resource;
                                    // Stops the animation if it arrives running; after this,
                                    // onStart and onStop toggle it.
                                    if (gifDrawable.isRunning()) {
                                        gifDrawable.stop();
                                    }
                                }
                                return false;
                            }
                        })
                        .build());
    }

    /**
     * Links the record view's callbacks to the edit box and status views; each recognition result
     * is placed between the prefix and suffix captured when recording starts.
     */
    private class RecordStateListener implements JTRecordView.onRecordStateListener {

        /**
         * Text kept before the recognized speech; it grows on each final result, so the next
         * phrase follows it.
         */
        private String  prefix;
        private String  suffix;
        /**
         * Becomes true on the first non-blank result and is never reset, so later idle states keep
         * showing the recognized-voice status.
         */
        private boolean hasRecognizedContent;

        @Override
        public void onStart() {
            Timber.d("是否有焦点：%s", etContent.hasFocus());
            // Split the existing text at the cursor so recognized speech is inserted there
            if (etContent.hasFocus()) {
                // Example: for "abcdef" with "bcd" selected (start 1, end 4), prefix is "a" and
                // suffix is "ef", so the selection is replaced; with only a cursor after "c",
                // prefix is "abc" and suffix is "def".
                Editable oldEditable = etContent.getText();
                if (null != oldEditable) {
                    prefix = oldEditable.subSequence(0, etContent.getSelectionStart()).toString();
                    suffix = oldEditable.subSequence(etContent.getSelectionEnd(), oldEditable.length()).toString();
                } else {
                    suffix = prefix = "";
                }
            } else {
                // Without focus both parts are empty, so the first result replaces the whole
                // existing text.
                suffix = prefix = "";
            }
            ViewUtils.visible(vIvWave);
            if (null != gifDrawable && !gifDrawable.isRunning()) {
                gifDrawable.start();
            }
            // Each start hides the hint and clears the previous status line.
            ViewUtils.gone(vTvHint);
            vTvStatus.setText(null);
        }

        @Override
        public void onStop() {
            ViewUtils.invisible(vIvWave);
            if (null != gifDrawable && gifDrawable.isRunning()) {
                gifDrawable.stop();
            }
        }

        @Override
        public void onVolumeChanged(int volume) {
        }

        @Override
        public void onRecord(boolean recording) {
            // Returns early if unbind has already cleared the view fields.
            if (null == vTvStatus) {
                return;
            }
            if (recording) {
                vTvStatus.setText(R.string.public_hint_recognizing_voice);
            } else {
                // When recording ends, the status shows recognized only if some non-blank text has
                // arrived so far; otherwise it is cleared.
                if (!hasRecognizedContent) {
                    vTvStatus.setText(null);
                } else {
                    vTvStatus.setText(R.string.public_hint_recognized_voice);
                }
            }
        }

        @Override
        public void onTextChange(String text, boolean isFinal) {
            if (null == etContent) {
                return;
            }
            // Partial results replace one another after the fixed prefix, and the suffix is always
            // appended again.
            String newContent = prefix + text;
            hasRecognizedContent |= null != text && text.trim().length() > 0;
            // Example: prefix "ab", text "cd" and suffix "ef" give "abcdef" with the cursor at 4,
            // between the speech and the suffix.
            int selection = newContent.length();
            etContent.setText(newContent + suffix);
            Editable editable = etContent.getText();
            // Clamped to the edit box's actual length so setSelection never gets an index past the
            // end of the text.
            int maxLength = null != editable ? editable.length() : 0;
            etContent.setSelection(Math.min(selection, maxLength));
            // Only a final result is folded into the prefix, so the next partial result starts
            // after it instead of overwriting it.
            if (isFinal) {
                prefix = newContent;
            }
        }
    }

    @Override
    public String userId() {
        // Requires data.userInfo to be non-null; if it is null, this throws NullPointerException.
        return data.userInfo.userId;
    }

    @Override
    public String getRemark() {
        // Returns null only when the edit box has no Editable; an empty note gives an empty
        // string.
        Editable editable = etContent.getText();
        return null != editable ? editable.toString() : null;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initWXVoice runs on every resume, including the first, as long as the view is still
        // bound.
        if (null != recordView) {
            recordView.initWXVoice();
        }
    }

    @Override
    public void onBackPressed() {
        // Leaves directly when StringUtils reports no text; otherwise a dialog opens where "放弃"
        // calls killMyself and "继续跟进" only closes the dialog.
        if (!StringUtils.isNotNullAndEmpty(etContent.getText())) {
            super.onBackPressed();
        } else {
            new AlertDialog.Builder(this)
                    .setMessage("确定放弃此跟进？")
                    .setNegativeButton("放弃", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            killMyself();
                        }
                    })
                    .setPositiveButton("继续跟进", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .show();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy and only while the field is still bound.
        if (null != recordView) {
            recordView.release();
        }
        super.onDestroy();
    }

}
