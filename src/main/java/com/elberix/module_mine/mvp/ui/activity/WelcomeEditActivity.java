/*
 * Lets the user turn the card's welcome message on or off and edit its text. initData wires the
 * save button, the length counter and the switch, then asks the presenter for the current text,
 * which comes back through setEtWelcome. Each switch change is written to the user service at
 * once. Text edits only mark isModified, and leaving with unsaved changes asks for confirmation
 * first. mWelcomeTemp holds the last text loaded into the editor and is the baseline that edits
 * are compared against.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.rolepermission.LimitedFunc;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.qmui.util.QMUIKeyboardHelper;
import com.elberix.jtcommonui.widgets.SimpleTextWatcher;
import com.elberix.module_mine.R;
import com.elberix.module_mine.R2;
import com.elberix.module_mine.di.component.DaggerWelcomeEditComponent;
import com.elberix.module_mine.mvp.contract.WelcomeEditContract;
import com.elberix.module_mine.mvp.presenter.WelcomeEditPresenter;

import java.util.Locale;

/**
 * @desc : 欢迎语设置界面
 */
@Route(path = "/mine/WelcomeEditActivity", name = "欢迎语设置")
public class WelcomeEditActivity extends JTBaseActivity<WelcomeEditPresenter> implements WelcomeEditContract.View, CompoundButton.OnCheckedChangeListener {
    @BindView(R2.id.sw_welcome)
    Switch mSwWelcome;
    @BindView(R2.id.et_welcome_edit)
    EditText mEtWelcomeEdit;
    @BindView(R2.id.tv_welcome_edit_length)
    TextView mTvWelcomeEditLength;
    @BindView(R2.id.constraint_welcome_edit)
    ConstraintLayout mConstraintWelcomeEdit;
    /**
     * Cap on the welcome text: the editor's length filter enforces it, setEtWelcome truncates to
     * it, and the counter shows it as the limit.
     */
    private int maxLength = 500;
    private String mWelcomeTemp;
    private String defaultWelcome = "";
    private CardInfo mCardInfo;
    /**
     * setDefault turns true only after the first setEtWelcome, so text set before the data arrives
     * is not counted as an edit; isModified is only ever OR-ed, so once an edit differs from the
     * baseline it stays true even if the text is typed back.
     */
    private boolean isModified = false, setDefault = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWelcomeEditComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_welcome_edit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.mine_welcome_language_setting);
        setToolbarRightText(getString(R.string.mine_save), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QMUIKeyboardHelper.hideKeyboard(mEtWelcomeEdit);
                // Saving stops here when the permission service refuses WelcomeWordsSetting; the
                // keyboard has been hidden either way.
                if (!ServiceManager.getInstance().getPermissionService().checkPermission(WelcomeEditActivity.this, LimitedFunc.WelcomeWordsSetting)) return;
                mPresenter.save(mEtWelcomeEdit.getText().toString());
            }
        });
        mEtWelcomeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        mEtWelcomeEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                setPreviewLength(s.toString().length());
                if (setDefault) {
                    // Compared with the loaded baseline, not with the previous keystroke.
                    isModified |= !StringUtils.equalString(s.toString(), mWelcomeTemp);
                }
            }
        });
        mCardInfo = ServiceManager.getInstance().getUserService().getCardInfo();
        if (mCardInfo != null) {
            boolean on = (mCardInfo.welcomesSwitchStatus == 0); // 0 ：开  1: 关
            mSwWelcome.setChecked(on);
            // The edit area is shown only while the message is on; without card info the switch
            // starts off and the area hidden.
            mConstraintWelcomeEdit.setVisibility(on ? View.VISIBLE : View.GONE);
        } else {
            mSwWelcome.setChecked(false);
            mConstraintWelcomeEdit.setVisibility(View.GONE);
        }
        // Attached after the initial setChecked so that restoring the saved state does not send an
        // update.
        mSwWelcome.setOnCheckedChangeListener(this);
        // The loaded text arrives later through setEtWelcome.
        mPresenter.fetchWelcome();
        QMUIKeyboardHelper.showKeyboard(mEtWelcomeEdit, true);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setPreviewLength(int length) {
        mTvWelcomeEditLength.setText(String.format(Locale.getDefault(), getString(R.string.mine_card_welcome_length), length, maxLength));
    }

    @Override
    public void setEtWelcome(String data) {
        // Example: a 620-character text keeps its first 500 characters, the same limit the
        // editor's filter applies.
        if (data.length() > maxLength) {
            data = data.substring(0, maxLength);
        }
        // The baseline is stored before setText, so the afterTextChanged that setText fires
        // compares equal and does not count as an edit.
        mWelcomeTemp = data;
        mEtWelcomeEdit.setText(data);
        mEtWelcomeEdit.setSelection(data.length());
        setPreviewLength(data.length());
        setDefault = true;
    }

    @Override
    public String getDefaultWelcome() {
        // Built once from the card info and then cached; the short name is used when present,
        // otherwise the company name, followed by the card name; without card info the field is
        // left as it is.
        if (TextUtils.isEmpty(defaultWelcome) && mCardInfo != null) {
            defaultWelcome = String.format("你好，我是%s的%s，欢迎进入我的名片,有什么可以帮到你的吗?你可以在这里跟我实时沟通。",
                    TextUtils.isEmpty(mCardInfo.shortName) ? mCardInfo.companyName : mCardInfo.shortName,
                    mCardInfo.cardName);
        }
        return defaultWelcome;
    }

    @OnClick(R2.id.tv_card_welcome_restore)
    public void onRestoreClick() {
        String defaultText = getDefaultWelcome();
        // Compared here with the old baseline, before setEtWelcome replaces it; after that call
        // the text watcher would compare the default with itself and see no change.
        isModified |= !StringUtils.equalString(defaultText, mWelcomeTemp);
        setEtWelcome(defaultText); // 恢复默认
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
        JsonObject jsonObject = new JsonObject();
        // Same encoding the card uses: 0 for on, 1 for off.
        jsonObject.addProperty("welcomesSwitchStatus", isChecked ? 0 : 1);
        showLoading();
        ServiceManager.getInstance().getUserService().updateCardInfo(jsonObject,
                new Callback<CardInfo>() {
                    @Override
                    public void onSuccess(CardInfo data) {
                        hideLoading();
                        // The edit area is shown or hidden only after the update succeeds.
                        WelcomeEditActivity.this.mConstraintWelcomeEdit.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(int code, String message) {
                        hideLoading();
                        showMessage(message);
                        // The listener is detached while the switch is reverted, so the revert
                        // does not send another update.
                        WelcomeEditActivity.this.mSwWelcome.setOnCheckedChangeListener(null);
                        WelcomeEditActivity.this.mSwWelcome.setChecked(!isChecked);
                        WelcomeEditActivity.this.mSwWelcome.setOnCheckedChangeListener(WelcomeEditActivity.this);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The positive button has no listener and only closes the dialog; only the negative button
        // goes on to leave the screen.
        if (isModified) {
            new AlertDialog.Builder(this)
                    .setMessage("你编辑的欢迎语还未保存，确定放弃编辑吗？")
                    .setPositiveButton("继续编辑", null)
                    .setNegativeButton("放弃", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            WelcomeEditActivity.super.onBackPressed();
                        }
                    })
                    .show();
        } else {
            super.onBackPressed();
        }
    }
}
