/*
 * Shows a sectioned contact list from ServerContact items, where type 1 rows are headers and type
 * 2 rows are contacts. Contact rows highlight the current keyword inside the name and show an
 * action whose text and enabled state follow the item's phone status. Clicks on the action view go
 * through the base adapter's child-click mechanism.
 */
package com.elberix.radar.module_radar.mvp.ui.adapter;

import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.binaryfork.spanny.Spanny;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.model.entity.PhoneStatus;
import com.elberix.radar.module_radar.mvp.model.entity.ServerContact;

public class ContactAdapter extends BaseMultiItemQuickAdapter<ServerContact, BaseViewHolder> {

    private String keyword;

    public ContactAdapter() {
        super(null);
        // These type numbers must match the item type each ServerContact reports, or the row has
        // no registered layout.
        addItemType(1, R.layout.radar_item_contact_header);
        addItemType(2, R.layout.radar_item_phone_contact);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerContact item) {
        helper.addOnClickListener(com.elberix.radar.module_radar.R.id.tv_action);
        switch (helper.getItemViewType()) {
            case 1:
                ((TextView) helper.itemView).setText(item.getFormattedName());
                break;
            case 2:

                TextView tvName = helper.getView(R.id.tv_name);
                Spanny spanny = new Spanny(StringUtils.defaultString(item.getContact().name));
                // A null or empty keyword skips highlighting and leaves the name plain.
                if (StringUtils.isNotNullAndEmpty(keyword)) {
                    spanny.findAndSpan(keyword, new HighlightSpan(tvName));
                }
                tvName.setText(spanny);
                ((TextView) helper.getView(R.id.tv_avatar)).setText(item.getFormattedName());
                TextView tvAction = helper.getView(R.id.tv_action);
                PhoneStatus.Status status = item.getStatus();
                // Only AVAILABLE enables the action. A null status disables it and clears its
                // text.
                tvAction.setEnabled(PhoneStatus.Status.AVAILABLE == status);
                tvAction.setText(status != null ? status.getDesc() : null);
                break;
            default:
                break;
        }
    }

    /**
     * Does not refresh any row, so a new keyword shows only after the adapter is notified and the
     * rows rebind.
     */
    public ContactAdapter setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    private static class HighlightSpan implements Spanny.GetSpan {
        private final TextView tvName;

        public HighlightSpan(TextView tvName) {
            this.tvName = tvName;
        }

        /**
         * A new span is created on each call, because attaching the same span object again moves
         * it instead of adding a second range, so each match needs its own.
         */
        @Override
        public Object getSpan() {
            return new ForegroundColorSpan(ArmsUtils.getColor(tvName.getContext(), R.color.public_colorPrimary));
        }
    }
}
