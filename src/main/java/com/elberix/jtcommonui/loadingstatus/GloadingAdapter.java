/*
 * Supplies Gloading with the status view for a wrapped screen, which is always an EmptyLayout.
 * getView reuses the view Gloading hands back when it is already an EmptyLayout and otherwise
 * builds one. setupEmptyLayout then decides from the status code what to show. For empty data,
 * showEmpty reads the holder's data as a LoadingType and picks a matching icon and hint. For two
 * types it also adds an action button wired to the holder's retry task.
 */
package com.elberix.jtcommonui.loadingstatus;

import android.content.Context;
import android.view.View;

import com.billy.android.loading.Gloading;
import com.elberix.commonsdk.utils.ViewUtils;
import com.elberix.jtcommonui.R;

public class GloadingAdapter implements Gloading.Adapter {


    @Override
    public View getView(Gloading.Holder holder, View convertView, int status) {

        EmptyLayout emptyLayout;
        // Reusing convertView keeps one layout across status changes, so the icon, hint and any
        // action button set for an earlier type remain until a later call overwrites them.
        if (convertView instanceof EmptyLayout) {
            emptyLayout = (EmptyLayout) convertView;
        } else {
            emptyLayout = generateEmptyLayout(holder.getContext());
        }

        setupEmptyLayout(emptyLayout, holder, status);

        return emptyLayout;
    }

    //在此处绑定加载类型，用于判断展示具体哪种类型布局
    private void setupEmptyLayout(EmptyLayout emptyLayout, Gloading.Holder holder, int status) {

        if (emptyLayout == null) return;

        // A successful load hides the panel with gone, so it neither draws nor takes layout space;
        // the empty-data status makes it visible again through showEmpty.
        if (status == Gloading.STATUS_LOAD_SUCCESS) {
            ViewUtils.gone(emptyLayout);
        } else if (status == Gloading.STATUS_EMPTY_DATA) {
            showEmpty(emptyLayout, holder);
        } else if (status == Gloading.STATUS_LOAD_FAILED) {

        } else if (status == Gloading.STATUS_LOADING) {

        }
    }

    /**
     * The holder's data is cast to LoadingType. Each case sets both icon and hint, so a reused
     * layout always shows a complete new pair. Every current LoadingType constant has its own
     * case, so no constant reaches default.
     */
    private void showEmpty(EmptyLayout layout, Gloading.Holder holder) {
        ViewUtils.visible(layout);
        LoadingType loadingType = (LoadingType) holder.getData();
        // Several types share an icon and differ only in hint, for example CustomerList and
        // CustomerListFilter. ClientOrder uses the same icon and hint as GoodsList.
        switch (loadingType) {
            case Search:
                layout.setEmptyIcon(R.drawable.public_ic_empty_search)
                        .setEmptyHint(R.string.public_hint_empty_search);
                break;
            case RadarFeedsList:
                layout.setEmptyIcon(R.drawable.public_ic_empty_radar_feeds)
                        .setEmptyHint(R.string.public_hint_empty_radar_feeds);
                break;
            case PHONE_CONTACT:
                layout.setEmptyIcon(R.drawable.public_ic_empty_phone_contact)
                        .setEmptyHint(R.string.public_hint_empty_phone_contact);
                break;
            case RecentContact:
                layout.setEmptyIcon(R.drawable.public_ic_empty_recent_contact)
                        .setEmptyHint(R.string.public_hint_empty_recent_contact);
                break;
            case CustomerList:
                layout.setEmptyIcon(R.drawable.public_ic_empty_customer_list)
                        .setEmptyHint(R.string.public_hint_empty_customer_list);
                break;
            case CustomerListFilter:
                layout.setEmptyIcon(R.drawable.public_ic_empty_customer_list)
                        .setEmptyHint(R.string.public_hint_empty_customer_list_filter);
                break;
            case GoodsList:
                layout.setEmptyIcon(R.drawable.public_ic_empty_order_list)
                        .setEmptyHint(R.string.public_hint_empty_goods_list);
                break;
            case ClueList:
                // The button's tap runs the holder's retry task, so the screen that registered
                // with Gloading decides what tapping it does. The label is a literal string rather
                // than a resource.
                layout.setEmptyIcon(R.drawable.public_ic_empty_clue_list)
                        .setEmptyHint(R.string.public_hint_empty_clue_list)
                        .setAction("递名片", holder.getRetryTask());
                break;
            case ClueListFilter:
                layout.setEmptyIcon(R.drawable.public_ic_empty_clue_list)
                        .setEmptyHint(R.string.public_hint_empty_clue_list_filter);
                break;
            case ClientInteraction:
                layout.setEmptyIcon(R.drawable.public_ic_empty_customer_list)
                        .setEmptyHint(R.string.public_hint_empty_interaction);
                break;
            case CUSTOMER_INFO_FOLLOW_UP:
                layout.setEmptyIcon(R.drawable.public_ic_empty_customer_list)
                        .setEmptyHint(R.string.public_hint_empty_follow_up);
                break;
            case ClueInteraction:
                layout.setEmptyIcon(R.drawable.public_ic_empty_clue_interaction)
                        .setEmptyHint(R.string.public_hint_empty_clue_interaction);
                break;
            case ClientOrder:
                layout.setEmptyIcon(R.drawable.public_ic_empty_order_list)
                        .setEmptyHint(R.string.public_hint_empty_goods_list);
                break;
            case ClientClueForm:
                layout.setEmptyIcon(R.drawable.public_ic_empty_goods_list)
                        .setEmptyHint(R.string.public_hint_empty_form_list);
                break;
            case IM_GOODS_LIST:
                layout.setEmptyIcon(R.drawable.public_ic_empty_order_list)
                        .setEmptyHint(R.string.public_hint_empty_im_goods_list);
                break;
            case IM_PRODUCT_LIST:
                layout.setEmptyIcon(R.drawable.public_ic_empty_order_list)
                        .setEmptyHint(R.string.public_hint_empty_im_product_list);
                break;
            case IM_COUPON_LIST:
                layout.setEmptyIcon(R.drawable.public_ic_empty_im_coupon)
                        .setEmptyHint(R.string.public_hint_empty_im_coupon_list);
                break;
            case IM_FORM_LIST:
                layout.setEmptyIcon(R.drawable.public_ic_empty_goods_list)
                        .setEmptyHint(R.string.public_hint_empty_im_form_list);
                break;
            // Like ClueList, this case adds the button; APPRAISE_MANAGER_SHOWN below uses the same
            // icon but sets no action.
            case APPRAISE_MANAGER:
                layout.setEmptyIcon(R.drawable.public_ic_appraise_empty)
                        .setEmptyHint(R.string.public_send_card_for_appraise)
                        .setAction("递名片", holder.getRetryTask());
                break;
            case APPRAISE_MANAGER_SHOWN:
                layout.setEmptyIcon(R.drawable.public_ic_appraise_empty)
                        .setEmptyHint(R.string.public_no_appraise);
                break;
            default:
                break;
        }
    }

    /**
     * Called only when Gloading has no EmptyLayout to hand back for reuse.
     */
    private EmptyLayout generateEmptyLayout(Context context) {
        return new EmptyLayout(context);
    }

}
