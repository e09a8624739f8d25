/*
 * Binds a ranking feed entry to its row layout. convertPublicView copies the ranking, count,
 * avatar and description from the item's RankingListContext into the views and attaches a click
 * listener. For one event subtype, the listener compares the item's original creation time with
 * today in the device time zone. It then opens a bundled web page for today's ranking, or for a
 * past date's ranking with that date and the champion card id. Every click of any subtype then
 * reports the same analytics event.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.elberix.commonsdk.NamedOnClickListener;
import com.elberix.commonsdk.imageEngine.glide.ImageConfigImpl;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsType;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.RadarFeedsBinder;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * 排行榜列表
 *
 */
public class RankingListBinder extends RadarFeedsBinder<CommonFeedsType<RankingListContext>> {
    /**
     * DATETIME_PATTERN must match the layout of createTimeOriginal, or DateTime.parse throws;
     * DATE_PATTERN formats the date passed to the history page.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * Set by field injection after construction; convertPublicView needs it before the first bind.
     */
    @Inject
    ImageLoader imageLoader;

    @Inject
    public RankingListBinder() {
    }

    @Override
    public int getBinderId() {
        return R.layout.radar_item_feeds_ranking_list;
    }

    @Override
    protected void convertPublicView(BaseViewHolder helper, CommonFeedsType<RankingListContext> item) {
        //设置排名
        TextView tvRank = helper.getView(R.id.tv_rank);
        tvRank.setText(String.valueOf(item.eventMsg.ranking));

        //销售留销量
        TextView tvClients = helper.getView(R.id.tv_clients);
        tvClients.setText(String.valueOf(item.eventMsg.sentiment));

        //设置头像
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        // The avatar is cropped to a circle, and the default avatar shows when the URL fails to
        // load.
        imageLoader.loadImage(ivAvatar.getContext(), ImageConfigImpl
                .builder()
                .imageView(ivAvatar)
                .errorPic(R.drawable.public_ic_avatar_default)
                .url(item.eventMsg.headUrl)
                .isCircle(true)
                .build());

        //设置描述
        TextView tvInfo = helper.getView(R.id.tv_info);
        tvInfo.setText(item.eventMsg.context);
        // A new listener is made on each bind and holds the current item, so a reused row acts on
        // the item it now shows.
        helper.itemView.setOnClickListener(new CompanyRankingListListener(item));
    }

    static class CompanyRankingListListener implements NamedOnClickListener {
        private CommonFeedsType<RankingListContext> item;

        CompanyRankingListListener(CommonFeedsType<RankingListContext> item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // Other subtypes open no page and only report the event below.
            if (item.eventSubType == 1298) {
                //公司排行榜
                DateTime date = DateTime.parse(StringUtils.defaultString(item.createTimeOriginal), DateTimeFormat.forPattern(DATETIME_PATTERN));
                // Today spans from local midnight up to, but not including, the next midnight. A
                // time of 2pm today falls inside. A time of exactly midnight is not after today,
                // so it takes the history branch.
                DateTime today = DateTime.now().withTimeAtStartOfDay();
                DateTime tomorrow = today.plusDays(1);
                if (date.isAfter(today) && date.isBefore(tomorrow)) {
                    //如果是今天，则跳转今日排行榜
                    ServiceManager
                            .getInstance()
                            .getWebViewService()
                            .openWebViewPage(v.getContext(), "file:///android_asset/dist/index.html#/sale_rank");
                } else {
                    //否则跳转历史排行榜
                    String dateFormat = date.toString(DATE_PATTERN);
                    ServiceManager
                            .getInstance()
                            .getWebViewService()
                            .openWebViewPage(v.getContext(),
                                    StringUtils.format("file:///android_asset/dist/index.html#/history_rank?date=%s&cardId=%s",
                                            dateFormat,
                                            item.eventMsg.championCardId));
                }

            }

            // Runs after either branch and for every subtype.
            ServiceManager.getInstance().getEventReporter().reportEvent("Radar019");
        }

        @Override
        public CharSequence getName() {
            return "公司排行榜";
        }
    }

}
