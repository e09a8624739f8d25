/*
 * Displays one expression: its text, its keywords as bordered chips in a FlexboxLayout, and delete
 * and edit actions shown only when the expression is editable. initData must run ARouter injection
 * first, because expression is filled from the "DATA" extra there. Delete asks for confirmation
 * and then passes the content id to the presenter. Edit goes through the IM service and finishes
 * this screen once the editor returns RESULT_OK.
 */
package com.elberix.im.module_im.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.flexbox.FlexboxLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.avoidonresult.AvoidOnResult;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.im.entity.chat.EditableUsefulExpression;
import com.elberix.im.module_im.R;
import com.elberix.im.module_im.R2;
import com.elberix.im.module_im.di.component.DaggerUsefulExpressionDetailComponent;
import com.elberix.im.module_im.mvp.contract.UsefulExpressionDetailContract;
import com.elberix.im.module_im.mvp.presenter.UsefulExpressionDetailPresenter;
import com.elberix.jtcommonui.base.JTBaseActivity;

import java.util.List;

@Route(path = "/im/UsefulExpressionDetailActivity", name = "话术详情")
public class UsefulExpressionDetailActivity extends JTBaseActivity<UsefulExpressionDetailPresenter> implements UsefulExpressionDetailContract.View {
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.tv_keywords)
    TextView tvKeywords;
    @BindView(R2.id.fl_container)
    FlexboxLayout flContainer;
    @BindView(R2.id.actions)
    View actions;

    /**
     * Set by ARouter injection in initData, not by Dagger.
     */
    @Autowired(name = "DATA")
    EditableUsefulExpression expression;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUsefulExpressionDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_useful_expression_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come before any use of expression, which stays null until this call.
        ARouter.getInstance().inject(this);
        tvContent.setText(expression.getData().getExpression());
        List<String> keywords = expression.getData().getKeywords();
        // One chip is added per keyword, in list order; with zero keywords both the label and the
        // container are hidden.
        int length = keywords.size();
        for (int index = 0; index < length; index++) {
            TextView textView = new TextView(this);
            updateTextUI(textView);
            textView.setText(keywords.get(index));
            flContainer.addView(textView, generateFlexParams());
        }
        tvKeywords.setVisibility(length > 0 ? View.VISIBLE : View.GONE);
        flContainer.setVisibility(length > 0 ? View.VISIBLE : View.GONE);
        // Delete and edit are shown or hidden together, based only on isEditable.
        actions.setVisibility(expression.isEditable() ? View.VISIBLE : View.GONE);
    }

    private void updateTextUI(TextView textView) {
        // 12 dp is converted to pixels for the current density and used as horizontal padding
        // only; the chip's height comes from the 30 dp in generateFlexParams.
        int padding = ArmsUtils.dip2px(this, 12);
        TextViewCompat.setTextAppearance(textView, R.style.im_useful_expression_detail_keywords);
        textView.setPadding(padding, 0, padding, 0);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.drawable.im_shape_border_1_r2_e8e8e8);
    }

    private FlexboxLayout.LayoutParams generateFlexParams() {
        // Margins go only on the right and bottom, so chips sit 8 dp apart within a line and
        // between wrapped lines, with no gap before the first chip.
        int margin = ArmsUtils.dip2px(this, 8);
        FlexboxLayout.LayoutParams flexParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, ArmsUtils.dip2px(this, 30));
        flexParams.rightMargin = margin;
        flexParams.bottomMargin = margin;
        return flexParams;
    }

    @OnClick({R2.id.tv_delete, R2.id.tv_edit})
    void onClick(View view) {
        // The negative button has no listener, so Cancel only dismisses the dialog.
        if (view.getId() == R.id.tv_delete) {
            // 删除
            new AlertDialog.Builder(this)
                    .setTitle(R.string.im_title_confirm_delete_useful_expression)
                    .setMessage(R.string.im_message_confirm_delete_useful_expression)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.im_confirm, new DeleteClickListener())
                    .create()
                    .show();
        } else if (view.getId() == R.id.tv_edit) {
            // 编辑
            ServiceManager.getInstance().getIMService().editUsefulExpression(this, expression.getData(), new FinishAfterEditedCallback());
        }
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

    private class DeleteClickListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Skips the call when expression was never set; only the content id is sent for
            // deletion.
            if (expression != null) {
                mPresenter.deleteUsefulExpression(expression.getData().getContentId());
            }
        }
    }

    private class FinishAfterEditedCallback implements AvoidOnResult.Callback {

        @Override
        public void onActivityResult(int resultCode, Intent data) {
            // Any other result code, such as a cancelled edit, keeps this screen open.
            if (resultCode == RESULT_OK) {
                killMyself();
            }
        }
    }
}
