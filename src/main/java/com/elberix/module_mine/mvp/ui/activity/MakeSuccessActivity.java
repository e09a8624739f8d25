/*
 * Shows the screen that follows a finished card. Once the activity component is injected, initData
 * sets the title, swaps the toolbar back icon for a white close icon and fills the card preview
 * from the card info held by the user service. The single send button reports an event, opens
 * SendCardActivity and finishes this screen, so the send screen takes its place in the back stack.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.module_mine.R2;
import com.elberix.module_mine.di.component.DaggerMakeSuccessComponent;
import com.elberix.module_mine.mvp.contract.MakeSuccessContract;
import com.elberix.module_mine.mvp.presenter.MakeSuccessPresenter;
import com.elberix.module_mine.widget.CardStyleLayout;
import com.elberix.radar.R;

/**
 * 制作成功界面
 */
public class MakeSuccessActivity extends JTBaseActivity<MakeSuccessPresenter> implements MakeSuccessContract.View {

    @BindView(R2.id.public_toolbar_back)
    ImageView mPublicToolbarBack;
    @BindView(R2.id.csl_make_card)
    CardStyleLayout mCslMakeCard;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide AppComponent with this activity as the
        // view, then injects the presenter field.
        DaggerMakeSuccessComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.elberix.module_mine.R.layout.mine_activity_make_success;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getString(com.elberix.module_mine.R.string.mine_make_card));
        mPublicToolbarBack.setImageResource(com.elberix.module_mine.R.drawable.public_ic_close_white);
        // The card comes from the user service rather than from the intent, so the preview shows
        // whatever card the service holds at this moment. Its templateType picks the style, which
        // is applied after the data has been set.
        CardInfo cardInfo = ServiceManager.getInstance().getUserService().getCardInfo();
        mCslMakeCard.setCardInfo(cardInfo);
        mCslMakeCard.setStyleType(cardInfo.templateType);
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

    @OnClick(R2.id.btn_send_card)
    public void onViewClicked() {
        // The event is reported before navigation. killMyself then finishes this screen, so the
        // user does not come back to it from the send screen.
        ServiceManager.getInstance().getEventReporter().reportEvent("NoviceGuide005");
        ArmsUtils.startActivity(SendCardActivity.class);
        killMyself();
    }
}
