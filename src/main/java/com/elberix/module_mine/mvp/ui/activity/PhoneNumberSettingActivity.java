/*
 * Lets the user choose whether the card shows a phone number, whether that number is shown only
 * for card exchanges, and which number is displayed. initData seeds both switches and the text
 * field from the user service's card info. onCheckedChanged keeps isShowPhone and isShowExchange
 * in step with the switches and ties the exchange switch to the display switch. The toolbar
 * confirm button passes both flags and the edited number to the presenter's save.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.module_mine.R;
import com.elberix.module_mine.R2;
import com.elberix.module_mine.di.component.DaggerPhoneNumberSettingComponent;
import com.elberix.module_mine.mvp.contract.PhoneNumberSettingContract;
import com.elberix.module_mine.mvp.presenter.PhoneNumberSettingPresenter;

public class PhoneNumberSettingActivity extends JTBaseActivity<PhoneNumberSettingPresenter> implements PhoneNumberSettingContract.View, CompoundButton.OnCheckedChangeListener {

    @BindView(R2.id.mine_sw_card_display)
    Switch mSwCardDisplay;

    @BindView(R2.id.mine_sw_card_exchange)
    Switch mSwCardExchange;

    @BindView(R2.id.mine_tv_wechat_bind_phone)
    TextView mTvWechatBindPhone;

    @BindView(R2.id.mine_et_card_display_phone)
    EditText mEtCardDisplayPhone;

    @BindView(R2.id.mine_tv_phone_tips)
    TextView mTvPhoneTips;

    /**
     * Current switch states, read by the confirm handler; they change only through
     * onCheckedChanged.
     */
    private boolean isShowPhone, isShowExchange;

    private String openTips, closeTips;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPhoneNumberSettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_phone_number_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.mine_phone_number_setting);
        setToolbarRightText(getString(R.string.mine_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends whatever the text field holds, even if it is unchanged from the value
                // filled in below.
                mPresenter.save(isShowPhone, isShowExchange, mEtCardDisplayPhone.getText().toString());
            }
        });
        // The listeners are attached before the setChecked calls below, so those calls can already
        // run onCheckedChanged.
        mSwCardDisplay.setOnCheckedChangeListener(this);
        mSwCardExchange.setOnCheckedChangeListener(this);
        CardInfo cardInfo = ServiceManager.getInstance().getUserService().getCardInfo();
        // A mobileHideStatus of 0 means the number is shown; the exchange-only option is on when
        // onlyShowPhoneForExchangeCard is 1.
        isShowPhone = cardInfo.mobileHideStatus == 0;
        isShowExchange = cardInfo.onlyShowPhoneForExchangeCard == 1;
        mSwCardDisplay.setChecked(isShowPhone);
        mSwCardExchange.setChecked(isShowExchange);
        // The exchange switch can only be changed while the display switch is on.
        mSwCardExchange.setEnabled(isShowPhone);
        mTvWechatBindPhone.setText(cardInfo.wxBindPhone);
        // Falls back to the WeChat-bound number when no display number is set.
        String cardShowPhone = TextUtils.isEmpty(cardInfo.cardShowPhone) ? cardInfo.wxBindPhone : cardInfo.cardShowPhone;
        mEtCardDisplayPhone.setText(cardShowPhone);
        openTips = getString(R.string.mine_card_exchange_phone_tip);
        closeTips = getString(R.string.mine_card_exchange_close_tip);
        // Set here as well because onCheckedChanged may already have run during setChecked above,
        // before openTips and closeTips were loaded.
        mTvPhoneTips.setText(isShowPhone ? openTips : closeTips);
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
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both switches share this listener, so the view id tells them apart.
        if (buttonView.getId() == mSwCardDisplay.getId()) {
            isShowPhone = isChecked;
            if (!isChecked) {
                // If exchange was checked, unchecking it re-enters this method through the
                // exchange branch and clears isShowExchange.
                mSwCardExchange.setChecked(false);
            }
            mSwCardExchange.setEnabled(isChecked);
            mTvPhoneTips.setText(isChecked ? openTips : closeTips);
        } else if (buttonView.getId() == mSwCardExchange.getId()) {
            isShowExchange = isChecked;
        }
    }
}
