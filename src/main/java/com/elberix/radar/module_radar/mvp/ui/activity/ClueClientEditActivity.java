/*
 * Edits the profile of one customer or lead and collects the changed fields for saving. initData
 * sets the title from the routed type and asks the presenter to load. The presenter hands back a
 * ClientClueInfo through refreshUI, which fills the views, attaches the change listeners and
 * snapshots the original values. Each later edit writes into info, into the modified JSON object
 * and into the sticky isModified flag, all exposed through the View accessors. A business-card
 * photo goes to the presenter for recognition, and confirmed results fill the text fields before
 * the image is uploaded.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ObjectsCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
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
import com.elberix.commonservice.callback.PictureCallback;
import com.elberix.commonservice.callback.UploadCallback;
import com.elberix.commonservice.picture.bean.MediaEntity;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.commonservice.radar.entity.RegionVOBean;
import com.elberix.commonservice.radar.entity.RouterUserId;
import com.elberix.constants.Flag;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.dialog.ActionDialog;
import com.elberix.jtcommonui.picker.Region;
import com.elberix.jtcommonui.picker.RegionDialog;
import com.elberix.jtcommonui.widgets.LabelEditText;
import com.elberix.jtcommonui.widgets.SimpleTextWatcher;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.R2;
import com.elberix.radar.module_radar.di.component.DaggerClueClientEditComponent;
import com.elberix.radar.module_radar.mvp.contract.ClueClientEditContract;
import com.elberix.radar.module_radar.mvp.model.entity.RecognizedResult;
import com.elberix.radar.module_radar.mvp.presenter.ClueClientEditPresenter;
import com.elberix.radar.module_radar.mvp.ui.dialog.RecognizedResultDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.simple.eventbus.EventBus;

/**
 * @desc  编辑客户资料
 */
@Route(path = "/radar/clientEditor")
public class ClueClientEditActivity extends JTBaseActivity<ClueClientEditPresenter> implements ClueClientEditContract.View {
    @BindView(R2.id.et_remarkName)
    EditText etRemarkName;
    @BindView(R2.id.rg_gender)
    RadioGroup rgGender;
    @BindView(R2.id.et_remarkPhone)
    EditText etRemarkPhone;
    @BindView(R2.id.et_company)
    EditText etCompany;
    @BindView(R2.id.et_position)
    EditText etPosition;
    @BindView(R2.id.et_address)
    EditText etAddress;
    @BindView(R2.id.let_birthday)
    LabelEditText letBirthday;
    @BindView(R2.id.let_authorizedPhone)
    LabelEditText letAuthorizedPhone;
    @BindView(R2.id.et_wechat)
    EditText etWechat;
    @BindView(R2.id.et_email)
    EditText etEmail;
    @BindView(R2.id.et_note)
    EditText etNote;
    @BindView(R2.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R2.id.tv_changeCardImg)
    TextView tvChangeCardImg;
    @BindView(R2.id.ll_takePhotoContainer)
    LinearLayout llTakePhotoContainer;
    @BindView(R2.id.tv_hint)
    View tvHint;
    @BindView(R2.id.let_region)
    LabelEditText letRegion;
    @BindView(R2.id.constraint_more)
    View mConstraintMore;
    @BindView(R2.id.constraint_detail_without_msg)
    View mConstraintDetailMore;
    @BindView(R2.id.et_name)
    TextView tvName;
    @BindView(R2.id.tv_subtitle)
    TextView tvSubtitle;
    @BindView(R2.id.iv_userAvatar)
    ImageView ivUserAvatar;
    /**
     * Original value of each editable field, keyed by its view id and filled by cacheInfo; the
     * text watchers compare new text against it to decide whether a change counts.
     */
    SparseArray<Object> cache;
    /**
     * Holds only the fields the user touched, by JSON key, plus the userId added in cacheInfo;
     * modifiedData returns it and refreshModified posts it.
     */
    private JsonObject modified;
    /**
     * Live model, set by refreshUI and changed in place by every edit listener; most listeners use
     * it without a null check.
     */
    ClientClueInfo info;
    private RecognizedResultDialog dialog;
    /**
     * Sticky: it is only ever combined with |=, so once true it stays true, even if the user types
     * the original value back.
     */
    boolean isModified = false;
    @Inject
    ImageLoader imageLoader;
    /**
     * Routed arguments: isCustomer selects the customer or lead wording and event names, and
     * userId identifies the record.
     */
    @Autowired(name = "DATA")
    RouterUserId data;
    /**
     * Discard-changes prompt, built on the first back press while modified and reused after that.
     */
    private AlertDialog changedDialog;

    /**
     * Dagger injection supplies the presenter and imageLoader; ARouter injection then fills data
     * from the "DATA" Intent extra, which initData reads without a null check.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerClueClientEditComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.radar_activity_clue_client_edit;
    }

    /**
     * cache and modified are created before the load request, so they exist when refreshUI fills
     * them.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        cache = new SparseArray<>();
        modified = new JsonObject();
        setTitle(data.isCustomer == Flag.Yes.value() ? "编辑客户资料" : "编辑线索资料");
        setToolbarRightText("保存", new ClickSaveListener());
        letAuthorizedPhone.setOnClickListener(new ClickAuthorizedPhoneListener());
        mPresenter.loadDataInNeed();
    }

    @Override
    public ClientClueInfo data() {
        return info;
    }

    @Override
    public int type() {
        // Returns 0 when there is no routed data; otherwise returns isCustomer, which refreshUI
        // overwrites with the loaded info.type.
        return data != null ? data.isCustomer : 0;
    }

    @Override
    public String userId() {
        return data != null ? data.userId : "";
    }

    /**
     * Order matters: updateUI sets the text and clicks the gender button before any listener is
     * attached, so filling the form is not recorded as an edit. cacheInfo then stores the
     * originals the watchers compare against. data.isCustomer takes the loaded type, so later
     * event names follow the record.
     */
    @Override
    public void refreshUI(ClientClueInfo info) {
        this.info = info;
        data.isCustomer = info.type;
        updateUI(info);
        registerModifiedListener();
        cacheInfo(info);
    }

    @Override
    public boolean isModified() {
        return isModified;
    }

    @Override
    public JsonObject modifiedData() {
        return modified;
    }

    /**
     * Returns null when the phone was never edited, otherwise the edited text, so callers can tell
     * "unchanged" (null) from "cleared" (empty string).
     */
    @Override
    public String getModifiedPhone() {
        if (modified != null && modified.has(KEY_PHONE)) {
            return StringUtils.defaultString(modified.get(KEY_PHONE).getAsString());
        } else {
            return null;
        }
    }

    @Override
    public String getModifiedEmail() {
        // Same contract as getModifiedPhone, for the email key.
        if (modified != null && modified.has(KEY_EMAIL)) {
            return StringUtils.defaultString(modified.get(KEY_EMAIL).getAsString());
        } else {
            return null;
        }
    }

    /**
     * Publishes a finished edit. The modified object goes out on the EventBus tag
     * "ClientClueRefresh", and the whole info, turned into a JSON tree by the app's Gson, is sent
     * to the Weex service as "notifyClueUpdateInfoSuccess".
     */
    @Override
    public void refreshModified() {
        EventBus.getDefault().post(modified, "ClientClueRefresh");

        Gson gson = ArmsUtils.obtainAppComponentFromContext(mContext).gson();
        JsonElement jsonElement = gson.toJsonTree(info);
        ServiceManager.getInstance().getWeexService().postMessageToWeex("notifyClueUpdateInfoSuccess", jsonElement);
    }

    @Override
    public void changeToClient() {
        EventBus.getDefault().post(info, "ClueChangeClient");
    }

    /********************************** 识别名片 相关 ******************************************/

    private class RecognizedResultConfirmClickListener implements RecognizedResultDialog.OnConfirmClickListener {
        /**
         * Local path of the recognized card photo; it is uploaded only after the user confirms.
         */
        private String path;

        public RecognizedResultConfirmClickListener(String path) {
            this.path = path;
        }

        /**
         * The fields are filled first, which fires the text watchers and records the edits. The
         * upload then runs under a loading indicator that UploadCardImgCallback hides on both
         * success and error.
         */
        @Override
        public void onConfirm(List<RecognizedResult> items) {
            updateInfoByRecognizedResult(items);

            showLoading();
            ServiceManager.getInstance().getQCloudService().uploadAlbum(path, new UploadCardImgCallback());
        }
    }

    /**
     * One dialog is reused across recognitions, but its confirm listener is replaced each time, so
     * confirming always uploads the latest photo path.
     */
    @Override
    public void showRecognizedResult(String path, List<RecognizedResult> result) {
        if (dialog == null) {
            dialog = new RecognizedResultDialog(mContext);
        }
        dialog.setOnConfirmClickListener(new RecognizedResultConfirmClickListener(path));
        dialog.setData(result);
        dialog.show();
        ServiceManager.getInstance().getEventReporter().reportEvent("RecQRcodeSuc");
    }

    /**
     * Each recognized item sets the view for its type code. Types not listed are ignored, and a
     * later item of the same type overwrites an earlier one. setText goes through the watchers, so
     * every filled field lands in modified.
     */
    private void updateInfoByRecognizedResult(List<RecognizedResult> items) {
        int size = ArrayUtils.size(items);
        for (int i = 0; i < size; i++) {
            RecognizedResult item = items.get(i);
            if (item.type == 0) { // 姓名
                etRemarkName.setText(item.content);
            } else if (item.type == 2) { // 手机号
                String s = StringUtils.defaultString(item.content);
                // Example: "X13812345678" has 12 characters and does not start with "1", so the
                // first character is dropped, leaving "13812345678". Only one leading character is
                // ever removed.
                if (s.length() > 11 && !s.startsWith("1")) {
                    //姓名与电话号码粘连识别在一起，截除掉电话号码首位的姓名
                    s = s.substring(1);
                }
                etRemarkPhone.setText(s);
            } else if (item.type == 3) { // 公司名称
                etCompany.setText(item.content);

            } else if (item.type == 4) { // 职位
                etPosition.setText(item.content);

            } else if (item.type == 6) { // 地址
                etAddress.setText(item.content);
            } else if (item.type == 8) { // 微信
                etWechat.setText(item.content);
            } else if (item.type == 9) { // 邮箱
                etEmail.setText(item.content);
            }
        }
    }

    @Override
    public void showRecognizedError() {
        new AlertDialog.Builder(mContext)
                .setTitle("识别失败")
                .setMessage("没有识别到有效信息，这可能不是一张名片")
                .setNegativeButton("关闭", null)
                .setPositiveButton("重新选择", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reopens the camera or album chooser by clicking the photo area, which
                        // carries the card listener set in refreshCardImg.
                        llTakePhotoContainer.performClick();
                    }
                }).show();
        ServiceManager.getInstance().getEventReporter().reportEvent("RecQRcodeFai");
    }

    @Override
    public String getRemarkPhone() {
        // Reads the live info, so after an edit this returns the edited phone, not the loaded one;
        // it returns null before any data is loaded.
        if (info != null) {
            return info.remarkPhone;
        }
        return null;
    }

    /******************************* 数据展示相关 ******************************************/
    private static final String DATE_SYMBOLE = "yyyy-MM-dd";
    /**
     * Shared by the phone watcher and getModifiedPhone, so both read and write the same key.
     */
    private static final String KEY_PHONE = "remarkPhone";
    private static final String KEY_EMAIL = "email";
    private TimePickerView datePickerView;

    /**
     * Fills every view from info; it runs before the listeners are registered.
     */
    private void updateUI(ClientClueInfo info) {
        imageLoader.loadImage(this, ImageConfigImpl
                .builder()
                .errorPic(R.drawable.public_ic_avatar_default)
                .imageView(ivUserAvatar)
                .isCircle(true)
                .url(info.avatar)
                .build());
        tvName.setText(info.wechatNickname);
        tvSubtitle.setText(info.source);
        etRemarkName.setText(info.remarkName);
        // Moves the cursor to the end of the loaded remark name.
        etRemarkName.setSelection(etRemarkName.getText().length());

        // Gender is 1-based and maps to the radio child at gender - 1, so gender 2 clicks the
        // child at index 1; Flag.Unknown clears the group instead.
        if (info.gender == Flag.Unknown.value()) {
            rgGender.clearCheck();
        } else {
            rgGender.getChildAt(info.gender - 1).performClick();
        }
        etRemarkPhone.setText(info.remarkPhone);
        etCompany.setText(info.company);
        etPosition.setText(info.position);
        letRegion.setEditText(info.regionVO != null ? info.regionVO.text : null);
        etAddress.setText(info.address);
        letBirthday.setEditText(info.birthday);
        etWechat.setText(info.wechat);
        etEmail.setText(info.email);
        etNote.setText(info.note);

        letAuthorizedPhone.setEditText(info.authorizedMobile);
        // The authorized phone is shown only when present. It is read-only, and clicking it only
        // shows a notice.
        if (StringUtils.isNullOrEmpty(info.authorizedMobile)) {
            ViewUtils.gone(letAuthorizedPhone);
        } else {
            ViewUtils.visible(letAuthorizedPhone);
        }
        refreshCardImg(info);
    }

    /**
     * Without a card URL, shows a placeholder colour and the take-photo prompt; with one, loads
     * the image and shows the change link. It runs again after an upload to switch between these
     * states.
     */
    private void refreshCardImg(ClientClueInfo info) {
        if (StringUtils.isNullOrEmpty(info.userCardImgUrl)) {
            ivPhoto.setImageResource(R.color.public_color_F2F6F7);
            ViewUtils.visible(llTakePhotoContainer, tvHint);
            ViewUtils.gone(tvChangeCardImg);
        } else {
            imageLoader.loadImage(this, ImageConfigImpl
                    .builder()
                    .errorPic(R.drawable.public_ic_img_default)
                    .placeholder(R.color.public_color_F2F6F7)
                    .imageView(ivPhoto)
                    .url(info.userCardImgUrl)
                    .build());
            ViewUtils.visible(tvChangeCardImg);
            ViewUtils.gone(llTakePhotoContainer, tvHint);
        }

        // A fresh listener is built on each call and shared by both controls; its action sheet is
        // created on the first click and is not shown twice at once.
        View.OnClickListener cardImgClickListener = new View.OnClickListener() {

            private Dialog dialog;

            @Override
            public void onClick(View view) {
                if (dialog == null) {
                    dialog = new ActionDialog(ClueClientEditActivity.this)
                            .addAction("拍照", new ClickFromCameraListener())
                            .addAction("从手机相册选择", new ClickFromAlbumListener());
                }

                if (!dialog.isShowing()) {
                    dialog.show();
                }
                // The event is reported on every click, even when the sheet is already showing.
                ServiceManager.getInstance().getEventReporter().reportEvent("RecQRcode");
            }
        };

        tvChangeCardImg.setOnClickListener(cardImgClickListener);
        llTakePhotoContainer.setOnClickListener(cardImgClickListener);
    }

    private class UploadCardImgCallback implements UploadCallback<List<String>> {

        @Override
        public void onProgress(long currentSize, long totalSize, int percent) {

        }

        @Override
        public void onSuccess(List<String> paths) {
            hideLoading();
            // Loading is hidden before the empty check, so an empty result does not leave the
            // indicator up; only the first returned URL is used.
            if (ArrayUtils.isEmpty(paths)) {
                return;
            }
            // The upload counts as an edit: the URL goes into info and modified, and the view then
            // switches to the image state.
            info.userCardImgUrl = paths.get(0);
            isModified = true;
            modified.addProperty("userCardImgUrl", info.userCardImgUrl);
            refreshCardImg(info);
        }

        @Override
        public void onError(int errorCode, String msg) {
            hideLoading();
            toast(msg);
        }
    }

    private class ClickFromCameraListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Camera and album both use TakeCardPhotoCallback, which sends the first picked photo
            // to the presenter for recognition.
            ServiceManager.getInstance().getPictureService().openCamera(mContext, 1, new TakeCardPhotoCallback());
        }
    }

    private class ClickFromAlbumListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            ServiceManager.getInstance().getPictureService().openAlbum(mContext, 1, new TakeCardPhotoCallback());
        }
    }

    private void cacheInfo(ClientClueInfo info) {
        // userId is put into modified here, so the save payload names the record even when nothing
        // else changes.
        modified.addProperty("userId", userId());
        cache.put(etRemarkName.getId(), info.remarkName);
        cache.put(rgGender.getId(), info.gender);
        cache.put(etRemarkPhone.getId(), info.remarkPhone);
        cache.put(etCompany.getId(), info.company);
        cache.put(etPosition.getId(), info.position);
        cache.put(letRegion.getId(), info.regionVO != null ? info.regionVO.text : null);
        cache.put(etAddress.getId(), info.address);
        cache.put(letBirthday.getId(), info.birthday);
        cache.put(etWechat.getId(), info.wechat);
        cache.put(etEmail.getId(), info.email);
        cache.put(etNote.getId(), info.note);
    }

    /**
     * Watchers go on eight typed fields. Region and birthday are picked through dialogs instead,
     * and gender uses a check listener.
     */
    private void registerModifiedListener() {
        rgGender.setOnCheckedChangeListener(new GenderModifyListener());
        EditTextWatcher watcher1 = new EditTextWatcher(etRemarkName);
        etRemarkName.addTextChangedListener(watcher1);
        EditTextWatcher watcher2 = new EditTextWatcher(etRemarkPhone);
        etRemarkPhone.addTextChangedListener(watcher2);
        EditTextWatcher watcher3 = new EditTextWatcher(etCompany);
        etCompany.addTextChangedListener(watcher3);
        EditTextWatcher watcher4 = new EditTextWatcher(etPosition);
        etPosition.addTextChangedListener(watcher4);
        EditTextWatcher watcher6 = new EditTextWatcher(etAddress);
        etAddress.addTextChangedListener(watcher6);
        EditTextWatcher watcher7 = new EditTextWatcher(etWechat);
        etWechat.addTextChangedListener(watcher7);
        EditTextWatcher watcher8 = new EditTextWatcher(etEmail);
        etEmail.addTextChangedListener(watcher8);
        EditTextWatcher watcher9 = new EditTextWatcher(etNote);
        etNote.addTextChangedListener(watcher9);
        letRegion.setOnClickListener(new PickRegionListener());
        letBirthday.setOnClickListener(new ClickPickBirthdayListener());
    }

    /**
     * Shared watcher: flags isModified when the text differs from the cached original and keeps
     * the cursor at the end. It then copies the text into the info field and modified key chosen
     * by the view id.
     */
    private class EditTextWatcher extends SimpleTextWatcher {

        private EditText targetView;

        private EditTextWatcher(EditText targetView) {
            this.targetView = targetView;
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (this.targetView == null) {
                return;
            }
            int id = targetView.getId();
            String content = s.toString();
            // Example: the cached remark name is "Li" and the user types "Lin", which differs, so
            // isModified becomes true; deleting back to "Li" leaves it true.
            isModified |= !StringUtils.equal(cache.get(id), content);
            ViewUtils.selectionEnd(targetView);

            if (id == R.id.et_remarkName) {
                info.remarkName = content;
                modified.addProperty("remarkName", content);
            } else if (id == R.id.et_remarkPhone) {
                info.remarkPhone = content;
                modified.addProperty(KEY_PHONE, content);
            } else if (id == R.id.et_company) {
                info.company = content;
                modified.addProperty("company", content);
            } else if (id == R.id.et_position) {
                info.position = content;
                modified.addProperty("position", content);
            } else if (id == R.id.et_address) {
                info.address = content;
                modified.addProperty("address", content);
            } else if (id == R.id.et_wechat) {
                info.wechat = content;
                modified.addProperty("wechat", content);
            } else if (id == R.id.et_email) {
                info.email = content;
                modified.addProperty(KEY_EMAIL, content);
            } else if (id == R.id.et_note) {
                info.note = content;
                modified.addProperty("note", content);
            }
        }
    }

    private class GenderModifyListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (info != null) {
                // The checked button's index plus one gives the 1-based gender that matches
                // updateUI, so the second button (index 1) gives gender 2.
                int index = group.indexOfChild(group.findViewById(checkedId));
                int gender = index + 1;        //gender 以 1 为基准
                isModified |= !ObjectsCompat.equals(info.gender, gender);
                info.gender = gender;
                modified.addProperty("gender", gender);
            }
        }
    }

    /**
     * Hides the keyboard and opens a date picker that starts at the saved birthday or today,
     * limited to 1970-01-01 through now.
     */
    private class ClickPickBirthdayListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            KeyboardUtils.hideSoftInputUsingToggle(ClueClientEditActivity.this);

            Calendar selectDate;
            if (StringUtils.isNotNullAndEmpty(info.birthday)) {
                selectDate = DateTime.parse(info.birthday).toCalendar(Locale.getDefault());
            } else {
                selectDate = DateTime.now().toCalendar(Locale.getDefault());
            }

            Calendar startDate = DateTime.parse("1970-01-01").toCalendar(Locale.getDefault());
            Calendar endDate = DateTime.now().toCalendar(Locale.getDefault());
            // The picker is built only once; later clicks reuse it, so its initial date and range
            // end stay as computed on the first click.
            if (datePickerView == null) {

                int colorPrimary = ContextCompat.getColor(ClueClientEditActivity.this, R.color.public_colorPrimary);
                // The type array shows only the year, month and day columns.
                datePickerView = new TimePickerBuilder(ClueClientEditActivity.this, new BirthdaySelectListener())
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setContentTextSize(18)
                        .setTitleSize(20)
                        .setTitleText("请选择出生日期")
                        .setOutSideCancelable(true)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(colorPrimary)
                        .setCancelColor(colorPrimary)
                        .setDate(selectDate)
                        .setRangDate(startDate, endDate)
                        .setLabel("年", "月", "日", "", "", "")
                        .build();
            }

            if (!datePickerView.isShowing()) {
                datePickerView.show();
            }
        }
    }

    private class BirthdaySelectListener implements OnTimeSelectListener {

        @Override
        public void onTimeSelect(Date date, View v) {
            // Formats the date as yyyy-MM-dd, the form that DateTime.parse reads back when the
            // picker next opens.
            String value = new DateTime(date).toString(DATE_SYMBOLE);
            isModified |= !StringUtils.equal(value, info.birthday);
            info.birthday = value;
            modified.addProperty("birthday", value);
            letBirthday.setEditText(value);
        }
    }

    private class PickRegionListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            KeyboardUtils.hideSoftInputUsingToggle(ClueClientEditActivity.this);
            // Uses an empty string when no region has been chosen yet.
            String selectRegion = info.regionVO != null ? info.regionVO.text : "";
            RegionDialog.Builder(ClueClientEditActivity.this)
                    .setTitle("选择地区")
                    .setFileName("region.json")
                    .setSelectRegion(selectRegion)
                    .setOnChangeListener(new RegionChooseListener())
                    .build()
                    .show();
        }
    }

    private class RegionChooseListener implements RegionDialog.OnRegionChooseListener {
        @Override
        public void onChoose(List<Region> regions) {
            // Reuses the existing regionVO, so levels missing from the result keep their old
            // values, while jsonRegion gets only the levels returned.
            RegionVOBean region;
            if (info.regionVO != null) {
                region = info.regionVO;
            } else {
                region = new RegionVOBean();
            }

            // Example: picked names A, B, C give the text "A B C"; picking only two gives "A B",
            // and the old area stays on the region object.
            StringBuilder sb = new StringBuilder();

            JsonObject jsonRegion = new JsonObject();
            if (ArrayUtils.size(regions) > 0) {
                Region item = regions.get(0);
                isModified |= !StringUtils.equal(region.province, item.name);
                region.province = item.name;

                jsonRegion.addProperty("province", item.name);
                sb.append(StringUtils.defaultString(item.name));
            }
            if (ArrayUtils.size(regions) > 1) {
                Region item = regions.get(1);
                isModified |= !StringUtils.equal(region.city, item.name);
                jsonRegion.addProperty("city", item.name);

                region.city = item.name;
                sb.append(" ").append(StringUtils.defaultString(item.name));
            }
            if (ArrayUtils.size(regions) > 2) {
                Region item = regions.get(2);
                isModified |= !StringUtils.equal(region.area, item.name);
                jsonRegion.addProperty("area", item.name);

                region.area = item.name;
                sb.append(" ").append(StringUtils.defaultString(item.name));
            }

            String s = sb.toString();
            isModified |= !StringUtils.equal(region.text, s);
            region.text = s;
            jsonRegion.addProperty("text", s);
            // Replaces the whole regionVO entry in modified on every choice.
            modified.add("regionVO", jsonRegion);

            letRegion.setEditText(s);
            info.regionVO = region;
        }
    }

    private class ClickSaveListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Saving is left to the presenter; the event name depends on whether the record is a
            // customer or a lead.
            mPresenter.save();
            ServiceManager.getInstance().getEventReporter().reportEvent(isCustomer() ? "EditCustomer003" : "EditClue003");
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * While modified, back shows the prompt instead of leaving. A press while the prompt is
     * already showing returns early and reports no event. Otherwise the normal back runs.
     */
    @Override
    public void onBackPressed() {
        if (isModified) {
            if (changedDialog == null) {
                changedDialog = new AlertDialog.Builder(this)
                        .setMessage("当前编辑的信息尚未保存，确定要退出吗？")
                        .setPositiveButton("继续编辑", null)
                        .setNegativeButton("确认退出", new DiscardChangeAndExitListener()).create();
            }

            if (changedDialog.isShowing()) {
                return;
            }
            changedDialog.show();
        } else {
            super.onBackPressed();
        }
        ServiceManager.getInstance().getEventReporter().reportEvent(isCustomer() ? "EditCustomer002" : "EditClue002");
    }

    private boolean isCustomer() {
        // Compares the routed type with Flag.Yes; data must be non-null.
        return data.isCustomer == Flag.Yes.value();
    }

    private class DiscardChangeAndExitListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Calls the superclass back handler directly, skipping the isModified check above,
            // which would otherwise show this dialog again.
            ClueClientEditActivity.super.onBackPressed();
        }
    }

    private class TakeCardPhotoCallback implements PictureCallback {

        @Override
        public void onResult(@Nullable List<MediaEntity> result) {
            // A cancelled or empty pick is ignored; only the first photo is recognized.
            if (ArrayUtils.isEmpty(result)) {
                return;
            }
            MediaEntity photo = result.get(0);
            mPresenter.recognizeBusinessCard(photo);
        }

        @Override
        public void onError(@NonNull Throwable e) {
            // Uses a fallback message when the error carries none.
            showMessage(StringUtils.defaultString(e.getMessage(), "获取图片失败，请稍后再试"));
        }
    }

    private class ClickAuthorizedPhoneListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            showMessage("该手机号来自微信授权，不可更改");
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    //---------------------------------------------------------------------------------detail布局--------------------------------------------------------------------------------//
    @OnClick({R2.id.tv_seeMore})
    public void onViewConstraintMore() {
        // Swaps the collapsed block for the detail block; nothing here swaps them back.
        mConstraintMore.setVisibility(View.GONE);
        mConstraintDetailMore.setVisibility(View.VISIBLE);
        ServiceManager.getInstance().getEventReporter().reportEvent(isCustomer() ? "EditCustomer004" : "EditClue004");
    }
}
