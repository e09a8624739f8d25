/*
 * Binds ClientClueInfo records into clue list rows, covering identity, phone, visit and article
 * counts, mute state, a lock status block and a message button. Each bind sets every view it
 * touches, because holders are recycled across rows. A phone tap runs DialClickListener, which
 * chains the base dial handling, a fixed event report and the presenter's dial report. The locked
 * flag only affects the first row's top margin, so setLocked rebinds row 0 alone.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.Group;
import android.support.v4.content.ContextCompat;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.binaryfork.spanny.Spanny;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonsdk.utils.ViewUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.commonservice.radar.entity.CustomerLockedStatus;
import com.elberix.constants.Flag;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;
import com.elberix.jtcommonui.adapter.JTViewHolder;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.widgets.StateButton;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.mvp.ui.widget.SendWxMsgBtn;
import com.elberix.radar.module_radar.utils.ClientClueInfoUtils;

import javax.inject.Inject;

@FragmentScope
public class ClueListAdapter extends JTRecyclerAdapter<ClientClueInfo> {

    @Inject
    ImageLoader imageLoader;

    @Inject
    ClientCluePresenter presenter;

    /**
     * Resolved once from the construction context, so every bind reuses the same color for the
     * highlighted counts.
     */
    private int colorPrimary;

    /**
     * Read only for the first row's margin and changed through setLocked.
     */
    private boolean locked;

    @Inject
    public ClueListAdapter(Context context) {
        // Uses its own LinearLayoutHelper instead of an injected one, so this list is always laid
        // out linearly.
        super(new LinearLayoutHelper());
        colorPrimary = ContextCompat.getColor(context, R.color.public_color_3E97BF);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.radar_item_clue_list;
    }

    @Override
    protected void bindView(JTViewHolder holder, ClientClueInfo data, int position) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // Row 0 gets a 12dp top margin only while unlocked. Every other case sets 0 explicitly,
        // because a recycled view that once showed row 0 would otherwise keep its 12dp margin.
        if (position == 0) {
            if (locked) {
                params.topMargin = 0;
            } else {
                params.topMargin = ArmsUtils.dip2px(holder.getContext(), 12);
            }
        } else {
            params.topMargin = 0;
        }
        ((TextView) holder.get(R.id.nick_name)).setText(ClientClueInfoUtils.getShowName(data));
        ImageView avatar = holder.get(R.id.avatar);
        imageLoader.loadImage(avatar.getContext(), ImageConfigImpl.builder()
                .imageView(avatar)
                .url(data.avatar)
                .errorPic(R.drawable.public_ic_avatar_default)
                .isCircle(true)
                .build());
        ((TextView) holder.get(R.id.from)).setText(data.source);
        ImageView ivGender = holder.get(R.id.iv_gender);
        // Gender 0 hides the icon. Gender 2 marks it selected, and any other non-zero value leaves
        // it unselected, so the icon's selected state tells the two apart.
        ivGender.setVisibility(data.gender == 0 ? View.GONE : View.VISIBLE);
        ivGender.setSelected(data.gender == 2);
        TextView phoneView = holder.get(R.id.phone);
        CharSequence phone = ClientClueInfoUtils.getShowPhone(data);
        phoneView.setVisibility(StringUtils.isNullOrEmpty(phone) ? View.GONE : View.VISIBLE);
        phoneView.setText(phone);
        phoneView.setOnClickListener(new DialClickListener(data));

        Spanny first = new Spanny();
        first.append("访问次数 ")
                .append(String.valueOf(data.visitTimes), new ForegroundColorSpan(colorPrimary));
        ((TextView) holder.get(R.id.visit_times)).setText(first);

        TextView tvReadNews = holder.get(R.id.browser_times);
        // The article count goes through defaultString with "0" before the comparison, so null and
        // "0" both hide the line; any other string is shown with the highlighted count.
        if (StringUtils.equal(StringUtils.defaultString(data.browseArticleTimes, "0"), "0")) {
            ViewUtils.gone(tvReadNews);
        } else {
            Spanny second = new Spanny();
            second.append("查看文章 ")
                    .append(String.valueOf(data.browseArticleTimes), new ForegroundColorSpan(colorPrimary));
            tvReadNews.setText(second);
            ViewUtils.visible(tvReadNews);
        }
        ((TextView) holder.get(R.id.tv_intention)).setText(StringUtils.defaultString(data.intentionDegree, "0%"));
        ((TextView) holder.get(R.id.visit_time)).setText(data.lastVisitTime);
        StateButton stateButton = holder.get(R.id.tv_mute);
        boolean ismute = data.isMute == Flag.Yes.value();
        stateButton.setChecked(ismute);
        ImageView ivMute = holder.get(R.id.iv_mute);
        ivMute.setVisibility(ismute ? View.VISIBLE : View.GONE);

        View mark = holder.get(R.id.tv_mark);
        Group lockGroup = holder.get(R.id.group_unlock);
        Group clockedGroup = holder.get(R.id.group_locked);
        TextView clockedContent = holder.get(R.id.tv_locked);
        CustomerLockedStatus lockedStatus = data.lockCustomerInfoResVO;
        // Lock details appear only when the record has a status object whose isOpen equals
        // Flag.Yes. Otherwise both lock groups are hidden and the mark stays visible.
        if (lockedStatus != null && lockedStatus.isOpen == Flag.Yes.value()) {
            if (lockedStatus.lockCustomerStatus == 0) {//0：未被锁客 1：本人锁客 2：他人锁客)
                ViewUtils.visible(lockGroup);
                ViewUtils.visible(mark);
                ViewUtils.gone(clockedGroup);
            } else {
                Spanny spanny = new Spanny();
                // Status 1 shows the locked group with plain text. Any other non-zero status also
                // shows that group, but sets the mark invisible so it keeps its space, and colors
                // the card name in the primary color.
                if (lockedStatus.lockCustomerStatus == 1) {
                    ViewUtils.visible(clockedGroup);
                    ViewUtils.gone(lockGroup);
                    ViewUtils.visible(mark);
                    spanny.append("已被").append(StringUtils.defaultString(lockedStatus.cardName));
                } else {
                    ViewUtils.visible(clockedGroup);
                    ViewUtils.gone(lockGroup);
                    ViewUtils.invisible(mark);
                    spanny.append("此客户已被 ").append(StringUtils.defaultString(lockedStatus.cardName),
                            new ForegroundColorSpan(ArmsUtils.getColor(clockedContent.getContext(),
                                    R.color.public_colorPrimary))).append(" ");
                }
                // Both locked branches end with the same suffix, so the text always reads as
                // prefix, then card name, then suffix.
                spanny.append("锁定");
                clockedContent.setText(spanny);
            }
        } else {
            ViewUtils.gone(lockGroup);
            ViewUtils.gone(clockedGroup);
            ViewUtils.visible(mark);
        }
        SendWxMsgBtn btn = holder.get(R.id.tv_message);
        // The button needs a JTBaseActivity. When the current activity is not one, setData is not
        // called for this bind.
        Activity currentActivity = AppManager.getAppManager().getCurrentActivity();
        if (currentActivity instanceof JTBaseActivity) {
            SendWxMsgBtn.Data sendWXData = new SendWxMsgBtn.Data();
            sendWXData.customer = data;
            // The MULTIPLE mode gets the top-level event id, and the IM and WECHAT sub-modes each
            // get their own sub-event id.
            sendWXData.mode = SendWxMsgBtn.Mode.MULTIPLE;
            sendWXData.addEventId(SendWxMsgBtn.Mode.MULTIPLE, "ClueSendWX");
            sendWXData.addSubeventId(SendWxMsgBtn.Mode.IM, "ClueSendWX-Mess");
            sendWXData.addSubeventId(SendWxMsgBtn.Mode.WECHAT, "ClueSendWX-WX");

            btn.setData((JTBaseActivity) currentActivity, sendWXData);
        }
    }

    /**
     * Static, so it keeps no adapter reference. It runs the base phone click first and then
     * reports a fixed event.
     */
    private static class CluePhoneClickListener extends ClickPhoneListener {
        public CluePhoneClickListener(CharSequence phone) {
            super(phone);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            ServiceManager.getInstance().getEventReporter().reportEvent("Clue006");
        }
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * Only row 0 depends on locked, so only that row is rebound. Returns this so calls can be
     * chained.
     */
    public ClueListAdapter setLocked(boolean locked) {
        this.locked = locked;
        notifyItemChanged(0);
        return this;
    }

    /**
     * An inner class so it can reach the injected presenter. The number passed to the base class
     * is remarkPhone, with authorizedMobile as the default given to defaultString.
     */
    private class DialClickListener extends CluePhoneClickListener {
        private final ClientClueInfo item;

        public DialClickListener(ClientClueInfo item) {
            super(StringUtils.defaultString(item.remarkPhone, item.authorizedMobile));
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // The base dial handling and the fixed event report run before the presenter reports
            // the dial for this record.
            super.onClick(v);
            presenter.reportDialEvent(item);
        }
    }
}
