/*
 * Names each screen whose empty state GloadingAdapter styles; a constant travels to it as the
 * Gloading holder's data.
 */
package com.elberix.jtcommonui.loadingstatus;

public enum LoadingType {
    Search, RadarFeedsList, RecentContact, CustomerList, CustomerListFilter, GoodsList,
    ClueList, ClueListFilter, ClientInteraction,  ClueInteraction, ClientOrder, ClientClueForm,
    IM_GOODS_LIST, IM_PRODUCT_LIST, IM_COUPON_LIST, IM_FORM_LIST,
    APPRAISE_MANAGER, APPRAISE_MANAGER_SHOWN,
    CUSTOMER_INFO_FOLLOW_UP, PHONE_CONTACT
}
