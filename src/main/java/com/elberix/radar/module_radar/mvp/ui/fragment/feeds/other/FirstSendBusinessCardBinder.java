/*
 * Binds the feed card that prompts the user to complete a business card. Its text shows the event
 * message, and tapping the complete button opens the card edit page and reports Radar021.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elberix.commonservice.ServiceManager;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsType;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.RadarFeedsBinder;

import javax.inject.Inject;

public class FirstSendBusinessCardBinder extends RadarFeedsBinder<CommonFeedsType<FirstSendBusinessCardContext>> {


    @Inject
    public FirstSendBusinessCardBinder() {
    }

    @Override
    protected void convertPublicView(BaseViewHolder helper, CommonFeedsType<FirstSendBusinessCardContext> item) {
        // A new listener is set on each bind, replacing any listener set when this view was bound
        // before; it captures nothing from item.
        helper.getView(R.id.tv_complete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceManager.getInstance().getCardService().openCardEditPage();
                ServiceManager.getInstance().getEventReporter().reportEvent("Radar021");
            }
        });
        TextView tvText = helper.getView(R.id.tv_text);
        // The event message text is shown unchanged.
        tvText.setText(item.eventMsg.context);
    }

    @Override
    public int getBinderId() {
        return R.layout.radar_item_first_send_business_card;
    }
}
