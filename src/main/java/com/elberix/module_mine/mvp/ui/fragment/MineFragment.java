/*
 * Builds the personal page, reachable through the router path on the class. It shows avatar, name,
 * card completeness and a progress bar from the user service's card info. The card info is re-read
 * in onResume, so edits made on other pages appear when the user comes back. Each clickable entry
 * opens a card-service page, a web view page, the settings page, or hands off to the presenter.
 * The brokerage entry is shown only when the card's mall switch equals 1.
 */
package com.elberix.module_mine.mvp.ui.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.jtcommonui.base.JTBaseFragment;
import com.elberix.jtcommonui.utils.GlideHelper;
import com.elberix.jtcommonui.utils.SpannyUtil;
import com.elberix.module_mine.R;
import com.elberix.module_mine.R2;
import com.elberix.module_mine.di.component.DaggerMineComponent;
import com.elberix.module_mine.mvp.contract.MineContract;
import com.elberix.module_mine.mvp.presenter.MinePresenter;

/**
 * Description: 我的
 */
@Route(name = "我的页面", path = "/mine/MineFragment")
public class MineFragment extends JTBaseFragment<MinePresenter> implements MineContract.View {
    @BindView(R2.id.iv_mine_avatar)
    ImageView mIvMineAvatar;
    @BindView(R2.id.tv_mine_name)
    TextView mTvMineName;
    @BindView(R2.id.tv_mine_complete)
    TextView mTvMineComplete;
    @BindView(R2.id.pb_mine_complete)
    ProgressBar mPbMineComplete;
    @BindView(R2.id.constraint_brokerage)
    ConstraintLayout brokerageLayout;

    /**
     * Kept empty so the router and the system can recreate the fragment by reflection.
     */
    public MineFragment() {
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter with this fragment as the contract view. It must run before the
        // click handlers use mPresenter.
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mine_fragment_mine, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A tap on the name text opens the send-card dialog with the host activity.
        mTvMineName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceManager.getInstance().getCardService().openSendCardDialog(mActivity);
            }
        });

    }

    @Override
    public void onResume() {
        // The super call must come first. The card refresh runs on every resume, including the
        // first one after initData.
        super.onResume();
        //每次返回到个人页面都更新个人信息
        updateCardComplete();
    }

    @Override
    public void setAvatar(String url) {
        // The border is 1.5dp converted to pixels. On a density-2.0 screen that is 3px, drawn in
        // white around the circular avatar.
        int dip2px = ArmsUtils.dip2px(mActivity, 1.5f);
        GlideHelper.loadAvatarCircleBorderNoDefault(mIvMineAvatar, url, dip2px, Color.WHITE);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Shows the text as a snackbar rather than a toast.
        ArmsUtils.snackbarText(message);
    }

    /**
     * 名片编辑
     */
    @OnClick(R2.id.tv_make_card)
    public void onCardEditClicked() {
        ServiceManager.getInstance().getCardService().openCardEditPage();
    }

    /**
     * 写动态
     */
    @OnClick(R2.id.tv_write_dynamic)
    public void onWriteDynamicClicked() {
        mPresenter.onWriteDynamicClicked();
    }

    /**
     * 预览我的名片
     */
    @OnClick(R2.id.tv_preview_card)
    public void onPreviewCardClicked() {
        ServiceManager.getInstance().getCardService().openSendCardPage();
    }

    @OnClick(R2.id.iv_mine_avatar)
    public void onAvatarClicked() {

    }

    @OnClick(R2.id.constraint_brokerage)
    public void onBrokerageClicked() {
        // Opens a page from the app's bundled assets in the shared web view.
        ServiceManager.getInstance().getWebViewService().openWebViewPage(mContext,
            "file:///android_asset/dist/index.html#/saleBrokerage");
    }

    /**
     * 我的动态 (h5)
     */
    @OnClick(R2.id.constraint_mine_dynamic)
    public void onMineDynamicClicked() {
        ServiceManager.getInstance().getWebViewService().openWebViewPage(mContext,
            "file:///android_asset/dist/index.html#/personal_shows");
    }

    /**
     * 我的资料库
     */
    @OnClick(R2.id.constraint_mine_file)
    public void onMineFileClicked() {
    }

    /**
     * 平台教程（h5）
     */
    @OnClick(R2.id.constraint_mine_tutorial)
    public void onMineTutorialClicked() {
        //使用cardInfo判断跳转到不同的平台教程
        String url;
        CardInfo cardInfo = ServiceManager.getInstance().getUserService().getCardInfo();
        // Missing card info counts as company type 0. Only a non-zero companyType picks the second
        // tutorial page.
        if (cardInfo == null || cardInfo.companyType == 0) {
            url = "https://tutorial.example/homepage?hid=7";
        } else {
            url = "https://tutorial.example/homepage?hid=4";
        }
        ServiceManager.getInstance().getWebViewService().openWebViewPage(mContext, url);
    }

    @OnClick(R2.id.constraint_mine_service)
    public void onMineServiceClicked() {
        ServiceManager.getInstance().getWebViewService().openWebViewPage(mContext,
            "file:///android_asset/dist/index.html#/opinionlist");
    }

    /**
     * 设置
     */
    @OnClick(R2.id.constraint_mine_setting)
    public void onSettingClicked() {
        ServiceManager.getInstance().getMineService().openSettingPage();
    }

    /**
     * 名片完整度相关
     */
    private void updateCardComplete() {
        // Every value falls back when card info is null: 0 completeness, 0 rank, empty avatar and
        // name, zero progress and a hidden brokerage entry.
        CardInfo cardInfo = ServiceManager.getInstance().getUserService().getCardInfo();
        // Completeness and rank are turned into strings for the styled label. For example,
        // integrity 80 and rank 12 give "80" and "12", and the progress bar is set to 80.
        String completeness = String.valueOf(cardInfo != null ? cardInfo.integrity : 0);
        String completeRanking = String.valueOf(cardInfo != null ? cardInfo.integrityRank : 0);
        // Only the part that StringUtils.spitFirst returns from cardHeadImage is loaded as the
        // avatar.
        setAvatar(cardInfo == null ? "" : StringUtils.spitFirst(cardInfo.cardHeadImage));
        mTvMineName.setText(cardInfo != null ? cardInfo.cardName : "");
        mPbMineComplete.setProgress(cardInfo != null ? cardInfo.integrity : 0);
        mTvMineComplete.setText(SpannyUtil.mineCardComplete(mActivity, completeness, completeRanking));

        //商城开关打开时显示佣金入口
        boolean isShowBrokerage = cardInfo != null && cardInfo.mallSwitch == 1;
        // GONE rather than INVISIBLE, so the hidden entry takes no space in the layout.
        brokerageLayout.setVisibility(isShowBrokerage ? View.VISIBLE : View.GONE);

    }

    @Override
    public Activity getmActivity() {
        return mActivity;
    }
}
