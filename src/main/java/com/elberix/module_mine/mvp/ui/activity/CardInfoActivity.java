/*
 * Shows and edits the user's business card. The presenter is asked for the card on every resume.
 * loadDefault fills the editable fields and records their original values, then sets setDefault so
 * the text watchers start folding differences into isModified. fetchCardInfo stores the card and
 * refreshes the read-only parts and the address. The country radio group switches isInternal,
 * which chooses the domestic or foreign address and shows or hides the region row. A location
 * received by onWebLocation is applied on the next updatePersonalInfo. Save checks the position
 * field before calling the presenter, and Back asks for confirmation when isModified is set.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonsdk.utils.ViewUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.widgets.SimpleTextWatcher;
import com.elberix.module_mine.R;
import com.elberix.module_mine.R2;
import com.elberix.module_mine.app.config.CardStyleHelper;
import com.elberix.module_mine.di.component.DaggerCardInfoComponent;
import com.elberix.module_mine.mvp.contract.CardInfoContract;
import com.elberix.module_mine.mvp.model.entity.CardStyleType;
import com.elberix.module_mine.mvp.model.entity.WebLocation;
import com.elberix.module_mine.mvp.presenter.CardInfoPresenter;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

public class CardInfoActivity extends JTBaseActivity<CardInfoPresenter> implements CardInfoContract.View,
        RadioGroup.OnCheckedChangeListener {
    @BindView(R2.id.tv_card_style_name)
    TextView mTvCardStyleName;
    @BindView(R2.id.iv_card_style_image)
    ImageView mIvCardStyleImage;
    @BindView(R2.id.tv_card_style_phone)
    TextView mTvCardStylePhone;
    @BindView(R2.id.tv_card_phone_status)
    TextView mTvCardPhoneStatus;
    @BindView(R2.id.et_card_style_position)
    EditText mEtCardStylePosition;
    @BindView(R2.id.tv_card_style_wechat)
    TextView mTvCardStyleWechat;
    @BindView(R2.id.et_card_style_email)
    EditText mEtCardStyleEmail;
    @BindView(R2.id.et_card_style_landline)
    EditText mEtCardStyleLandline;
    @BindView(R2.id.rg_country)
    RadioGroup mRgCountry;
    @BindView(R2.id.rb_country_internal)
    RadioButton mRbCountryInternal;
    @BindView(R2.id.rb_country_external)
    RadioButton mRbCountryExternal;
    @BindView(R2.id.tv_card_style_region)
    TextView mTvCardStyleRegion;
    @BindView(R2.id.et_card_style_address)
    EditText mEtCardStyleAddress;
    @BindView(R2.id.constraint_region)
    ConstraintLayout mConstraintRegion;
    @BindView(R2.id.tv_card_style_wechat_code)
    TextView mTvCardWechatCode;

    /**
     * Region and address chosen on the map page, parsed in onWebLocation; null until one arrives.
     * When set and the card is domestic, it overrides the region and address fields, and it is
     * always passed to save.
     */
    private WebLocation mWebLocation;
    /**
     * Style entries from CardStyleHelper, indexed by the position found in updatePersonalInfo.
     */
    private List<CardStyleType> mCardStyleTypes;
    /**
     * True when the domestic radio button is checked; a countryCode of 0 maps to true and any
     * other value to false.
     */
    private boolean isInternal;
    /**
     * Sticky flag that the watchers and onCheckedChanged only OR into, so typing a field back to
     * its original value does not clear it; it decides whether Back shows the discard dialog.
     */
    private boolean isModified = false;
    /**
     * False until loadDefault has filled the fields, so the watchers and onCheckedChanged ignore
     * the programmatic fills that happen before it.
     */
    private boolean setDefault = false;
    private CardInfo mCardInfo;
    /**
     * True when the address field was last filled with the domestic address, false for foreign.
     */
    private boolean mAddressInternal;


    /**
     * Originals captured in loadDefault; each watcher compares its field's current text against
     * one of these.
     */
    private String mPositionTemp;
    private String mEmailTemp;
    private String mLandlineTemp;
    /**
     * Raw countryCode from the card; onCheckedChanged compares it with 0 for domestic and 1 for
     * foreign.
     */
    private int mInternalTemp;
    private String mRegionTemp;
    private String mAddressTemp;

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, which includes returning from the style, phone and WeChat
        // screens opened by the click handlers below.
        mPresenter.fetchCardInfo();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCardInfoComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_card_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.mine_card_info);
        setToolbarRightText(getString(R.string.mine_save), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePersonalInfo();
            }
        });
        // Registered before loadDefault runs, so its setChecked calls reach onCheckedChanged while
        // setDefault is still false.
        mRgCountry.setOnCheckedChangeListener(this);
        mCardStyleTypes = CardStyleHelper.fetchStyleType();

        // Each watcher below works the same way: once defaults are loaded, any text differing from
        // its snapshot marks the card modified.
        mEtCardStylePosition.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (setDefault) {
                    isModified |= !StringUtils.equalString(mPositionTemp, s.toString());
                }
            }
        });

        mEtCardStyleEmail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (setDefault) {
                    isModified |= !StringUtils.equalString(mEmailTemp, s.toString());
                }
            }
        });

        mEtCardStyleLandline.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (setDefault) {
                    isModified |= !StringUtils.equalString(mLandlineTemp, s.toString());
                }
            }
        });

        // The region is a TextView changed only by code, so a location applied in
        // updatePersonalInfo counts as a modification here.
        mTvCardStyleRegion.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (setDefault) {
                    isModified |= !StringUtils.equalString(mRegionTemp, s.toString());
                }
            }
        });

        mEtCardStyleAddress.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (setDefault) {
                    isModified |= !StringUtils.equalString(mAddressTemp, s.toString());
                }
            }
        });
    }

    private void savePersonalInfo() {
        String email = mEtCardStyleEmail.getText().toString();
        String position = mEtCardStylePosition.getText().toString();
        // Position is the only required field; the other fields may be saved empty, and
        // mWebLocation may be null.
        if (TextUtils.isEmpty(position)) {
            toast(getString(R.string.mine_please_input_position));
            return;
        }
        String landline = mEtCardStyleLandline.getText().toString();
        String region = mTvCardStyleRegion.getText().toString();
        String address = mEtCardStyleAddress.getText().toString();
        mPresenter.save(email, position, landline, isInternal, region, address, mWebLocation);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails on a null message before showing the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void loadDefault(CardInfo cardInfo) {
        //初始化数据
        mEtCardStyleEmail.setText(cardInfo.cardEmail);
        ViewUtils.selectionEnd(mEtCardStyleEmail);
        mEtCardStylePosition.setText(cardInfo.cardPosition);
        ViewUtils.selectionEnd(mEtCardStylePosition);
        mEtCardStyleLandline.setText(cardInfo.telephone);
        ViewUtils.selectionEnd(mEtCardStyleLandline);
        // Set directly as well as through the radio buttons, because setChecked on a button that
        // is already checked fires no callback.
        isInternal = cardInfo.countryCode == 0;
        // If the check state changes, this runs onCheckedChanged and updatePersonalInfo, which may
        // rewrite the address; the setText two lines below overwrites it again with the value for
        // the chosen country.
        mRbCountryInternal.setChecked(isInternal);
        mRbCountryExternal.setChecked(!isInternal);
        mTvCardStyleRegion.setText(cardInfo.region);
        String address = getAddress(cardInfo);
        mEtCardStyleAddress.setText(address);
        // Records which country the address field now holds, so updatePersonalInfo leaves the
        // user's address alone until the country is toggled.
        mAddressInternal = isInternal;
        ViewUtils.selectionEnd(mEtCardStyleAddress);

        // 更新原始值
        mPositionTemp = cardInfo.cardPosition;
        mEmailTemp = cardInfo.cardEmail;
        mLandlineTemp = cardInfo.telephone;
        mInternalTemp = cardInfo.countryCode;
        mRegionTemp = cardInfo.region;
        // Snapshots the shown address, which may be the company-address fallback from getAddress,
        // so the watcher compares against what was actually displayed.
        mAddressTemp = address;

        // From here on, watcher changes and country toggles count towards isModified.
        setDefault = true;
    }

    @Override
    public void fetchCardInfo(CardInfo cardInfo) {
        this.mCardInfo = cardInfo;
        updatePersonalInfo();
    }

    private void updatePersonalInfo() {
        if (mCardInfo != null) {
            //样式
            int index = CardStyleHelper.fetchStyleIndex().indexOfValue(mCardInfo.templateType);
            mTvCardStyleName.setText(mCardStyleTypes.get(index).name);
            mIvCardStyleImage.setImageResource(mCardStyleTypes.get(index).icon);
            //手机
            mTvCardStylePhone.setText(mCardInfo.cardShowPhone);
            // Only a mobileHideStatus of 1 shows the status label; any other value hides it.
            boolean isPhoneVisible = mCardInfo.mobileHideStatus == 1;
            mTvCardPhoneStatus.setVisibility(isPhoneVisible ? View.VISIBLE : View.GONE);
            //微信二维码
            boolean isWechatCodeVisible = StringUtils.isNotEmpty(mCardInfo.wechatCodeUrl);
            mTvCardWechatCode.setVisibility(isWechatCodeVisible ? View.VISIBLE : View.GONE);
            //微信
            mTvCardStyleWechat.setText(mCardInfo.wechat);
            //地址
            if (!setDefault || mAddressInternal != isInternal) {
                String address = getAddress(mCardInfo);
                mEtCardStyleAddress.setText(address);
                mAddressInternal = isInternal;
            }
        }

        //展示国内还是国外
        mConstraintRegion.setVisibility(isInternal ? View.VISIBLE : View.GONE);
        // A picked location overrides region and address every time this runs while domestic,
        // including each refetch on resume; the setText calls also trigger the region and address
        // watchers.
        if (isInternal && mWebLocation != null) {
            mTvCardStyleRegion.setText(mWebLocation.region);
            mEtCardStyleAddress.setText(mWebLocation.address);
            mEtCardStyleAddress.clearFocus();
        }
    }

    /**
     * Chooses by the current isInternal rather than the card's countryCode; a null or empty choice
     * falls back to companyAddress.
     */
    private String getAddress(CardInfo cardInfo) {
        String address = isInternal ? cardInfo.address : cardInfo.foreignAddress;
        if (TextUtils.isEmpty(address)) {
            address = cardInfo.companyAddress;
        }
        return address;
    }

    /**
     * Runs on the main thread for events posted under tag "web_location"; it only stores the
     * location, which appears on screen when updatePersonalInfo next runs.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "web_location")
    public void onWebLocation(JsonObject obj) {
        Timber.e("onWebLocation%s", obj.toString());
        // Converts the JsonObject to a string and maps it onto WebLocation with Gson.
        mWebLocation = new Gson().fromJson(obj.toString(), WebLocation.class);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Any id other than the domestic button, including -1 when the group is cleared, counts as
        // foreign.
        isInternal = i == mRbCountryInternal.getId();
        updatePersonalInfo();
        if (setDefault) {
            isModified |= (mInternalTemp != (isInternal ? 0 : 1));
        }
    }

    @OnClick(R2.id.constraint_card_info)
    public void onCardInfoClicked() {
        ArmsUtils.startActivity(CardStyleActivity.class);
    }


    @OnClick(R2.id.constraint_phone)
    public void onCardInfoPhone() {
        ArmsUtils.startActivity(PhoneNumberSettingActivity.class);
    }

    @OnClick(R2.id.constraint_wechat)
    public void onCardInfoWechat() {
        ArmsUtils.startActivity(WechatSettingActivity.class);
    }

    /**
     * Opens the bundled map page in a web view; onWebLocation receives locations posted under the
     * "web_location" tag.
     */
    @OnClick(R2.id.constraint_region)
    public void onCardInfoRegion() {
        ServiceManager.getInstance().getWebViewService()
                .openWebViewPage(mContext, "file:///android_asset/dist/index.html#/map");
    }

    @Override
    public void onBackPressed() {
        if (isModified) {
            // The dialog asks whether to discard unsaved card edits. "Continue editing" has no
            // listener, so it only dismisses the dialog; "Discard" closes the screen.
            new AlertDialog.Builder(this)
                    .setMessage("你编辑的名片信息还未保存，确定放弃编辑吗？")
                    .setPositiveButton("继续编辑", null)
                    .setNegativeButton("放弃", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Calls the base implementation directly, because calling
                            // onBackPressed here would reach this override again and reopen the
                            // dialog.
                            CardInfoActivity.super.onBackPressed();
                        }
                    })
                    .show();
        } else {
            super.onBackPressed();
        }
    }
}
