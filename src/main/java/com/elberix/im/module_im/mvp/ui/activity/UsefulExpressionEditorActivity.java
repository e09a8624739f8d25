/*
 * Screen for creating or editing a phrase with its keywords. initData injects the routed
 * expression; its presence picks edit mode and the title, seeds the text field and keyword
 * adapter, and keeps snapshots so onBackPressed can ask before discarding changes. Keywords are
 * added through a hidden input row opened by the add button, capped by the number stored in the
 * counter's tag, and removed by tapping an item. Focus and soft-keyboard listeners keep that row
 * shown only while the keyword field is in use. Saving checks permission and non-empty text,
 * writes text and keywords into the expression and hands it to the presenter.
 */
package com.elberix.im.module_im.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.KeyboardUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonsdk.utils.ViewUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.im.entity.chat.UsefulExpression;
import com.elberix.commonservice.rolepermission.LimitedFunc;
import com.elberix.im.module_im.R;
import com.elberix.im.module_im.R2;
import com.elberix.im.module_im.di.component.DaggerUsefulExpressionEditorComponent;
import com.elberix.im.module_im.mvp.contract.UsefulExpressionEditorContract;
import com.elberix.im.module_im.mvp.presenter.UsefulExpressionEditorPresenter;
import com.elberix.im.module_im.mvp.ui.adapter.EditableKeywordsAdapter;
import com.elberix.jtcommonui.base.JTBaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 新增/编辑话术
 */
@Route(path = "/im/UsefulExpressionEditorActivity", name = "新增/编辑话术")
public class UsefulExpressionEditorActivity extends JTBaseActivity<UsefulExpressionEditorPresenter> implements UsefulExpressionEditorContract.View {
    /**
     * Null means a new phrase; SaveClickListener creates one on first save and then fills the same
     * object in place.
     */
    @Autowired(name = "DATA")
    UsefulExpression expression;
    @BindView(R2.id.til_input)
    TextInputLayout tilInput;
    @BindView(R2.id.et_input)
    TextInputEditText etInput;
    @BindView(R2.id.rv_keywords)
    RecyclerView rvKeywords;
    @BindView(R2.id.tv_keyword_count)
    TextView tvKeywordCount;
    @BindView(R2.id.et_keyword_input)
    EditText etKeywordInput;
    @BindView(R2.id.tv_keyword_input_count)
    TextView tvKeywordInputCount;
    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R2.id.ll_input_container)
    View llInputContainer;

    /**
     * Set by the Dagger component in setupActivityComponent, together with the adapter below.
     */
    @Inject
    RecyclerView.LayoutManager layoutManager;

    @Inject
    EditableKeywordsAdapter keywordsAdapter;

    /**
     * Text as loaded, compared in onBackPressed; stays null in create mode.
     */
    private String mExpressionTemp;

    /**
     * A separate copy of the loaded keywords, so adds and removes through the adapter do not
     * change this snapshot.
     */
    private List<String> mKeyWordsTemp;

    /**
     * Set only in initData and passed unchanged to saveUsefulExpression. It stays false for a new
     * phrase even after SaveClickListener has created one.
     */
    boolean isEdit;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUsefulExpressionEditorComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_useful_expression_editor;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the null check below, because this call is what fills expression.
        ARouter.getInstance().inject(this);
        setToolbarRightText(getString(R.string.save), new SaveClickListener());

        if (expression != null) {
            isEdit = true;
            setTitle(R.string.im_title_useful_expression_edit);
        } else {
            isEdit = false;
            setTitle(R.string.im_title_useful_expression_create);
        }

        etKeywordInput.setOnFocusChangeListener(new KeywordInputFocusChangeListener());

        // The counter text is driven by child views being added to or removed from the list, not
        // by the adapter's data.
        rvKeywords.setOnHierarchyChangeListener(new KeywordChangeListener());
        keywordsAdapter.setOnItemClickListener(new RemoveItemClickListener());

        // Registered here and removed in onDestroy.
        KeyboardUtils.registerSoftInputChangedListener(this, new SoftInputChangedListener());
        rvKeywords.setLayoutManager(layoutManager);
        rvKeywords.setAdapter(keywordsAdapter);
        if (expression != null) {
            etInput.setText(expression.getExpression());
            ViewUtils.selectionEnd(etInput);
            mExpressionTemp = expression.getExpression();
            List<String> keywords = expression.getKeywords();
            keywordsAdapter.setNewData(keywords);
            mKeyWordsTemp = keywords == null ? null : new ArrayList<>(keywords);
        }
    }

    private void updateKeywordCount(int count) {
        // Shows the count over the tag's value; with 3 children and tag "10" the text is "3/10".
        tvKeywordCount.setText(count + "/" + tvKeywordCount.getTag());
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

    @SuppressWarnings("unused")
    @OnClick({R2.id.fl_add, R2.id.tv_confirm})
    void onClick(View view) {
        if (view.getId() == R.id.fl_add) {
            // The limit is read from the counter's tag and compared with the number of keywords
            // in the adapter. For example, with tag "10" and 10 keywords, a toast is shown instead of
            // opening the input row.
            int maxKeywords = StringUtils.parseInt(String.valueOf(tvKeywordCount.getTag()));
            if (keywordsAdapter.getData().size() >= maxKeywords) {
                ArmsUtils.makeText(this, "最多可添加" + maxKeywords + "个关键词");
            } else {
                llInputContainer.setVisibility(View.VISIBLE);
                etKeywordInput.requestFocus();
            }
        } else if (view.getId() == R.id.tv_confirm) {
            // Blank input only hides the keyboard. Other text is appended as is, with no duplicate
            // check, then the row is hidden and the field cleared.
            String keyword = etKeywordInput.getText().toString();
            if (StringUtils.isNullOrEmpty(keyword)) {
                KeyboardUtils.hideSoftInput(etKeywordInput);
            } else {
                keywordsAdapter.addData(keyword);
                llInputContainer.setVisibility(View.GONE);
                etKeywordInput.setText(null);
            }
        }
    }

    @Override
    public void callbackData() {
        // Marks the screen's result as RESULT_OK; finishing is left to killMyself.
        setResult(RESULT_OK);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Detaches the focus listener and the keyboard listener set in initData before the base
        // class tears down.
        if (etKeywordInput != null) {
            etKeywordInput.setOnFocusChangeListener(null);
        }
        KeyboardUtils.unregisterSoftInputChangedListener(this);
        super.onDestroy();
    }

    private boolean isModified = false;

    @Override
    public void onBackPressed() {
        String curExpression = etInput.getText().toString();
        // The flag only accumulates. Once text or keywords differ from the snapshots it stays true
        // until the user picks "继续编辑", which resets it so the next back press compares afresh.
        isModified |= !StringUtils.equalString(curExpression, mExpressionTemp);
        isModified |= !ArrayUtils.equalsStringList(mKeyWordsTemp, keywordsAdapter.getData());
        if (isModified) {
            new AlertDialog.Builder(this)
                    .setMessage("你编辑的话术还未保存，确定放弃编辑吗？")
                    .setPositiveButton("继续编辑", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            isModified = false;
                        }
                    })
                    .setNegativeButton("放弃", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Calls the base implementation directly so the close skips this
                            // override's change check.
                            UsefulExpressionEditorActivity.super.onBackPressed();
                        }
                    })
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    private class SaveClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Returns silently when the check fails; the same CreateUsefulExpression permission is
            // checked when editing.
            if (!ServiceManager.getInstance().getPermissionService()
                    .checkPermission(UsefulExpressionEditorActivity.this, LimitedFunc.CreateUsefulExpression))
                return;
            if (expression == null) {
                expression = new UsefulExpression();
            }
            Editable inputETxt = etInput.getText();
            // Empty text stops the save with a toast, after expression may already have been
            // created above.
            if (inputETxt == null || StringUtils.isEmpty(inputETxt)) {
                toast("请输入话术内容");
                return;
            }
            // Keywords are read from the adapter at save time, so they include every add and
            // remove made on this screen.
            List<String> keywords = keywordsAdapter.getData();
            expression.setExpression(inputETxt.toString())
                    .setKeywords(keywords);
            mPresenter.saveUsefulExpression(isEdit, expression);
        }
    }

    private class RemoveItemClickListener implements BaseQuickAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Removes by adapter position; the hierarchy listener then updates the counter.
            keywordsAdapter.remove(position);
        }
    }

    private class SoftInputChangedListener implements KeyboardUtils.OnSoftInputChangedListener {

        @Override
        public void onSoftInputChanged(int height) {
            if (llInputContainer == null || etKeywordInput == null) return;
            // A positive height means the keyboard is showing. The row is reopened only if the
            // keyword field holds focus. When the keyboard hides, focus goes back to the main
            // input and the row closes.
            if (height > 0) {
                if (etKeywordInput.hasFocus() && llInputContainer.getVisibility() != View.VISIBLE) {
                    llInputContainer.setVisibility(View.VISIBLE);
                }
            } else if (llInputContainer.getVisibility() != View.GONE) {
                // 软键盘收起；处理关键词输入
                etKeywordInput.clearFocus();
                etInput.requestFocus();
                llInputContainer.setVisibility(View.GONE);
            }

        }
    }

    //监听子view的添加和删除
    private class KeywordChangeListener implements ViewGroup.OnHierarchyChangeListener {

        @Override
        public void onChildViewAdded(View parent, View child) {
            // While the child is still animating the count is left alone. Otherwise the counter
            // shows the list's current child view count.
            Animation animation = child.getAnimation();
            if (animation != null && !animation.hasEnded()) {
                return;
            }
            updateKeywordCount(((ViewGroup) parent).getChildCount());
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            Animation animation = child.getAnimation();
            if (animation != null && !animation.hasEnded()) {
                return;
            }
            // Same rule as for additions, applied after a child view is removed.
            updateKeywordCount(((ViewGroup) parent).getChildCount());
        }
    }

    //关键词输入框聚焦监听
    private class KeywordInputFocusChangeListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Gaining focus shows the row and the keyboard, and losing it hides both. Together
            // with SoftInputChangedListener this keeps the row and keyboard in step.
            if (hasFocus) {
                if (llInputContainer.getVisibility() != View.VISIBLE) {
                    llInputContainer.setVisibility(View.VISIBLE);
                }
                KeyboardUtils.showSoftInput(v);
            } else {
                if (llInputContainer.getVisibility() != View.GONE) {
                    llInputContainer.setVisibility(View.GONE);
                }
                KeyboardUtils.hideSoftInput(v);
            }
        }
    }
}
