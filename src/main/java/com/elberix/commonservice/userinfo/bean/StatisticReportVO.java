/*
 * Groups the data for one statistics report into four sections: totals, today's figures, a pair of
 * figures for yesterday's comparison and a pair for the last seven days. Each section and each
 * nested pair is created in its field initializer, so a report built with the no-argument
 * constructor starts with every count at zero rather than with null sections. The comparison
 * sections use the same eight metrics as TodayData, but each pair is split into its own Front and
 * Post nested classes.
 */
package com.elberix.commonservice.userinfo.bean;

public class StatisticReportVO {
    /**
     * AI汇总
     */
    public AiSummaryVO aiSummaryVO = new AiSummaryVO();
    /**
     * 今日数据
     */
    public TodayData todayData = new TodayData();
    /**
     * 昨日数据对比
     */
    public YesterdayData yesterdayData = new YesterdayData();
    /**
     * 近7日累计
     */
    public NearlySevenDayData nearlySevenDayData = new NearlySevenDayData();

    /**
     * Running totals across the whole history. The counts are ints and the amount is a float.
     */
    public static class AiSummaryVO {
        //名片浏览总次数（含多次）
        public int visitTotalCount;
        //保存通讯录总次数（不含多次）
        public int saveTotalCount;
        //点赞总次数（不含多次）
        public int thumbsUpTotalCount;
        //分享总次数（含多次）
        public int shareTotalCount;
        //留资总次数（不含多次）
        public int clueTotalCount;
        //成交客户总数（用户累计成交金额>0）
        public int customerTotalCount;
        //成交订单总数（含成功、处理中、待确认）
        public int totalOrderCount;
        //成交总金额
        public float totalAmountCount;
    }

    /**
     * Eight metrics for the current day, matching the field set of each comparison pair below.
     */
    public static class TodayData {
        //名片浏览次数（含多次）
        public int cardVisitCount;
        //保存通讯录次数（不含多次）
        public int cardSaveCount;
        //点赞次数（不含多次）
        public int thumbsUpCount;
        //分享总次数（含多次）
        public int cardShareCount;
        //留资数量（不含多次）
        public int newClueCount;
        //新客数量（昨日留资下单）
        public int newCustomCount;
        //成交订单数量
        public int orderCount;
        //成交金额
        public float amountCount;
    }

    /**
     * Holds two days side by side so a change can be computed by subtracting front values from
     * post values.
     */
    public static class YesterdayData {
        //前日数据
        public FrontTimeData frontTimeData = new FrontTimeData();
        //后日数据
        public PostTimeData postTimeData = new PostTimeData();

        /**
         * Figures for the earlier day of the pair. It is a different type from
         * NearlySevenDayData.FrontTimeData, so values cannot be assigned across without copying
         * field by field.
         */
        public static class FrontTimeData {
            //名片浏览次数（含多次）
            public int cardVisitCount;
            //保存通讯录次数（不含多次）
            public int cardSaveCount;
            //点赞次数（不含多次）
            public int thumbsUpCount;
            //分享总次数（含多次）
            public int cardShareCount;
            //留资数量（不含多次）
            public int newClueCount;
            //新客数量（昨日留资下单）
            public int newCustomCount;
            //成交订单数量
            public int orderCount;
            //成交金额
            public float amountCount;

        }

        /**
         * Figures for the later day, with the same field names as FrontTimeData so the two can be
         * compared field by field.
         */
        public static class PostTimeData {
            //名片浏览次数（含多次）
            public int cardVisitCount;
            //保存通讯录次数（不含多次）
            public int cardSaveCount;
            //点赞次数（不含多次）
            public int thumbsUpCount;
            //分享总次数（含多次）
            public int cardShareCount;
            //留资数量（不含多次）
            public int newClueCount;
            //新客数量（昨日留资下单）
            public int newCustomCount;
            //成交订单数量
            public int orderCount;
            //成交金额
            public float amountCount;
        }
    }

    /**
     * Same shape as YesterdayData, but each side covers a seven-day window instead of a single
     * day.
     */
    public static class NearlySevenDayData {
        //前7日数据
        public FrontTimeData frontTimeData = new FrontTimeData();
        //后7日数据
        public PostTimeData postTimeData = new PostTimeData();

        /**
         * Totals for the earlier seven-day window.
         */
        public static class FrontTimeData {
            //名片浏览次数（含多次）
            public int cardVisitCount;
            //保存通讯录次数（不含多次）
            public int cardSaveCount;
            //点赞次数（不含多次）
            public int thumbsUpCount;
            //分享总次数（含多次）
            public int cardShareCount;
            //留资数量（不含多次）
            public int newClueCount;
            //新客数量（昨日留资下单）
            public int newCustomCount;
            //成交订单数量
            public int orderCount;
            //成交金额
            public float amountCount;

        }

        /**
         * Totals for the later seven-day window, compared field by field against FrontTimeData.
         */
        public static class PostTimeData {
            //名片浏览次数（含多次）
            public int cardVisitCount;
            //保存通讯录次数（不含多次）
            public int cardSaveCount;
            //点赞次数（不含多次）
            public int thumbsUpCount;
            //分享总次数（含多次）
            public int cardShareCount;
            //留资数量（不含多次）
            public int newClueCount;
            //新客数量（昨日留资下单）
            public int newCustomCount;
            //成交订单数量
            public int orderCount;
            //成交金额
            public float amountCount;
        }
    }
}
