/*
 * Shows and refreshes the third step of building a user's card: a completion header, then sections
 * for intro, hometown, education, audio, description, labels, evaluations, recommended goods,
 * video, colleagues and pictures. Dagger injects the layout managers and adapters. initData wires
 * them to the lists and builds the fade animator for the floating progress panel. Each onResume
 * asks the presenter for the card, and the contract callbacks redraw each section in an "add" or
 * "edit" state. mCardInfo holds the latest card and mCardInfoTemp the previous snapshot used to
 * detect changes. The toolbar finish button checks completion before opening the success screen.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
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

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.utils.ViewUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.ActionCallback;
import com.elberix.commonservice.callback.Callback;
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
import com.elberix.module_mine.R;
import com.elberix.module_mine.R2;
import com.elberix.module_mine.di.component.DaggerMakeCardThirdComponent;
import com.elberix.module_mine.mvp.contract.MakeCardThirdContract;
import com.elberix.module_mine.mvp.presenter.MakeCardThirdPresenter;
import com.elberix.module_mine.mvp.ui.adapter.CardColleagueAdapter;
import com.elberix.module_mine.mvp.ui.adapter.CardEducationAdapter;
import com.elberix.module_mine.mvp.ui.adapter.CardEvaluateAdapter;
import com.elberix.module_mine.mvp.ui.adapter.CardLabelAdapter;
import com.elberix.module_mine.mvp.ui.adapter.CardPictureAdapter;
import com.elberix.module_mine.mvp.ui.adapter.CardRecommendAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class MakeCardThirdActivity extends JTBaseActivity<MakeCardThirdPresenter> implements MakeCardThirdContract.View, BaseQuickAdapter.OnItemClickListener {

  /**
   * Alpha keyframes for the floating panel: it fades in, stays opaque for most of the run, drops
   * to half and ends hidden. The eleven values are spread over the animator's duration, and the
   * interpolator is applied on top of that timing.
   */
  private static final float[] ALPHAS = new float[]{0F, 1F, 1F, 1F, 1F, 1F, 1F, 1F, 1F, .5F, 0F};
  @BindView(R2.id.fl_make_card_third_top)
  ConstraintLayout mConstraintProgress;
  @BindView(R2.id.pb_card_edit)
  JtCardProgressView mProgressCardEdit;
  @BindView(R2.id.anim_progress)
  NumberAnimTextView mAnimProgress;
  @BindView(R2.id.tv_card_edit_describe)
  TextView mTvCardEditDescribe;
  @BindView(R2.id.tv_personal_intro_title)
  TextView mTvPersonalIntroTitle;
  @BindView(R2.id.iv_personal_intro_status)
  ImageView mIvPersonalIntroStatus;
  @BindView(R2.id.tv_my_hometown_edit)
  TextView mTvMyHometownEdit;
  @BindView(R2.id.tv_my_hometown_detail)
  TextView mTvMyHometownDetail;
  @BindView(R2.id.tv_my_hometown_tip)
  TextView mTvMyHometownTip;
  @BindView(R2.id.tv_education_experience_edit)
  TextView mTvEducationExperienceEdit;
  @BindView(R2.id.tv_education_experience_tip)
  TextView mTvEducationExperienceTip;
  @BindView(R2.id.rv_card_education)
  WrapRecyclerView mRvCardEducation;
  @BindView(R2.id.tv_my_audio_tip)
  TextView mTvMyAudioTip;
  @BindView(R2.id.constraint_my_audio)
  ConstraintLayout mConstraintMyAudio;
  @BindView(R2.id.iv_audio_avatar)
  ImageView mIvAudioAvatar;
  @BindView(R2.id.tv_my_audio_edit)
  TextView mTvMyAudioEdit;
  @BindView(R2.id.vv_my_audio)
  JTVoiceView mVvMyAudio;
  @BindView(R2.id.tv_description_title)
  TextView mTvDescribeContent;
  @BindView(R2.id.tv_description_more)
  TextView mTvDescribeMore;
  @BindView(R2.id.tv_my_describe_edit)
  TextView mTvMyDescribeEdit;
  @BindView(R2.id.tv_my_describe_tip)
  TextView mTvMyDescribeTip;
  @BindView(R2.id.tv_label_number_tip)
  TextView mTvLabelNumberTip;
  @BindView(R2.id.tv_my_label_tip)
  TextView mTvMyLabelTip;
  @BindView(R2.id.tv_my_label_edit)
  TextView mTvMyLabelEdit;
  @BindView(R2.id.rv_card_label)
  WrapRecyclerView mRvCardLabel;
  @BindView(R2.id.rv_card_evaluate)
  WrapRecyclerView mRvCardEvaluate;
  @BindView(R2.id.tv_other_evaluate_edit)
  TextView mTvOtherEvaluateEdit;
  @BindView(R2.id.tv_other_evaluate_tip)
  TextView mTvOtherEvaluateTip;
  @BindView(R2.id.constraint_evaluate_more)
  ConstraintLayout mConstraintEvaluateMore;
  @BindView(R2.id.constraint_recommend_goods)
  ConstraintLayout mConstraintRecommendGoods;
  @BindView(R2.id.tv_recommend_goods_edit)
  TextView mTvRecommendGoodsEdit;
  @BindView(R2.id.rv_card_recommend)
  WrapRecyclerView mRvCardRecommend;
  @BindView(R2.id.tv_recommend_goods_tip)
  TextView mTvRecommendGoodsTip;
  @BindView(R2.id.constraint_add_goods)
  ConstraintLayout mConstraintAddGoods;
  @BindView(R2.id.tv_add_goods)
  TextView mTvAddGoods;
  @BindView(R2.id.tv_my_video_edit)
  TextView mTvMyVideoEdit;
  @BindView(R2.id.constraint_upload_video)
  ConstraintLayout mConstraintUploadVideo;
  @BindView(R2.id.tv_my_video_tip)
  TextView mTvMyVideoTip;
  @BindView(R2.id.cardview_my_video)
  CardView mCvMyVideo;
  @BindView(R2.id.iv_my_video_cover)
  ImageView mIvMyVideoCover;
  @BindView(R2.id.tv_my_colleague_edit)
  TextView mTvMyColleagueEdit;
  @BindView(R2.id.tv_my_colleague_tip)
  TextView mTvMyColleagueTip;
  @BindView(R2.id.constraint_add_colleague)
  ConstraintLayout mConstraintAddColleague;
  @BindView(R2.id.rv_card_colleague)
  RecyclerView mRvCardColleague;
  @BindView(R2.id.tv_colleague_total)
  TextView mTvColleagueTotal;
  @BindView(R2.id.tv_my_picture_edit)
  TextView mTvMyPictureEdit;
  @BindView(R2.id.tv_my_picture_tip)
  TextView mTvMyPictureTip;
  @BindView(R2.id.constraint_record_moment)
  ConstraintLayout mConstraintRecordMoment;
  @BindView(R2.id.rv_my_picture)
  RecyclerView mRvMyPicture;
  @BindView(R2.id.jt_ll_float)
  ConstraintLayout mConstraintFloat;
  @BindView(R2.id.pb_progress_float)
  JtCardProgressView mProgressFloat;
  @BindView(R2.id.tv_float_describe)
  TextView mTvFloatDescribe;
  @BindView(R2.id.anim_progress_float)
  NumberAnimTextView mAnimFloat;
  @BindView(R2.id.nestedScrollView)
  NestedScrollView mNestedScrollView;

  @BindView(R2.id.tv_recommend_goods_title)
  TextView mTvRecommendGoodsTitle;
  @BindView(R2.id.iv_recommend_goods_status)
  ImageView mIvRecommendGoodsStatus;
  @BindView(R2.id.tv_my_video_title)
  TextView mTvMyVideoTitle;
  @BindView(R2.id.iv_my_video_status)
  ImageView mIvMyVideoStatus;
  @BindView(R2.id.tv_my_colleague_title)
  TextView mTvMyColleagueTitle;
  @BindView(R2.id.iv_my_colleague_status)
  ImageView mIvMyColleagueStatus;
  @BindView(R2.id.tv_my_picture_title)
  TextView mTvMyPictureTitle;
  @BindView(R2.id.iv_my_picture_status)
  ImageView mIvMyPictureStatus;

  /**
   * The Named qualifiers choose among the three LinearLayoutManager instances, one each for the
   * education, evaluation and recommend lists.
   */
  @Inject
  @Named("education")
  LinearLayoutManager mEducationManager;
  @Inject
  CardEducationAdapter mEducationAdapter;
  @Inject
  FlexboxLayoutManager mLabelManager;
  @Inject
  CardLabelAdapter mLabelAdapter;
  @Inject
  @Named("evaluate")
  LinearLayoutManager mEvaluateManager;
  @Inject
  CardEvaluateAdapter mEvaluateAdapter;
  @Inject
  @Named("recommend")
  LinearLayoutManager mRecommendManager;
  @Inject
  CardRecommendAdapter mRecommendAdapter;
  @Inject
  PagerGridLayoutManager mColleagueManager;
  @Inject
  CardColleagueAdapter mColleagueAdapter;
  @Inject
  GridLayoutManager mPictureManager;
  @Inject
  CardPictureAdapter mPictureAdapter;

  /**
   * Whether the description is shown in full (true) or capped at three lines (false); flipped by
   * the "more" toggle.
   */
  private boolean isDescExpand;
  /**
   * Latest card passed to fetchCardInfo; stays null until the first result, which is why the click
   * handlers and checkProgress test it.
   */
  private CardInfo mCardInfo;
  /**
   * Previous card snapshot; starts as the user service's cached card and is replaced after each
   * compare in updateCardComplete.
   */
  private CardInfo mCardInfoTemp;
  /**
   * Written only by the scroll listener; true once the scroll offset reaches the height of the top
   * progress block.
   */
  private boolean isFloat;  // 是否显示悬浮框
  /**
   * Fade animator for the floating progress panel; created once in initData and restarted by
   * updateFloatProgress.
   */
  private ObjectAnimator mFloatAlpha;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Builds the generated component with this activity as the view, which fills every Inject
    // field before initData uses them.
    DaggerMakeCardThirdComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.mine_activity_make_card_third;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // The finish action reports its event each time it is tapped, even when checkProgress returns
    // early or shows the dialog.
    setTitle(R.string.mine_make_card);
    setToolbarRightText(getString(R.string.public_finish), new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        checkProgress();
        ServiceManager.getInstance().getEventReporter().reportEvent("NoviceGuide004");
      }
    });
    // Animates the float container's alpha through the ALPHAS keyframes over two seconds. The end
    // listener then sets the container to GONE, so a fully faded panel no longer takes touches or
    // layout space.
    mFloatAlpha = ObjectAnimator.ofFloat(mConstraintFloat, View.ALPHA, ALPHAS);
    mFloatAlpha.setInterpolator(new AccelerateInterpolator());
    mFloatAlpha.setDuration(2000);
    mFloatAlpha.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Guards the end callback, which can run when the bound view reference is null.
        if (mConstraintFloat != null) {
          mConstraintFloat.setVisibility(View.GONE);
        }
      }
    });
    ArmsUtils.configRecyclerView(mRvCardEducation, mEducationManager);
    mRvCardEducation.setAdapter(mEducationAdapter);
    ArmsUtils.configRecyclerView(mRvCardLabel, mLabelManager);
    mRvCardLabel.setAdapter(mLabelAdapter);
    ArmsUtils.configRecyclerView(mRvCardEvaluate, mEvaluateManager);
    mRvCardEvaluate.setAdapter(mEvaluateAdapter);
    ArmsUtils.configRecyclerView(mRvCardRecommend, mRecommendManager);
    mRvCardRecommend.setAdapter(mRecommendAdapter);
    // The colleague list uses the injected pager grid manager directly, not configRecyclerView,
    // and gets a pager snap helper attached before its adapter is set.
    mRvCardColleague.setLayoutManager(mColleagueManager);
    PagerGridSnapHelper pagerGridSnapHelper = new PagerGridSnapHelper();
    pagerGridSnapHelper.attachToRecyclerView(mRvCardColleague);
    mRvCardColleague.setAdapter(mColleagueAdapter);
    ArmsUtils.configRecyclerView(mRvMyPicture, mPictureManager);
    // Three-column spacing of 10 dp converted to pixels for the picture grid; the 3 is the column
    // count passed to the decoration.
    mRvMyPicture.addItemDecoration(new GridSpacingItemDecoration(3, ArmsUtils.dip2px(this, 10), true));
    // Only the picture adapter registers this activity as item listener, so onItemClick can read
    // mPictureAdapter directly.
    mPictureAdapter.setOnItemClickListener(this);
    mRvMyPicture.setAdapter(mPictureAdapter);

    // Seeds the change-detection snapshot with the cached card, so the first server result that
    // differs from it can trigger the floating panel.
    mCardInfoTemp = ServiceManager.getInstance().getUserService().getCardInfo();

    mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
      @Override
      public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The top block's measured height is the threshold: with a 300 px header, scrollY 320 sets
        // isFloat true and scrollY 120 sets it false.
        int measuredHeight = mConstraintProgress.getMeasuredHeight();
        isFloat = scrollY >= measuredHeight;
      }
    });

    // The recommend-goods section is shown only for priorityType 4 and above; for example 3 hides
    // it and 4 shows it.
    if(mCardInfoTemp.priorityType < 4) {
      ViewUtils.gone(mConstraintRecommendGoods);
    }else{
      ViewUtils.visible(mConstraintRecommendGoods);
    }
  }

  /**
   * Gates the finish action. With no card loaded yet it does nothing. At 40 % or less it asks the
   * user to either finish or keep editing, and above that it finishes directly; for example 40
   * shows the dialog and 41 opens the success screen.
   */
  private void checkProgress() {
    if (mCardInfo == null) {
      return;
    }
    if (mCardInfo.integrity <= 40) {
      String title = "当前名片完成度仅有" + mCardInfo.integrity + "%";
      // The dialog is not cancelable, so only one of its two buttons closes it: the negative one
      // finishes, the positive one only dismisses.
      new AlertDialog.Builder(this)
          .setTitle(title)
          .setMessage("再完善一下，可大幅提升获课效率")
          .setCancelable(false)
          .setNegativeButton("完成制作", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
              ServiceManager.getInstance().getEventReporter().reportEvent("NoviceGuide007");
              launchMakeSuccess();
            }
          })
          .setPositiveButton("继续完善", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              ServiceManager.getInstance().getEventReporter().reportEvent("NoviceGuide008");
              dialog.dismiss();
            }
          })
          .create()
          .show();
      // Reported right after the dialog is shown, before the user picks either button.
      ServiceManager.getInstance().getEventReporter().reportEvent("NoviceGuide006");
    } else {
      launchMakeSuccess();
    }
  }

  /**
   * Posts an empty JSON object under the CLEARMAKECARD tag to the default EventBus, opens the
   * success screen, and then finishes this activity, so back navigation does not return here.
   */
  private void launchMakeSuccess() {
    EventBus.getDefault().post(new JsonObject(), "CLEARMAKECARD");
    ArmsUtils.startActivity(MakeSuccessActivity.class);
    killMyself();
  }

  @Override
  public void fetchCardInfo(CardInfo cardInfo) {
    Timber.e("fetchCardInfo%s", new Gson().toJson(cardInfo));
    this.mCardInfo = cardInfo;
    updateCardComplete(cardInfo);
    updatePersonalIntro(cardInfo);
    updateMyHometown(cardInfo);
    updateEducationExperience(cardInfo);
    updateMyAudio(cardInfo);
    updateMyDescribe(cardInfo);
    updateMyVideo(cardInfo);
    updateMyPicture(cardInfo);
  }

  @Override
  public void queryMyColleague(CardInfo cardInfo, List<Colleague> datas) {
    updateMyColleague(cardInfo, datas);
  }

  @Override
  public void queryMyLabel(List<LabelVO> datas) {
    updateMyLabel(datas);
  }

  @Override
  public void queryComment(List<Comment> datas) {
    updateOtherEvaluate(datas);
  }

  @Override
  public void queryRecommendGoods(CardInfo cardInfo, List<CommodityVO> datas) {
    updateRecommendGoods(cardInfo, datas);
  }

  /**
   * Reads the module name at a fixed index; the sections use indices 1 to 5, so moduleInfos must
   * hold at least six entries.
   */
  private String moduleInfoTitle(CardInfo cardInfo, int index) {
    return cardInfo.moduleInfos.get(index).moduleName;
  }

  /**
   * A module counts as complete only when moduleComplete is exactly 1.
   */
  private boolean moduleInfoSelected(CardInfo cardInfo, int index) {
    return cardInfo.moduleInfos.get(index).moduleComplete == 1;
  }

  /**
   * Always updates the header progress without counting animation. The floating copy is updated
   * and faded in only when the card differs from the last snapshot and the header is scrolled out
   * of view. Progress is scaled to 0–1, for example 65 becomes 0.65.
   */
  private void updateCardComplete(CardInfo cardInfo) {
    int progress = cardInfo.integrity;
    String rank = String.valueOf(cardInfo.integrityRank);
    mProgressCardEdit.setProgressWithAnim(progress / 100f);
    updateCompleteAnim(progress, rank, mAnimProgress, mTvCardEditDescribe, false);
    if (checkChanged(cardInfo) && isFloat) {
      mProgressFloat.setProgressWithAnim(progress / 100f);
      updateCompleteAnim(progress, rank, mAnimFloat, mTvFloatDescribe, true);
      updateFloatProgress();
    }
    this.mCardInfoTemp = cardInfo;
  }

  /**
   * Counting runs at about 60 units per second: progress 75 gives 1250 ms and 30 gives 500 ms. The
   * rank is passed with its percent sign already appended as a %s argument, so the format string
   * never parses that sign; rank 12 renders as "(击败全国 12% 用户)".
   */
  private void updateCompleteAnim(int progress, String rank, NumberAnimTextView animProgress, TextView descrip, boolean enableAnim) {
    animProgress.setDuration((long) (progress / 60f * 1000));
    animProgress.setNumberString(String.valueOf(progress));
    animProgress.setPostfixString("%");
    animProgress.setEnableAnim(enableAnim);
    descrip.setText(String.format(Locale.getDefault(), "(击败全国 %s 用户)", rank + "%"));
  }

  /**
   * Compares the two cards by their full Gson JSON, so any field difference counts as a change,
   * including list order. A null snapshot serialises to "null" and so differs from any card.
   */
  private boolean checkChanged(CardInfo cardInfo) {
    Gson gson = new Gson();
    String serverProgress = gson.toJson(cardInfo);
    String currentProgress = gson.toJson(mCardInfoTemp);
    return !currentProgress.equals(serverProgress);
  }

  /**
   * Shows the panel and starts the fade only when no fade is running; a second update during the
   * two-second fade changes the numbers but does not restart it.
   */
  private synchronized void updateFloatProgress() {
    if (!mFloatAlpha.isRunning()) {
      mConstraintFloat.setVisibility(View.VISIBLE);
      mFloatAlpha.start();
    }
  }

  private void updatePersonalIntro(CardInfo cardInfo) {
    String title = moduleInfoTitle(cardInfo, 1);
    if (!TextUtils.isEmpty(title)) {
      mTvPersonalIntroTitle.setText(title);
    }
    mIvPersonalIntroStatus.setSelected(moduleInfoSelected(cardInfo, 1));
  }

  private void updateMyHometown(CardInfo cardInfo) {
    // Hometown counts as filled only when the object exists and its address is non-empty; the
    // detail text and the tip are always opposite in visibility.
    boolean isEdit = cardInfo.homeTown != null && !TextUtils.isEmpty(cardInfo.homeTown.address);
    mTvMyHometownEdit.setText(getEditDesc(isEdit));
    mTvMyHometownDetail.setVisibility(getEditVisible(isEdit));
    mTvMyHometownTip.setVisibility(getEditVisible(!isEdit));

    if (isEdit) {
      mTvMyHometownDetail.setText(cardInfo.homeTown.address);
    }
  }

  private void updateEducationExperience(CardInfo cardInfo) {
    boolean isEdit = cardInfo.educations != null && !cardInfo.educations.isEmpty();

    mRvCardEducation.setVisibility(getEditVisible(isEdit));
    mTvEducationExperienceEdit.setText(getEditDesc(isEdit));
    mTvEducationExperienceTip.setVisibility(getEditVisible(!isEdit));

    if (isEdit) {
      // The list is replaced only when non-empty; when empty the list is hidden instead and keeps
      // its old rows.
      mEducationAdapter.setNewData(cardInfo.educations);
    }
  }

  @Override
  public void updateMyAudio(CardInfo cardInfo) {
    // Audio counts as present whenever audioUrl is non-empty. The avatar is rounded with a 5 dp
    // radius, and the duration is shown as the raw audioTime number.
    boolean isEdit = !TextUtils.isEmpty(cardInfo.audioUrl);
    mTvMyAudioEdit.setText(getEditDesc(isEdit));
    mTvMyAudioTip.setVisibility(getEditVisible(!isEdit));
    mConstraintMyAudio.setVisibility(getEditVisible(isEdit));
    if (isEdit) {
      String imageUrl = cardInfo.cardHeadImage;
      int small = ArmsUtils.dip2px(this, 5);
      GlideHelper.loadAvatarRound(mIvAudioAvatar, imageUrl, small);
      mVvMyAudio.setVoiceTime(String.valueOf(cardInfo.audioTime));
      mVvMyAudio.setDataSource(cardInfo.audioUrl);
    }
  }

  private void updateMyDescribe(CardInfo cardInfo) {
    boolean isEdit = !TextUtils.isEmpty(cardInfo.personalIntroduce);
    mTvMyDescribeEdit.setText(getEditDesc(isEdit));
    mTvMyDescribeTip.setVisibility(getEditVisible(!isEdit));
    mTvDescribeContent.setVisibility(getEditVisible(isEdit));
    if (isEdit) {
      // 去除maxLine限制
      mTvDescribeContent.setEllipsize(null);
      mTvDescribeContent.setMaxLines(Integer.MAX_VALUE);
      mTvDescribeContent.setText(cardInfo.personalIntroduce);
      // Posted so the line count is read after the new text has been laid out. More than three
      // lines shows the toggle; updateDescribeShowMore then reapplies the collapsed or expanded
      // state from isDescExpand.
      mTvDescribeContent.post(new Runnable() {
        @Override
        public void run() {
          boolean isShow = mTvDescribeContent.getLineCount() > 3;
          mTvDescribeMore.setVisibility(getEditVisible(isShow));
          updateDescribeShowMore();
        }
      });
    } else {
      mTvDescribeMore.setVisibility(View.GONE);
    }
  }

  private void updateMyLabel(List<LabelVO> labels) {
    boolean isEdit = labels != null && !labels.isEmpty();
    mTvMyLabelEdit.setText(getEditDesc(isEdit));
    // The count tip shows only for one to three labels: 2 shows it, 0 or 4 hide it.
    int count = labels == null ? 0 : labels.size();
    mTvLabelNumberTip.setVisibility(getEditVisible(count > 0 && count < 4));
    mTvMyLabelTip.setVisibility(getEditVisible(!isEdit));
    mRvCardLabel.setVisibility(getEditVisible(isEdit));

    if (isEdit) {
      mLabelAdapter.setNewData(labels);
    }
  }

  /**
   * Evaluations, their "more" row and the empty tip switch together on whether any comment exists.
   */
  private void updateOtherEvaluate(List<Comment> datas) {
    boolean isEdit = datas != null && !datas.isEmpty();
    mTvOtherEvaluateEdit.setText(getEditDesc(isEdit));
    mRvCardEvaluate.setVisibility(getEditVisible(isEdit));
    mConstraintEvaluateMore.setVisibility(getEditVisible(isEdit));
    mTvOtherEvaluateTip.setVisibility(getEditVisible(!isEdit));

    if (isEdit) {
      mEvaluateAdapter.setNewData(datas);
    }
  }

  /**
   * The parameter shadows the field of the same name, so this section uses the card passed to the
   * callback, not the stored one.
   */
  private void updateRecommendGoods(CardInfo mCardInfo, List<CommodityVO> commonList) {
    boolean isEdit = commonList != null && !commonList.isEmpty();
    mTvRecommendGoodsEdit.setVisibility(getEditVisible(isEdit));
    mRvCardRecommend.setVisibility(getEditVisible(isEdit));
    mTvRecommendGoodsTip.setVisibility(getEditVisible(!isEdit));
    mConstraintAddGoods.setVisibility(getEditVisible(!isEdit));
    // mallSwitch equal to 1 selects the goods wording for the add prompt; any other value selects
    // the product wording.
    boolean mallSwitch = mCardInfo.mallSwitch == 1;
    String goodsText = getString(R.string.mine_click_add_goods);
    String productText = getString(R.string.mine_click_add_product);
    mTvAddGoods.setText(mallSwitch ? goodsText : productText);

    if (isEdit) {
      mRecommendAdapter.setNewData(commonList);
    } else {
      mTvRecommendGoodsTip.setText(SpannyUtil.perfectRecommendGoods(this));
    }
    String title = moduleInfoTitle(mCardInfo, 2);
    if (!TextUtils.isEmpty(title)) {
      mTvRecommendGoodsTitle.setText(title);
    }
    // The status mark is selected only when the server reports module 2 complete and at least one
    // item is listed.
    mIvRecommendGoodsStatus.setSelected(moduleInfoSelected(mCardInfo, 2) && isEdit);
  }

  private void updateMyVideo(CardInfo cardInfo) {
    boolean isEdit = !TextUtils.isEmpty(cardInfo.cardVideoUrl);
    mTvMyVideoEdit.setVisibility(getEditVisible(isEdit));
    mConstraintUploadVideo.setVisibility(getEditVisible(!isEdit));
    mTvMyVideoTip.setVisibility(getEditVisible(!isEdit));
    mCvMyVideo.setVisibility(getEditVisible(isEdit));
    if (isEdit) {
      // Uses the stored cover image when one exists. Otherwise it asks the media service for a
      // frame from the video and sets it only if the view and the bitmap are both non-null when
      // the callback runs.
      if (!TextUtils.isEmpty(cardInfo.cardVideoImageUrl)) {
        Glide.with(this).load(cardInfo.cardVideoImageUrl).into(mIvMyVideoCover);
      } else {
        ServiceManager.getInstance().getMediaService().fetchVideoThumb(cardInfo.cardVideoUrl, new ResultCallback<Bitmap>() {
          @Override
          public void onResult(Bitmap result) {
            if (mIvMyVideoCover != null && result != null) {
              mIvMyVideoCover.setImageBitmap(result);
            }
          }
        });
      }
    } else {
      mTvMyVideoTip.setText(SpannyUtil.perfectMyVideo(this));
    }
    String title = moduleInfoTitle(cardInfo, 3);
    if (!TextUtils.isEmpty(title)) {
      mTvMyVideoTitle.setText(title);
    }
    // As with goods, the mark needs both the module flag and an actual video.
    mIvMyVideoStatus.setSelected(moduleInfoSelected(cardInfo, 3) && isEdit);
  }

  private void updateMyColleague(CardInfo cardInfo, List<Colleague> datas) {
    boolean isEdit = datas != null && !datas.isEmpty();
    mTvMyColleagueEdit.setVisibility(getEditVisible(isEdit));
    mRvCardColleague.setVisibility(getEditVisible(isEdit));
    // The total link is shown only when colleagues exist; the add row replaces it when the list is
    // empty.
    mTvColleagueTotal.setVisibility(getEditVisible(isEdit));
    mTvMyColleagueTip.setVisibility(getEditVisible(!isEdit));
    mConstraintAddColleague.setVisibility(getEditVisible(!isEdit));
    if (isEdit) {
      mColleagueAdapter.setNewData(datas);
    }
    String title = moduleInfoTitle(cardInfo, 4);
    if (!TextUtils.isEmpty(title)) {
      mTvMyColleagueTitle.setText(title);
    }
    mIvMyColleagueStatus.setSelected(moduleInfoSelected(cardInfo, 4) && isEdit);
  }

  private void updateMyPicture(CardInfo cardInfo) {
    List<String> datas = cardInfo.imageUrls;
    boolean isEdit = datas != null && !datas.isEmpty();
    mTvMyPictureEdit.setVisibility(getEditVisible(isEdit));
    mRvMyPicture.setVisibility(getEditVisible(isEdit));
    mConstraintRecordMoment.setVisibility(getEditVisible(!isEdit));
    mTvMyPictureTip.setVisibility(getEditVisible(!isEdit));
    if (isEdit) {
      // Picture URLs from the card are the adapter data; onItemClick later reads them back from
      // the adapter to build the preview list.
      mPictureAdapter.setNewData(datas);
    } else {
      mTvMyPictureTip.setText(SpannyUtil.perfectMyPicture(this));
    }
    String title = moduleInfoTitle(cardInfo, 5);
    if (!TextUtils.isEmpty(title)) {
      mTvMyPictureTitle.setText(title);
    }
    mIvMyPictureStatus.setSelected(moduleInfoSelected(cardInfo, 5) && isEdit);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on first start and on every return, so after any edit screen opened from here closes,
    // the card is requested again and all sections redraw.
    mPresenter.fetchCardInfo();
  }

  @Override
  public void showMessage(@NonNull String message) {
    // A null message throws here instead of reaching the snackbar.
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void killMyself() {
    finish();
  }

  @OnClick({R2.id.tv_my_hometown_edit})
  public void launchMyHometown() {
    ArmsUtils.startActivity(MyHometownActivity.class);
  }

  @OnClick(R2.id.tv_education_experience_edit)
  public void launchEducationExperience() {
    // Opens the education list when entries exist and the add screen otherwise; before any card
    // loads it counts as empty.
    boolean isEdit = mCardInfo != null && mCardInfo.educations != null && !mCardInfo.educations.isEmpty();
    if (isEdit) {
      ArmsUtils.startActivity(EducationExperienceActivity.class);
    } else {
      ArmsUtils.startActivity(AddEducationExperienceActivity.class);
    }
  }

  @OnClick({R2.id.tv_my_audio_edit})
  public void launchMyAudio() {
    boolean isEdit = mCardInfo != null && !TextUtils.isEmpty(mCardInfo.audioUrl);
    // Opens the voice page in edit mode when audio exists. A recorded result is sent to the
    // presenter with its URL and length. The delete action is supplied only in edit mode and
    // clears the audio by sending an empty URL and zero length.
    ServiceManager.getInstance().getMediaService().openVoicePage(isEdit, false, this, new Callback<VoiceEntity>() {
      @Override
      public void onSuccess(VoiceEntity entity) {
        mPresenter.updateAudio(entity.voiceUrl, entity.voiceTime);
      }

      @Override
      public void onError(int code, String message) {
        toast(message);
      }
    }, isEdit ? new ActionCallback() {
      @Override
      public void onAction() {
        mPresenter.updateAudio("", 0);
      }
    } : null);
  }

  @OnClick({R2.id.tv_my_describe_edit})
  public void launchMyDescribe() {
    ArmsUtils.startActivity(MyDescribeActivity.class);
  }

  @OnClick({R2.id.tv_description_more})
  public void launchMyDescribeMore() {
    // Toggles and reapplies the state; the toggle is visible only for text longer than three
    // lines.
    isDescExpand = !isDescExpand;
    updateDescribeShowMore();
  }

  /**
   * Collapsed state caps the text at three lines with an end ellipsis and shows the down arrow;
   * expanded state lifts the cap and shows the up arrow. The label text is set to match each
   * state.
   */
  private void updateDescribeShowMore() {
    if (isDescExpand) {
      mTvDescribeMore.setText("收起");
      // 去除maxLine限制
      mTvDescribeContent.setEllipsize(null);
      mTvDescribeContent.setMaxLines(Integer.MAX_VALUE);
      mTvDescribeMore.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.public_ic_arrow_up_watch), null);
    } else {
      mTvDescribeMore.setText("查看更多");
      mTvDescribeContent.setMaxLines(3);
      mTvDescribeContent.setEllipsize(TextUtils.TruncateAt.END);
      mTvDescribeMore.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.public_ic_arrow_down_watch), null);
    }
  }

  @OnClick({R2.id.tv_my_label_edit})
  public void launchMyLabel() {
    ArmsUtils.startActivity(MyLabelActivity.class);
  }

  @OnClick({R2.id.tv_other_evaluate_edit})
  public void launchOtherEvaluate() {
    ArmsUtils.startActivity(AppraiseManageActivity.class);
  }

  @OnClick({R2.id.constraint_evaluate_more})
  public void launchEvaluateMore() {
    ArmsUtils.startActivity(AppraiseListActivity.class);
  }

  @OnClick({R2.id.tv_recommend_goods_edit, R2.id.constraint_add_goods})
  public void launchRecommendGoods() {
    ArmsUtils.startActivity(RecommendGoodsActivity.class);
  }

  @OnClick({R2.id.tv_my_video_edit, R2.id.constraint_upload_video})
  public void launchMyVideo() {
    ArmsUtils.startActivity(MyVideoActivity.class);
  }
  @OnClick({R2.id.cardview_my_video})
  public void launchPlayVideo() {
    // Reads the stored card's video URL and opens the preview only when it is non-empty; the video
    // card itself is visible only when that URL was set.
    String videoPath = mCardInfo.cardVideoUrl;
    if (!TextUtils.isEmpty(videoPath)) {
      ServiceManager.getInstance().getPictureService().openPreviewVideo(videoPath);
    }
  }

  @OnClick({R2.id.tv_my_colleague_edit, R2.id.constraint_add_colleague})
  public void launchMyColleagueEdit() {
    Intent intent = new Intent(this, MyColleagueActivity.class);
    // The edit entry points pass extra_edit as true, while the total link below opens the same
    // screen without that extra.
    intent.putExtra("extra_edit", true);
    ArmsUtils.startActivity(intent);
  }

  @OnClick({R2.id.tv_colleague_total})
  public void launchMyColleagueTotal() {
    ArmsUtils.startActivity(MyColleagueActivity.class);
  }

  @OnClick({R2.id.tv_my_picture_edit, R2.id.constraint_record_moment})
  public void launchMyPicture() {
    ArmsUtils.startActivity(MyPictureActivity.class);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Wraps every picture path in a MediaEntity in adapter order and passes the tapped position,
    // so the preview opens on the tapped picture with all the others in the same list.
    ArrayList<MediaEntity> datas = new ArrayList<>();
    List<String> paths = mPictureAdapter.getData();
    for (int i = 0; i < paths.size(); i++) {
      MediaEntity entity = new MediaEntity();
      entity.path = paths.get(i);
      datas.add(entity);
    }
    ServiceManager.getInstance().getPictureService().openPreviewImage(position, datas);
  }

  /**
   * Button label: the edit string when content exists, the add string when it does not.
   */
  private String getEditDesc(boolean isEdit) {
    return getString(isEdit ? R.string.public_edit : R.string.public_add);
  }

  /**
   * Uses GONE rather than INVISIBLE, so hidden views take no space and the add and edit layouts
   * for a section replace each other.
   */
  private int getEditVisible(boolean isEdit) {
    return isEdit ? View.VISIBLE : View.GONE;
  }

  @Override
  public Context getContext() {
    return this;
  }
}
