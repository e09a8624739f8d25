/*
 * Contract for the detail of a folded feeds session: the model fetches the session's feeds, typed
 * with FeedsType1Context, for a FeedsSessionReq, and the view supplies the session id and receives
 * items ready for the adapter.
 */
package com.elberix.radar.module_radar.mvp.contract;

import android.support.annotation.NonNull;

import com.jess.arms.mvp.IModel;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter;
import com.elberix.radar.module_radar.mvp.model.entity.req.FeedsSessionReq;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.CommonFeedsType;
import com.elberix.radar.module_radar.mvp.ui.fragment.feeds.other.FeedsType1Context;

import io.reactivex.Observable;

import java.util.List;

public interface FoldFeedsDetailContract {
    interface Model extends IModel {
        Observable<JTResp<List<CommonFeedsType<FeedsType1Context>>>>

        fetchFoldFeedsSessionData(@NonNull FeedsSessionReq req);
    }

    /**
     * Binds ClientClueContract.View to the raw CommonFeedsType, so the inherited set-as-client and
     * mute callbacks take feed items.
     */
    interface View extends ClientClueContract.View<CommonFeedsType> {
        void onDataLoaded(boolean forceUpdate, boolean hideLoadEvent, List<JTBindableBaseAdapter.ItemModel> items);

        String getSessionId();
    }
}
