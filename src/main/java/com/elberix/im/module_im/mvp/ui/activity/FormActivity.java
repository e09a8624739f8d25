/*
 * Lists forms in a refreshable RecyclerView so the user can pick one to send to the contact held
 * in imUserInfo. setupActivityComponent has Dagger inject the presenter, layout manager and
 * adapter. initData then reads the ARouter extras, wires up the list and starts a refresh.
 * Refresh, load-more and item-click callbacks are forwarded to the presenter, which reports back
 * through refreshUI and setLoadMoreEnable. showSendMsgDialog asks the user for a remark, and on
 * confirm it returns the message and the form to the caller as the activity result before
 * finishing.
 */
package com.elberix.im.module_im.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.billy.android.loading.Gloading;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.KeyboardUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.dao.JTImUserInfo;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonservice.im.entity.FormEntity;
import com.elberix.im.module_im.R;
import com.elberix.im.module_im.R2;
import com.elberix.im.module_im.di.component.DaggerFormComponent;
import com.elberix.im.module_im.mvp.contract.FormContract;
import com.elberix.im.module_im.mvp.presenter.FormPresenter;
import com.elberix.im.module_im.mvp.ui.adapter.FormAdapter;
import com.elberix.im.module_im.mvp.ui.dialog.SendMessageDialog;
import com.elberix.im.module_im.mvp.ui.holder.FormMsgHolder;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.loadingstatus.LoadingType;
import com.elberix.jtcommonui.widgets.JTRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/im/FormActivity", name = "IM-表单页")
public class FormActivity extends JTBaseActivity<FormPresenter> implements FormContract.View,
        BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener {

    @BindView(R2.id.refreshLayout)
    JTRefreshLayout      refreshLayout;
    @BindView(R2.id.form_list)
    RecyclerView         formList;
    @Inject
    LinearLayoutManager  layoutManager;
    @Inject
    FormAdapter          mAdapter;
    /**
     * showSendMsgDialog dereferences this field, so a launch without the "im_key_user_info" extra
     * fails as soon as that dialog opens.
     */
    @Autowired(name = "im_key_user_info")
    JTImUserInfo         imUserInfo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The builder is given both the app component and this view, and inject then fills
        // mPresenter, layoutManager and mAdapter, as FormActivity_MembersInjector shows.
        DaggerFormComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.im_activity_form;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fills imUserInfo before anything else in this method runs.
        ARouter.getInstance().inject(this);
        setTitle("选择表单");
        ArmsUtils.configRecyclerView(formList, layoutManager);
        formList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Wraps refreshLayout so that empty and loaded states can replace the list area. refreshUI
        // calls this holder, so it has to be created before the refresh that follows.
        loadingHolder = Gloading.getDefault().wrap(refreshLayout).withData(LoadingType.IM_FORM_LIST);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Triggers onRefresh, which starts the first load through the presenter.
        refreshLayout.autoRefresh();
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
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        mPresenter.onItemClick(adapter, view, position);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.onLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.onRefresh();
    }

    @Override
    public void refreshUI(boolean loadFirst, List<FormEntity> list) {
        if (loadFirst) {
            mAdapter.setNewData(list);
            if (ArrayUtils.isEmpty(list)) {
                loadingHolder.showEmpty();
            } else {
                loadingHolder.showLoadSuccess();
            }
        } else {
            mAdapter.addData(list);
        }
        refreshLayout.finishRefreshAndLoad();
    }

    @Override
    public void showSendMsgDialog(final FormEntity entity) {
        // Renders a preview of the chosen form inside the dialog.
        FormMsgHolder formMsgHolder = new FormMsgHolder(this);
        formMsgHolder.bindData(entity);
        
        SendMessageDialog sendMessageDialog = new SendMessageDialog(this);
        sendMessageDialog.setMsgTitle("发送表单给：");
        // The avatar and nickname come from imUserInfo, so that field must already be set when
        // this method runs.
        sendMessageDialog.setAvatar(imUserInfo.headImgUrl);
        sendMessageDialog.setNickName(imUserInfo.getName());
        sendMessageDialog.setMsgHolder(formMsgHolder);
        
        sendMessageDialog.setClickListener(new SendMessageDialog.ButtonClickListener() {
            @Override
            public void onConfirm(String remark) {
                // Hides the soft keyboard, which may still be open from typing the remark, before
                // the activity closes.
                KeyboardUtils.hideSoftInputUsingToggle(FormActivity.this);
                Intent intent = new Intent();
                // The caller reads the remark under "im_key_message" and the form under
                // "im_key_form_info". The result is set before finish so that it is delivered.
                intent.putExtra("im_key_message", remark);
                intent.putExtra("im_key_form_info", entity);
                setResult(RESULT_OK, intent);
                killMyself();
            }

            // Cancelling sets no result and leaves the activity open.
            @Override
            public void onCancel() {
                
            }
        });
        sendMessageDialog.show();
    }

    @Override
    public void setLoadMoreEnable(boolean canLoadMore) {
        refreshLayout.setEnableLoadMore(canLoadMore);
    }

    @Override
    public Context getContext() {
        // Returns the activity itself as the context.
        return this;
    }

}
