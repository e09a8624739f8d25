/*
 * Drives a business-card editing screen: a completeness score at the top, then sections that each
 * switch between a filled view with an edit action and an empty tip with an add action. The
 * presenter delivers data through the contract callbacks, and each callback is routed to one
 * section's update method. onResume asks the presenter to fetch the card again, so changes made in
 * the editor screens show up on return. Click handlers open those editor screens and report an
 * event code that depends on whether the section already had data. mCardInfoTemp holds the last
 * card seen, so a score change can trigger a floating progress panel that fades in and out while
 * the header is scrolled away.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.utils.SPUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonsdk.utils.ViewUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.ActionCallback;
import com.elberix.commonservice.callback.ResultCallback;
import com.elberix.commonservice.media.bean.VoiceEntity;
import com.elberix.commonservice.picture.bean.MediaEntity;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.commonservice.userinfo.bean.Colleague;
import com.elberix.commonservice.userinfo.bean.Comment;
import com.elberix.commonservice.userinfo.bean.CommodityVO;
import com.elberix.commonservice.userinfo.bean.LabelVO;
import com.elberix.jtcommonui.adapter.decoration.GridSpacingItemDecoration;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.snaphelper.PagerGridLayoutManager;
import com.elberix.jtcommonui.snaphelper.PagerGridSnapHelper;
import com.elberix.jtcommonui.utils.GlideHelper;
import com.elberix.jtcommonui.utils.SpannyUtil;
import com.elberix.jtcommonui.widgets.JTVoiceView;
import com.elberix.jtcommonui.widgets.JtCardProgressView;
import com.elberix.jtcommonui.widgets.NumberAnimTextView;
import com.elberix.jtcommonui.widgets.WrapRecyclerView;
import com.elberix.module_mine.di.component.DaggerCardEditComponent;
import com.elberix.module_mine.mvp.contract.CardEditContract;
import com.elberix.module_mine.mvp.presenter.CardEditPresenter;
import com.elberix.module_mine.mvp.ui.adapter.CardColleagueAdapter;
import com.elberix.module_mine.mvp.ui.adapter.CardEducationAdapter;
import com.elberix.module_mine.mvp.ui.adapter.CardEvaluateAdapter;
import com.elberix.module_mine.mvp.ui.adapter.CardLabelAdapter;
import com.elberix.module_mine.mvp.ui.adapter.CardPictureAdapter;
import com.elberix.module_mine.mvp.ui.adapter.CardRecommendAdapter;
import com.elberix.module_mine.widget.CardStyleLayout;
import com.elberix.radar.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * <p>名片编辑页面</p>
 *
 */
@Route(path = "/mine/CardEditActivity", name = "名片编辑页")
public class CardEditActivity extends JTBaseActivity<CardEditPresenter>
        implements CardEditContract.View, BaseQuickAdapter.OnItemClickListener {
    /**
     * Keyframes for the floating panel's alpha, spread evenly over the animated fraction: it jumps
     * to fully opaque by the first tenth, holds through the eighth tenth, drops to 0.5 and ends at
     * 0. Under the accelerating interpolator, the early keyframes take up more of the 2000 ms than
     * the late ones.
     */
    private static final float[] ALPHAS = new float[]{0,1,1,1,1,1,1,1,1,0.5f,0};

    /**
     * Header copy of the completeness display. mProgressFloat, mAnimFloat and mTvFloatDescribe
     * mirror it inside the floating panel.
     */
    @BindView(com.elberix.module_mine.R.layout.sh_default_progress_layout)
    JtCardProgressView mProgressCardEdit;
    @BindView(2131493657)
    TextView mTvCardEditDescribe;
    @BindView(2131493716)
    TextView mTvFloatDescribe;
    /**
     * Shown only when priorityType is below 4. Its measured height, added to
     * mConstraintProgress's, sets the scroll threshold for isFloat.
     */
    @BindView(com.elberix.module_mine.R.layout.loading_row)
    View vPreviewCard;
    /**
     * Floating panel that mFloatAlpha fades. The animator's end listener sets it to GONE again.
     */
    @BindView(R.layout.im_holder_form)
    ConstraintLayout mConstraintFloat;
    @BindView(R.layout.radar_item_feeds1_footer)
    NestedScrollView mNestedScrollView;
    @BindView(R.layout.mine_activity_recommend_goods)
    JtCardProgressView mProgressFloat;
    @BindView(R.layout.connector_activity_company_structure)
    NumberAnimTextView mAnimProgress;
    @BindView(R.layout.connector_activity_app_manage)
    NumberAnimTextView mAnimFloat;
    @BindView(R.layout.message_search_activity)
    ConstraintLayout mConstraintProgress;

    @BindView(2131493757)
    TextView mTvMyHometownDetail;
    @BindView(2131493758)
    TextView mTvMyHometownEdit;
    @BindView(2131493759)
    TextView mTvMyHometownTip;

    @BindView(2131493504)
    WrapRecyclerView mRvCardEducation;

    @BindView(2131493750)
    TextView mTvMyAudioEdit;
    @BindView(2131493751)
    TextView mTvMyAudioTip;
    @BindView(2131493866)
    JTVoiceView mVvMyAudio;
    @BindView(R.layout.nim_watch_media_download_progress_layout)
    ImageView mIvAudioAvatar;
    @BindView(com.elberix.module_mine.R.layout.dialog_month_task)
    ConstraintLayout mConstraintMyAudio;
    @BindView(2131493755)
    TextView mTvMyDescribeEdit;
    @BindView(2131493756)
    TextView mTvMyDescribeTip;
    @BindView(2131493697)
    TextView mTvDescribeContent;
    @BindView(2131493698)
    TextView mTvDescribeMore;
    /**
     * Toggled by the "more" button. False collapses the description to three lines, and true shows
     * all of it.
     */
    private boolean isDescExpand;

    @BindView(2131493761)
    TextView mTvMyLabelEdit;
    /**
     * Visible only when the label count is from 1 to 3.
     */
    @BindView(2131493735)
    TextView mTvLabelNumberTip;
    @BindView(2131493762)
    TextView mTvMyLabelTip;
    @BindView(2131493506)
    WrapRecyclerView mRvCardLabel;

    @BindView(2131493775)
    TextView mTvOtherEvaluateEdit;
    @BindView(2131493776)
    TextView mTvOtherEvaluateTip;
    @BindView(2131493505)
    WrapRecyclerView mRvCardEvaluate;
    @BindView(R.layout.im_dialog_send_msg)
    ConstraintLayout mConstraintEvaluateMore;

    @BindView(2131493791)
    TextView mTvRecommendGoodsEdit;
    @BindView(2131493792)
    TextView mTvRecommendGoodsTip;
    @BindView(2131493793)
    TextView mTvRecommendGoodsTitle;
    @BindView(2131493507)
    WrapRecyclerView mRvCardRecommend;
    @BindView(com.elberix.module_mine.R.layout.design_text_input_password_icon)
    ConstraintLayout mConstraintAddGoods;
    @BindView(2131493648)
    TextView mTvAddGoods;
    @BindView(R.layout.message_search_list_view_item)
    ConstraintLayout mConstraintRecommendGoods;

    @BindView(2131493768)
    TextView mTvMyVideoTitle;
    @BindView(2131493766)
    TextView mTvMyVideoEdit;
    @BindView(2131493767)
    TextView mTvMyVideoTip;
    @BindView(R.layout.mine_card_style_custom)
    CardView mCvMyVideo;
    @BindView(com.elberix.module_mine.R.layout.picture_item_camera)
    ImageView mIvMyVideoCover;
    @BindView(R.layout.mine_activity_make_success)
    ConstraintLayout mConstraintUploadVideo;

    @BindView(2131493752)
    TextView mTvMyColleagueEdit;
    @BindView(2131493753)
    TextView mTvMyColleagueTip;
    @BindView(2131493502)
    RecyclerView mRvCardColleague;
    @BindView(2131493680)
    TextView mTvColleagueTotal;
    @BindView(com.elberix.module_mine.R.layout.design_navigation_menu)
    ConstraintLayout mConstraintAddColleague;
    @BindView(2131493754)
    TextView mTvMyColleagueTitle;
    @BindView(com.elberix.module_mine.R.layout.picture_selector)
    ImageView mIvMyVideoStatus;

    @BindView(R.layout.mine_activity_add_colleague_card)
    ConstraintLayout mConstraintRecordMoment;
    @BindView(2131493763)
    TextView mTvMyPictureEdit;
    @BindView(2131493764)
    TextView mTvMyPictureTip;
    @BindView(2131493521)
    RecyclerView mRvMyPicture;
    @BindView(2131493765)
    TextView mTvMyPictureTitle;
    @BindView(com.elberix.module_mine.R.layout.picture_image_preview)
    ImageView mIvMyPictureStatus;

    @BindView(com.elberix.module_mine.R.layout.notification_media_action)
    ImageView mIvCardInfoStatus;
    @BindView(com.elberix.module_mine.R.layout.public_fragment_web_view)
    ImageView mIvRecommendGoodsStatus;
    @BindView(com.elberix.module_mine.R.layout.popup_tui_float_button)
    ImageView mIvPersonalIntroStatus;
    @BindView(com.elberix.module_mine.R.layout.picture_image_grid_item)
    ImageView mIvMyColleagueStatus;

    @BindView(R.layout.mine_activity_school_select)
    CardStyleLayout mCardStyleLayout;
    @BindView(2131493660)
    TextView mTvCardInfoTitle;
    @BindView(2131493778)
    TextView mTvPersonalIntroTitle;
    @BindView(2131493707)
    TextView mTvEducationExperienceEdit;
    @BindView(2131493708)
    TextView mTvEducationExperienceTip;


    /**
     * The named qualifiers tell apart three LinearLayoutManager bindings, because each
     * RecyclerView needs its own manager instance.
     */
    @Inject @Named("education") LinearLayoutManager mEducationManager;
    @Inject FlexboxLayoutManager mLabelManager;
    @Inject @Named("evaluate") LinearLayoutManager mEvaluateManager;
    @Inject @Named("recommend") LinearLayoutManager mRecommendManager;
    @Inject PagerGridLayoutManager mColleagueManager;
    @Inject GridLayoutManager mPictureManager;
    @Inject CardEducationAdapter mEducationAdapter;
    @Inject CardLabelAdapter mLabelAdapter;
    @Inject CardEvaluateAdapter mEvaluateAdapter;
    @Inject CardRecommendAdapter mRecommendAdapter;
    @Inject CardColleagueAdapter mColleagueAdapter;
    @Inject CardPictureAdapter mPictureAdapter;

    /**
     * Latest card from the presenter. It is null until the first fetchCardInfo call, and the click
     * handlers read it to decide which event to report.
     */
    private CardInfo mCardInfo;
    /**
     * Seeded from the user service in initData, then replaced at the end of every
     * updateCardComplete. checkChanged compares new cards against it.
     */
    private CardInfo mCardInfoTemp;
    /**
     * Written by the scroll listener and read by updateCardComplete. It is true once the header
     * area has scrolled out of view.
     */
    private boolean isFloat;
    /**
     * Built once in initData and reused for every fade.
     */
    private ObjectAnimator mFloatAlpha;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then fills every
        // @Inject field. The managers and adapters used in initData come from this step.
        DaggerCardEditComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource that the base activity inflates for this screen.
        return com.elberix.module_mine.R.layout.mine_activity_card_edit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getString(com.elberix.module_mine.R.string.mine_card_edit));
        // The animator targets the panel's ALPHA property with the ALPHAS keyframes, so one start
        // call runs the whole fade-in and fade-out.
        mFloatAlpha = ObjectAnimator.ofFloat(mConstraintFloat, View.ALPHA, ALPHAS);
        mFloatAlpha.setInterpolator(new AccelerateInterpolator());
        mFloatAlpha.setDuration(2000);
        mFloatAlpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The null check covers the bound view field being absent when the animation
                // finishes.
                if (mConstraintFloat != null) {
                    mConstraintFloat.setVisibility(View.GONE);
                }
            }
        });

        //初始化教育经历
        ArmsUtils.configRecyclerView(mRvCardEducation, mEducationManager);
        mRvCardEducation.setAdapter(mEducationAdapter);

        //初始化我的标签
        ArmsUtils.configRecyclerView(mRvCardLabel, mLabelManager);
        mRvCardLabel.setAdapter(mLabelAdapter);

        //初始化他人评价
        ArmsUtils.configRecyclerView(mRvCardEvaluate, mEvaluateManager);
        mRvCardEvaluate.setAdapter(mEvaluateAdapter);

        //初始化推荐好物
        ArmsUtils.configRecyclerView(mRvCardRecommend, mRecommendManager);
        mRvCardRecommend.setAdapter(mRecommendAdapter);

        //初始化同事总数
        mRvCardColleague.setLayoutManager(mColleagueManager);
        // The snap helper works together with PagerGridLayoutManager, so the colleague grid
        // scrolls one page at a time.
        PagerGridSnapHelper pagerGridSnapHelper = new PagerGridSnapHelper();
        pagerGridSnapHelper.attachToRecyclerView(mRvCardColleague);
        mRvCardColleague.setAdapter(mColleagueAdapter);

        //初始化资源合集
        ArmsUtils.configRecyclerView(mRvMyPicture, mPictureManager);
        // Three-column spacing of 10 dp converted to pixels, with edges included.
        mRvMyPicture.addItemDecoration(new GridSpacingItemDecoration(3, ArmsUtils.dip2px(this, 10), true));
        // Picture taps go to onItemClick, which opens the image preview.
        mPictureAdapter.setOnItemClickListener(this);
        mRvMyPicture.setAdapter(mPictureAdapter);

        // The card cached by the user service gives the first change check a baseline. It also
        // drives the one-time visibility and guide decisions below.
        mCardInfoTemp = ServiceManager.getInstance().getUserService().getCardInfo();
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nsv, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Heights are read at scroll time so that the threshold follows the current
                // layout. For example, 120 px of progress plus 300 px of preview gives 420, so a
                // scrollY of 450 sets isFloat and 400 clears it.
                int topHeight = mConstraintProgress.getMeasuredHeight() + vPreviewCard.getMeasuredHeight();
                isFloat = scrollY >= topHeight;
            }
        });

        //推荐好物是否展示
        if (mCardInfoTemp.priorityType < 4) {
            // The threshold is priorityType below 4: 3 hides the goods section and 4 shows it. It
            // is decided only once here from the cached card, and later fetches do not change it.
            ViewUtils.gone(mConstraintRecommendGoods);
        } else {
            ViewUtils.visible(mConstraintRecommendGoods);
        }

        //绑定公众号引导
        boolean firstFlag = SPUtils.getInstance("first_key")
                .getBoolean("APP_GUIDE_WECHAT_SETTING", true);
        // The guide opens only when the flag, which defaults to true, is still set and the card
        // has no WeChat code URL.
        boolean hasWechatQRCode = StringUtils.isNotNullAndEmpty(mCardInfoTemp.wechatCodeUrl);
        if (firstFlag && !hasWechatQRCode) {
            ServiceManager.getInstance().getWeexService().openWeexPage(this, RouterHub.WEEX_PAGE_GUIDE_WECHAT);
            // The flag is cleared right after opening, so the guide appears at most once per
            // stored preference. If a code URL exists, the flag stays true.
            SPUtils.getInstance("first_key")
                    .put("APP_GUIDE_WECHAT_SETTING", false);
        }
    }

    @Override
    public void fetchCardInfo(CardInfo cardInfo) {
        // mCardInfo is stored before the section updates, so click handlers see the new card. The
        // section updates index moduleInfos from 0 up to 5 between them, so the card needs at
        // least six module entries.
        mCardInfo = cardInfo;
        updateCardComplete(cardInfo);
        updateCardFromStyle(cardInfo);
        updatePersonalIntro(cardInfo);
        updateMyHometown(cardInfo);
        updateEducationExperience(cardInfo);
        updateMyAudio(cardInfo);
        updateMyDescribe(cardInfo);
        updateMyVideo(cardInfo);
        updateMyPicture(cardInfo);
        updateCardPreviewUI(cardInfo);
    }

    @Override
    public void queryMyColleague(CardInfo cardInfo, List<Colleague> colleagueList) {
        // Forwards the colleague list together with the card, which supplies the section title and
        // status at module index 4.
        updateMyColleague(cardInfo, colleagueList);
    }

    @Override
    public void queryMyLabel(List<LabelVO> labelList) {
        // Labels arrive separately from the card, so launchMyLabel judges label presence from the
        // adapter instead of from mCardInfo.
        updateMyLabel(labelList);
    }

    @Override
    public void queryComment(List<Comment> commentList) {
        updateOtherEvaluate(commentList);
    }

    @Override
    public void queryRecommendGoods(CardInfo cardInfo, List<CommodityVO> commodities) {
        // The card is passed along for mallSwitch and for the module at index 2.
        updateRecommendGoods(cardInfo, commodities);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume picks up changes saved in the editor screens. The null check
        // covers the case where no presenter was injected.
        if (mPresenter != null) {
            mPresenter.fetchCardInfo();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick(2131493099)
    public void launchCardStyle() {
        ArmsUtils.startActivity(CardInfoActivity.class);
    }

    @OnClick(2131493659)
    public void launchCardInfo() {
        ArmsUtils.startActivity(CardInfoActivity.class);
        // The event is reported after the start call, every time.
        ServiceManager.getInstance().getEventReporter().reportEvent("CardEdit001");
    }

    @OnClick(2131493758)
    public void launchMyHometown() {
        // Before fetchCardInfo has run, mCardInfo is null and the home town counts as not set.
        boolean hasData = (mCardInfo != null && mCardInfo.homeTown != null && !TextUtils.isEmpty(mCardInfo.homeTown.address));
        // The same screen opens whether or not a hometown exists. Only the reported event code
        // differs.
        ArmsUtils.startActivity(MyHometownActivity.class);
        if (hasData) {
            ServiceManager.getInstance().getEventReporter().reportEvent("CardEdit019");
        } else {
            ServiceManager.getInstance().getEventReporter().reportEvent("CardEdit018");
        }
    }

    @OnClick(2131493707)
    public void launchEducationExperience() {
        // With at least one education entry, the list screen opens; with none, or before any card
        // has arrived, the add screen opens.
        boolean hasData = (mCardInfo != null && mCardInfo.educations != null && !mCardInfo.educations.isEmpty());
        if (hasData) {
            ArmsUtils.startActivity(EducationExperienceActivity.class);
        } else {
            ArmsUtils.startActivity(AddEducationExperienceActivity.class);
        }
        if (hasData) {
            ServiceManager.getInstance().getEventReporter().reportEvent("CardEdit021");
        } else {
            ServiceManager.getInstance().getEventReporter().reportEvent("CardEdit020");
        }
    }

    @OnClick(2131493750)
    public void launchMyAudio() {
        // hasAudio decides both the mode the voice page opens in and whether a delete action is
        // offered.
        boolean hasAudio = mCardInfo != null && !TextUtils.isEmpty(mCardInfo.audioUrl);
        // The success callback saves the recorded URL and duration through the presenter. The
        // third argument, a delete action, is passed only when audio already exists, and otherwise
        // it is null.
        ServiceManager.getInstance().getMediaService().openVoicePage(hasAudio, false, this,
                new com.elberix.commonservice.callback.Callback<VoiceEntity>() {
                    @Override
                    public void onSuccess(VoiceEntity data) {
                        mPresenter.updateAudio(data.voiceUrl, data.voiceTime);
                        ServiceManager.getInstance().getEventReporter().reportEvent("CardEdit006");
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        toast(errorMessage);
                    }
                }, hasAudio ? new ActionCallback() {
            @Override
            public void onAction() {
                // Deleting is expressed as an update with an empty URL and a time of 0.
                // updateMyAudio then treats the empty URL as no audio.
                mPresenter.updateAudio("", 0);
                ServiceManager.getInstance().getEventReporter().reportEvent("CardEdit005");
            }
        } : null);
        // The event code reflects the state before the voice page opened, not the result of it.
        if (hasAudio) {
            ServiceManager.getInstance().getEventReporter().reportEvent("CardEdit003");
        } else {
            ServiceManager.getInstance().getEventReporter().reportEvent("CardEdit002");
        }
    }

    @OnClick(2131493755)
    public void launchMyDescribe() {
        boolean hasDescribe = mCardInfo != null && !TextUtils.isEmpty(mCardInfo.personalIntroduce);
        ArmsUtils.startActivity(MyDescribeActivity.class);
        if (hasDescribe) {
            ServiceManager.getInstance().getEventReporter().reportEvent("CardEdit008");
        } else {
            ServiceManager.getInstance().getEventReporter().reportEvent("CardEdit007");
        }
    }

    @OnClick(2131493698)
    public void launchMyDescribeMore() {
        // Flips the state and reapplies the matching line limit, label and arrow.
        isDescExpand = !isDescExpand;
        updateDescribeShowMore();
    }

    private void updateDescribeShowMore() {
        // Expanded removes the ellipsis and lifts the line cap. Collapsed caps the text at 3 lines
        // with an end ellipsis, the same count updateMyDescribe uses to decide whether the button
        // is needed.
        if (isDescExpand) {
            mTvDescribeMore.setText("收起");
            mTvDescribeContent.setEllipsize(null);
            mTvDescribeContent.setMaxLines(Integer.MAX_VALUE);
            mTvDescribeMore.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(this, com.elberix.module_mine.R.drawable.public_ic_arrow_up_watch), null);
        } else {
            mTvDescribeMore.setText("查看更多");
            mTvDescribeContent.setMaxLines(3);
            mTvDescribeContent.setEllipsize(TextUtils.TruncateAt.END);
            mTvDescribeMore.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(this, com.elberix.module_mine.R.drawable.public_ic_arrow_down_watch), null);
        }
    }

    @OnClick(2131493761)
    public void launchMyLabel() {
        // Presence is taken from the label adapter's current data, which only queryMyLabel fills.
        boolean hasLabel = (mLabelAdapter != null && !mLabelAdapter.getData().isEmpty());
        ArmsUtils.startActivity(MyLabelActivity.class);
        if (hasLabel) {
            ServiceManager.getInstance().getEventReporter().reportEvent("CardEdit009");
        } else {
            ServiceManager.getInstance().getEventReporter().reportEvent("CardEdit010");
        }
    }

    @OnClick(2131493775)
    public void launchOtherEvaluate() {
        ArmsUtils.startActivity(AppraiseManageActivity.class);
        ServiceManager.getInstance().getEventReporter().reportEvent("CardEdit011");
    }

    @OnClick(2131493021)
    public void launchEvaluateMore() {
        ArmsUtils.startActivity(AppraiseListActivity.class);
    }

    @OnClick({2131493791, 2131493287})
    public void launchRecommendGoods() {
        // Reads the recommend adapter's data, which updateRecommendGoods fills when commodities
        // exist.
        boolean hasData = !mRecommendAdapter.getData().isEmpty();
        ArmsUtils.startActivity(RecommendGoodsActivity.class);
        if (hasData) {
            ServiceManager.getInstance().getEventReporter().reportEvent("CardEdit012");
        } else {
            ServiceManager.getInstance().getEventReporter().reportEvent("CardEdit013");
        }
    }

    @OnClick({2131493766, 2131493353})
    public void launchMyVideo() {
        boolean hasData = mCardInfo != null && !TextUtils.isEmpty(mCardInfo.cardVideoUrl);
        ArmsUtils.startActivity(MyVideoActivity.class);
        if (hasData) {
            ServiceManager.getInstance().getEventReporter().reportEvent("CardEdit015");
        } else {
            ServiceManager.getInstance().getEventReporter().reportEvent("CardEdit014");
        }
    }

    @OnClick(2131493322)
    public void launchPlayVideo() {
        // The preview opens only when the card has a non-empty video URL.
        String cardVideoUrl = mCardInfo.cardVideoUrl;
        if (!TextUtils.isEmpty(cardVideoUrl)) {
            ServiceManager.getInstance().getPictureService().openPreviewVideo(cardVideoUrl);
        }
    }

    @OnClick({2131493286, 2131493752})
    public void launchMyColleagueEdit() {
        // The boolean extra "extra_edit" set to true opens the colleague screen for editing.
        // launchMyColleagueTotal opens the same screen without the extra.
        Intent intent = new Intent(this, MyColleagueActivity.class);
        intent.putExtra("extra_edit", true);
        ArmsUtils.startActivity(intent);
        ServiceManager.getInstance().getEventReporter().reportEvent("CardEdit022");
    }

    @OnClick(2131493680)
    public void launchMyColleagueTotal() {
        ArmsUtils.startActivity(MyColleagueActivity.class);
    }

    @OnClick({2131493763, 2131493340})
    public void launchMyPicture() {
        // A missing card and a missing image list both count as no pictures.
        List<String> imageUrls = mCardInfo == null ? null : mCardInfo.imageUrls;
        boolean hasData = (imageUrls != null && !imageUrls.isEmpty());
        ArmsUtils.startActivity(MyPictureActivity.class);
        if (hasData) {
            ServiceManager.getInstance().getEventReporter().reportEvent("CardEdit017");
        } else {
            ServiceManager.getInstance().getEventReporter().reportEvent("CardEdit016");
        }
    }

    @OnClick(2131493784)
    public void previewCard(View view) {
        ServiceManager.getInstance().getPermissionService().openSpecifyMini();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //直接展示
        ArrayList<MediaEntity> locals = new ArrayList<>();
        // Every URL in the picture adapter is wrapped in a MediaEntity so that the preview can
        // page through all of them. The tapped position indexes into this same list.
        List<String> data = mPictureAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            MediaEntity local = new MediaEntity();
            local.path = data.get(i);
            locals.add(local);
        }
        ServiceManager.getInstance().getPictureService().openPreviewImage(position, locals);
    }

    private void updateCardPreviewUI(CardInfo cardInfo) {
        if (cardInfo == null) {
            return;
        }
        // Below 4 counts as unsigned and shows the preview card, the same threshold initData uses
        // to hide recommended goods.
        boolean isUnSign = cardInfo.priorityType < 4;
        //预览名片
        if (isUnSign) {
            ViewUtils.visible(vPreviewCard);
        } else {
            ViewUtils.gone(vPreviewCard);
        }
    }

    /**
     * Index is a fixed module slot: 0 card info, 1 personal intro, 2 recommended goods, 3 video, 4
     * colleagues, 5 pictures.
     */
    private String moduleInfoTitle(CardInfo cardInfo, int index) {
        return cardInfo.moduleInfos.get(index).moduleName;
    }

    /**
     * A module counts as complete only when moduleComplete is exactly 1. Any other value leaves
     * its status icon unselected.
     */
    private boolean moduleInfoSelected(CardInfo cardInfo, int index) {
        return cardInfo.moduleInfos.get(index).moduleComplete == 1;
    }

    /**
     * Description: 名片完善度
     */
    private void updateCardComplete(CardInfo cardInfo) {
        //设置信息完整度
        int progress = cardInfo.integrity;
        String integrityRankString = String.valueOf(cardInfo.integrityRank);

        // integrity is a percentage, scaled to a 0–1 fraction for the bar: 75 becomes 0.75.
        mProgressCardEdit.setProgressWithAnim(progress / 100f);
        // The header number is set without counting animation. Only the floating copy animates.
        updateCompleteAnim(progress, integrityRankString, mAnimProgress, mTvCardEditDescribe, false);

        // The floating panel appears only when the card differs from the last one seen and the
        // header is scrolled out of view. Either condition alone does nothing.
        if (checkChanged(cardInfo)) {
            if (isFloat) {
                mProgressFloat.setProgressWithAnim(progress / 100f);
                updateCompleteAnim(progress, integrityRankString, mAnimFloat, mTvFloatDescribe, true);
                updateFloatProgress();
            }
        }
        // Updated after the comparison, so the next fetch is compared with this card.
        mCardInfoTemp = cardInfo;
    }

    private void updateCompleteAnim(int progress, String integrityRankString, NumberAnimTextView animTextView, TextView descTextView, boolean enableAnim) {
        //计算动画耗时
        float percentage = (float) progress / (float) 60;
        animTextView.setDuration((long) (1000 * percentage));
        animTextView.setNumberString(String.valueOf(progress));
        animTextView.setPostfixString("%");
        animTextView.setEnableAnim(enableAnim);
        // A rank of 80 produces "(击败全国 80% 用户)". The percent sign is appended before formatting,
        // so the rank string fills the single %s.
        descTextView.setText(String.format(Locale.getDefault(), "(击败全国 %s 用户)", integrityRankString + "%"));
    }

    private boolean checkChanged(CardInfo cardInfo) {
        // Serializing both cards with Gson compares every serialized field at once, so a change in
        // any field counts as changed. A null baseline serializes to "null" and differs from any
        // card.
        Gson gson = new Gson();
        String newJson = gson.toJson(cardInfo);
        String oldJson = gson.toJson(mCardInfoTemp);
        return !oldJson.equals(newJson);
    }

    private synchronized void updateFloatProgress() {
        // A fade already running is left alone rather than restarted. The panel is made visible
        // first because the end listener set it to GONE after the previous fade.
        if (!mFloatAlpha.isRunning()) {
            mConstraintFloat.setVisibility(View.VISIBLE);
            mFloatAlpha.start();
        }
    }

    private void updateCardFromStyle(CardInfo cardInfo) {
        // The style layout redraws the card preview from the whole card before the title and
        // status of module 0 are set.
        mCardStyleLayout.updateCardStyle(cardInfo);
        String title = moduleInfoTitle(cardInfo, 0);
        if (!TextUtils.isEmpty(title)) {
            mTvCardInfoTitle.setText(title);
        }
        // Here and for module 1, the status icon follows moduleComplete alone. The later sections
        // also require that their own data exist.
        mIvCardInfoStatus.setSelected(moduleInfoSelected(cardInfo, 0));
    }

    private void updatePersonalIntro(CardInfo cardInfo) {
        String title = moduleInfoTitle(cardInfo, 1);
        if (!TextUtils.isEmpty(title)) {
            mTvPersonalIntroTitle.setText(title);
        }
        mIvPersonalIntroStatus.setSelected(moduleInfoSelected(cardInfo, 1));
    }

    private void updateMyHometown(CardInfo cardInfo) {
        // A hometown counts as set only when it exists and has a non-empty address.
        boolean hasData = (cardInfo.homeTown != null && !TextUtils.isEmpty(cardInfo.homeTown.address));
        // The action label switches between edit and add. The tip and the detail text get opposite
        // visibilities.
        mTvMyHometownEdit.setText(getEditDesc(hasData));
        mTvMyHometownDetail.setVisibility(getEditVisible(hasData));
        mTvMyHometownTip.setVisibility(getEditVisible(!hasData));
        if (hasData) {
            mTvMyHometownDetail.setText(cardInfo.homeTown.address);
        }
    }

    private void updateEducationExperience(CardInfo cardInfo) {
        boolean hasData = (cardInfo.educations != null && !cardInfo.educations.isEmpty());
        // The education list shows only when there are entries. The old adapter data is left in
        // place otherwise, because setNewData runs only when data exists.
        mRvCardEducation.setVisibility(getEditVisible(hasData));
        mTvEducationExperienceEdit.setText(getEditDesc(hasData));
        mTvEducationExperienceTip.setVisibility(getEditVisible(!hasData));
        if (hasData) {
            mEducationAdapter.setNewData(cardInfo.educations);
        }
    }

    /**
     * Also exposed through the contract, so the presenter can refresh just the audio section after
     * updateAudio.
     */
    @Override
    public void updateMyAudio(CardInfo cardInfo) {
        boolean hasData = !TextUtils.isEmpty(cardInfo.audioUrl);
        mTvMyAudioEdit.setText(getEditDesc(hasData));
        mTvMyAudioTip.setVisibility(getEditVisible(!hasData));
        mConstraintMyAudio.setVisibility(getEditVisible(hasData));
        if (hasData) {
            // The avatar comes from StringUtils.spitFirst applied to cardHeadImage and is drawn
            // with 5 dp rounded corners.
            String avatar = StringUtils.spitFirst(cardInfo.cardHeadImage);
            int round = ArmsUtils.dip2px(this, 5);
            GlideHelper.loadAvatarRound(mIvAudioAvatar, avatar, round);
            mVvMyAudio.setVoiceTime(String.valueOf(cardInfo.audioTime));
            mVvMyAudio.setDataSource(cardInfo.audioUrl);
            // A new play callback replaces the previous one on every update, and only the start of
            // playback is reported.
            mVvMyAudio.setPlayCallback(new JTVoiceView.onPlayCallback() {
                @Override
                public void onStartPlay() {
                    ServiceManager.getInstance().getEventReporter().reportEvent("CardEdit004");
                }

                @Override
                public void onStopPlay() {
                }
            });
        }
    }

    private void updateMyDescribe(CardInfo cardInfo) {
        boolean hasData = !TextUtils.isEmpty(cardInfo.personalIntroduce);
        mTvMyDescribeEdit.setText(getEditDesc(hasData));
        mTvMyDescribeTip.setVisibility(getEditVisible(!hasData));
        mTvDescribeContent.setVisibility(getEditVisible(hasData));
        if (hasData) {
            // The line cap is lifted before the text is set, so the posted check counts every
            // line, not a capped number.
            mTvDescribeContent.setEllipsize(null);
            mTvDescribeContent.setMaxLines(Integer.MAX_VALUE);
            mTvDescribeContent.setText(cardInfo.personalIntroduce);
            // Posting waits until the view has been laid out, because getLineCount depends on
            // layout.
            mTvDescribeContent.post(new Runnable() {
                @Override
                public void run() {
                    // For example, 5 lines shows the button and 3 hides it. updateDescribeShowMore
                    // then reapplies the collapsed or expanded state the user last chose.
                    boolean showMoreContent = mTvDescribeContent.getLineCount() > 3;
                    mTvDescribeMore.setVisibility(getEditVisible(showMoreContent));
                    updateDescribeShowMore();
                }
            });
        } else {
            // With no description the button is hidden, but isDescExpand keeps its value for the
            // next description.
            mTvDescribeMore.setVisibility(View.GONE);
        }
    }

    private void updateMyLabel(List<LabelVO> labelList) {
        boolean hasData = (labelList != null && !labelList.isEmpty());
        mTvMyLabelEdit.setText(getEditDesc(hasData));
        // A null list counts as 0 labels. The number tip shows for 1 to 3, so 2 shows it while 0
        // or 4 hides it.
        int count = labelList == null ? 0 : labelList.size();
        boolean showLabelTip = (count > 0 && count < 4);
        mTvLabelNumberTip.setVisibility(getEditVisible(showLabelTip));
        mTvMyLabelTip.setVisibility(getEditVisible(!hasData));
        mRvCardLabel.setVisibility(getEditVisible(hasData));
        if (hasData) {
            mLabelAdapter.setNewData(labelList);
        }
    }

    private void updateOtherEvaluate(List<Comment> commentList) {
        boolean hasData = (commentList != null && !commentList.isEmpty());
        mTvOtherEvaluateEdit.setText(getEditDesc(hasData));
        mRvCardEvaluate.setVisibility(getEditVisible(hasData));
        // The "more" area follows the list, so it appears only when there are comments.
        mConstraintEvaluateMore.setVisibility(getEditVisible(hasData));
        mTvOtherEvaluateTip.setVisibility(getEditVisible(!hasData));
        if (hasData) {
            mEvaluateAdapter.setNewData(commentList);
        }
    }

    private void updateRecommendGoods(CardInfo cardInfo, List<CommodityVO> commodities) {
        boolean hasData = (commodities != null && !commodities.isEmpty());
        // With no commodities the edit action and list are hidden, and the add area and styled tip
        // are shown instead.
        mTvRecommendGoodsEdit.setVisibility(getEditVisible(hasData));
        mRvCardRecommend.setVisibility(getEditVisible(hasData));
        mTvRecommendGoodsTip.setVisibility(getEditVisible(!hasData));
        // A mallSwitch of exactly 1 selects the "add goods" wording, and any other value selects
        // the "add product" wording.
        boolean mallSwitch = cardInfo.mallSwitch == 1;
        String addGoodsText = getString(com.elberix.module_mine.R.string.mine_click_add_goods);
        String addProductText = getString(com.elberix.module_mine.R.string.mine_click_add_product);
        mTvAddGoods.setText(mallSwitch ? addGoodsText : addProductText);
        mConstraintAddGoods.setVisibility(getEditVisible(!hasData));
        if (hasData) {
            mRecommendAdapter.setNewData(commodities);
        } else {
            mTvRecommendGoodsTip.setText(SpannyUtil.perfectRecommendGoods(this));
        }
        // A module title from the card replaces the default section title only when it is
        // non-empty.
        String title = moduleInfoTitle(cardInfo, 2);
        if (!TextUtils.isEmpty(title)) {
            mTvRecommendGoodsTitle.setText(title);
        }
        // The status is selected only when module 2 is complete and commodities exist.
        mIvRecommendGoodsStatus.setSelected(moduleInfoSelected(cardInfo, 2) && hasData);
    }

    private void updateMyVideo(CardInfo cardInfo) {
        boolean hasData = !TextUtils.isEmpty(cardInfo.cardVideoUrl);
        // The video card and the upload area get opposite visibilities, based on whether a video
        // URL exists.
        mTvMyVideoEdit.setVisibility(getEditVisible(hasData));
        mConstraintUploadVideo.setVisibility(getEditVisible(!hasData));
        mTvMyVideoTip.setVisibility(getEditVisible(!hasData));
        mCvMyVideo.setVisibility(getEditVisible(hasData));
        if (hasData) {
            // A stored cover URL is loaded directly. Without one, the media service is asked for a
            // thumbnail, which arrives asynchronously.
            if (!TextUtils.isEmpty(cardInfo.cardVideoImageUrl)) {
                Glide.with(this).load(cardInfo.cardVideoImageUrl).into(mIvMyVideoCover);
            } else {
                ServiceManager.getInstance().getMediaService().fetchVideoThumb(cardInfo.cardVideoUrl, new ResultCallback<Bitmap>() {
                    @Override
                    public void onResult(Bitmap data) {
                        // The bitmap is applied only if both the view and the result are present
                        // when the callback fires.
                        if (mIvMyVideoCover != null && data != null) {
                            mIvMyVideoCover.setImageBitmap(data);
                        }
                    }
                });
            }
        } else {
            mTvMyVideoTip.setText(SpannyUtil.perfectMyVideo(this));
        }
        // Module 3 supplies the title and completion flag for the video section.
        String title = moduleInfoTitle(cardInfo, 3);
        if (!TextUtils.isEmpty(title)) {
            mTvMyVideoTitle.setText(title);
        }
        // The status is selected only when module 3 is complete and a video URL exists.
        mIvMyVideoStatus.setSelected(moduleInfoSelected(cardInfo, 3) && hasData);
    }

    private void updateMyColleague(CardInfo cardInfo, List<Colleague> colleagueList) {
        boolean hasData = (colleagueList != null && !colleagueList.isEmpty());
        mTvMyColleagueEdit.setVisibility(getEditVisible(hasData));
        mRvCardColleague.setVisibility(getEditVisible(hasData));
        mTvColleagueTotal.setVisibility(getEditVisible(hasData));
        mTvMyColleagueTip.setVisibility(getEditVisible(!hasData));
        // With no colleagues, only the tip and the add area remain visible.
        mConstraintAddColleague.setVisibility(getEditVisible(!hasData));
        if (hasData) {
            mColleagueAdapter.setNewData(colleagueList);
        }
        String title = moduleInfoTitle(cardInfo, 4);
        if (!TextUtils.isEmpty(title)) {
            mTvMyColleagueTitle.setText(title);
        }
        // The status is selected only when module 4 is complete and the colleague list is
        // non-empty.
        mIvMyColleagueStatus.setSelected(moduleInfoSelected(cardInfo, 4) && hasData);
    }

    private void updateMyPicture(CardInfo cardInfo) {
        List<String> imageUrls = cardInfo.imageUrls;
        boolean hasData = (imageUrls != null && !imageUrls.isEmpty());
        mTvMyPictureEdit.setVisibility(getEditVisible(hasData));
        mRvMyPicture.setVisibility(getEditVisible(hasData));
        // The record area and the tip show only when the image list is null or empty.
        mConstraintRecordMoment.setVisibility(getEditVisible(!hasData));
        mTvMyPictureTip.setVisibility(getEditVisible(!hasData));
        if (hasData) {
            mPictureAdapter.setNewData(imageUrls);
        } else {
            mTvMyPictureTip.setText(SpannyUtil.perfectMyPicture(this));
        }

        String title = moduleInfoTitle(cardInfo, 5);
        if (!TextUtils.isEmpty(title)) {
            mTvMyPictureTitle.setText(title);
        }
        // The status is selected only when module 5 is complete and images exist.
        mIvMyPictureStatus.setSelected(moduleInfoSelected(cardInfo, 5) && hasData);
    }

    /**
     * Existing data gets the edit label and missing data gets the add label.
     */
    private String getEditDesc(boolean hasData) {
        return getString(hasData ? com.elberix.module_mine.R.string.public_edit : com.elberix.module_mine.R.string.public_add);
    }

    /**
     * GONE rather than INVISIBLE, so hidden parts of a section take no space.
     */
    private int getEditVisible(boolean hasData) {
        return hasData ? View.VISIBLE : View.GONE;
    }

    /**
     * The activity itself serves as the context the contract's view exposes.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
