/*
 * Runs client and clue actions: reporting a dial event, passing a mute warning to the view, and
 * promoting a contact to an intended client. Promotion always goes through a dialog. If the
 * company phone check status equals Flag.Unknown and the contact has no shown phone, the user is
 * sent to the card sending alert or to the info editor. Otherwise a confirmation dialog triggers
 * the setAsClient request. On success the contact's type becomes Flag.Yes and the view is told.
 */
package com.elberix.radar.module_radar.mvp.presenter;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.jess.arms.mvp.BasePresenter;
import com.elberix.commonsdk.core.DefaultObserver;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.commonservice.radar.entity.CustomerInfo;
import com.elberix.commonservice.radar.entity.UserIdReq;
import com.elberix.constants.Flag;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.mvp.contract.ClientClueContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 客户/线索相关操作
 */
public class ClientCluePresenter extends BasePresenter<ClientClueContract.Model, ClientClueContract.View> {

    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public ClientCluePresenter(ClientClueContract.Model model, ClientClueContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A null client is ignored and no request is sent. The empty onNext discards the response, the
     * call is not bound to the view lifecycle, and error handling is left to DefaultObserver.
     */
    public void reportDialEvent(ClientClueInfo client) {
        if (client == null) {
            return;
        }
        mModel.reportDialEvent(client.userId).subscribe(new DefaultObserver<JTResp<String>>() {
            @Override
            public void onNext(JTResp<String> stringJTResp) {
            }
        });
    }

    public void showAlertOnMuteClue(String alertMsg) {
        mRootView.showAlertOnMuteClue(alertMsg);
    }

    /**
     * 设为意向客户
     */
    public void setAsClient(final CustomerInfo client) {
        // The boolean passed on is true only when getCompanyPhoneCheckStatus() equals
        // Flag.Unknown.value(). The status is read again on each call.
        showSetClientAlerter(client, ServiceManager.getInstance().getUserService().getCompanyPhoneCheckStatus() == Flag.Unknown.value());
    }

    private void showSetClientAlerter(final CustomerInfo client, boolean companyPhoneCheckOFF) {
        // Both conditions are needed for the phone prompt. If the status is not Unknown, or the
        // shown phone is non-empty, the confirmation dialog is shown instead.
        if (companyPhoneCheckOFF && StringUtils.isNullOrEmpty(client.getShowPhone())) {
            new AlertDialog.Builder(mRootView.getViewContext(), R.style.public_AlertDialog_same_textColor)
                    .setMessage(R.string.public_require_phone_for_mark_as_client)
                    .setNegativeButton(R.string.public_exchange_phone, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ServiceManager.getInstance().getRadarService().showSendCardAlert(mRootView.getViewContext(), client);
                        }
                    })
                    .setPositiveButton(R.string.public_remark_customer_phone, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ServiceManager.getInstance().getRadarService().openClientClueInfoEditor(mRootView.getViewContext(), client.getId(), Flag.Unknown.value());
                        }
                    }).show();
        } else {
            new AlertDialog.Builder(mRootView.getViewContext())
                    .setMessage(StringUtils.format("确认把“%s”置为你的意向客户？", client.getShowName()))
                    .setPositiveButton(R.string.public_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The request is built only after the user confirms, so pressing
                            // cancel sends nothing.
                            UserIdReq clientReq = new UserIdReq();
                            clientReq.userId = client.getId();
                            mModel.setAsClient(clientReq).subscribe(new ErrorHandleSubscriber<JTResp<String>>(errorHandler) {
                                @Override
                                public void onNext(JTResp<String> resp) {
                                    // The local type changes only after a successful response. The
                                    // same object is passed to the view so it can redraw from the
                                    // new type.
                                    client.setType(Flag.Yes.value());
                                    mRootView.showSetAsClientSuccess(client);
                                }
                            });
                        }
                    }).setNegativeButton(R.string.public_cancel, null).show();
        }
    }
}
