/*
 * Shows all tags of one customer: the model fetches a CustomerTagResp by customer id, and the view
 * receives the tags already built as adapter ItemModels and can hand back its current ItemModels.
 */
package com.elberix.radar.module_radar.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter;
import com.elberix.radar.module_radar.mvp.model.entity.CustomerTagResp;

import io.reactivex.Observable;

import java.util.List;

public interface CustomerTagContract {
    interface Model extends IModel {
        Observable<JTResp<CustomerTagResp>> queryCustomerAllTag(String customerId);
    }

    interface View extends IView {
        String getUserId();

        void refreshUI(List<JTBindableBaseAdapter.ItemModel> dataList);

        List<JTBindableBaseAdapter.ItemModel> getCustomerTagUIModels();
    }
}
