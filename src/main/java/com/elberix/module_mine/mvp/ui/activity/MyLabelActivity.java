/*
 * Screen for editing the user's labels. The presenter loads the current labels and a set of label
 * templates, then calls back fetchMyLabel, fetchLabelTemplate and addLabel to fill the
 * chosen-label list and the template groups. The user adds labels by tapping a template entry or
 * by typing custom text in a dialog, and both paths are capped at LABEL_NUM_LIMIT. Removals are
 * reported through onItemRemove, and the toolbar button saves. Each add or remove refreshes the
 * group adapter with the chosen labels and recomputes isModified against the copy taken at load,
 * which onBackPressed uses to ask before discarding edits.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.userinfo.bean.LabelVO;
import com.elberix.jtcommonui.adapter.listener.ItemTouchHelperCallback;
import com.elberix.jtcommonui.adapter.manager.FlowLayoutManager;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.dialog.CustomLabelDialog;
import com.elberix.jtcommonui.widgets.WrapRecyclerView;
import com.elberix.module_mine.R;
import com.elberix.module_mine.R2;
import com.elberix.module_mine.di.component.DaggerMyLabelComponent;
import com.elberix.module_mine.mvp.contract.MyLabelContract;
import com.elberix.module_mine.mvp.model.entity.LabelTemplate;
import com.elberix.module_mine.mvp.presenter.MyLabelPresenter;
import com.elberix.module_mine.mvp.ui.adapter.MyLabelAdapter;
import com.elberix.module_mine.mvp.ui.adapter.TypeLabelGroupAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @desc 我的标签
 */
public class MyLabelActivity extends JTBaseActivity<MyLabelPresenter> implements MyLabelContract.View, MyLabelAdapter.onItemRemoveListener {
    /**
     * Both add paths compare this against the adapter's current count, and the toast text repeats
     * the same number, so the two must change together.
     */
    public static final int LABEL_NUM_LIMIT = 10;
    @BindView(R2.id.rv_my_label)
    WrapRecyclerView mRvCard;
    @BindView(R2.id.constraint_custom_label)
    ConstraintLayout mCustomLabel;
    @BindView(R2.id.rv_type_group)
    WrapRecyclerView mRvTypeGroup;
    @Inject
    FlowLayoutManager mLabelManager;
    @Inject
    LinearLayoutManager mGroupManager;
    @Inject
    MyLabelAdapter mAdapter;
    @Inject
    TypeLabelGroupAdapter mGroupAdapter;
    /**
     * Snapshot of the labels as first loaded and the baseline that isModified compares against; it
     * stays null until fetchMyLabel runs.
     */
    private List<LabelVO> mLabelTemp;
    /**
     * Cached result of isModified(), updated after each add or remove and read by onBackPressed.
     */
    private boolean isModified = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyLabelComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.mine_activity_my_label;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getString(R.string.mine_my_label));
        setToolbarRightText(getString(R.string.mine_save), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ServiceManager.getInstance().getEventReporter().reportEvent("Lable001");
                // Saves whatever the adapter currently holds, in its current order.
                mPresenter.save(mAdapter.getData());
            }
        });
        mGroupAdapter.setOnGroupItemListener(new TypeLabelGroupAdapter.OnGroupItemClickListener() {
            @Override
            public void onGroupItemClick(BaseQuickAdapter adapter, View view, final int position, final LabelTemplate.ContentList contentList) {
                // The limit check and the add are posted to the UI thread, where the adapter data
                // they read is also changed.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (canAddLabel()) {
                            mPresenter.addLabel(contentList.content);
                        } else {
                            toast("最多添加10个标签");
                        }
                    }
                });

            }
        });
        // The chosen-label list uses the injected flow layout and the template groups a linear
        // layout; the touch helper is built on mAdapter, so gestures on mRvCard act on the chosen
        // labels.
        ArmsUtils.configRecyclerView(mRvCard, mLabelManager);
        mAdapter.setOnRemoveListener(this);
        mRvCard.setAdapter(mAdapter);
        ArmsUtils.configRecyclerView(mRvTypeGroup, mGroupManager);
        mRvTypeGroup.setAdapter(mGroupAdapter);
        ItemTouchHelperCallback callback = new ItemTouchHelperCallback(mAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mRvCard);

        mCustomLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The limit is checked before the dialog opens, not again when its text comes
                // back.
                if (canAddLabel()) {
                    CustomLabelDialog dialog = new CustomLabelDialog(MyLabelActivity.this, 7);
                    dialog.setCustomLabelCallback(new CustomLabelDialog.onCustomLabelCallback() {
                        @Override
                        public void onCallbackLabel(String text) {
                            // Empty text and names already in the list are rejected here;
                            // otherwise the presenter builds the label and reports back through
                            // addLabel.
                            if (!TextUtils.isEmpty(text)) {
                                if (!selectIsExist(text)) {
                                    mPresenter.addLabel(text);
                                } else {
                                    toast("已添加该标签");
                                }
                            } else {
                                toast("请输入标签");
                            }
                        }
                    });
                    dialog.show();
                } else {
                    toast("最多添加10个标签");
                }
            }
        });
        // Both loads start only after the adapters and listeners are in place, because their
        // results arrive through the callbacks below.
        mPresenter.fetchMyLabel();
        mPresenter.fetchLabelTemplate();
    }

    /**
     * 是否可以添加标签 （LABEL_NUM_LIMIT个标签限制）
     *
     * @return true -- 可以，否则不可以
     */
    private boolean canAddLabel() {
        // Example: with 9 labels, 9 < 10 allows one more; with 10 labels it refuses.
        return mAdapter.getData().size() < LABEL_NUM_LIMIT;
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
    public void fetchMyLabel(List<LabelVO> labels) {
        // The baseline is a separate copy, so edits made through the adapter do not move what
        // isModified compares against; a null result becomes an empty baseline.
        mLabelTemp = labels == null ? new ArrayList<LabelVO>() : new ArrayList<LabelVO>(labels);
        mAdapter.setNewData(labels);
        mGroupAdapter.setTotalLabels(mAdapter.getData());
    }

    @Override
    public void addLabel(LabelVO labelVO) {
        // A label equal to one already held is not added again, but the group adapter and the
        // modified flag are refreshed either way.
        if (!mAdapter.getData().contains(labelVO)) {
            mAdapter.addData(labelVO);
            mRvCard.requestLayout();
        }
        mGroupAdapter.setTotalLabels(mAdapter.getData());
        isModified = isModified(mAdapter.getData());
    }

    @Override
    public void fetchLabelTemplate(List<LabelTemplate> templates) {
        mGroupAdapter.setNewData(templates);
    }

    @Override
    public void onItemRemove(int pos, LabelVO labelVO) {
        // Recomputes from the adapter's data as it stands when the listener fires.
        mGroupAdapter.setTotalLabels(mAdapter.getData());
        isModified = isModified(mAdapter.getData());
    }

    /**
     * 检查输入的标签是否已经存在
     */
    private boolean selectIsExist(String newLabel) {
        // Compares by labelName only, so a custom entry matching an existing name is caught before
        // it reaches the presenter.
        for (LabelVO labelVO : mAdapter.getData()) {
            if (StringUtils.equal(labelVO.labelName, newLabel)) {
                return true;
            }
        }
        return false;
    }

    // 与初始获取的标签比较，判断是否有改动
    private boolean isModified(List<LabelVO> list) {
        // Before any load, any non-empty list counts as a change.
        if (mLabelTemp == null) {
            return !list.isEmpty();
        }
        if (list.isEmpty() && mLabelTemp.isEmpty()) {
            return false;
        }
        // Order is ignored: for baseline [A, B] and list [B, A] the sizes match and containsAll
        // holds, so the result is false; adding C gives size 3 against 2 and true.
        return list.size() != mLabelTemp.size() || !list.containsAll(mLabelTemp);
    }

    @Override
    public void onBackPressed() {
        // The continue-editing button has no listener and only closes the dialog; the discard
        // button calls the superclass back handling directly, so this check is not run again.
        if (isModified) {
            new AlertDialog.Builder(this).setMessage("你选择的标签还未保存，确定放弃编辑吗？")
                    .setPositiveButton("继续编辑", null).setNegativeButton("放弃", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    MyLabelActivity.super.onBackPressed();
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
