/*
 * Screen for editing the user's hometown: a region picked from a dialog, plus a short greeting.
 * initData loads the hometown from the card info, or starts a new one and hides the delete row,
 * then installs the save action and a watcher on the greeting. The region dialog fills the address
 * text and builds a slash-joined code. Save copies the address, the code and the greeting into the
 * hometown object and passes it to the presenter. Preview and delete also go through dialogs. A
 * sticky modified flag, set by the watcher and the picker, makes back navigation ask before
 * changes are discarded.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.commonservice.userinfo.bean.HomeTown;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.picker.Region;
import com.elberix.jtcommonui.picker.RegionDialog;
import com.elberix.jtcommonui.widgets.SimpleTextWatcher;
import com.elberix.module_mine.R;
import com.elberix.module_mine.R2;
import com.elberix.module_mine.di.component.DaggerMyHometownComponent;
import com.elberix.module_mine.mvp.contract.MyHometownContract;
import com.elberix.module_mine.mvp.presenter.MyHometownPresenter;
import com.elberix.module_mine.mvp.ui.dialog.PersonalPreviewDialog;

import java.util.List;
import java.util.Locale;

/**
 * 我的家乡
 */
public class MyHometownActivity extends JTBaseActivity<MyHometownPresenter> implements MyHometownContract.View {
    /**
     * Shown as the limit in the counter only; input length is not capped here.
     */
    private static final int MAX_LENGTH = 24;

    @BindView(R2.id.et_hometown_greetings)
    EditText mEtHometownGreetings;
    @BindView(R2.id.tv_hometown_info)
    TextView mTvHometownInfo;
    @BindView(R2.id.tv_hometown_edit_length)
    TextView mTvHometownEditLength;
    @BindView(R2.id.tv_hometown_preview)
    TextView mTvHometownPreview;
    @BindView(R2.id.constraint_delete_hometown)
    ConstraintLayout mConstraintDeleteHometown;
    @BindView(R2.id.btn_delete_hometown)
    Button mBtnDeleteHometown;

    private CardInfo mCardInfo;
    /**
     * When the card has a hometown, this is that same object and not a copy, so save and the
     * picker change the card's hometown in place.
     */
    private HomeTown mHomeTown;
    private String mGreetingsPic;
    private String mAddressCode;
    private boolean isModified = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyHometownComponent .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_my_hometown;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.mine_my_hometown);
        setToolbarRightText(getString(R.string.mine_save), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty address blocks saving and shows a toast; the greeting may be empty.
                if (TextUtils.isEmpty(mTvHometownInfo.getText().toString())) {
                    toast(getString(R.string.mine_please_input_hometown_info));
                    return;
                }
                mHomeTown.address = mTvHometownInfo.getText().toString();
                mHomeTown.addressCode = mAddressCode;
                ServiceManager.getInstance().getEventReporter().reportEvent("MyHomeland003");
                String greetings = getGreetingsContent();
                // An empty greeting is replaced by the field's hint, so the suggested text shown
                // in the empty field is what gets saved.
                if (greetings.isEmpty()) {
                    greetings = mEtHometownGreetings.getHint().toString();
                }
                mHomeTown.greetings = greetings;
                mPresenter.save(mHomeTown);
            }
        });

        mEtHometownGreetings.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateGreetingsLength(s.toString().length());
                // Compares against the hometown's current greeting; once the flag is set it never
                // goes back to false.
                isModified |= !StringUtils.equalString(s.toString(), mHomeTown.greetings);
            }
        });

        mCardInfo = ServiceManager.getInstance().getUserService().getCardInfo();
        if (mCardInfo != null && mCardInfo.homeTown != null) {
            // mHomeTown is assigned before the setText below, because setText fires the watcher,
            // which reads mHomeTown.greetings.
            mHomeTown = mCardInfo.homeTown;
            mGreetingsPic = mHomeTown.greetingsPic;
            mTvHometownInfo.setText(mHomeTown.address);
            mEtHometownGreetings.setText(mHomeTown.greetings);
            mEtHometownGreetings.setSelection(mEtHometownGreetings.getText().length());
            // The delete row is shown only for an existing hometown, so a newly created one cannot
            // be deleted from this screen.
            mConstraintDeleteHometown.setVisibility(View.VISIBLE);
        } else {
            mHomeTown = new HomeTown();
            mConstraintDeleteHometown.setVisibility(View.GONE);
        }

        // Starts from the stored code, so saving without opening the picker keeps that code.
        mAddressCode = mHomeTown.addressCode;

        // Sets the counter for the initial text; for example, 6 loaded characters passes the
        // values 6 and 24 to the format string.
        updateGreetingsLength(getGreetingsContent().length());
    }

    private void updateGreetingsLength(int length) {
        mTvHometownEditLength.setText(String.format(Locale.getDefault(), getString(R.string.mine_card_welcome_length), length, MAX_LENGTH));
    }

    private String getGreetingsContent() {
        return mEtHometownGreetings.getText().toString();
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

    @OnClick(R2.id.tv_hometown_info)
    public void onMTvHometownInfoClicked() {
        String address = mTvHometownInfo.getText().toString();
        // Opens the picker at two levels with the current address preselected; region data comes
        // from the named JSON file.
        RegionDialog.Builder(this)
                .setTitle("家乡信息")
                .setFileName("region.json")
                .setLevel(RegionDialog.RegionLevel.Level2)
                .setSelectRegion(address)
                .setOnChangeListener(new RegionDialog.OnRegionChooseListener() {
                    @Override
                    public void onChoose(List<Region> regionList) {
                        // Names are joined with spaces and codes with slashes, one entry per level
                        // and at most three. For example, regions named A and B with codes 1 and 2
                        // give the address "A B" and the code "1/2". An empty list clears the
                        // address, which then blocks saving.
                        int size = regionList.size();
                        StringBuilder regionCode = new StringBuilder();
                        StringBuilder region = new StringBuilder();
                        if (size > 0) {
                            Region r = regionList.get(0);
                            region.append(r.name);
                            regionCode.append(r.code);
                        }
                        if (size > 1) {
                            Region r = regionList.get(1);
                            region.append(" ").append(r.name);
                            regionCode.append("/").append(r.code);
                        }
                        if (size > 2) {
                            Region r = regionList.get(2);
                            region.append(" ").append(r.name);
                            regionCode.append("/").append(r.code);
                            mHomeTown.addressCode = r.code;
                        }
                        // The joined code string is what gets stored on save.
                        mAddressCode = regionCode.toString();
                        mTvHometownInfo.setText(region.toString());
                        // Either a changed code or a changed address text marks the screen as
                        // modified.
                        isModified |= !StringUtils.equalString(mAddressCode, mHomeTown.addressCode);
                        isModified |= !StringUtils.equalString(region.toString(), mHomeTown.address);
                    }
                })
                .build()
                .show();
    }

    @OnClick(R2.id.tv_hometown_preview)
    public void onMTvHometownPreviewClicked() {
        ServiceManager.getInstance().getEventReporter().reportEvent("MyHomeland001");
        String greetings = getGreetingsContent();
        if (greetings.isEmpty()) {
            // Preview uses the same hint fallback as save, so it shows the greeting that would be
            // stored.
            greetings = mEtHometownGreetings.getHint().toString();
        }
        PersonalPreviewDialog.Builder(this)
                .setImage(R.drawable.public_ic_hometown_preview_bg)
                .setCardInfo(mCardInfo)
                .setContent(greetings)
                .build()
                .show();
    }

    @OnClick(R2.id.btn_delete_hometown)
    public void onMBtnDeleteHometownClicked() {
        ServiceManager.getInstance().getEventReporter().reportEvent("MyHomeland002");
        String title = getString(R.string.mine_delete_hometown_info_title);
        String message = getString(R.string.mine_delete_hometown_info_message);

        // Asks for confirmation in a dialog that neither back nor an outside touch can dismiss, so
        // the user must choose cancel or confirm.
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(R.string.mine_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(getString(R.string.mine_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Deletion is handed to the presenter by the hometown's id, and the dialog
                        // closes right away without waiting for the result.
                        mPresenter.delete(mHomeTown.id);
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    @Override
    public void onBackPressed() {
        if (isModified) {
            new AlertDialog.Builder(this)
                    .setMessage("你编辑的家乡信息还未保存，确定放弃编辑吗？")
                    .setPositiveButton("继续编辑", null)
                    .setNegativeButton("放弃", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Calls the superclass directly, because calling onBackPressed would
                            // show this dialog again; the continue-editing button only closes it.
                            MyHometownActivity.super.onBackPressed();
                        }
                    })
                    .show();
        } else {
            super.onBackPressed();
        }
    }
}
