/*
 * Runs the message settings screen. The notification status line is refreshed from the system
 * setting on every onResume, and tapping that row opens the system settings, so the status is
 * current when the user comes back. Smart remind and time remind act as a two-way choice held in
 * the smartRemind flag; updateRemindStatus mirrors that flag into both checkboxes and the tip
 * text. The do-not-disturb switch only shows or hides the time row, and tapping that row opens a
 * dialog whose chosen range is written back into the row's text.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.binaryfork.spanny.Spanny;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.utils.NotificationsUtil;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.module_mine.R2;
import com.elberix.module_mine.di.component.DaggerMessageSettingComponent;
import com.elberix.module_mine.mvp.contract.MessageSettingContract;
import com.elberix.module_mine.mvp.presenter.MessageSettingPresenter;
import com.elberix.module_mine.mvp.ui.dialog.DisturbTimeDialog;

/**
 * 消息设置界面
 */
public class MessageSettingActivity extends JTBaseActivity<MessageSettingPresenter> implements MessageSettingContract.View, CompoundButton.OnCheckedChangeListener {

    @BindView(R2.id.cb_smart_remind)
    CheckBox mCbSmartRemind;
    @BindView(R2.id.cb_time_remind)
    CheckBox mCbTimeRemind;
    @BindView(R2.id.sw_disturb)
    Switch mSwDisturb;
    @BindView(R2.id.tv_disturb_time)
    TextView mTvDisturbTime;
    @BindView(R2.id.constraint_un_disturb_time)
    ConstraintLayout mUnDisturbTime;
    @BindView(R2.id.tv_remind_tip)
    TextView mTvRemindTip;
    @BindView(R2.id.tv_notify_status)
    TextView mTvNotifyStatus;
    /**
     * false means time remind. The field starts false and nothing in this class stores it, so each
     * new instance of the screen opens with time remind checked until the smart remind row is
     * tapped.
     */
    private boolean smartRemind;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageSettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.elberix.module_mine.R.layout.mine_activity_message_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getString(com.elberix.module_mine.R.string.mine_setting));
        // Runs before any tap so that the checkboxes and the tip already match the default flag
        // when the screen is first shown.
        updateRemindStatus();
        // A checked-change listener fires only on later changes, so the time row's starting
        // visibility comes from the layout, not from this handler.
        mSwDisturb.setOnCheckedChangeListener(this);

    }

    @OnClick(R2.id.constraint_message_notify)
    public void onMessageNotifyClicked() {
        NotificationsUtil.openNotificationSetting(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is checked on every resume rather than once in initData, because the user may
        // change the permission in the system settings opened by onMessageNotifyClicked and then
        // return.
        boolean enabled = NotificationsUtil.isEnabled(this);
        mTvNotifyStatus.setText(enabled ? getString(com.elberix.module_mine.R.string.mine_is_enable) : getString(com.elberix.module_mine.R.string.mine_is_disable));
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // GONE, rather than INVISIBLE, takes the time row out of the layout while do-not-disturb
        // is off.
        mUnDisturbTime.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    @OnClick(R2.id.constraint_un_disturb)
    public void onUnDisturbClicked() {
    }

    @OnClick(R2.id.constraint_un_disturb_time)
    public void onDisturbTimeClicked() {
        // The dialog is seeded with the range currently shown, so the text view is the only place
        // the chosen range is kept. The callback overwrites that text with the new value.
        new DisturbTimeDialog(this)
                .setTimeRange(mTvDisturbTime.getText().toString())
                .setTimeChangeListener(new DisturbTimeDialog.onTimeChangeListener() {
                    @Override
                    public void onTimeChange(String time) {
                        mTvDisturbTime.setText(time);
                    }
                })
                .show();
    }

    @OnClick(R2.id.constraint_smart_remind)
    public void onSmartRemindClicked() {
        smartRemind = true;
        updateRemindStatus();
    }

    @OnClick(R2.id.constraint_time_remind)
    public void onTimeRemindClicked() {
        smartRemind = false;
        updateRemindStatus();
    }

    /**
     * Sets both checkboxes from the one flag, so exactly one of them is checked. The tip is built
     * in three parts: the access-card text, the interactive phrase coloured #2A2A2A, and the radar
     * push text. For example, smartRemind true picks the important-interactive string, and false
     * picks the all-interactive string.
     */
    private void updateRemindStatus() {
        mCbSmartRemind.setChecked(smartRemind);
        mCbTimeRemind.setChecked(!smartRemind);

        String interactive = smartRemind ? getString(com.elberix.module_mine.R.string.mine_important_interactive) : getString(com.elberix.module_mine.R.string.mine_all_interactive);
        Spanny spanny = new Spanny(getString(com.elberix.module_mine.R.string.mine_access_card))
                .append(interactive, new ForegroundColorSpan(Color.parseColor("#2A2A2A")))
                .append(getString(com.elberix.module_mine.R.string.mine_behavior_push_radar));
        mTvRemindTip.setText(spanny);
    }
}
