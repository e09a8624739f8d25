/*
 * Hosts an audio recorder view and, when the toolbar save action is tapped, uploads the recorded
 * file and returns the remote URL and duration to the caller as an activity result. Dagger
 * injection happens in setupActivityComponent and the layout id comes from initView. initData then
 * wires the save action and the recorder callbacks, and relies on avAudio already being bound.
 * Every recorder button tap and the save tap send an event code to the shared event reporter.
 * Leaving with an unsaved recording asks for confirmation, and both back paths release the
 * recorder view first.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.utils.MediaUtil;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.UploadCallback;
import com.elberix.commonservice.media.bean.VoiceEntity;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.widgets.JTAudioView;
import com.elberix.module_mine.R;
import com.elberix.module_mine.R2;
import com.elberix.module_mine.di.component.DaggerMyVoiceComponent;
import com.elberix.module_mine.mvp.contract.MyVoiceContract;
import com.elberix.module_mine.mvp.presenter.MyVoicePresenter;

import java.util.List;

/**
 * Registered with ARouter under this path, so other modules can open the screen by path rather
 * than by class.
 */
@Route(path = "/mine/MyVoiceActivity", name = "语音编辑页")
public class MyVoiceActivity extends JTBaseActivity<MyVoicePresenter> implements MyVoiceContract.View{

    /**
     * Bound by ButterKnife; its recorded file path is what both the save action and back handling
     * check.
     */
    @BindView(R2.id.av_audio)
    JTAudioView avAudio;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's Dagger component from the app-wide component and this view, then
        // injects the presenter into the activity.
        DaggerMyVoiceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_my_voice;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("语音录制");
        setToolbarRightText("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceManager.getInstance().getEventReporter().reportEvent("VoiceRecord006");
                String filePath = avAudio.getAudioFilePath();
                // A null or empty path means nothing was recorded, so the save shows a toast and
                // uploads nothing.
                if (TextUtils.isEmpty(filePath)) {
                    toast("请先录制音频");
                    return;
                }
                // The callbacks capture filePath from the click. onProgress goes through
                // runOnUiThread, and each progress call shows the same message again.
                ServiceManager.getInstance().getQCloudService().uploadVoice(filePath, new UploadCallback<List<String>>() {
                    @Override
                    public void onProgress(long current, long total, int percent) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showProgress("正在上传音频文件...");
                            }
                        });
                    }

                    @Override
                    public void onSuccess(List<String> list) {
                        hideProgress();
                        Intent intent = new Intent();
                        VoiceEntity voiceEntity = new VoiceEntity();
                        // Only the first URL in the returned list is used, and the duration is
                        // measured from the local file, not taken from the upload.
                        voiceEntity.voiceUrl = list.get(0);
                        voiceEntity.voiceTime = MediaUtil.getDuration(filePath);
                        // The caller reads the VoiceEntity under mine_key_voice with RESULT_OK.
                        // The error path sets no result, so the caller gets the default canceled
                        // result.
                        intent.putExtra("mine_key_voice", voiceEntity);
                        setResult(RESULT_OK, intent);
                        killMyself();
                    }

                    @Override
                    public void onError(int i, String errorMsg) {
                        hideProgress();
                        toast(errorMsg);
                        // A failed upload still closes the screen after the error toast, so the
                        // recording is abandoned.
                        killMyself();
                    }
                });
            }
        });

        avAudio.setAudioEventCallback(new JTAudioView.AudioViewEventCallback() {
            @Override
            public boolean onClickedStart(JTAudioView audioView, int curStatus, View v) {
                // curStatus 1 picks one event code and any other status picks the other. Every
                // handler here returns false.
                if (curStatus == 1) {
                    ServiceManager.getInstance().getEventReporter().reportEvent("VoiceRecord001");
                } else {
                    ServiceManager.getInstance().getEventReporter().reportEvent("VoiceRecord003");
                }
                return false;
            }

            @Override
            public boolean onClickedReset(JTAudioView audioView, int curStatus, View v) {
                ServiceManager.getInstance().getEventReporter().reportEvent("VoiceRecord004");
                return false;
            }

            @Override
            public boolean onClickedFinish(JTAudioView audioView, int curStatus, View v) {
                if (curStatus == 1) {
                    ServiceManager.getInstance().getEventReporter().reportEvent("VoiceRecord002");
                } else {
                    ServiceManager.getInstance().getEventReporter().reportEvent("VoiceRecord005");
                }
                return false;
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // A non-empty path counts as an unsaved recording. Continue only closes the dialog, while
        // discard releases the recorder and then runs the normal back handling.
        if (!StringUtils.isEmpty(avAudio.getAudioFilePath())) {
            new AlertDialog.Builder(this)
                    .setMessage("你录制的语音还未保存，确定放弃编辑吗？")
                    .setPositiveButton("继续编辑", null)
                    .setNegativeButton("放弃", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            avAudio.release();
                            // Written as a qualified super call because the code runs inside the
                            // anonymous dialog listener.
                            MyVoiceActivity.super.onBackPressed();
                        }
                    })
                    .show();
        } else {
            avAudio.release();
            super.onBackPressed();
        }
    }
}
