/*
 * Screen for publishing a tui. On start it reads the routed TuiContentParams and, for a user whose
 * boss state is 3, opens a Weex publish page seeded with that content; in both cases it then
 * closes itself. The native form (content picker, receivers, deadline, reminder, guide overlay)
 * passes each click, event-bus message and text change to PublishTuiPresenter. The presenter
 * updates the form back through the PublishTuiContract.View methods. ButterKnife binds the views,
 * Dagger puts the presenter into mPresenter in setupActivityComponent, and ARouter fills
 * contentParams at the start of initData.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.utils.SPUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.connector.entity.TuiContentParams;
import com.elberix.jtcommonui.base.BaseHolder;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.coustom.PileAvatarLayout;
import com.elberix.jtcommonui.qmui.layout.QMUIFrameLayout;
import com.elberix.jtcommonui.weex.WXPageParams;
import com.elberix.module_connector.R;
import com.elberix.module_connector.di.component.DaggerPublishTuiComponent;
import com.elberix.module_connector.mvp.contract.PublishTuiContract;
import com.elberix.module_connector.mvp.model.entity.RemindTimeParams;
import com.elberix.module_connector.mvp.presenter.PublishTuiPresenter;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 发布推
 */
@Route(path = "/connector/PublishTuiActivity", name = "发布推")
@Deprecated
public class PublishTuiActivity extends JTBaseActivity<PublishTuiPresenter> implements PublishTuiContract.View, TextWatcher {

    @BindView(R.id.public_toolbar_right_text)
    TextView publicToolbarRightText;
    @BindView(R.id.content_select)
    TextView contentSelect;
    @BindView(R.id.content_reselect)
    TextView contentReselect;
    @BindView(R.id.content_layout)
    FrameLayout contentLayout;
    @BindView(R.id.content_hint)
    TextView contentHint;
    @BindView(R.id.input)
    AppCompatEditText input;
    @BindView(R.id.receiver_add)
    TextView receiverAdd;
    @BindView(R.id.receiver_result)
    TextView receiverResult;
    @BindView(R.id.deadline)
    TextView deadline;
    @BindView(R.id.remind_time)
    TextView remindTime;
    @BindView(R.id.receiver_avatar_list)
    PileAvatarLayout receiverAvatarList;
    @BindView(R.id.receiver_result_layout)
    LinearLayout receiverResultLayout;
    @BindView(R.id.content_container)
    ConstraintLayout contentContainer;
    @BindView(R.id.publish_guide_layout)
    QMUIFrameLayout guideLayout;
    @BindView(R.id.publish_guide_close)
    ImageView guideClose;

    /**
     * Filled only when initData calls ARouter inject. It stays null when no SerializationService
     * is registered, and in that case the Weex page opens without initial data.
     */
    @Autowired(name = "DATA")
    TuiContentParams contentParams;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's Dagger component from the app-wide component and this view. inject
        // then stores a presenter in mPresenter through PublishTuiActivity_MembersInjector.
        DaggerPublishTuiComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.connector_activity_publish_tui;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection must come before the contentParams check below; otherwise the field is still
        // null and the Weex page never gets the routed content.
        ARouter.getInstance().inject(this);
        int bossState = ServiceManager.getInstance().getUserService().getBossState();
        // only boss state 3 may publish; everyone else just leaves the page
        if (bossState != 3) {
            finish();
            return;
        }
        WXPageParams params = new WXPageParams();
        params.bundleUrl = RouterHub.WEEX_PAGE_TUI_TASK_PUBLISH;
        // Example: with contentParams set, jsonInitData becomes {"content": <contentParams as
        // JSON>}. With contentParams null, jsonInitData is never assigned here.
        if (contentParams != null) {
            JsonObject jsonObject = new JsonObject();
            // Serializes with the Gson instance held by the app component rather than a new one,
            // so the same Gson setup applies as elsewhere in the app.
            jsonObject.add("content", ArmsUtils.obtainAppComponentFromContext(this).gson().toJsonTree(contentParams));
            params.jsonInitData = jsonObject.toString();
        }
        ServiceManager.getInstance().getWeexService().openWeexPage(this, params);
        // Both branches end in finish, so this activity only hands off to the Weex page and then
        // closes.
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws at once on a null message, despite the annotation, so toast is never called with
        // null.
        Preconditions.checkNotNull(message);
        toast(message);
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

    @OnClick(R.id.public_toolbar_right_text)
    public void onPublicToolbarRightTextClicked() {
        mPresenter.publish();
    }

    /**
     * The container and the select label share one handler. Once content is chosen, updateContent
     * disables the container unless the content is deletable, which stops the container from
     * reopening the picker.
     */
    @OnClick({R.id.content_container, R.id.content_select})
    public void onContentSelectClicked() {
        mPresenter.onContentSelectClicked();
    }

    @OnClick(R.id.content_reselect)
    public void onContentReselectClicked() {
        // Reselecting uses the same presenter path as the first selection.
        mPresenter.onContentSelectClicked();
    }

    @OnClick(R.id.receiver_add)
    public void onReceiverAddClicked() {
        mPresenter.onReceiverAddClicked(this);
    }

    @OnClick(R.id.receiver_result)
    public void onReceiverResultClicked() {
        mPresenter.onReceiverResultClicked(this);
    }

    @OnClick(R.id.deadline)
    public void onDeadlineClicked() {
        mPresenter.onDeadlineClicked();
    }

    @OnClick(R.id.remind_time)
    public void onRemindTimeClicked() {
        mPresenter.onRemindTimeClicked();
    }

    @OnClick(R.id.publish_guide_close)
    public void onGuideCloseClicked() {
        guideLayout.setVisibility(View.GONE);
        // Hides the overlay now and stores false under "publish_tui_guide" in the "first_key"
        // preferences to record the dismissal. This class writes the flag but never reads it.
        SPUtils.getInstance("first_key").put("publish_tui_guide", false);
    }

    @Override
    public void updateDeadLineText(String dateStr) {
        deadline.setText(dateStr);
    }

    /**
     * Called for EventBus posts tagged "connector/tui/addContent". The raw JSON goes to the
     * presenter unchanged.
     */
    @Subscriber(tag = "connector/tui/addContent")
    public void addTuiContent(JsonObject contentData) {
        mPresenter.onAddTuiContent(contentData);
    }

    @Override
    public void updateContent(BaseHolder contentHolder, boolean deletable) {
        // deletable decides two things: whether the reselect label shows, and whether a tap on the
        // container still fires onContentSelectClicked.
        contentReselect.setVisibility(deletable ? View.VISIBLE : View.GONE);
        contentSelect.setVisibility(View.GONE);
        contentContainer.setEnabled(deletable);//选择完内容后响应取消选择
        contentHint.setVisibility(View.GONE);
        // Earlier content views are removed first, so at most one holder view sits in
        // contentLayout. A holder view that already has another parent would make addView throw.
        contentLayout.removeAllViews();
        contentLayout.addView(contentHolder.getRootView());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trims before passing the text on, so input made only of spaces reaches the presenter as
        // an empty string.
        mPresenter.onAfterTextChanged(s.toString().trim());
    }

    @Override
    public void updateReceiver(List<String> profilePictures, String corpNames) {
        // Example: an empty list with corpNames "A" shows the result row with only that name. A
        // list of URLs with empty corpNames shows the avatars and keeps the earlier receiverResult
        // text. Both empty switches back to the add button.
        boolean noAvatar = profilePictures == null || profilePictures.isEmpty();
        if (noAvatar && StringUtils.isEmpty(corpNames)) {
            receiverResultLayout.setVisibility(View.GONE);
            receiverAdd.setVisibility(View.VISIBLE);
        } else {
            receiverResultLayout.setVisibility(View.VISIBLE);
            receiverAdd.setVisibility(View.GONE);
            if (!noAvatar) {
                receiverAvatarList.setUrls(profilePictures);
            }
            if (StringUtils.isNotEmpty(corpNames)) {
                receiverResult.setText(corpNames);
            }
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void updateRemindTime(RemindTimeParams remindTimeParams) {

    }

}
