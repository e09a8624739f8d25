/*
 * Lists coupons of one type, company or special, in a RecyclerView that can refresh and load more
 * pages, for a chosen IM user, and lets one coupon be sent. The coupon type and user info come
 * from arguments. Refresh and load-more pass the type to the presenter, and item clicks go to the
 * presenter too. The contract methods refreshUI, updateLoadMoreEnable and showSendMsgDialog update
 * the list, paging and dialog. Confirming the dialog puts the coupon and message into the host
 * activity's result with RESULT_OK and finishes that activity.
 */
package com.elberix.im.module_im.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.billy.android.loading.Gloading;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.KeyboardUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.dao.JTImUserInfo;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonservice.im.entity.CouponEntity;
import com.elberix.commonservice.radar.entity.CustomerInfo;
import com.elberix.im.module_im.R;
import com.elberix.im.module_im.R2;
import com.elberix.im.module_im.di.component.DaggerCouponComponent;
import com.elberix.im.module_im.mvp.contract.CouponContract;
import com.elberix.im.module_im.mvp.presenter.CouponPresenter;
import com.elberix.im.module_im.mvp.ui.adapter.CouponAdapter;
import com.elberix.im.module_im.mvp.ui.dialog.SendMessageDialog;
import com.elberix.im.module_im.mvp.ui.holder.CouponMsgHolder;
import com.elberix.jtcommonui.base.JTBaseFragment;
import com.elberix.jtcommonui.loadingstatus.LoadingType;
import com.elberix.jtcommonui.widgets.JTRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import javax.inject.Inject;

/**
 * 优惠券列表
 */
public class CouponFragment extends JTBaseFragment<CouponPresenter> implements CouponContract.View , OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener{

    /**
     * Argument keys shared by newInstance and initData.
     */
    static String ARG_COUPON_TYPE = "arg_coupon_type";
    static String ARG_USER_INFO = "arg_user_info";

    /**
     * Values for couponType. TYPE_COMPANY is also the default when no arguments are set.
     */
    public static int TYPE_COMPANY = 1;
    public static int TYPE_SPECIAL = 2;

    @BindView(R2.id.coupon_list)
    RecyclerView couponList;
    @Inject
    LinearLayoutManager layoutManager;
    @Inject
    CouponAdapter couponAdapter;
    @BindView(R2.id.refreshLayout)
    JTRefreshLayout refreshLayout;

    private int couponType = TYPE_COMPANY;
    private JTImUserInfo imUserInfo;

    public CouponFragment() {
    }

    /**
     * Passing values as arguments rather than fields lets them survive the fragment being
     * recreated by the system, since Fragment restores its arguments.
     */
    public static CouponFragment newInstance(int couponType, JTImUserInfo imUserInfo) {
        CouponFragment couponFragment = new CouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_COUPON_TYPE, couponType);
        bundle.putSerializable(ARG_USER_INFO, imUserInfo);
        couponFragment.setArguments(bundle);

        return couponFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCouponComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View parentView = inflater.inflate(R.layout.fragment_coupon, container, false);
        // Wraps the layout in a Gloading holder keyed IM_COUPON_LIST, so refreshUI can switch
        // between empty and loaded states. The wrapper, not the bare layout, becomes the
        // fragment's view.
        loadingHolder = Gloading.getDefault().wrap(parentView).withData(LoadingType.IM_COUPON_LIST);
        return loadingHolder.getWrapper();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments, couponType stays TYPE_COMPANY and imUserInfo stays null.
        if (getArguments() != null) {
            couponType = getArguments().getInt(ARG_COUPON_TYPE);
            imUserInfo = (JTImUserInfo) getArguments().getSerializable(ARG_USER_INFO);
        }
        ArmsUtils.configRecyclerView(couponList, layoutManager);
        couponList.setAdapter(couponAdapter);
        couponAdapter.setOnItemClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // autoRefresh starts the first load through the listener set on the line above, so that
        // listener must be registered first.
        refreshLayout.autoRefresh();

    }

    @Override
    public void showMessage(@NonNull String message) {
        toast(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        mActivity.finish();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        mPresenter.onLoadMore(couponType);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mPresenter.onRefresh(couponType);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the fragment's own CouponAdapter rather than the untyped adapter from the
        // callback.
        mPresenter.onItemClick(couponAdapter, view, position);
    }

    @Override
    public String getUserId() {
        // Null when no user info was passed in the arguments.
        return imUserInfo != null ? imUserInfo.userId : null;
    }

    @Override
    public void refreshUI(boolean isRefresh, List<CouponEntity> couponEntities) {
        // A refresh replaces the list and picks the page state. For example, an empty result shows
        // the empty view. Load-more only appends and leaves the page state as it is.
        if (isRefresh) {
            couponAdapter.setNewData(couponEntities);

            if (ArrayUtils.isEmpty(couponEntities)) {
                loadingHolder.showEmpty();
            } else {
                loadingHolder.showLoadSuccess();
            }
        } else {
            couponAdapter.addData(couponEntities);
        }

        // Runs on both paths, so whichever indicator is active, refresh or load-more, is stopped.
        refreshLayout.finishRefreshAndLoad(true);
    }

    @Override
    public Context getmContext() {
        return mContext;
    }

    @Override
    public int getCouponType() {
        return couponType;
    }

    @Override
    public void showSendMsgDialog(CouponEntity couponEntity) {
        // The holder is bound to the coupon before the dialog takes its root view as the preview.
        CouponMsgHolder msgHolder = new CouponMsgHolder(mContext);
        msgHolder.bindData(couponEntity);

        SendMessageDialog sendMessageDialog = new SendMessageDialog(mContext);
        sendMessageDialog.setMsgTitle("发送优惠券给：");
        // Unlike getUserId, this path reads imUserInfo without a null check, so the fragment must
        // have been given user info.
        sendMessageDialog.setAvatar(imUserInfo.headImgUrl);
        sendMessageDialog.setNickName(imUserInfo.getName());
        sendMessageDialog.setMsgHolder(msgHolder);
        sendMessageDialog.setClickListener(new SendMessageDialog.ButtonClickListener () {
            @Override
            public void onConfirm(String message) {
                // Closes the keyboard opened for the message field before the activity finishes.
                KeyboardUtils.hideSoftInputUsingToggle(mActivity);
                Intent data = new Intent();
                // The caller reads the result through these two extra keys, the coupon under
                // im_key_coupon_info and the typed text under im_key_message.
                data.putExtra("im_key_coupon_info", couponEntity);
                data.putExtra("im_key_message", message);
                mActivity.setResult(Activity.RESULT_OK, data);
                mActivity.finish();
            }

            @Override
            public void onCancel() {

            }
        });
        sendMessageDialog.show();
    }

    @Override
    public void updateLoadMoreEnable(boolean enable) {
        // Lets the presenter switch off load-more once there are no more pages to fetch.
        refreshLayout.setEnableLoadMore(enable);
    }

    @Override
    public void showSetAsClientSuccess(CustomerInfo customer) {
    }
}
