/*
 * Contract for managing a customer's tags. The model lists the user's own tags, the customer's
 * current tags and the grouped card tags, creates a tag from a CustomerTagReq and saves the
 * selection for a user id. The view redraws from adapter ItemModels and returns the selected tags
 * and the customer data for saving.
 */
package com.elberix.radar.module_radar.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.commonservice.radar.entity.CustomerTag;
import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter;
import com.elberix.radar.module_radar.mvp.model.entity.CustomerTagGroup;
import com.elberix.radar.module_radar.mvp.model.entity.CustomerTagResp;
import com.elberix.radar.module_radar.mvp.model.entity.req.CustomerTagManagerReq;
import com.elberix.radar.module_radar.mvp.model.entity.req.CustomerTagReq;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.CheckableCustomerTag;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.DeletableCustomerTag;

import io.reactivex.Observable;

import java.util.List;

public interface CustomerTagManagerContract {
    interface Model extends IModel {
        Observable<JTResp<List<CustomerTag>>> queryUserCustomerTags(String userId);

        Observable<JTResp<CustomerTagResp>> queryCustomerAllTag(String customerId);

        Observable<JTResp<List<CustomerTagGroup>>> queryCardCustomerTag();

        Observable<JTResp<CustomerTag>> createCustomerTag(CustomerTagReq req);

        Observable<JTResp<String>> saveCustomerTagData(String userId, CustomerTagManagerReq reqs);
    }

    interface View extends IView {
        /**
         * Not getUserId as in the other tag contracts: the implementing activity would clash with
         * Context.getUserId, which returns int.
         */
        String getCustomerUserId();

        void refreshData(List<JTBindableBaseAdapter.ItemModel> list);

        /**
         * Each tag exists in two adapter forms, a DeletableCustomerTag and a CheckableCustomerTag,
         * so selecting a tag and creating one pass both forms together.
         */
        void selectTag(DeletableCustomerTag tag1, CheckableCustomerTag tag2);

        void onTagCreated(DeletableCustomerTag tag1, CheckableCustomerTag tag2);

        /**
         * This overload pairs the new deletable tag with a whole list of items rather than a
         * single checkable tag.
         */
        void onTagCreated(DeletableCustomerTag tag1, List<JTBindableBaseAdapter.ItemModel> list);

        List<CustomerTag> getSelectedCustomerTag();

        ClientClueInfo getData();
    }
}
