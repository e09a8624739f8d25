/*
 * Shows the result of recognizing a business card photo and lets the user edit and save the
 * recognized contact. Setup injects the presenter and helpers and reads the routed extras,
 * registers watchers that push each field's text into the presenter's user-info saver, then starts
 * recognition. The presenter calls back through the View methods to fill fields, show check
 * status, raise alerts or finish after a save. Region and birthday are picked through dialogs
 * whose listeners also feed the saver, and leaving is guarded by the saver's modified flag.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.KeyboardUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonsdk.utils.ViewUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.picture.bean.BusinessCard;
import com.elberix.commonservice.picture.bean.OcrBSCard;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.commonservice.radar.entity.RegionVOBean;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.picker.Region;
import com.elberix.jtcommonui.picker.RegionDialog;
import com.elberix.jtcommonui.widgets.LabelEditText;
import com.elberix.jtcommonui.widgets.PowerfulEditText;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.R2;
import com.elberix.radar.module_radar.di.component.DaggerCaptureBSCardComponent;
import com.elberix.radar.module_radar.mvp.contract.CaptureBSCardContract;
import com.elberix.radar.module_radar.mvp.contract.UserInfoSaverContract;
import com.elberix.radar.module_radar.mvp.presenter.CaptureBSCardPresenter;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * 功能描述：名片识别结果页面
 */
@Route(path = "/radar/cardCaptor")
public class CaptureBSCardActivity extends JTBaseActivity<CaptureBSCardPresenter> implements CaptureBSCardContract.View {

    @BindView(R2.id.cardImg)
    ImageView vCardImg;
    @BindView(R2.id.remarkName)
    LabelEditText vRemarkName;
    @BindView(R2.id.et_let_phone)
    PowerfulEditText etLetPhone;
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
    EditText vRemark;

    @Inject
    ImageLoader imageLoader;
    @Inject
    Gson gson;

    /**
     * Set from the DATA extra only when a SerializationService is registered; otherwise it stays
     * null and getCard returns null.
     */
    @Autowired(name = "DATA")
    OcrBSCard card;
    /**
     * Image path from the PATH extra, handed out to the presenter through getCardImgPath.
     */
    @Autowired(name = "PATH")
    String path;

    /**
     * Set to the current time in initData and used as the picker's starting date; each pick
     * replaces its instant, so the picker reopens on the last chosen day.
     */
    private DateTime birthday;
    private UserInfoSaverContract.CheckParams checkParams;
    /**
     * Built on the first back press that finds unsaved edits and reused on later ones.
     */
    private AlertDialog changedDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injection fills mPresenter, imageLoader and gson; the ARouter call then fills
        // card and path from the launching Intent.
        DaggerCaptureBSCardComponent.builder().appComponent(appComponent).view(this).build().inject(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_capture_bscard;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.radar_card_capture_result);
        // Saving hides the keyboard first so the soft input is not left open over the screen while
        // the saver works.
        setToolbarRightText("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(mContext);
                mPresenter.getUserInfoSaver().saveUserInfo();
            }
        });
        // Watchers go in before recognition so that field text set afterwards, including
        // recognized values, is forwarded to the saver.
        addWatcher();
        birthday = DateTime.now();
        mPresenter.recognize(); //开始识别
        checkParams = new UserInfoSaverContract.CheckParams();
        checkParams.type = 0;
        // Tells the saver the data it receives comes from a recognized card, after recognition has
        // been started.
        mPresenter.getUserInfoSaver().setFromRecognized();
    }

    /**
     * Looks up each saver update method by name on the saver's runtime class, each taking one
     * String, and wraps it in a ReflectTextWatcher bound to the saver. Any lookup failure jumps to
     * the catch, which only prints the trace, so every field after the failing name gets no
     * watcher.
     */
    private void addWatcher() {
        try {
            Class<?> clazz = mPresenter.getUserInfoSaver().getClass();
            //监听备注名输入
            Method method = clazz.getMethod("updateRemarkName", String.class);
            vRemarkName.getEditTextView().addTextChangedListener(new ReflectTextWatcher(mPresenter.getUserInfoSaver(), method));

            //监听授权手机号输入
            Method ipMethod = clazz.getMethod("updateAuthorizedPhone", String.class);
            // Besides forwarding the text, each phone edit asks the saver to check the number
            // against existing user info.
            etLetPhone.addTextChangedListener(new ReflectTextWatcher(mPresenter.getUserInfoSaver(), ipMethod) {
                @Override
                public void afterTextChanged(Editable editable) {
                    super.afterTextChanged(editable);
                    //编辑授权手机号，检测是否能够作为用户信息消费
                    mPresenter.getUserInfoSaver().checkUserInfoByPhone(StringUtils.toString(editable));
                }
            });

            //监听公司输入
            method = clazz.getMethod("updateCompany", String.class);
            vCompanyName.getEditTextView().addTextChangedListener(new ReflectTextWatcher(mPresenter.getUserInfoSaver(), method));
            //监听职务输入
            method = clazz.getMethod("updateJobTitle", String.class);
            vJobTitle.getEditTextView().addTextChangedListener(new ReflectTextWatcher(mPresenter.getUserInfoSaver(), method));

            vGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    // Every checked id other than female maps to 1, so male gives 1 and female
                    // gives 2; a cleared group, whose id is -1, also gives 1.
                    int gender = i == R.id.female ? 2 : 1;
                    mPresenter.getUserInfoSaver().updateGender(gender);
                }
            });
            // Checked after the listener is set so the saver can hear about the default gender.
            vGender.check(R.id.male);//默认先选中男

            method = clazz.getMethod("updateBirthday", String.class);
            vBirthday.getEditTextView().addTextChangedListener(new ReflectTextWatcher(mPresenter.getUserInfoSaver(), method));

            method = clazz.getMethod("updateAddress", String.class);
            vAddress.getEditTextView().addTextChangedListener(new ReflectTextWatcher(mPresenter.getUserInfoSaver(), method));

            method = clazz.getMethod("updateWechat", String.class);
            vWechatId.getEditTextView().addTextChangedListener(new ReflectTextWatcher(mPresenter.getUserInfoSaver(), method));

            //监听邮箱输入
            method = clazz.getMethod("updateEmail", String.class);
            vEmail.getEditTextView().addTextChangedListener(new ReflectTextWatcher(mPresenter.getUserInfoSaver(), method));

            method = clazz.getMethod("updateNote", String.class);
            vRemark.addTextChangedListener(new ReflectTextWatcher(mPresenter.getUserInfoSaver(), method));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both views open pickers; the keyboard is hidden first so it does not cover the dialog.
     */
    @OnClick({R2.id.region, R2.id.birthday})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.region) {
            KeyboardUtils.hideSoftInput(mContext);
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
            // The picker range runs from 1970-01-01 up to now, and the type flags show only year,
            // month and day columns.
            Calendar startCalendar = DateTime.parse("1970-01-01").toCalendar(Locale.getDefault());
            Calendar endCalendar = DateTime.now().toCalendar(Locale.getDefault());
            int themeColor = ContextCompat.getColor(mContext, R.color.public_colorPrimary);
            new TimePickerBuilder(mContext, new BirthdaySelectedListener())
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setContentTextSize(18)//滚轮文字大小
                    .setTitleSize(20)//标题文字大小
                    .setTitleText("请选择出生日期")//标题文字
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setSubmitColor(themeColor)//确定按钮文字颜色
                    .setCancelColor(themeColor)//取消按钮文字颜色
                    .setDate(birthday.toCalendar(Locale.getDefault()))
                    .setRangDate(startCalendar, endCalendar)
                    .setLabel("年", "月", "日", "", "", "")
                    .build()
                    .show();
        }
    }

    @Override
    public String getCardImgPath() {
        return path;
    }

    @Override
    public BusinessCard getCard() {
        return card;
    }

    @Override
    public void onRecognizedSuccess(BusinessCard bc) {
        imageLoader.loadImage(this, ImageConfigImpl.builder()
                .errorPic(R.drawable.public_ic_img_default)
                .imageView(vCardImg)
                .url(bc.getCardImg())
                .build());

        vRemarkName.setEditText(bc.getName());
        // Moves the cursor to the end of the recognized name so typing appends to it.
        ViewUtils.selectionEnd(vRemarkName.getEditTextView());
        etLetPhone.setText(bc.getPhone());
        vCompanyName.setEditText(bc.getCompany());
        vJobTitle.setEditText(bc.getJobTitle());
        vAddress.setEditText(bc.getAddress());
        vWechatId.setEditText(bc.getWechat());
        vEmail.setEditText(bc.getEmail());
        mPresenter.getUserInfoSaver().updateCardImg(bc.getCardImg());
    }

    @Override
    public void showCheckStatus(boolean successful, String status) {
        vRecognizedStatus.setSelected(successful);
        vRecognizedStatus.setText(status);
    }

    @Override
    public void onAddUserInfoSuccess(JsonObject data) {
        killMyself();
    }

    @Override
    public void hideCheckStatus() {
        // Clears only the text; the selected state from the last check stays as it was.
        vRecognizedStatus.setText(null);
    }

    @Override
    public void alertErrorCheckStatus(int checkType, String message, final @Nullable ClientClueInfo info) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("提示")
                .setMessage(message);
        if (checkType == 1 && info != null) {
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
        // A null message throws here instead of reaching the snackbar.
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
        // With unsaved edits the confirm dialog replaces the normal back action; its positive
        // button has no listener, so it just closes the dialog and editing goes on.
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
                        }).create();
            }
            // Keeps repeated back presses from showing the already visible dialog again.
            if (changedDialog.isShowing()) return;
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
     * Writes the picked date into the birthday field as yyyy-MM-dd, for example 1990-05-03, which
     * fires the birthday watcher and so updates the saver.
     */
    private class BirthdaySelectedListener implements OnTimeSelectListener {
        private static final String BIRTHDAY_SYMBOL = "yyyy-MM-dd";

        @Override
        public void onTimeSelect(Date date, View v) {
            // withMillis keeps the DateTime's zone and chronology and only changes its instant.
            birthday = birthday.withMillis(date.getTime());
            vBirthday.setEditText(birthday.toString(BIRTHDAY_SYMBOL));
        }
    }

    /**
     * Turns the picked region path into display text and codes: names are joined with single
     * spaces, and the codes at positions 0, 1 and 2 become province, city and area. A null entry
     * is skipped yet still uses up its position, so with [p, null, a] the text is "p-name a-name",
     * city stays unset and area gets a's code.
     */
    private class RegionChooseListener implements RegionDialog.OnRegionChooseListener {

        @Override
        public void onChoose(List<Region> regions) {
            RegionVOBean regionVOBean = new RegionVOBean();
            StringBuilder builder = new StringBuilder();
            int size = ArrayUtils.size(regions);
            for (int i = 0; i < size; i++) {
                Region region = regions.get(i);
                if (region != null) {
                    if (builder.length() > 0) builder.append(" ");
                    builder.append(region.name);
                    if (i == 0) {
                        regionVOBean.province = region.code;
                    } else if (i == 1) {
                        regionVOBean.city = region.code;
                    } else if (i == 2) {
                        regionVOBean.area = region.code;
                    }
                }
            }
            // The region field has no watcher, so the saver is updated directly below with the
            // bean as a JSON tree.
            vRegion.setEditText(builder);
            regionVOBean.text = builder.toString();
            JsonElement element = gson.toJsonTree(regionVOBean);
            mPresenter.getUserInfoSaver().updateRegion(element);
        }
    }
}
