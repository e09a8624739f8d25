/*
 * Binds client clue entries into list rows and handles taps to call the client. Each row shows the
 * name, avatar, gender, source, latest event and phone. It also shows four counters, each hidden
 * when it is zero, the last follow-up time and the lock status. Dialing from a row opens the
 * dialer and reports an event code. It then bumps the row's call count, redraws the row and asks
 * the injected presenter to report the dial. The image loader and presenter are set by field
 * injection after construction, and binding uses the loader, so both must be in place before the
 * first bind.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter;

import android.support.constraint.Group;
import android.support.v4.content.ContextCompat;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.binaryfork.spanny.Spanny;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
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
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.presenter.ClientCluePresenter;
import com.elberix.radar.module_radar.utils.ClientClueInfoUtils;

import javax.inject.Inject;

@FragmentScope
public class ClientListAdapter extends JTRecyclerAdapter<ClientClueInfo> {
    /**
     * Set by field injection after the constructor runs; DialPhoneListener calls it on every tap.
     */
    @Inject
    ClientCluePresenter presenter;
    @Inject
    ImageLoader imageLoader;
    /**
     * When true, the first row loses its 12dp top margin; setLocked changes it and redraws row 0.
     */
    private boolean locked;

    @Inject
    public ClientListAdapter(LayoutHelper layoutHelper) {
        super(layoutHelper);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.radar_item_client_list;
    }

    @Override
    protected void bindView(JTViewHolder holder, final ClientClueInfo item, int position) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // Only position 0 uses the locked flag. Every other row is reset to 0 because holders are
        // recycled. For example, with locked false the first row gets 12dp and the second gets 0.
        if (position == 0) {
            if (locked) {
                layoutParams.topMargin = 0;
            } else {
                layoutParams.topMargin = ArmsUtils.dip2px(holder.getContext(), 12);
            }
        } else {
            layoutParams.topMargin = 0;
        }
        TextView tvName = ((TextView) holder.get(R.id.tv_name));
        tvName.setText(ClientClueInfoUtils.getShowName(item));

        ImageView ivAvatar = (ImageView) holder.get(R.id.iv_avatar);
        imageLoader.loadImage(holder.getContext(), ImageConfigImpl.builder()
                .imageView(ivAvatar)
                .url(item.avatar)
                .errorPic(R.drawable.public_ic_avatar_default)
                .isCircle(true)
                .build());

        ImageView ivGender = (ImageView) holder.get(R.id.iv_gender);
        // A gender of 0 hides the icon. Any other value shows it, and a gender of 2 also sets the
        // selected state, which the icon's drawable can use to show a different look.
        ivGender.setVisibility(item.gender != 0 ? View.VISIBLE : View.GONE);
        ivGender.setSelected(item.gender == 2);

        TextView tvSource = (TextView) holder.get(R.id.tv_source);
        tvSource.setText(item.source);

        //最近一次事件
        TextView tvEvent = (TextView) holder.get(R.id.tv_event);
        tvEvent.setVisibility(StringUtils.isNullOrEmpty(item.recentlyEvent) ? View.GONE : View.VISIBLE);
        tvEvent.setText(item.recentlyEvent);

        TextView tvPhone = (TextView) holder.get(R.id.tv_phone);
        CharSequence cusPhone = ClientClueInfoUtils.getShowPhone(item);
        boolean hasPhone = !StringUtils.isNullOrEmpty(cusPhone);
        // One listener is shared by the phone text and the call button, so tapping either dials
        // the same number and counts the call once.
        DialPhoneListener listener = new DialPhoneListener(item);
        tvPhone.setVisibility(hasPhone ? View.VISIBLE : View.GONE);
        tvPhone.setText(cusPhone);
        tvPhone.setOnClickListener(listener);


        TextView tvCall = (TextView) holder.get(R.id.tv_call);
        tvCall.setVisibility(hasPhone ? View.VISIBLE : View.GONE);
        tvCall.setOnClickListener(listener);

        //跟进次数
        TextView tvFollow = (TextView) holder.get(R.id.tv_follow_up);
        // A null count is treated as "0" through defaultString, and the label is hidden when the
        // value is exactly "0". For example, "3" shows the label followed by 3 in the primary
        // color. The same rule is repeated for order, form and dial counts below.
        tvFollow.setVisibility(StringUtils.equal(StringUtils.defaultString(item.followUpTimes, "0"), "0") ? View.GONE : View.VISIBLE);
        int colorPrimary = ContextCompat.getColor(holder.getContext(), R.color.public_colorPrimary);
        tvFollow.setText(new Spanny("跟进次数 ").append(StringUtils.defaultString(item.followUpTimes, "0"), new ForegroundColorSpan(colorPrimary)));

        //订单数量
        TextView tvOrderCount = (TextView) holder.get(R.id.tv_order_count);
        tvOrderCount.setVisibility(StringUtils.equal(StringUtils.defaultString(item.orderCount, "0"), "0") ? View.GONE : View.VISIBLE);
        tvOrderCount.setText(new Spanny("订单数 ").append(StringUtils.defaultString(item.orderCount, "0"), new ForegroundColorSpan(colorPrimary)));
        //表单数量
        TextView tvFormCount = (TextView) holder.get(R.id.tv_form_count);
        tvFormCount.setVisibility(StringUtils.equal(StringUtils.defaultString(item.formCount, "0"), "0") ? View.GONE : View.VISIBLE);
        tvFormCount.setText(new Spanny("表单数 ").append(StringUtils.defaultString(item.formCount, "0"), new ForegroundColorSpan(colorPrimary)));

        //拨打电话次数
        TextView tvDialCount = (TextView) holder.get(R.id.tv_dial_count);
        tvDialCount.setVisibility(StringUtils.equal(StringUtils.defaultString(item.callTimes, "0"), "0") ? View.GONE : View.VISIBLE);
        tvDialCount.setText(new Spanny("拨打电话次数 ").append(StringUtils.defaultString(item.callTimes, "0"), new ForegroundColorSpan(colorPrimary)));

        TextView tvLastDate = (TextView) holder.get(R.id.tv_datetime);
        tvLastDate.setText(StringUtils.defaultString(item.lastFollowUpTime));

        //锁定的信息
        Group groupLocked = (Group) holder.get(R.id.group_locked);
        Group groupUnlock = (Group) holder.get(R.id.group_unlock);
        TextView tvLockStatus = (TextView) holder.get(R.id.tv_locked);
        CustomerLockedStatus lockCustomerInfoResVO = item.lockCustomerInfoResVO;
        // Lock info is shown only when it exists and isOpen matches Flag.Yes; otherwise both
        // groups are hidden. Status 0 shows the unlock group. Any other status shows the locked
        // group with the text built below.
        if (lockCustomerInfoResVO != null && lockCustomerInfoResVO.isOpen == Flag.Yes.value()) {
            //可解锁状态
            if (lockCustomerInfoResVO.lockCustomerStatus == 0) {
                ViewUtils.visible(groupUnlock);
                ViewUtils.gone(groupLocked);
            } else {//锁定状态
                ViewUtils.visible(groupLocked);
                ViewUtils.gone(groupUnlock);
                Spanny lockedCardName = new Spanny();
                // Status 1 gives plain text: the prefix, then the card name, then the lock suffix.
                // Any other non-zero status gives a sentence with the card name in the primary
                // color and padded by spaces. For a card name "Li", status 1 yields 已被Li锁定.
                if (lockCustomerInfoResVO.lockCustomerStatus == 1) {
                    lockedCardName.append("已被")
                            .append(StringUtils.defaultString(lockCustomerInfoResVO.cardName));
                } else {
                    lockedCardName
                            .append("此客户已被 ")
                            .append(StringUtils.defaultString(lockCustomerInfoResVO.cardName),
                                    new ForegroundColorSpan(ArmsUtils.getColor(tvLockStatus.getContext(), R.color.public_colorPrimary)))
                            .append(" ");
                }
                lockedCardName.append("锁定");
                tvLockStatus.setText(lockedCardName);
            }
        } else {
            ViewUtils.gone(groupUnlock);
            ViewUtils.gone(groupLocked);
        }
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * Only row 0 depends on the flag, so only that row is redrawn; returns this for chaining.
     */
    public ClientListAdapter setLocked(boolean locked) {
        this.locked = locked;
        notifyItemChanged(0);
        return this;
    }

    /**
     * Adds event reporting with the code "Customer005" after the parent opens the dialer; static
     * because it needs nothing from the adapter.
     */
    private static class CluePhoneClickListener extends ClickPhoneListener {
        public CluePhoneClickListener(CharSequence phone) {
            super(phone);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            ServiceManager.getInstance().getEventReporter().reportEvent("Customer005");
        }
    }

    /**
     * Inner, non-static class so it can reach the adapter's data and the injected presenter. It
     * dials remarkPhone, falling back to authorizedMobile through defaultString. This number can
     * differ from the one getShowPhone puts on screen.
     */
    private class DialPhoneListener extends CluePhoneClickListener {
        private ClientClueInfo item;

        public DialPhoneListener(ClientClueInfo item) {
            super(StringUtils.defaultString(item.remarkPhone, item.authorizedMobile));
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            // Updates the count in place on the item, so the rebound row shows it. For example,
            // "2" becomes "3" and the dial counter label then appears with 3.
            item.callTimes = String.valueOf(StringUtils.parseInt(item.callTimes) + 1);
            // The item is located again at tap time because its position may have changed since
            // binding; if it is no longer in the data, nothing is redrawn but the dial is still
            // reported.
            int index = ClientListAdapter.this.getData().indexOf(item);
            if (index >= 0) {
                notifyItemChanged(index);
            }
            //调用上报接口
            presenter.reportDialEvent(item);
        }
    }
}
