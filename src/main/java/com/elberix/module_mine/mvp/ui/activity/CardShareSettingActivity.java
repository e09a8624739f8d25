/*
 * Lets the user edit the text shared with their card. The text field starts from the card's saved
 * text, or from a default built from the company or short name and the card name, and is cut to
 * maxLength characters. A live "length of max" counter tracks the text, and on save the text goes
 * to the presenter once a permission check passes. A template list from the injected adapter shows
 * the chosen template's content, and a long press copies that content to the clipboard. The text
 * watcher sets isModified, and onBackPressed reads it to ask before leaving. initData uses the
 * injected adapter and layout manager and the bound views, so injection and binding must both be
 * done before it runs.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.rolepermission.LimitedFunc;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.qmui.util.QMUIKeyboardHelper;
import com.elberix.jtcommonui.widgets.SimpleTextWatcher;
import com.elberix.module_mine.R;
import com.elberix.module_mine.R2;
import com.elberix.module_mine.di.component.DaggerCardShareSettingComponent;
import com.elberix.module_mine.mvp.contract.CardShareSettingContract;
import com.elberix.module_mine.mvp.presenter.CardShareSettingPresenter;
import com.elberix.module_mine.mvp.ui.adapter.CardShareAdapter;
import com.elberix.module_mine.mvp.ui.dialog.CardSharePreviewDialog;

import java.util.Locale;

import javax.inject.Inject;

@Route(path = "/mine/CardShareSettingActivity", name = "分享语设置")
public class CardShareSettingActivity extends JTBaseActivity<CardShareSettingPresenter> implements CardShareSettingContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R2.id.et_card_share_guide)
    EditText mEtCardShareGuide;
    @BindView(R2.id.tv_card_share_guide_restore)
    TextView mTvCardShareGuideRestore;
    @BindView(R2.id.tv_card_share_guide_length)
    TextView mTvCardShareGuideLength;
    @BindView(R2.id.rv_card_share_template)
    RecyclerView mRvCardShareTemplate;
    @BindView(R2.id.tv_card_share_template_content)
    TextView mTvCardShareTemplateContent;
    @BindView(R2.id.template_layout)
    ConstraintLayout templateLayout;

    @Inject
    LinearLayoutManager mLayoutManager;
    @Inject
    CardShareAdapter mAdapter;

    /**
     * Used in three places: the input length filter, the cut in setEtCopyWriting, and the
     * denominator of the counter. Changing it changes all three together.
     */
    private int maxLength = 50;
    // 默认分享语
    private String defaultCopyWriting;
    /**
     * Sticky flag: the watcher ORs into it, so once any edit differs from the starting text it
     * stays true, even if the text is later changed back.
     */
    private boolean isModified = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCardShareSettingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Sets the window's soft keyboard state to hidden on entry. initData ends by calling the
        // keyboard helper on the text field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        return R.layout.mine_activity_card_share_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.mine_share_language_setting);
        setToolbarRightText(getString(R.string.mine_save), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the permission service denies ShareWordsSetting for this activity, the
                // handler returns and nothing reaches the presenter.
                if (!ServiceManager.getInstance().getPermissionService().checkPermission(CardShareSettingActivity.this,
                        LimitedFunc.ShareWordsSetting)) {
                    return;
                }
                mPresenter.save(mEtCardShareGuide.getText().toString());
            }
        });

        // Computed once. The watcher below captures this same local and compares every later edit
        // against it.
        String copyWriting = initCopyWriting();
        setEtCopyWriting(copyWriting);
        setLengthPreview(copyWriting.length());
        mEtCardShareGuide.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // The watcher is added after setEtCopyWriting has filled the field, so the initial fill
        // neither triggers it nor marks the text as modified.
        mEtCardShareGuide.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                setLengthPreview(s.toString().length());
                // Example: the starting text is "A" and the user types "AB", so the flag becomes
                // true; deleting back to "A" leaves it true.
                isModified |= !StringUtils.equalString(s.toString(), copyWriting);
            }
        });
        ArmsUtils.configRecyclerView(mRvCardShareTemplate, mLayoutManager);
        mRvCardShareTemplate.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        QMUIKeyboardHelper.showKeyboard(mEtCardShareGuide,true);
    }

    /**
     * Uses the short name when it is non-empty, otherwise the company name, to build the default.
     * Returns the saved copywriting unless that is empty, in which case the default is returned.
     */
    private String initCopyWriting() {
        CardInfo cardInfo = ServiceManager.getInstance().getUserService().getCardInfo();
        String shortName = cardInfo.shortName;
        defaultCopyWriting = getString(R.string.mine_card_share_hint, TextUtils.isEmpty(shortName) ? cardInfo.companyName : shortName, cardInfo.cardName);

        return !TextUtils.isEmpty(cardInfo.copywriting) ? cardInfo.copywriting : defaultCopyWriting;
    }

    /**
     * The format string gets the current length and the maximum, for example 12 and 50.
     */
    private void setLengthPreview(int length) {
        mTvCardShareGuideLength.setText(String.format(Locale.getDefault(), getString(R.string.mine_card_share_length), length, maxLength));
    }

    private void setEtCopyWriting(String copyWriting) {
        // Example: with maxLength 50, a 60-character text keeps its first 50 characters. The
        // cursor is then placed after the last kept character.
        if (copyWriting.length() > maxLength) copyWriting = copyWriting.substring(0, maxLength);
        mEtCardShareGuide.setText(copyWriting);
        mEtCardShareGuide.setSelection(copyWriting.length());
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
    public void setTemplateContent(String content) {
        mTvCardShareTemplateContent.setText(content);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        mAdapter.setCurrent(position);
        setTemplateContent(mAdapter.getData().get(position).content);
    }

    @OnClick(R2.id.btn_card_share_preview)
    public void onWelcomeEditPreviewClicked() {
        new CardSharePreviewDialog(this).show();
    }

    @OnLongClick(R2.id.template_layout)
    public boolean onContentLongClick() {
        // Copies whatever the content view shows, which is empty until a template has been picked.
        // A toast then confirms the copy.
        DeviceUtils.copyTextToBoard(this, mTvCardShareTemplateContent.getText().toString());
        toast("内容已复制到剪切板");
        // Returning true consumes the long press, so no click handling follows it.
        return true;
    }

    @OnClick(R2.id.tv_card_share_guide_restore)
    public void onRestoreClick() {
        // setText fires the text watcher, so the counter updates. isModified also becomes true
        // whenever the default differs from the starting text.
        setEtCopyWriting(defaultCopyWriting);
    }

    @Override
    public void onBackPressed() {
        if (isModified) {
            // The positive button has a null listener, so it only closes the dialog and keeps the
            // user on the page. The negative button leaves the page.
            new AlertDialog.Builder(this).setMessage("你编辑的分享语还未保存，确定放弃编辑吗？")
                    .setPositiveButton("继续编辑", null)
                    .setNegativeButton("放弃", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Calls the superclass method directly, which skips this override, so
                            // the dialog is not shown again.
                            CardShareSettingActivity.super.onBackPressed();
                        }
                    }).show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
