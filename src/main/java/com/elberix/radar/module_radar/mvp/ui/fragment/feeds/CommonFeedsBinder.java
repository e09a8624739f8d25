/*
 * Binds one radar feed item into the common card layout. It fills the avatar, the name with its
 * label, the time and source, and the highlighted message text, and sets the fold or expand state.
 * It also wires the set-as-client, mute, middle and message buttons, which live in the
 * type-specific sub-view. convertPublicView fills the shared views, convertSubView wires the
 * sub-view buttons, and convert reads a payload to update only the expansion or the thumb-up
 * button. Expanding a folded item sets item.isExpanded, refreshes the row with a true payload and
 * inserts its folded children after it in the adapter data. Subclasses hook in through
 * getMiddleBtnListener and onClick2Expand.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.ColorInt;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.binaryfork.spanny.Spanny;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.NamedOnClickListener;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonsdk.utils.ViewUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.radar.entity.CustomerLockedStatus;
import com.elberix.commonservice.radar.service.RadarService;
import com.elberix.constants.Flag;
import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.widgets.RoundBackgroundColorSpan;
import com.elberix.jtcommonui.widgets.StateButton;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.ui.widget.SendWxMsgBtn;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * <p>
 * 通用动态binder，实现头像、昵称、时间等默认展示，便于子类复用。
 *
 */
public class CommonFeedsBinder<F extends CommonFeedsType> extends RadarFeedsBinder<F> {
    /**
     * Resolved once in the constructor; it colors highlighted message segments, the rounded badge
     * behind Flag.Yes labels, and label text for other or null label types.
     */
    @ColorInt
    private int highlightColor;
    /**
     * Public so the injector can assign it; convertAvatar calls it on every bind, so it must be
     * injected before the first bind.
     */
    @Inject
    public ImageLoader imageLoader;

    /**
     * Applied to the message text in convertContent; the numbering of its capture groups decides
     * which pieces are plain and which are colored, so it must match the layout that loop expects.
     */
    @Inject
    Pattern highlightPattern;

    /**
     * Both click listeners check this for null before calling it and report their event either
     * way.
     */
    @Inject
    ClientCluePresenter presenter;

    /**
     * Only the context is used here; the injected fields are assigned after construction, so the
     * constructor must not read them.
     */
    @Inject
    public CommonFeedsBinder(Context context) {
        highlightColor = ContextCompat.getColor(context, R.color.public_color_3E97BF);
    }

    /**
     * viewType is ignored: every item this binder handles inflates the same base layout.
     */
    @Override
    protected int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.radar_item_common_feeds_base;
    }

    /**
     * Reuses the layout resource id as this binder's id.
     */
    @Override
    public int getBinderId() {
        return R.layout.radar_item_common_feeds_base;
    }

    /**
     * Names the FrameLayout in the base layout that holds the type-specific sub-view; the buttons
     * in convertSubView are looked up in that sub-view, not in the outer item view.
     */
    @IdRes
    @Override
    protected int getSubContainerId() {
        return R.id.fl_container;
    }

    @Override
    protected void convert(BaseViewHolder helper, F item, @NonNull List<Object> extraData) {
        super.convert(helper, item, extraData);
        // Only the first payload entry is read; any further entries in the same bind are ignored.
        Object data = extraData.get(0);
        if (data instanceof Boolean) {// data为传入进来的payload数据
            // A Boolean payload comes from ClickExpandListener's notifyItemChanged(index, true);
            // this branch changes only the expansion.
            boolean isExpanded = (Boolean) data;
            ExpandableLayout expandableLayout = helper.getView(R.id.el_expanded);
            expandableLayout.setExpanded(isExpanded);
        } else if (data instanceof RadarRefreshEvent) {
            refreshUI(helper, (RadarRefreshEvent) data);
        }
    }

    /**
     * Applies a refresh event without a full rebind. Only THUMB_UP is handled: the thumbUp button
     * is checked and disabled so it cannot be pressed again. Any other event leaves the views as
     * they are.
     */
    private void refreshUI(BaseViewHolder helper, RadarRefreshEvent event) {
        switch (event) {
            case THUMB_UP:
                StateButton stateButton = helper.getView(R.id.thumbUp);
                stateButton.setChecked(true);
                stateButton.setEnabled(false);
                break;
        }
    }

    /**
     * Fold state is handled first, then the header, the content and the set-as-client button.
     */
    @Override
    protected void convertPublicView(BaseViewHolder helper, F item) {
        convertFoldFeeds(helper, item);
        // One listener instance is shared by the avatar and the name, so both open the same detail
        // page for this item.
        View.OnClickListener onClickListener = new ClientDetailClickListener(item);
        convertAvatar(helper, item, onClickListener);
        convertName(helper, item, onClickListener);
        convertTimeAndSource(helper, item);
        convertContent(helper, item);
        convertSetAsClient(helper, item);
    }

    @Override
    protected void convertSubView(BaseViewHolder helper, F item, BaseViewHolder subViewHelper, View subView) {
        // After the superclass binds the sub-view, the three buttons are looked up in
        // subViewHelper; each handler returns early when its button or the item is null.
        super.convertSubView(helper, item, subViewHelper, subView);
        handleMiddleBtn(subViewHelper.getView(R.id.btn_middle), item);
        handleMuteBtn(subViewHelper.getView(R.id.btn_mute), item);
        handleMessageBtn(subViewHelper.getView(R.id.btn_message), item);
    }

    /**
     * Shows the mute button only when labelType equals Flag.Unknown; a null labelType hides it.
     * The listener is set whether the button is shown or hidden, so it always refers to the
     * current item.
     */
    private void handleMuteBtn(Button muteBtn, F data) {
        if (muteBtn == null || data == null) {
            return;
        }
        if (data.labelType != null && data.labelType.intValue() == Flag.Unknown.value()) {// 只有线索才显示
            ViewUtils.visible(muteBtn);
        } else {
            ViewUtils.gone(muteBtn);
        }
        muteBtn.setOnClickListener(new MuteClickListener(data));
    }

    /**
     * Picks the message button's mode from eventSubType. Subtypes in the first case group hide the
     * button. The next two force IM mode and mark the item as sendable. Every other subtype shows
     * a MULTIPLE-mode button, but only when hasOperationAction() is true. Event ids are registered
     * per mode for reporting.
     */
    private void handleMessageBtn(SendWxMsgBtn sendWxMsgBtn, F customer) {
        if (sendWxMsgBtn == null || customer == null) {
            return;
        }
        SendWxMsgBtn.Data data;
        switch (customer.eventSubType) {
            // 这些动态类型不显示发消息按钮
            case 290:
            case 1297:
            case 1300:
            case 1301:
            case 1302:
            case 1310:
            case 1321:
            case 12291:
            case 12308:
            case 12311:
            case 16385:
            case 16386:
            case 16388:
            case 16389:
            case 262434:
            case 262435:
                ViewUtils.gone(sendWxMsgBtn);
                return;
            case 16384:
            case 16387:
                // Written to the item itself, so the flag stays set on the shared data after this
                // bind.
                customer.isSendMessage = Flag.Yes.value();
                data = new SendWxMsgBtn.Data();
                data.customer = customer;
                data.addEventId(SendWxMsgBtn.Mode.IM, "Radar008");
                data.mode = SendWxMsgBtn.Mode.IM;
                break;
            default:
                // Any subtype not listed above ends here; without an operation action the button
                // is hidden and no data is built.
                if (!customer.hasOperationAction()) {
                    ViewUtils.gone(sendWxMsgBtn);
                    return;
                }
                data = new SendWxMsgBtn.Data();
                data.customer = customer;
                data.addEventId(SendWxMsgBtn.Mode.MULTIPLE, "RadarSendWX");
                data.addEventId(SendWxMsgBtn.Mode.IM, "RadarSendMess");
                data.addEventId(SendWxMsgBtn.Mode.SMS, "RadarSendShortMess");
                data.mode = SendWxMsgBtn.Mode.MULTIPLE;
                // Sub-event ids are registered for the IM, WECHAT and SMS modes alongside the
                // MULTIPLE event id.
                data.addSubeventId(SendWxMsgBtn.Mode.IM, "RadarSendWX-Mess");
                data.addSubeventId(SendWxMsgBtn.Mode.WECHAT, "RadarSendWX-WX");
                data.addSubeventId(SendWxMsgBtn.Mode.SMS, "RadarSendWX-ShortMess");
                break;
        }

        // The button is given the current activity from AppManager, and only when it is a
        // JTBaseActivity, not the view's context.
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        if (activity instanceof JTBaseActivity) {
            sendWxMsgBtn.setData(((JTBaseActivity) activity), data);
        }
        ViewUtils.visible(sendWxMsgBtn);
    }

    /**
     * The middle button exists only when a subclass returns a listener from getMiddleBtnListener;
     * the default null hides it. The listener's name becomes the button text.
     */
    private void handleMiddleBtn(TextView textView, F data) {
        if (textView == null || data == null) {
            return;
        }
        NamedOnClickListener listener = getMiddleBtnListener(data);
        if (listener == null) {
            ViewUtils.gone(textView);
        } else {
            textView.setText(listener.getName());
            textView.setOnClickListener(listener);
            ViewUtils.visible(textView);
        }
    }

    /**
     * Sets the card background, expansion and item click for the item's fold state. A foldable
     * collapsed item gets the fold background, and a click expands it. A foldable expanded item
     * gets the normal background, and a click opens the detail page. A non-foldable item is
     * disabled, collapsed and opens the detail page.
     */
    private void convertFoldFeeds(BaseViewHolder helper, F item) {
        // Registers fl_collapse for the adapter's child-click handling, so its clicks go to the
        // adapter's listener rather than to this binder.
        helper.addOnClickListener(R.id.fl_collapse);
        TextView tvNameCopy = helper.getView(R.id.tv_name_copy);
        tvNameCopy.setText(item.userName);
        FrameLayout feedsContainer = helper.getView(R.id.fl_feeds_container);
        ExpandableLayout expandableLayout = helper.getView(R.id.el_expanded);
        boolean isExpandable = item.isExpandable();// 是否可折叠展开
        if (isExpandable) {
            if (item.isExpanded) {
                setNormalFeedsUI(feedsContainer);
            } else {
                setFoldFeedsUI(feedsContainer);
            }
            // When the animation reaches EXPANDED or COLLAPSED, the listener swaps the background
            // and the item click. onViewRecycled clears it so a recycled holder stops updating the
            // item it showed before.
            expandableLayout.setOnExpansionUpdateListener(new ExpansionUpdateListener(feedsContainer, item, helper));
            expandableLayout.setExpanded(item.isExpanded);
            expandableLayout.setEnabled(true);
            // Chosen again on every bind because the same holder can show an item in either state.
            helper.itemView.setOnClickListener(item.isExpanded
                    ? new ClientDetailClickListener(item)
                    : new ClickExpandListener(expandableLayout, item, helper));
        } else {
            expandableLayout.setEnabled(false);
            expandableLayout.setExpanded(false);
            setNormalFeedsUI(feedsContainer);
            helper.itemView.setOnClickListener(new ClientDetailClickListener(item));
        }
    }

    /**
     * Loads headImgUrl as a circle, falling back to the default avatar drawable on error; a click
     * opens the same page as the name.
     */
    private void convertAvatar(BaseViewHolder helper, F item, View.OnClickListener onClickListener) {
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        if (ivAvatar != null) {
            imageLoader.loadImage(ivAvatar.getContext(),
                    ImageConfigImpl.builder()
                            .imageView(ivAvatar)
                            .isCircle(true)
                            .url(item.headImgUrl)
                            .errorPic(R.drawable.public_ic_avatar_default)
                            .build());
            ivAvatar.setOnClickListener(onClickListener);
        }
    }

    /**
     * Produces the time, one space, then the source, with the source first passed through
     * StringUtils.defaultString.
     */
    private void convertTimeAndSource(BaseViewHolder helper, F item) {
        TextView tv = helper.getView(R.id.tv_datetime);
        if (tv != null) {
            tv.setText(StringUtils.format("%s %s",
                    item.createTime,
                    StringUtils.defaultString(item.source)));
        }
    }

    /**
     * Chooses between the set-as-client button and the locked notice. A labelType that is null, or
     * neither Flag.Unknown nor Flag.Yes, gets neither. With open lock info (isOpen equals
     * Flag.Yes) and a nonzero status, status 1 shows the button only for Flag.Unknown items.
     * Status 2 shows only the locked text with the card name. Without open lock info, the locked
     * text is hidden and the button shows only for Flag.Unknown items.
     */
    private void convertSetAsClient(BaseViewHolder helper, F item) {
        StateButton sbOperation = helper.getView(R.id.sb_operation);
        TextView tvLocked = helper.getView(R.id.tv_locked);
        // The listener is attached before the early return, so even a hidden button carries the
        // current item.
        sbOperation.setOnClickListener(new SetAsClientListener(item));
        if (item.labelType == null ||
                (item.labelType.intValue() != Flag.Unknown.value() && item.labelType.intValue() != Flag.Yes.value())) {
            ViewUtils.gone(sbOperation);
            ViewUtils.gone(tvLocked);
            return;
        }
        Integer becomeCustomerPattern = item.becomeCustomerPattern;
        // A null becomeCustomerPattern leaves the button unchecked instead of failing on unboxing.
        sbOperation.setChecked(becomeCustomerPattern != null && becomeCustomerPattern.intValue() == Flag.Yes.value());

        CustomerLockedStatus model = item.lockCustomerInfoResVO;

        if (model != null && model.lockCustomerStatus != 0 && model.isOpen == Flag.Yes.value()) {
            if (model.lockCustomerStatus == 1) {
                ViewUtils.gone(tvLocked);
                // 是线索才会显示“一键成为客户/放弃线索”按钮
                if (item.labelType.intValue() == Flag.Unknown.value()) {
                    ViewUtils.visible(sbOperation);
                } else {
                    ViewUtils.gone(sbOperation);
                }
            } else if (model.lockCustomerStatus == 2) {
                // The format string takes the card name from the lock info.
                tvLocked.setText(tvLocked.getContext().getString(R.string.public_locked_customer_by_format, model.cardName));
                ViewUtils.visible(tvLocked);
                ViewUtils.gone(sbOperation);
            }
            return;
        }

        // 不显示锁定文案，线索显示“一键成为客户/放弃线索”按钮
        ViewUtils.gone(tvLocked);
        if (item.labelType.intValue() == Flag.Unknown.value()) {
            ViewUtils.visible(sbOperation);
        } else {
            ViewUtils.gone(sbOperation);
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder, F item) {
        super.onViewRecycled(holder, item);
        ExpandableLayout expandableLayout = holder.getView(R.id.el_expanded);
        if (expandableLayout != null) {
            expandableLayout.setOnExpansionUpdateListener(null);
        }
    }

    /**
     * Builds highlighted message text only when eventMsg is a StringContext; other content types
     * leave the TextView untouched. For each match, groups from 1 up to but not including the last
     * group are appended in order. Even-numbered groups are colored with highlightColor and odd
     * ones are plain. Any text after the last match is appended plain. If nothing was appended,
     * the raw message is used.
     */
    private void convertContent(BaseViewHolder helper, F item) {
        TextView tvContent = helper.getView(R.id.tv_content);
        if (tvContent == null) {
            return;
        }
        if (!(item.eventMsg instanceof StringContext)) {
            return;
        }
        String eventMsg = ((StringContext) item.eventMsg).context;
        int length = StringUtils.length(eventMsg);
        // -1 means no match was found, so the tail append below is skipped and the fallback
        // supplies the text.
        int lastEnd = -1;
        Spanny spanny = new Spanny();
        Matcher matcher = highlightPattern.matcher(StringUtils.defaultString(eventMsg));
        while (matcher.find()) {
            int groupCount = matcher.groupCount();
            for (int i = 1; i < groupCount; i++) {
                String segment = matcher.group(i);
                if (i % 2 == 0) {
                    spanny.append(segment, new ForegroundColorSpan(highlightColor));
                } else {
                    spanny.append(segment);
                }
            }
            lastEnd = matcher.end();
        }
        // Text after the last match is not covered by any group, so it is appended here without
        // styling.
        if (lastEnd >= 0 && lastEnd < length) {
            spanny.append(eventMsg.substring(lastEnd, length));
        }
        // Falls back to the unstyled message when the loop and tail produced nothing.
        if (StringUtils.isNullOrEmpty(spanny)) {
            spanny.append(StringUtils.defaultString(eventMsg));
        }
        tvContent.setText(spanny);
        // An empty result hides the view; non-empty text is made selectable so the user can copy
        // it.
        if (StringUtils.isEmpty(spanny)) {
            ViewUtils.gone(tvContent);
        } else {
            ViewUtils.visible(tvContent);
            tvContent.setTextIsSelectable(true);
        }
    }

    /**
     * Writes the user name, then, when labelName is present, a bold " · " separator and the label
     * styled by labelType. Flag.Yes gets white text on a rounded highlightColor background with a
     * radius of 1 dp. Flag.Unknown gets the secondary grey. Any other or null type gets
     * highlightColor text.
     */
    private void convertName(BaseViewHolder helper, F item, View.OnClickListener onClickListener) {
        TextView tvName = helper.getView(R.id.tv_name);
        if (tvName != null) {
            tvName.setOnClickListener(onClickListener);
            Spanny spanny = new Spanny();
            spanny.append(StringUtils.defaultString(item.userName));
            if (StringUtils.isNotNullAndEmpty(item.labelName)) {
                spanny.append(" · ", new StyleSpan(Typeface.BOLD));

                String labelName = StringUtils.defaultString(item.labelName);
                if (item.labelType != null) {
                    // The null check above keeps the unboxing in these comparisons from throwing.
                    if (item.labelType == Flag.Yes.value()) {
                        spanny.append(labelName, new ForegroundColorSpan(
                                        ArmsUtils.getColor(tvName.getContext(), R.color.public_white)),
                                new RoundBackgroundColorSpan(highlightColor).setRadius(ArmsUtils.dip2px(tvName.getContext(), 1)));
                    } else if (item.labelType == Flag.Unknown.value()) {
                        spanny.append(labelName, new ForegroundColorSpan(
                                ArmsUtils.getColor(tvName.getContext(), R.color.public_text_dark_secondary_666666)));
                    } else {
                        spanny.append(labelName, new ForegroundColorSpan(highlightColor));
                    }
                } else {
                    spanny.append(labelName, new ForegroundColorSpan(highlightColor));
                }
            }
            tvName.setText(spanny);
        }
    }

    /**
     * Outline background for an expanded or non-foldable card; a null container is ignored.
     */
    protected void setNormalFeedsUI(View fl_feeds_container) {
        if (fl_feeds_container == null) return;
        fl_feeds_container.setBackgroundResource(R.drawable.public_bg_outline);
    }

    /**
     * Background for a folded card; a null container is ignored.
     */
    protected void setFoldFeedsUI(View fl_feeds_container) {
        if (fl_feeds_container == null) return;
        fl_feeds_container.setBackgroundResource(R.drawable.public_bg_outline_fold);
    }

    /**
     * Inserts the item's list right after this row when it expands. Every entry except the first
     * goes in, then checkDetail when a collapse or check-more row is wanted. For example, four
     * entries with check-more insert three entries plus checkDetail at this row's adapter position
     * plus one. Exceptions are printed and swallowed, so a failed insert leaves the row expanded
     * with no children.
     */
    private void addFoldChildren(F item, BaseViewHolder helper) {
        try {
            List<?> list = item.list;
            if (list == null || list.isEmpty()) {
                return;
            }
            List<Object> realArray = new ArrayList<>();
            int size = ArrayUtils.size(list);
            // 折叠不显示第一项
            for (int i = 1; i < size; i++) {
                realArray.add(list.get(i));
            }
            if (item.isShouldShowCollapse() || item.isShouldShowCheckMore()) {
                // checkDetail is created by ClickExpandListener under the same condition just
                // before this method runs.
                realArray.add(item.checkDetail);
            }
            getAdapter().addData(helper.getAdapterPosition() + 1, realArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs when the collapse finishes: restores the fold background and makes the next item click
     * expand again.
     */
    protected void updateCollapsedUI(BaseViewHolder helper, View container, F item) {
        setFoldFeedsUI(container);
        ExpandableLayout expandableLayout = helper.getView(R.id.el_expanded);
        helper.itemView.setOnClickListener(new ClickExpandListener(expandableLayout, item, helper));
    }

    /**
     * Runs when the expansion finishes: normal background, and the next item click opens the
     * detail page instead of expanding.
     */
    protected void updateExpandedUI(BaseViewHolder helper, View container, F item) {
        setNormalFeedsUI(container);
        helper.itemView.setOnClickListener(new ClientDetailClickListener(item));
    }

    /**
     * Hook for subclasses; the default null hides the middle button.
     */
    protected NamedOnClickListener getMiddleBtnListener(F data) {
        return null;
    }

    /**
     * Keeps the container, item and holder from one bind; only the final EXPANDED and COLLAPSED
     * states act, and every other state is ignored.
     */
    private class ExpansionUpdateListener implements ExpandableLayout.OnExpansionUpdateListener {
        private final FrameLayout feedsContainer;
        private final F item;
        private final BaseViewHolder helper;

        public ExpansionUpdateListener(FrameLayout feedsContainer, F item, BaseViewHolder helper) {
            this.feedsContainer = feedsContainer;
            this.item = item;
            this.helper = helper;
        }

        @Override
        public void onExpansionUpdate(float expansionFraction, int state) {
            if (state == ExpandableLayout.State.EXPANDED) {
                updateExpandedUI(helper, feedsContainer, item);
            } else if (state == ExpandableLayout.State.COLLAPSED) {
                updateCollapsedUI(helper, feedsContainer, item);
            }
        }
    }

    /**
     * Runs before expanding; a subclass returns true to consume the click and leave the item
     * folded.
     */
    protected boolean onClick2Expand(BaseViewHolder helper, ExpandableLayout expandableLayout, F item) {
        return false;
    }

    /**
     * Expands a folded item on click. The expanded flag is set on the item before the row is
     * refreshed with a true payload. checkDetail is created before addFoldChildren reads it.
     */
    private class ClickExpandListener implements View.OnClickListener {
        private final ExpandableLayout expandableView;
        private F item;
        private BaseViewHolder helper;

        public ClickExpandListener(ExpandableLayout expandableView, F item, BaseViewHolder helper) {
            this.expandableView = expandableView;
            this.item = item;
            this.helper = helper;
        }

        @Override
        public void onClick(View v) {
            // Ignores clicks on an already expanded item, so its children are not inserted twice.
            if (expandableView == null || expandableView.isExpanded()) {
                return;
            }
            if (onClick2Expand(helper, expandableView, item)) {// 子类已处理点击，不再展开
                return;
            }
            expandableView.setExpanded(true);
            item.isExpanded = true;
            JTBindableBaseAdapter adapter = getAdapter();
            int index = adapter.getData().indexOf(item);
            // The payload refresh runs only when the item is still found in the adapter data.
            if (index >= 0) {
                if (item.isShouldShowCheckMore() || item.isShouldShowCollapse()) {
                    item.checkDetail = new CheckFoldDetailFeedsType(item);
                }
                adapter.notifyItemChanged(index, true);// 通过payload刷新展开状态
            }
            addFoldChildren(item, helper);
        }
    }

    /**
     * 设置为客户
     */
    protected class SetAsClientListener implements View.OnClickListener {
        protected final F data;

        public SetAsClientListener(F data) {
            this.data = data;
        }

        @Override
        public void onClick(View v) {
            if (presenter != null) {
                presenter.setAsClient(data);
            }
            ServiceManager.getInstance()
                    .getEventReporter()
                    .reportEventId("Radar005", String.valueOf(data.eventSubType));
        }
    }

    /**
     * 忽略线索
     */
    protected class MuteClickListener implements View.OnClickListener {
        protected final F data;

        public MuteClickListener(F data) {
            this.data = data;
        }

        @Override
        public void onClick(View v) {
            if (presenter != null) {
                presenter.showAlertOnMuteClue(data.userId);
            }
            ServiceManager.getInstance()
                    .getEventReporter()
                    .reportEvent("Radar007");
        }
    }

    /**
     * 跳转到客户详情（线索详情）
     */
    private static class ClientDetailClickListener implements View.OnClickListener {
        /**
         * A static nested class, so the listener keeps only this item and no reference to the
         * binder.
         */
        private CommonFeedsType item;

        private ClientDetailClickListener(CommonFeedsType item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            Integer labelType = item.labelType;
            if (labelType == null) {
                return;
            }
            RadarService radarService = ServiceManager.getInstance().getRadarService();
            if (labelType.intValue() == Flag.Unknown.value()) {
                // 线索
                radarService.openClueInfo(v.getContext(), item.userId);
            } else if (labelType.intValue() == Flag.Yes.value()) {
                radarService.openClientInfo(v.getContext(), item.userId);
            }
        }
    }
}
