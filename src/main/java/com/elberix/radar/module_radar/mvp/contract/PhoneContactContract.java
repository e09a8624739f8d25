/*
 * Contract for loading a customer's phone contacts: the model returns them in a map keyed by
 * string and queries phone status as a Flowable rather than an Observable. The view also saves
 * user info, receives the contacts with a matching pinyin list, and refreshes status for one
 * contact or for many.
 */
package com.elberix.radar.module_radar.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.radar.entity.JTPhoneContact;
import com.elberix.radar.module_radar.mvp.model.entity.PhoneStatus;
import com.elberix.radar.module_radar.mvp.model.entity.ServerContact;
import com.elberix.radar.module_radar.mvp.model.entity.req.PhoneStatusReq;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface PhoneContactContract {
    interface Model extends IModel {
        Observable<Map<String, List<JTPhoneContact>>> loadPhoneContact(String customerId);

        Flowable<JTResp<List<PhoneStatus>>> queryPhoneStatus(PhoneStatusReq req);
    }

    interface View extends IView ,UserInfoSaverContract.View{
        void onContactsLoaded(List<String> pinyinList, List<ServerContact> list);

        void refreshContactStatus(ServerContact contact);

        void refreshContactStatus(List<PhoneStatus> list);
    }
}
