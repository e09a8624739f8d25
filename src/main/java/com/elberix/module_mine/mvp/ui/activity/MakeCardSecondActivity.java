/*
 * Second step of card creation: edits the card's position, WeChat, email, domestic or foreign
 * address, region and whether a display phone is shown. The flags isInternal and isShowPhone
 * mirror the radio group and the switch and are read at save time; loadDefault fills the form from
 * a CardInfo and sets both flags. On every resume the activity asks the presenter for card info.
 * fetchCardInfo stores it, and updateCardInfo refills the address, hides the region row for a
 * foreign address and, if a web map location has arrived, overwrites region and address with it.
 * Next checks that a position is present and sends all fields to the presenter.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.module_mine.R;
import com.elberix.module_mine.R2;
import com.elberix.module_mine.di.component.DaggerMakeCardSecondComponent;
import com.elberix.module_mine.mvp.contract.MakeCardSecondContract;
import com.elberix.module_mine.mvp.model.entity.WebLocation;
import com.elberix.module_mine.mvp.presenter.MakeCardSecondPresenter;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 制作名片2
 */
@Route(path = "/mine/MakeCardSecondActivity", name = "制作名片2")
public class MakeCardSecondActivity extends JTBaseActivity<MakeCardSecondPresenter> implements MakeCardSecondContract.View
        , RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {
    @BindView(R2.id.rb_country_internal)
    RadioButton mRbCountryInternal;
    @BindView(R2.id.rb_country_external)
    RadioButton mRbCountryExternal;
    @BindView(R2.id.rg_country)
    RadioGroup mRgCountry;
    @BindView(R2.id.tv_region)
    TextView mTvRegion;
    @BindView(R2.id.et_address)
    EditText mEtAddress;
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.et_position)
    EditText mEtPosition;
    @BindView(R2.id.et_wechat)
    EditText mEtWechat;
    @BindView(R2.id.et_email)
    EditText mEtEmail;
    @BindView(R2.id.sw_card_display)
    Switch mSwCardDisplay;
    @BindView(R2.id.et_card_display_phone)
    EditText mEtCardDisplayPhone;
    @BindView(R2.id.tv_wechat_bind_phone)
    TextView mTvWechatBindPhone;
    @BindView(R2.id.constraint_region)
    ConstraintLayout mConstraintRegion;

    /**
     * True for a domestic address; set from countryCode in loadDefault and then by the radio
     * group.
     */
    private boolean isInternal;
    /**
     * True when the display phone is shown; set from mobileHideStatus and then by the switch.
     */
    private boolean isShowPhone;
    private String mAvatarUrl;
    /**
     * Last location posted under web_location; null until then. It is kept across country
     * switches, so switching back to domestic applies it again.
     */
    private WebLocation mWebLocation;
    /**
     * Latest card from fetchCardInfo; while it is null, updateCardInfo skips the address refill.
     */
    private CardInfo mCardInfo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMakeCardSecondComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_make_card_second;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.mine_make_card);
        setToolbarRightText(getString(R.string.mine_next), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveCardInfo();
                ServiceManager.getInstance().getEventReporter().reportEvent("NoviceGuide003");
            }
        });
        mRgCountry.setOnCheckedChangeListener(this);
        mSwCardDisplay.setOnCheckedChangeListener(this);
    }

    private void saveCardInfo() {
        String position = mEtPosition.getText().toString();
        // An empty position stops the save with a toast; every other field may be empty.
        if (TextUtils.isEmpty(position)) {
            toast(getString(R.string.mine_please_input_position));
            return;
        }
        String wechat = mEtWechat.getText().toString();
        String email = mEtEmail.getText().toString();
        String region = mTvRegion.getText().toString();
        String address = mEtAddress.getText().toString();
        String cardDisplayPhone = mEtCardDisplayPhone.getText().toString();
        mPresenter.save(position, wechat, email, isInternal, region, address, cardDisplayPhone, isShowPhone, mWebLocation);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.fetchCardInfo();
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
    public Activity getActivity() {
        return this;
    }

    @Override
    public void loadDefault(CardInfo cardInfo) {
        mTvName.setText(cardInfo.cardName);
        mEtPosition.setText(cardInfo.cardPosition);
        mEtWechat.setText(cardInfo.wechat);
        mEtEmail.setText(cardInfo.cardEmail);
        // countryCode 0 means domestic; any other value means foreign. Both buttons are set
        // explicitly.
        isInternal = cardInfo.countryCode == 0;
        mRbCountryInternal.setChecked(isInternal);
        mRbCountryExternal.setChecked(!isInternal);
        mTvRegion.setText(cardInfo.region);
        // Must follow the isInternal assignment, since getAddress picks its field from that flag.
        mEtAddress.setText(getAddress(cardInfo));
        mEtCardDisplayPhone.setText(cardInfo.cardShowPhone);
        // mobileHideStatus 0 means the phone is shown; any other value hides it.
        isShowPhone = cardInfo.mobileHideStatus == 0;
        mSwCardDisplay.setChecked(isShowPhone);
        mTvWechatBindPhone.setText(cardInfo.wxBindPhone);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Only the display-phone switch is registered with this listener, so the value is stored
        // straight into isShowPhone.
        isShowPhone = b;
    }

    @Override
    public void fetchCardInfo(CardInfo cardInfo) {
        mCardInfo = cardInfo;
        updateCardInfo();
    }

    private String getAddress(CardInfo cardInfo) {
        // Example: domestic with an empty address returns companyAddress; foreign uses
        // foreignAddress, with the same fallback.
        String address = isInternal ? cardInfo.address : cardInfo.foreignAddress;
        if (TextUtils.isEmpty(address)) address = cardInfo.companyAddress;
        return address;
    }

    private void updateCardInfo() {
        if (mCardInfo != null) {
            mEtAddress.setText(getAddress(mCardInfo));
        }
        // The region row appears only for a domestic address.
        mConstraintRegion.setVisibility(isInternal ? View.VISIBLE : View.GONE);
        // Runs after the CardInfo address is set, so a web location replaces it, but only for a
        // domestic address.
        if (isInternal && mWebLocation != null) {
            mTvRegion.setText(mWebLocation.region);
            mEtAddress.setText(mWebLocation.address);
            mEtAddress.clearFocus();
        }
    }

    @Override
    public void launchMakeThird() {
        ArmsUtils.startActivity(MakeCardThirdActivity.class);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "CLEARMAKECARD")
    public void setAsClient(JsonObject jsonObject) {
        killMyself();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "web_location")
    public void onWebLocation(JsonObject jsonObject) {
        Timber.e("onWebLocation%s", jsonObject.toString());
        // The location is only stored here; it takes effect at the next updateCardInfo, from a
        // radio change or the fetch on resume.
        mWebLocation = new Gson().fromJson(jsonObject.toString(), WebLocation.class);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Any id other than the domestic button's, including -1 when the group is cleared, counts
        // as foreign.
        isInternal = i == mRbCountryInternal.getId();
        updateCardInfo();
    }

    @OnClick(2131493070)
    public void onCardInfoRegion() {
        // Opens the bundled web page at its map route; a location posted under web_location is
        // read by onWebLocation.
        ServiceManager.getInstance()
                .getWebViewService().openWebViewPage(mContext, "file:///android_asset/dist/index.html#/map");
    }
}
