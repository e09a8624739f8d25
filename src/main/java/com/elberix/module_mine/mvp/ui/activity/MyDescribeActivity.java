/*
 * Screen for editing the user's self-description, helped by a row of templates. initData wires the
 * save action, the long-press copy on the reference text and a watcher on the editor, sets up the
 * template list and asks the presenter for templates. fetchFinish loads the saved introduction
 * from the card info into the editor and shows the selected template's text. Picking a template
 * changes only the reference text, which the user copies with a long press. A sticky modified
 * flag, set by the watcher, makes back navigation ask before unsaved edits are dropped.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonsdk.utils.ViewUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.widgets.SimpleTextWatcher;
import com.elberix.module_mine.R;
import com.elberix.module_mine.R2;
import com.elberix.module_mine.di.component.DaggerMyDescribeComponent;
import com.elberix.module_mine.mvp.contract.MyDescribeContract;
import com.elberix.module_mine.mvp.model.entity.DescTemplate;
import com.elberix.module_mine.mvp.presenter.MyDescribePresenter;
import com.elberix.module_mine.mvp.ui.adapter.MyDescribeAdapter;

import java.util.Locale;

import javax.inject.Inject;

/**
 * 我的描述
 */
@Route(path = "/mine/MyDescribeActivity", name = "自我描述")
public class MyDescribeActivity extends JTBaseActivity<MyDescribePresenter> implements MyDescribeContract.View, BaseQuickAdapter.OnItemClickListener {
    /**
     * Used only as the upper figure in the length counter; nothing here limits input to it.
     */
    private static final int MAX_LENGTH = 2000;

    @BindView(R2.id.et_desc_template)
    EditText mEtDescTemplate;
    @BindView(R2.id.tv_desc_template_length)
    TextView mTvDescTemplateLength;
    @BindView(R2.id.rv_desc_template)
    RecyclerView mRvDescTemplate;
    @BindView(R2.id.tv_long_press_copy)
    TextView mTvLongPressCopy;
    @BindView(R2.id.tv_desc_template_reference_content)
    TextView mTvDescTemplateReferenceContent;
    @BindView(R2.id.tv_desc_template_long_copy)
    TextView mTvDescTemplateLongCopy;

    @Inject
    LinearLayoutManager mLayoutManager;
    @Inject
    MyDescribeAdapter mAdapter;

    private CardInfo mCardInfo;
    /**
     * Once this is true it stays true, even if the text is typed back to the saved value; only a
     * new activity resets it.
     */
    private boolean isModified = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyDescribeComponent .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_my_describe;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getString(R.string.mine_my_describe));
        setToolbarRightText(getString(R.string.mine_save), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceManager.getInstance().getEventReporter().reportEvent("Description001");
                // Sends the raw editor text, which may be empty.
                mPresenter.save(getDescContent());
            }
        });
        // Must be read before the watcher below is registered, because each text change compares
        // against this object's personalIntroduce.
        mCardInfo = ServiceManager.getInstance().getUserService().getCardInfo();

        LongPressCopyClickListener longPressCopyClickListener = new LongPressCopyClickListener();
        // The hint label and the reference text share one listener, which copies the reference
        // text whichever of the two is pressed.
        mTvDescTemplateLongCopy.setOnLongClickListener(longPressCopyClickListener);
        mTvDescTemplateReferenceContent.setOnLongClickListener(longPressCopyClickListener);

        mEtDescTemplate.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                isModified |= !StringUtils.equalString(s.toString(), mCardInfo.personalIntroduce);
                updateDescLength(s.toString().length());
            }
        });

        // The templates scroll horizontally, and this manager replaces the injected one before it
        // is attached to the list.
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        ArmsUtils.configRecyclerView(mRvDescTemplate, mLayoutManager);
        mAdapter.setOnItemClickListener(this);
        mRvDescTemplate.setAdapter(mAdapter);

        mPresenter.fetchDescTemplate();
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
    public void fetchFinish() {
        mEtDescTemplate.setText(mCardInfo.personalIntroduce);
        ViewUtils.selectionEnd(mEtDescTemplate);
        updateDescLength(getDescContent().length());
        updateDescContent();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Marks the tapped template as current and shows its first content entry; the editor text
        // is left untouched.
        mAdapter.setCurrent(position);
        updateDescContent();
    }

    private String getDescContent() {
        return mEtDescTemplate.getText().toString();
    }

    private void updateDescContent() {
        // Skipped while the template list is empty, so fetchFinish can run with no templates. A
        // template that is present must have at least one entry in contentList, or get(0) throws.
        if (!mAdapter.getData().isEmpty()) {
            DescTemplate descTemplate = mAdapter.getCurrentItem();
            mTvDescTemplateReferenceContent.setText(descTemplate.contentList.get(0).content);
        }
    }

    private void updateDescLength(int length) {
        // For example, 15 characters passes the values 15 and 2000 to the format string and shows
        // the copy hint; at 0 characters the hint is removed from the layout.
        mTvLongPressCopy.setVisibility(length > 0 ? View.VISIBLE : View.GONE);
        mTvDescTemplateLength.setText(String.format(Locale.getDefault(), getString(R.string.mine_card_welcome_length), length, MAX_LENGTH));
    }

    @Override
    public void onBackPressed() {
        if (isModified) {
            new AlertDialog.Builder(this)
                    .setMessage("你编辑的自我描述还未保存，确定放弃编辑吗？")
                    .setPositiveButton("继续编辑", null)
                    .setNegativeButton("放弃", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Calls the superclass directly, because calling onBackPressed here
                            // would open this dialog again; the continue-editing button has no
                            // listener and only closes it.
                            MyDescribeActivity.super.onBackPressed();
                        }
                    })
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * 长按复制
     */
    private class LongPressCopyClickListener implements View.OnLongClickListener {

        @Override
        public boolean onLongClick(View v) {
            String content = mTvDescTemplateReferenceContent.getText().toString();
            DeviceUtils.copyTextToBoard(MyDescribeActivity.this, content);
            toast(getString(R.string.mine_copy_success));
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        }
    }
}
