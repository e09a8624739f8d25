/*
 * Shows the device's phone contacts in a searchable list and lets the user add one as a customer.
 * initData wires the list, pull-to-refresh and search box, and asks for READ_CONTACTS. Each edit
 * of the search text, and each refresh once permission is granted, asks the presenter to load
 * contacts matching that text. The presenter answers through the contract callbacks below.
 * onContactsLoaded fills the adapter and rebuilds cachedData, and the status callbacks then use
 * cachedData to find and redraw single rows. Tapping a child view inside a row sends that contact
 * to the presenter's addCustomer.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.KeyboardUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.core.DefaultObserver;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.commonservice.radar.entity.JTPhoneContact;
import com.elberix.commonservice.weex.WeexService;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.weex.WXPageParams;
import com.elberix.jtcommonui.widgets.JTRefreshLayout;
import com.elberix.jtcommonui.widgets.SimpleTextWatcher;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.R2;
import com.elberix.radar.module_radar.di.component.DaggerPhoneContactComponent;
import com.elberix.radar.module_radar.mvp.contract.PhoneContactContract;
import com.elberix.radar.module_radar.mvp.model.entity.PhoneStatus;
import com.elberix.radar.module_radar.mvp.model.entity.ServerContact;
import com.elberix.radar.module_radar.mvp.presenter.PhoneContactPresenter;
import com.elberix.radar.module_radar.mvp.ui.adapter.ContactAdapter;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@Route(path = "/radar/SearchPhoneContactActivity", name = "搜索手机联系人")
public class SearchPhoneContactActivity extends JTBaseActivity<PhoneContactPresenter> implements PhoneContactContract.View {

    /**
     * Maps a contact's first phone number to its ServerContact and its index in the last loaded
     * list, so status updates keyed by phone can redraw one row. It is rebuilt in
     * onContactsLoaded, and contacts without a number are left out.
     */
    private Map<String, Pair<ServerContact, Integer>> cachedData;

    @BindView(R2.id.rv_contact)
    RecyclerView rvContact;
    @BindView(R2.id.srl_refresh)
    JTRefreshLayout srlRefresh;
    @BindView(R2.id.et_search)
    EditText etSearch;

    @Inject
    ContactAdapter contactAdapter;
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    PinnedHeaderItemDecoration headerDecoration;
    private CompositeDisposable disposable;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPhoneContactComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_phone_contact;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        cachedData = new HashMap<>();
        rvContact.setLayoutManager(layoutManager);
        // Only clicks on child views inside a row are handled; each one passes that row's item to
        // the presenter. No handler is set for a click on the row itself.
        contactAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mPresenter.addCustomer(contactAdapter.getItem(position));
            }
        });
        rvContact.setAdapter(contactAdapter);
        rvContact.addItemDecoration(headerDecoration);
        // onContactsLoaded replaces the whole list in one step, so paging is switched off and only
        // pull-to-refresh is used.
        srlRefresh.setEnableLoadMore(false);
        srlRefresh.setOnRefreshListener(new RefreshLoadMoreListener());
        etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so each keystroke shows the loading state and starts a new
                // load. The adapter gets the keyword as soon as the text changes, before the
                // results arrive.
                showLoading();
                contactAdapter.setKeyword(s.toString());
                mPresenter.loadPhoneContacts(s.toString());
            }
        });

        disposable = new CompositeDisposable();
        // The composite collects the permission subscriptions so that onDestroy can dispose them.
        // ContactPermissionObserver handles the first permission result.
        disposable.add(generateContactPermissionObservable().subscribeWith(new ContactPermissionObserver(this, null)));
    }

    // 拉取联系人权限
    private Observable<Boolean> generateContactPermissionObservable() {
        // Emits whether READ_CONTACTS is granted. It is called once at start and again on every
        // pull-to-refresh.
        return new RxPermissions(this).request(Manifest.permission.READ_CONTACTS);
    }

    @OnClick(R2.id.btn_cancel)
    public void onClick(View v) {
        killMyself();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen leaves the foreground, since the search box
        // may still hold focus.
        KeyboardUtils.hideSoftInputUsingToggle(this);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes pending permission subscriptions so their callbacks don't reach the views after
        // destruction.
        if (disposable != null) {
            disposable.dispose();
        }
        cachedData.clear();
    }

    @Override
    public void onContactsLoaded(List<String> phoneList, List<ServerContact> contacts) {
        // Ends the loading state and the refresh animation, then replaces the adapter data with
        // the new results.
        hideLoading();
        contactAdapter.setNewData(contacts);
        srlRefresh.finishRefresh();
        // Cleared first so numbers from an earlier search don't point at stale positions. The loop
        // index i is stored as the row position. If two contacts share a first number, the later
        // one wins: A(123) at 0 and C(123) at 2 leave {123 → (C, 2)}.
        cachedData.clear();
        int size = ArrayUtils.size(contacts);
        for (int i = 0; i < size; i++) {
            ServerContact serverContact = contacts.get(i);
            JTPhoneContact contact = serverContact.getContact();
            if (contact != null && contact.hasNumber()) {
                cachedData.put(contact.getFirstPhoneNumber(), Pair.create(serverContact, i));
            }
        }
    }

    @Override
    public void refreshContactStatus(List<PhoneStatus> statuses) {
        int size = ArrayUtils.size(statuses);
        for (int i = 0; i < size; i++) {
            PhoneStatus status = statuses.get(i);
            // Statuses whose phone is not in cachedData are skipped. Each match gets its status
            // set, and only that row is redrawn.
            Pair<ServerContact, Integer> pair = cachedData.get(status.phone);
            if (pair != null) {
                ServerContact contact = pair.first;
                // A missing index falls back to row 0.
                int pos = 0;
                if (pair.second != null) {
                    pos = pair.second;
                }
                if (contact != null) {
                    contact.setStatus(status.status);
                    contactAdapter.notifyItemChanged(pos);
                }
            }
        }
    }

    @Override
    public void refreshContactStatus(ServerContact contact) {
        // Looks the row up by the contact's first phone number and only redraws it; this method
        // doesn't change the contact itself. Contacts whose number is not in cachedData are
        // ignored.
        Pair<ServerContact, Integer> pair = cachedData.get(contact.getContact().getFirstPhoneNumber());
        if (pair == null) {
            return;
        }
        int pos = 0;
        if (pair.second != null) {
            pos = pair.second;
        }
        contactAdapter.notifyItemChanged(pos);
    }

    @Override
    public void onAddUserInfoSuccess(JsonObject userInfo) {
        // 跳转weex页面
        WeexService weexService = ServiceManager.getInstance().getWeexService();
        // The user info is wrapped under the key "info" and serialized as the weex page's initial
        // data, e.g. {"info":{...}}. After the page opens, weex is sent notifyRefreshCustomerList.
        WXPageParams params = new WXPageParams();
        params.bundleUrl = RouterHub.WEEX_ADD_CUSTOMER_TIP;
        // 传入参数
        JsonObject object = new JsonObject();
        object.add("info", userInfo);
        params.jsonInitData = object.toString();
        weexService.openWeexPage(mContext, params);
        weexService.postMessageToWeex("notifyRefreshCustomerList");
    }

    @Override
    public void alertErrorCheckStatus(int status, String message, @Nullable ClientClueInfo radarClueInfo) {
        // Shows a fixed dialog saying the customer is locked and can't be added. The status,
        // message and radarClueInfo arguments are not used here.
        new AlertDialog.Builder(mContext)
                .setTitle("锁定提示")
                .setMessage("该客户已被锁定\n无法添加")
                .setPositiveButton(R.string.public_okn, null)
                .show();
    }

    @Override
    public void showCheckStatus(boolean loading, String message) {
    }

    @Override
    public void hideCheckStatus() {
    }

    /**
     * Each pull requests READ_CONTACTS again instead of reusing the first result, so a permission
     * granted later takes effect. On grant it reloads with the current search text, and the
     * refresh ends in onContactsLoaded. On denial it ends the refresh itself and shows a toast
     * asking the user to enable contacts permission.
     */
    private class RefreshLoadMoreListener implements OnRefreshListener {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            DefaultObserver<Boolean> subscribeWith = generateContactPermissionObservable().subscribeWith(new DefaultObserver<Boolean>() {
                @Override
                public void onNext(Boolean granted) {
                    if (granted) {
                        mPresenter.loadPhoneContacts(etSearch.getText().toString());
                    } else {
                        srlRefresh.finishRefreshAndLoad();
                        ArmsUtils.makeText(mContext, "请开启手机通讯录读取权限后重新尝试");
                    }
                }
            });
            // Added to the shared composite so onDestroy cancels it.
            disposable.add(subscribeWith);

        }
    }
}
