/*
 * A screen for entering a new customer by hand. Each text field is paired with an update method of
 * the presenter's user-info saver, found by name and wrapped in a ReflectTextWatcher. Gender goes
 * through a radio listener, and region and birthday come from picker dialogs. Typing a phone
 * number also starts checkUserInfoByPhone, and its result comes back through showCheckStatus,
 * hideCheckStatus or alertErrorCheckStatus. The toolbar save button calls saveUserInfo, and
 * onAddUserInfoSuccess closes the screen. Pressing back while the saver reports changes asks for
 * confirmation first.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.KeyboardUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonsdk.utils.ViewUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.commonservice.radar.entity.RegionVOBean;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.picker.Region;
import com.elberix.jtcommonui.picker.RegionDialog;
import com.elberix.jtcommonui.widgets.LabelEditText;
import com.elberix.jtcommonui.widgets.PowerfulEditText;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.R2;
import com.elberix.radar.module_radar.di.component.DaggerAddCustomerManuallyComponent;
import com.elberix.radar.module_radar.mvp.contract.AddCustomerManuallyContract;
import com.elberix.radar.module_radar.mvp.contract.UserInfoSaverContract;
import com.elberix.radar.module_radar.mvp.presenter.AddCustomerManuallyPresenter;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * 说明：手动添加客户
 */
@Route(path = "/radar/addCustomerManually")
public class AddCustomerManuallyActivity extends JTBaseActivity<AddCustomerManuallyPresenter> implements AddCustomerManuallyContract.View {
    @BindView(R2.id.remarkName)
    LabelEditText vRemarkName;
    @BindView(R2.id.et_let_phone)
    PowerfulEditText vEtLetPhone;
    @BindView(R2.id.recognizedStatus)
    TextView vRecognizedStatus;
    @BindView(R2.id.companyName)
    LabelEditText vCompanyName;
    @BindView(R2.id.jobTitle)
    LabelEditText vJobTitle;
    @BindView(R2.id.gender)
    RadioGroup vGender;
    @BindView(R2.id.birthday)
    LabelEditText vBirthday;
    @BindView(R2.id.region)
    LabelEditText vRegion;
    @BindView(R2.id.address)
    LabelEditText vAddress;
    @BindView(R2.id.wechatId)
    LabelEditText vWechatId;
    @BindView(R2.id.email)
    LabelEditText vEmail;
    @BindView(R2.id.remark)
    PowerfulEditText vRemark;
    @BindView(R2.id.moreInfoContainer)
    View vMoreInfoContainer;
    @BindView(R2.id.collapse)
    View vCollapse;

    @Inject
    Gson gson;

    /**
     * The last picked birthday, which starts as today in initData. It sets the picker's starting
     * date, so reopening the picker shows the previous choice.
     */
    private DateTime birthday;
    /**
     * Built the first time it is needed and then reused, so repeated back presses show the same
     * dialog instead of stacking new ones.
     */
    private AlertDialog changedDialog;
    private UserInfoSaverContract.CheckParams checkParams;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter and gson into this activity, using the app component and this view.
        // initData, the watchers and RegionChooseListener all depend on these fields being set
        // here.
        DaggerAddCustomerManuallyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_customer_manully;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.radar_add_customer_manually);
        // The keyboard is hidden before saving. All field values have already been sent to the
        // saver by the listeners, so saving reads no views.
        setToolbarRightText("保存", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideSoftInput(mContext);
                mPresenter.getUserInfoSaver().saveUserInfo();
            }
        });

        birthday = DateTime.now();
        checkParams = new UserInfoSaverContract.CheckParams();
        // The check parameters are created with type 0. No other line in this file reads
        // checkParams.
        checkParams.type = 0;

        // The saver is marked as being in manual-entry mode before addWatcher attaches the
        // listeners that send it values.
        mPresenter.getUserInfoSaver().setFromManually();

        addWatcher();
    }

    private void addWatcher() {
        // Each getMethod call needs a public method with that exact name and one String parameter.
        // If any lookup fails, control jumps to the catch, and every watcher after that point
        // stays unattached, with only a printed stack trace.
        try {
            Class<?> clazz = mPresenter.getUserInfoSaver().getClass();
            Method method = clazz.getMethod("updateRemarkName", String.class);
            vRemarkName.getEditTextView().addTextChangedListener(new ReflectTextWatcher(mPresenter.getUserInfoSaver(), method));

            method = clazz.getMethod("updateAuthorizedPhone", String.class);
            // The phone field also updates the saver through super, then runs the phone check on
            // the current text after every edit.
            vEtLetPhone.addTextChangedListener(new ReflectTextWatcher(mPresenter.getUserInfoSaver(), method) {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    mPresenter.getUserInfoSaver().checkUserInfoByPhone(StringUtils.toString(s));
                }
            });

            method = clazz.getMethod("updateCompany", String.class);
            vCompanyName.getEditTextView().addTextChangedListener(new ReflectTextWatcher(mPresenter.getUserInfoSaver(), method));

            method = clazz.getMethod("updateJobTitle", String.class);
            vJobTitle.getEditTextView().addTextChangedListener(new ReflectTextWatcher(mPresenter.getUserInfoSaver(), method));

            // The listener is attached before check(R.id.male), so the default is sent at once.
            // Female maps to 2 and any other checked id, male included, maps to 1.
            vGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    int gender = checkedId == R.id.female ? 2 : 1;
                    mPresenter.getUserInfoSaver().updateGender(gender);
                }
            });
            vGender.check(R.id.male);

            // The birthday field is filled by BirthdaySelectedListener as yyyy-MM-dd text, not
            // typed by the user. This watcher passes that string on to updateBirthday.
            method = clazz.getMethod("updateBirthday", String.class);
            vBirthday.getEditTextView().addTextChangedListener(new ReflectTextWatcher(mPresenter.getUserInfoSaver(), method));

            method = clazz.getMethod("updateAddress", String.class);
            vAddress.getEditTextView().addTextChangedListener(new ReflectTextWatcher(mPresenter.getUserInfoSaver(), method));

            method = clazz.getMethod("updateWechat", String.class);
            vWechatId.getEditTextView().addTextChangedListener(new ReflectTextWatcher(mPresenter.getUserInfoSaver(), method));

            method = clazz.getMethod("updateEmail", String.class);
            vEmail.getEditTextView().addTextChangedListener(new ReflectTextWatcher(mPresenter.getUserInfoSaver(), method));

            // The region field has no watcher of its own. Region data reaches the saver only as
            // JSON from RegionChooseListener.
            method = clazz.getMethod("updateNote", String.class);
            vRemark.addTextChangedListener(new ReflectTextWatcher(mPresenter.getUserInfoSaver(), method));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R2.id.region, R2.id.birthday, R2.id.collapse})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.region) {
            KeyboardUtils.hideSoftInput(mContext);
            // The current region text is passed to setSelectRegion so the dialog can open on the
            // existing choice. The result arrives in RegionChooseListener.
            RegionDialog.Builder(this)
                    .setTitle("选择地区")
                    .setFileName("region.json")
                    .setOnChangeListener(new RegionChooseListener())
                    .setTitle("请选择")
                    .setSelectRegion(ViewUtils.getInputValue(vRegion.getEditTextView()))
                    .build()
                    .show();

        } else if (id == R.id.birthday) {
            KeyboardUtils.hideSoftInput(mContext);
            // The picker only allows dates from 1970-01-01 up to today. The type flags turn on
            // only year, month and day.
            Calendar start = DateTime.parse("1970-01-01").toCalendar(Locale.getDefault());
            Calendar end = DateTime.now().toCalendar(Locale.getDefault());

            int titleColor = ContextCompat.getColor(mContext, R.color.public_colorPrimary);
            TimePickerBuilder builder = new TimePickerBuilder(mContext, new BirthdaySelectedListener()).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setContentTextSize(18)
                    .setTitleSize(20)
                    .setTitleText("请选择出生日期")
                    .setOutSideCancelable(true)
                    .setTitleColor(0xff000000)
                    .setSubmitColor(titleColor)
                    .setCancelColor(titleColor)
                    .setDate(birthday.toCalendar(Locale.getDefault()))
                    .setRangDate(start, end)
                    .setLabel("年", "月", "日", "", "", "");
            builder.build().show();

        } else if (id == R.id.collapse) {
            // The extra-fields section can only be opened here: the collapse button hides itself,
            // and nothing in this file shows it again.
            ViewUtils.visible(vMoreInfoContainer);
            ViewUtils.gone(vCollapse);
        }
    }

    @Override
    public void onAddUserInfoSuccess(JsonObject data) {
        killMyself();
    }

    @Override
    public void showCheckStatus(boolean success, String reason) {
        // The selected state follows the check result, so the same view can be styled for success
        // or failure. The reason text is shown either way.
        vRecognizedStatus.setSelected(success);
        vRecognizedStatus.setText(reason);
    }

    @Override
    public void hideCheckStatus() {
        vRecognizedStatus.setText(null);
    }

    @Override
    public void alertErrorCheckStatus(int type, String message, @Nullable ClientClueInfo info) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext).setTitle("提示").setMessage(message);
        // Only type 1 with a non-null info offers to open the existing record in the editor, using
        // info.userId and info.type. Any other case gets a plain acknowledgement button.
        if (type == 1 && info != null) {
            builder.setPositiveButton("编辑客户资料", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ServiceManager.getInstance().getRadarService().openClientClueInfoEditor(mContext, info.userId, info.type);
                }
            }).setNegativeButton("暂不添加", null);
        } else {
            builder.setPositiveButton("我知道了", null);
        }
        builder.show();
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
    public void onBackPressed() {
        // Unsaved changes are judged only by the saver's isModified. Without changes, the screen
        // closes normally.
        if (mPresenter.getUserInfoSaver().isModified()) {
            if (changedDialog == null) {
                changedDialog = new AlertDialog.Builder(this)
                        .setMessage("当前编辑的信息尚未保存，确定要退出吗？")
                        .setPositiveButton("继续编辑", null)
                        .setNegativeButton("确认退出", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                killMyself();
                            }
                        })
                        .create();
            }

            // This stops a second back press from calling show again while the dialog is already
            // open.
            if (changedDialog.isShowing()) {
                return;
            }

            changedDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Builds the space-joined region text and fills province, city and area by list index 0, 1 and
     * 2. A null entry is skipped but still uses up its index, so [A, null, C] gives the text "A
     * C", province A, area C and no city. Entries after index 2 appear only in the text.
     */
    private class RegionChooseListener implements RegionDialog.OnRegionChooseListener {
        @Override
        public void onChoose(List<Region> regions) {
            RegionVOBean regionVOBean = new RegionVOBean();
            StringBuilder builder = new StringBuilder();

            int size = ArrayUtils.size(regions);
            for (int i = 0; i < size; i++) {
                Region region = regions.get(i);
                if (region == null) {
                    continue;
                }

                if (builder.length() > 0) {
                    builder.append(" ");
                }

                builder.append(region.name);

                if (i == 0) {
                    regionVOBean.province = region.name;
                }

                if (i == 1) {
                    regionVOBean.city = region.name;
                }

                if (i == 2) {
                    regionVOBean.area = region.name;
                }
            }

            vRegion.setEditText(builder);

            regionVOBean.text = builder.toString();
            // The bean is turned into a JSON tree with the injected gson, because updateRegion
            // takes a JsonElement rather than plain text.
            JsonElement regionData = gson.toJsonTree(regionVOBean);

            mPresenter.getUserInfoSaver().updateRegion(regionData);
        }
    }

    /**
     * Stores the chosen date in birthday and writes it into the birthday field as yyyy-MM-dd. For
     * example, 5 March 1990 becomes "1990-03-05", and the field's watcher then passes that string
     * to the saver.
     */
    private class BirthdaySelectedListener implements OnTimeSelectListener {
        private static final String BIRTHDAY_SYMBOL = "yyyy-MM-dd";

        @Override
        public void onTimeSelect(Date date, View v) {
            // withMillis keeps birthday's time zone and chronology and replaces only the moment in
            // time. The formatted day is therefore based on that zone.
            birthday = birthday.withMillis(date.getTime());

            vBirthday.setEditText(birthday.toString(BIRTHDAY_SYMBOL));
        }
    }
}
