/*
 * Loads a customer's orders: the model queries by customer id and an order type string, and the
 * view supplies the id and receives the order list with a cache flag and a load-animation flag.
 */
package com.elberix.radar.module_radar.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.radar.module_radar.mvp.model.entity.OrderEntity;

import io.reactivex.Observable;

import java.util.List;

public interface ClientOrderContract {
    interface Model extends IModel {
        Observable<JTResp<List<OrderEntity>>> queryClientOrders(String customerId, String orderType);
    }

    interface View extends IView {
        String userId();

        void onDataLoaded(boolean cacheData, boolean finishLoadAnim, List<OrderEntity> list);
    }
}
