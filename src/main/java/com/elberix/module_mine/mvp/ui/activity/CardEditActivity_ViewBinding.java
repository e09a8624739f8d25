/*
 * Finds each view CardEditActivity needs in a layout, stores it into the activity's fields, and
 * sets debounced click listeners that forward to the activity's launch and preview methods. All
 * lookups happen in one pass in the constructor, so the layout must already be inflated under the
 * source view. A missing id or a view of the wrong class makes ButterKnife's Utils throw
 * IllegalStateException. The binding keeps the activity in target and each clicked view in its own
 * field, and unbind uses both to null the activity's fields and detach each listener, at most
 * once.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elberix.jtcommonui.widgets.JTVoiceView;
import com.elberix.jtcommonui.widgets.JtCardProgressView;
import com.elberix.jtcommonui.widgets.NumberAnimTextView;
import com.elberix.jtcommonui.widgets.WrapRecyclerView;
import com.elberix.module_mine.R;
import com.elberix.module_mine.widget.CardStyleLayout;

/**
 * Fills CardEditActivity's view fields and click handlers from its layout, and unbind reverses both.
 */
public class CardEditActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. The constructor sets it and unbind sets it to null, so a second unbind
     * call throws instead of clearing twice.
     */
    private CardEditActivity target;
    /**
     * Each of these fields holds a view that got a click listener in the constructor, kept so
     * unbind can remove that listener. The click-only views, the card info edit text and the five
     * icons, have no field on the activity, so these are the only references to them here.
     */
    private View mCardStyleLayoutView;
    private View mTvCardInfoEditView;
    private View mTvPreviewCardView;
    private View mTvMyHometownEditView;
    private View mTvEducationExperienceEditView;
    private View mTvMyAudioEditView;
    private View mTvMyDescribeEditView;
    private View mTvDescribeMoreView;
    private View mTvMyLabelEditView;
    private View mTvOtherEvaluateEditView;
    private View mConstraintEvaluateMoreView;
    private View mTvRecommendGoodsEditView;
    private View mTvMyVideoEditView;
    private View mTvMyColleagueEditView;
    private View mTvColleagueTotalView;
    private View mTvMyPictureEditView;
    private View mIvAddGoodsView;
    private View mIvUploadVideoView;
    private View mIvMyVideoPlayView;
    private View mIvAddColleagueView;
    private View mIvRecordMomentView;

    @UiThread
    public CardEditActivity_ViewBinding(CardEditActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must be
        // set before this runs; otherwise the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any source view. Each lookup searches the subtree of source by id, and each
     * description string is used only in the exception message when a view is absent or has the
     * wrong class.
     */
    @UiThread
    public CardEditActivity_ViewBinding(CardEditActivity target, View source) {
        this.target = target;

        // One scratch variable is reused for every view that gets a listener, whether or not it
        // also fills a field, and is then copied into the matching ...View field.
        View view;
        // The card style layout is both a field and a click target, so it is found once as a plain
        // View, cast to CardStyleLayout for the field, and the same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.csl_card_style, "field 'mCardStyleLayout' and method 'launchCardStyle'");
        target.mCardStyleLayout = Utils.castView(view, R.id.csl_card_style, "field 'mCardStyleLayout'", CardStyleLayout.class);
        mCardStyleLayoutView = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the main
        // thread re-enables clicks after an earlier debounced click. A double tap therefore runs
        // launchCardStyle once, and the guard is shared by all debounced listeners, so a quick tap
        // on another section is dropped as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the constructor parameter, not the target field, so nulling the
                // field in unbind would not stop this listener; that is why unbind also detaches
                // it.
                target.launchCardStyle();
            }
        });
        // Display-only views use findRequiredViewAsType, which finds and casts in one call and
        // sets no listener.
        target.mTvCardInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_info_title, "field 'mTvCardInfoTitle'", TextView.class);
        target.mIvCardInfoStatus = Utils.findRequiredViewAsType(source, R.id.iv_card_info_status, "field 'mIvCardInfoStatus'", ImageView.class);
        // Only the click is bound here. The activity gets no field for this view, so
        // mTvCardInfoEditView holds the only reference.
        view = Utils.findRequiredView(source, R.id.tv_card_info_edit, "method 'launchCardInfo'");
        mTvCardInfoEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.launchCardInfo();
            }
        });
        // No cast is made for vPreviewCard, so whatever view class carries this id is accepted.
        target.vPreviewCard = Utils.findRequiredView(source, R.id.constraint_preview_card, "field 'vPreviewCard'");
        // Unlike the other handlers, previewCard receives the clicked view itself, which here is
        // always the tv_preview_card view.
        view = Utils.findRequiredView(source, R.id.tv_preview_card, "method 'previewCard'");
        mTvPreviewCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.previewCard(p0);
            }
        });
        // Two parallel sets follow, the progress set and the float set, each with a describe text,
        // a NumberAnimTextView and a JtCardProgressView. They are bound the same way and differ
        // only in their ids.
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nest_card_edit, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mConstraintProgress = Utils.findRequiredViewAsType(source, R.id.constraint_progress, "field 'mConstraintProgress'", ConstraintLayout.class);
        target.mTvCardEditDescribe = Utils.findRequiredViewAsType(source, R.id.tv_card_edit_describe, "field 'mTvCardEditDescribe'", TextView.class);
        target.mAnimProgress = Utils.findRequiredViewAsType(source, R.id.anim_progress, "field 'mAnimProgress'", NumberAnimTextView.class);
        target.mProgressCardEdit = Utils.findRequiredViewAsType(source, R.id.progress_card_edit, "field 'mProgressCardEdit'", JtCardProgressView.class);
        target.mConstraintFloat = Utils.findRequiredViewAsType(source, R.id.constraint_float, "field 'mConstraintFloat'", ConstraintLayout.class);
        target.mTvFloatDescribe = Utils.findRequiredViewAsType(source, R.id.tv_float_describe, "field 'mTvFloatDescribe'", TextView.class);
        target.mAnimFloat = Utils.findRequiredViewAsType(source, R.id.anim_float, "field 'mAnimFloat'", NumberAnimTextView.class);
        target.mProgressFloat = Utils.findRequiredViewAsType(source, R.id.cpv_float_progress, "field 'mProgressFloat'", JtCardProgressView.class);
        target.mTvPersonalIntroTitle = Utils.findRequiredViewAsType(source, R.id.tv_personal_intro_title, "field 'mTvPersonalIntroTitle'", TextView.class);
        target.mIvPersonalIntroStatus = Utils.findRequiredViewAsType(source, R.id.iv_personal_intro_status, "field 'mIvPersonalIntroStatus'", ImageView.class);
        // From here each section repeats one pattern: an edit text that is both a field and a
        // click target, followed by its tip and content views, bound in the same find, cast, store
        // and listen order as the card style layout.
        view = Utils.findRequiredView(source, R.id.tv_my_hometown_edit, "field 'mTvMyHometownEdit' and method 'launchMyHometown'");
        target.mTvMyHometownEdit = Utils.castView(view, R.id.tv_my_hometown_edit, "field 'mTvMyHometownEdit'", TextView.class);
        mTvMyHometownEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.launchMyHometown();
            }
        });
        target.mTvMyHometownTip = Utils.findRequiredViewAsType(source, R.id.tv_my_hometown_tip, "field 'mTvMyHometownTip'", TextView.class);
        target.mTvMyHometownDetail = Utils.findRequiredViewAsType(source, R.id.tv_my_hometown_detail, "field 'mTvMyHometownDetail'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_education_experience_edit, "field 'mTvEducationExperienceEdit' and method 'launchEducationExperience'");
        target.mTvEducationExperienceEdit = Utils.castView(view, R.id.tv_education_experience_edit, "field 'mTvEducationExperienceEdit'", TextView.class);
        mTvEducationExperienceEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.launchEducationExperience();
            }
        });
        target.mTvEducationExperienceTip = Utils.findRequiredViewAsType(source, R.id.tv_education_experience_tip, "field 'mTvEducationExperienceTip'", TextView.class);
        // Education, labels, evaluations and recommended goods are cast to WrapRecyclerView, while
        // colleagues and pictures below are cast to plain RecyclerView. The layout must use
        // matching classes or castView throws.
        target.mRvCardEducation = Utils.findRequiredViewAsType(source, R.id.rv_card_education, "field 'mRvCardEducation'", WrapRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_my_audio_edit, "field 'mTvMyAudioEdit' and method 'launchMyAudio'");
        target.mTvMyAudioEdit = Utils.castView(view, R.id.tv_my_audio_edit, "field 'mTvMyAudioEdit'", TextView.class);
        mTvMyAudioEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.launchMyAudio();
            }
        });
        target.mTvMyAudioTip = Utils.findRequiredViewAsType(source, R.id.tv_my_audio_tip, "field 'mTvMyAudioTip'", TextView.class);
        // The audio block binds a container, an avatar image and a JTVoiceView, and none of these
        // three gets a listener from this binding.
        target.mConstraintMyAudio = Utils.findRequiredViewAsType(source, R.id.constraint_audio_detail, "field 'mConstraintMyAudio'", ConstraintLayout.class);
        target.mIvAudioAvatar = Utils.findRequiredViewAsType(source, R.id.iv_audio_avatar, "field 'mIvAudioAvatar'", ImageView.class);
        target.mVvMyAudio = Utils.findRequiredViewAsType(source, R.id.vv_my_audio, "field 'mVvMyAudio'", JTVoiceView.class);
        view = Utils.findRequiredView(source, R.id.tv_my_describe_edit, "field 'mTvMyDescribeEdit' and method 'launchMyDescribe'");
        target.mTvMyDescribeEdit = Utils.castView(view, R.id.tv_my_describe_edit, "field 'mTvMyDescribeEdit'", TextView.class);
        mTvMyDescribeEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.launchMyDescribe();
            }
        });
        target.mTvMyDescribeTip = Utils.findRequiredViewAsType(source, R.id.tv_my_describe_tip, "field 'mTvMyDescribeTip'", TextView.class);
        target.mTvDescribeContent = Utils.findRequiredViewAsType(source, R.id.tv_describe_content, "field 'mTvDescribeContent'", TextView.class);
        // tv_describe_more has its own handler, launchMyDescribeMore, separate from the describe
        // edit text above.
        view = Utils.findRequiredView(source, R.id.tv_describe_more, "field 'mTvDescribeMore' and method 'launchMyDescribeMore'");
        target.mTvDescribeMore = Utils.castView(view, R.id.tv_describe_more, "field 'mTvDescribeMore'", TextView.class);
        mTvDescribeMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.launchMyDescribeMore();
            }
        });
        target.mTvLabelNumberTip = Utils.findRequiredViewAsType(source, R.id.tv_label_number_tip, "field 'mTvLabelNumberTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_my_label_edit, "field 'mTvMyLabelEdit' and method 'launchMyLabel'");
        target.mTvMyLabelEdit = Utils.castView(view, R.id.tv_my_label_edit, "field 'mTvMyLabelEdit'", TextView.class);
        mTvMyLabelEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.launchMyLabel();
            }
        });
        target.mTvMyLabelTip = Utils.findRequiredViewAsType(source, R.id.tv_my_label_tip, "field 'mTvMyLabelTip'", TextView.class);
        target.mRvCardLabel = Utils.findRequiredViewAsType(source, R.id.rv_card_label, "field 'mRvCardLabel'", WrapRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_other_evaluate_edit, "field 'mTvOtherEvaluateEdit' and method 'launchOtherEvaluate'");
        target.mTvOtherEvaluateEdit = Utils.castView(view, R.id.tv_other_evaluate_edit, "field 'mTvOtherEvaluateEdit'", TextView.class);
        mTvOtherEvaluateEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.launchOtherEvaluate();
            }
        });
        target.mTvOtherEvaluateTip = Utils.findRequiredViewAsType(source, R.id.tv_other_evaluate_tip, "field 'mTvOtherEvaluateTip'", TextView.class);
        target.mRvCardEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_card_evaluate, "field 'mRvCardEvaluate'", WrapRecyclerView.class);
        // The click target here is a ConstraintLayout rather than a text view, so a tap anywhere
        // on that container calls launchEvaluateMore.
        view = Utils.findRequiredView(source, R.id.constraint_evaluate_more, "field 'mConstraintEvaluateMore' and method 'launchEvaluateMore'");
        target.mConstraintEvaluateMore = Utils.castView(view, R.id.constraint_evaluate_more, "field 'mConstraintEvaluateMore'", ConstraintLayout.class);
        mConstraintEvaluateMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.launchEvaluateMore();
            }
        });
        target.mConstraintRecommendGoods = Utils.findRequiredViewAsType(source, R.id.constraint_recommend_goods, "field 'mConstraintRecommendGoods'", ConstraintLayout.class);
        target.mTvRecommendGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_goods_title, "field 'mTvRecommendGoodsTitle'", TextView.class);
        target.mIvRecommendGoodsStatus = Utils.findRequiredViewAsType(source, R.id.iv_recommend_goods_status, "field 'mIvRecommendGoodsStatus'", ImageView.class);
        // launchRecommendGoods is also wired to iv_add_goods further down, so both views run the
        // same method.
        view = Utils.findRequiredView(source, R.id.tv_recommend_goods_edit, "field 'mTvRecommendGoodsEdit' and method 'launchRecommendGoods'");
        target.mTvRecommendGoodsEdit = Utils.castView(view, R.id.tv_recommend_goods_edit, "field 'mTvRecommendGoodsEdit'", TextView.class);
        mTvRecommendGoodsEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.launchRecommendGoods();
            }
        });
        target.mTvAddGoods = Utils.findRequiredViewAsType(source, R.id.tv_add_goods, "field 'mTvAddGoods'", TextView.class);
        target.mConstraintAddGoods = Utils.findRequiredViewAsType(source, R.id.constraint_add_goods, "field 'mConstraintAddGoods'", ConstraintLayout.class);
        target.mTvRecommendGoodsTip = Utils.findRequiredViewAsType(source, R.id.tv_recommend_goods_tip, "field 'mTvRecommendGoodsTip'", TextView.class);
        target.mRvCardRecommend = Utils.findRequiredViewAsType(source, R.id.rv_card_recommend, "field 'mRvCardRecommend'", WrapRecyclerView.class);
        target.mTvMyVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_video_title, "field 'mTvMyVideoTitle'", TextView.class);
        target.mIvMyVideoStatus = Utils.findRequiredViewAsType(source, R.id.iv_my_video_status, "field 'mIvMyVideoStatus'", ImageView.class);
        // launchMyVideo is likewise shared with iv_upload_video below.
        view = Utils.findRequiredView(source, R.id.tv_my_video_edit, "field 'mTvMyVideoEdit' and method 'launchMyVideo'");
        target.mTvMyVideoEdit = Utils.castView(view, R.id.tv_my_video_edit, "field 'mTvMyVideoEdit'", TextView.class);
        mTvMyVideoEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.launchMyVideo();
            }
        });
        target.mConstraintUploadVideo = Utils.findRequiredViewAsType(source, R.id.constraint_upload_video, "field 'mConstraintUploadVideo'", ConstraintLayout.class);
        target.mTvMyVideoTip = Utils.findRequiredViewAsType(source, R.id.tv_my_video_tip, "field 'mTvMyVideoTip'", TextView.class);
        target.mCvMyVideo = Utils.findRequiredViewAsType(source, R.id.cv_my_video, "field 'mCvMyVideo'", CardView.class);
        target.mIvMyVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_my_video_cover, "field 'mIvMyVideoCover'", ImageView.class);
        target.mTvMyColleagueTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_colleague_title, "field 'mTvMyColleagueTitle'", TextView.class);
        target.mIvMyColleagueStatus = Utils.findRequiredViewAsType(source, R.id.iv_my_colleague_status, "field 'mIvMyColleagueStatus'", ImageView.class);
        // launchMyColleagueEdit is also bound to iv_add_colleague below.
        view = Utils.findRequiredView(source, R.id.tv_my_colleague_edit, "field 'mTvMyColleagueEdit' and method 'launchMyColleagueEdit'");
        target.mTvMyColleagueEdit = Utils.castView(view, R.id.tv_my_colleague_edit, "field 'mTvMyColleagueEdit'", TextView.class);
        mTvMyColleagueEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.launchMyColleagueEdit();
            }
        });
        target.mConstraintAddColleague = Utils.findRequiredViewAsType(source, R.id.constraint_add_colleague, "field 'mConstraintAddColleague'", ConstraintLayout.class);
        target.mTvMyColleagueTip = Utils.findRequiredViewAsType(source, R.id.tv_my_colleague_tip, "field 'mTvMyColleagueTip'", TextView.class);
        target.mRvCardColleague = Utils.findRequiredViewAsType(source, R.id.rv_card_colleague, "field 'mRvCardColleague'", RecyclerView.class);
        // The colleague total text has its own handler, launchMyColleagueTotal.
        view = Utils.findRequiredView(source, R.id.tv_colleague_total, "field 'mTvColleagueTotal' and method 'launchMyColleagueTotal'");
        target.mTvColleagueTotal = Utils.castView(view, R.id.tv_colleague_total, "field 'mTvColleagueTotal'", TextView.class);
        mTvColleagueTotalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.launchMyColleagueTotal();
            }
        });
        target.mTvMyPictureTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_picture_title, "field 'mTvMyPictureTitle'", TextView.class);
        target.mIvMyPictureStatus = Utils.findRequiredViewAsType(source, R.id.iv_my_picture_status, "field 'mIvMyPictureStatus'", ImageView.class);
        // launchMyPicture is also bound to iv_record_moment below.
        view = Utils.findRequiredView(source, R.id.tv_my_picture_edit, "field 'mTvMyPictureEdit' and method 'launchMyPicture'");
        target.mTvMyPictureEdit = Utils.castView(view, R.id.tv_my_picture_edit, "field 'mTvMyPictureEdit'", TextView.class);
        mTvMyPictureEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.launchMyPicture();
            }
        });
        target.mConstraintRecordMoment = Utils.findRequiredViewAsType(source, R.id.constraint_record_moment, "field 'mConstraintRecordMoment'", ConstraintLayout.class);
        target.mTvMyPictureTip = Utils.findRequiredViewAsType(source, R.id.tv_my_picture_tip, "field 'mTvMyPictureTip'", TextView.class);
        target.mRvMyPicture = Utils.findRequiredViewAsType(source, R.id.rv_my_picture, "field 'mRvMyPicture'", RecyclerView.class);
        // The five icon bindings from here are click-only and set no activity field. Four of them
        // reuse a handler already bound to an edit text, so either view triggers the same method.
        view = Utils.findRequiredView(source, R.id.iv_add_goods, "method 'launchRecommendGoods'");
        mIvAddGoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.launchRecommendGoods();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_upload_video, "method 'launchMyVideo'");
        mIvUploadVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.launchMyVideo();
            }
        });
        // launchPlayVideo is the one icon handler not shared with another view.
        view = Utils.findRequiredView(source, R.id.iv_my_video_play, "method 'launchPlayVideo'");
        mIvMyVideoPlayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.launchPlayVideo();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_colleague, "method 'launchMyColleagueEdit'");
        mIvAddColleagueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.launchMyColleagueEdit();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_record_moment, "method 'launchMyPicture'");
        mIvRecordMomentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.launchMyPicture();
            }
        });
    }
    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local before nulling the field, so the rest of the method can still
        // clear the activity's fields while a repeated call sees null and throws at once.
        CardEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These lines mirror the constructor's field assignments one for one. A field added to the
        // constructor without a matching null here would keep its view reachable from the activity
        // after unbind.
        target.mCardStyleLayout = null;
        target.mTvCardInfoTitle = null;
        target.mIvCardInfoStatus = null;
        target.vPreviewCard = null;
        target.mNestedScrollView = null;
        target.mConstraintProgress = null;
        target.mTvCardEditDescribe = null;
        target.mAnimProgress = null;
        target.mProgressCardEdit = null;
        target.mConstraintFloat = null;
        target.mTvFloatDescribe = null;
        target.mAnimFloat = null;
        target.mProgressFloat = null;
        target.mTvPersonalIntroTitle = null;
        target.mIvPersonalIntroStatus = null;
        target.mTvMyHometownEdit = null;
        target.mTvMyHometownTip = null;
        target.mTvMyHometownDetail = null;
        target.mTvEducationExperienceEdit = null;
        target.mTvEducationExperienceTip = null;
        target.mRvCardEducation = null;
        target.mTvMyAudioEdit = null;
        target.mTvMyAudioTip = null;
        target.mConstraintMyAudio = null;
        target.mIvAudioAvatar = null;
        target.mVvMyAudio = null;
        target.mTvMyDescribeEdit = null;
        target.mTvMyDescribeTip = null;
        target.mTvDescribeContent = null;
        target.mTvDescribeMore = null;
        target.mTvLabelNumberTip = null;
        target.mTvMyLabelEdit = null;
        target.mTvMyLabelTip = null;
        target.mRvCardLabel = null;
        target.mTvOtherEvaluateEdit = null;
        target.mTvOtherEvaluateTip = null;
        target.mRvCardEvaluate = null;
        target.mConstraintEvaluateMore = null;
        target.mConstraintRecommendGoods = null;
        target.mTvRecommendGoodsTitle = null;
        target.mIvRecommendGoodsStatus = null;
        target.mTvRecommendGoodsEdit = null;
        target.mTvAddGoods = null;
        target.mConstraintAddGoods = null;
        target.mTvRecommendGoodsTip = null;
        target.mRvCardRecommend = null;
        target.mTvMyVideoTitle = null;
        target.mIvMyVideoStatus = null;
        target.mTvMyVideoEdit = null;
        target.mConstraintUploadVideo = null;
        target.mTvMyVideoTip = null;
        target.mCvMyVideo = null;
        target.mIvMyVideoCover = null;
        target.mTvMyColleagueTitle = null;
        target.mIvMyColleagueStatus = null;
        target.mTvMyColleagueEdit = null;
        target.mConstraintAddColleague = null;
        target.mTvMyColleagueTip = null;
        target.mRvCardColleague = null;
        target.mTvColleagueTotal = null;
        target.mTvMyPictureTitle = null;
        target.mIvMyPictureStatus = null;
        target.mTvMyPictureEdit = null;
        target.mConstraintRecordMoment = null;
        target.mTvMyPictureTip = null;
        target.mRvMyPicture = null;

        // A completed constructor set every one of these fields, so none is null on the first
        // unbind. Each view is detached first and then its reference is dropped.
        mCardStyleLayoutView.setOnClickListener(null);
        mCardStyleLayoutView = null;
        mTvCardInfoEditView.setOnClickListener(null);
        mTvCardInfoEditView = null;
        mTvPreviewCardView.setOnClickListener(null);
        mTvPreviewCardView = null;
        mTvMyHometownEditView.setOnClickListener(null);
        mTvMyHometownEditView = null;
        mTvEducationExperienceEditView.setOnClickListener(null);
        mTvEducationExperienceEditView = null;
        mTvMyAudioEditView.setOnClickListener(null);
        mTvMyAudioEditView = null;
        mTvMyDescribeEditView.setOnClickListener(null);
        mTvMyDescribeEditView = null;
        mTvDescribeMoreView.setOnClickListener(null);
        mTvDescribeMoreView = null;
        mTvMyLabelEditView.setOnClickListener(null);
        mTvMyLabelEditView = null;
        mTvOtherEvaluateEditView.setOnClickListener(null);
        mTvOtherEvaluateEditView = null;
        mConstraintEvaluateMoreView.setOnClickListener(null);
        mConstraintEvaluateMoreView = null;
        mTvRecommendGoodsEditView.setOnClickListener(null);
        mTvRecommendGoodsEditView = null;
        mTvMyVideoEditView.setOnClickListener(null);
        mTvMyVideoEditView = null;
        mTvMyColleagueEditView.setOnClickListener(null);
        mTvMyColleagueEditView = null;
        mTvColleagueTotalView.setOnClickListener(null);
        mTvColleagueTotalView = null;
        mTvMyPictureEditView.setOnClickListener(null);
        mTvMyPictureEditView = null;
        // The icon views share handlers with the edit texts but carry their own listener objects,
        // so each one needs its own detach.
        mIvAddGoodsView.setOnClickListener(null);
        mIvAddGoodsView = null;
        mIvUploadVideoView.setOnClickListener(null);
        mIvUploadVideoView = null;
        mIvMyVideoPlayView.setOnClickListener(null);
        mIvMyVideoPlayView = null;
        mIvAddColleagueView.setOnClickListener(null);
        mIvAddColleagueView = null;
        mIvRecordMomentView.setOnClickListener(null);
        mIvRecordMomentView = null;
    }
}
