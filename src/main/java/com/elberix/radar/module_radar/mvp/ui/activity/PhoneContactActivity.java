/*
 * Shows the phone's address book as a list with pinned headers and a letter index. It asks for the
 * contacts permission each time the screen opens and again on every pull-to-refresh. The
 * presenter's results arrive in onContactsLoaded, which fills both adapters and rebuilds
 * cachedData, a map from each contact's first phone number to its list entry and position. The two
 * refreshContactStatus methods use that map to redraw single rows, and a tap on a row's child view
 * asks the presenter to add that contact as a customer. Permission subscriptions share one
 * disposable, which onDestroy cancels.
 */
package com.elberix.radar.module_radar.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.billy.android.loading.Gloading;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.core.DefaultObserver;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.commonservice.radar.entity.JTPhoneContact;
import com.elberix.commonservice.weex.WeexService;
import com.elberix.jtcommonui.adapter.JTDelegateAdapter;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.loadingstatus.LoadingType;
import com.elberix.jtcommonui.weex.WXPageParams;
import com.elberix.jtcommonui.widgets.JTRefreshLayout;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.R2;
import com.elberix.radar.module_radar.di.component.DaggerPhoneContactComponent;
import com.elberix.radar.module_radar.mvp.contract.PhoneContactContract;
import com.elberix.radar.module_radar.mvp.model.entity.PhoneStatus;
import com.elberix.radar.module_radar.mvp.model.entity.ServerContact;
import com.elberix.radar.module_radar.mvp.presenter.PhoneContactPresenter;
import com.elberix.radar.module_radar.mvp.ui.adapter.ContactAdapter;
import com.elberix.radar.module_radar.mvp.ui.adapter.ContactLetterAdapter;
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

/**
 * 手机联系人
 */
@Route(path = "/radar/PhoneContactActivity", name = "手机联系人")
public class PhoneContactActivity extends JTBaseActivity<PhoneContactPresenter> implements PhoneContactContract.View {
    @BindView(R2.id.rv_contact)
    RecyclerView rvContact;
    @BindView(R2.id.rv_letters)
    RecyclerView rvLetters;
    @BindView(com.elberix.radar.R2.id.srl_refresh)
    JTRefreshLayout srlRefresh;
    @BindView(R2.id.et_search)
    TextView etSearch;

    @Inject
    ContactAdapter contactAdapter;
    @Inject
    ContactLetterAdapter letterAdapter;
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    PinnedHeaderItemDecoration headerDecoration;
    @Inject
    JTDelegateAdapter delegateAdapter;

    /**
     * Collects the permission-request subscriptions from initData and from each refresh, so
     * onDestroy can cancel them together.
     */
    private CompositeDisposable disposable;
    /**
     * Maps a contact's first phone number to its ServerContact and its position in contactAdapter,
     * and is rebuilt on every load. If two contacts share a first number, HashMap.put keeps the
     * later one, so only that row receives status updates.
     */
    private Map<String, Pair<ServerContact, Integer>> cachedData;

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
        return R.layout.radar_activity_phone_contact;
    }

    /**
     * Wires both lists, the refresh layout and the search bar, then starts the first permission
     * request, whose result is handled by ContactPermissionObserver.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The loading holder wraps the refresh layout, so its empty and success states stand in
        // for the list; onContactsLoaded chooses between them.
        this.loadingHolder = Gloading.getDefault().wrap(srlRefresh).withData(LoadingType.PHONE_CONTACT);
        cachedData = new HashMap<>();
        rvContact.setLayoutManager(layoutManager);
        // A click on a child view inside a row hands that row's contact to the presenter to add as
        // a customer.
        contactAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mPresenter.addCustomer(contactAdapter.getItem(position));
            }
        });
        rvContact.setAdapter(contactAdapter);
        rvContact.addItemDecoration(headerDecoration);
        // Each load replaces the whole list through setNewData, so paging is switched off and only
        // pull-to-refresh is used.
        srlRefresh.setEnableLoadMore(false);
        srlRefresh.setOnRefreshListener(new RefreshLoadMoreListener());

        // The letter index uses the delegate adapter's own layout manager, and letterAdapter is
        // shown only through delegateAdapter.
        rvLetters.setLayoutManager(delegateAdapter.getLayoutManager());
        letterAdapter.setOnItemClickListener(new LetterClickListener());
        delegateAdapter.addAdapter(letterAdapter);
        rvLetters.setAdapter(delegateAdapter);
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/radar/SearchPhoneContactActivity").navigation(mContext);
            }
        });

        //请求权限, 每次进入页面都请求权限
        this.disposable = new CompositeDisposable();
        disposable.add(generateContactPermissionObservable().subscribeWith(new ContactPermissionObserver(this, srlRefresh)));
    }

    /**
     * Creates a fresh RxPermissions for this activity and returns an Observable that emits true
     * when READ_CONTACTS is granted and false when it is denied.
     */
    private Observable<Boolean> generateContactPermissionObservable() {
        RxPermissions rxPermissions = new RxPermissions(mContext);
        return rxPermissions.request(Manifest.permission.READ_CONTACTS);
    }

    /**
     * Replaces both adapters' data, stops the refresh spinner, and rebuilds the number-to-row
     * cache from scratch so the cached positions match the new list. Example: for contacts A, B
     * and C where only B has no number, the cache holds A's first number→(A,0) and C's first
     * number→(C,2). B gets no entry, so it can never receive a status update.
     */
    @Override
    public void onContactsLoaded(List<String> letters, List<ServerContact> contacts) {
        letterAdapter.setNewData(letters);
        contactAdapter.setNewData(contacts);
        srlRefresh.finishRefresh();

        cachedData.clear();
        int size = ArrayUtils.size(contacts);
        for (int i = 0; i < size; i++) {
            ServerContact serverContact = contacts.get(i);
            //缓存当前号码和联系人关系
            JTPhoneContact contact = serverContact.getContact();
            if (contact != null && contact.hasNumber()) {
                cachedData.put(contact.getFirstPhoneNumber(), Pair.create(serverContact, i));
            }
        }

        // The state is chosen from the adapter's count after setNewData, so an empty contact list
        // shows the empty view.
        if (contactAdapter.getItemCount() > 0) {
            loadingHolder.showLoadSuccess();
        } else {
            loadingHolder.showEmpty();
        }
    }

    /**
     * Applies server statuses by phone number. Each PhoneStatus whose phone matches a cached first
     * number sets that contact's status and redraws only its row; numbers that are not in the
     * cache are ignored. A null position falls back to row 0.
     */
    @Override
    public void refreshContactStatus(List<PhoneStatus> status) {
        int size = ArrayUtils.size(status);
        for (int i = 0; i < size; i++) {
            PhoneStatus phoneStatus = status.get(i);
            Pair<ServerContact, Integer> pair = cachedData.get(phoneStatus.phone);
            if (pair != null) {
                ServerContact contact = pair.first;
                int index = pair.second == null ? 0 : pair.second;
                if (contact != null) {
                    contact.setStatus(phoneStatus.status);
                    contactAdapter.notifyItemChanged(index);
                }
            }
        }
    }

    /**
     * Redraws the row of a contact whose state was changed elsewhere, found by its first phone
     * number. A contact that is not in the cache leaves the list untouched.
     */
    @Override
    public void refreshContactStatus(ServerContact serverContact) {
        Pair<ServerContact, Integer> pair = cachedData.get(serverContact.getContact().getFirstPhoneNumber());
        if (pair == null) {
            return;
        }
        int index = pair.second == null ? 0 : pair.second;
        contactAdapter.notifyItemChanged(index);
    }

    @Override
    public void hideCheckStatus() {

    }

    @Override
    public void showCheckStatus(boolean isShow, String orgName) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Preconditions.checkNotNull throws on null, so a null message fails here rather than
        // inside the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Disposing cancels pending permission callbacks so they cannot reach views or the presenter
     * after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        cachedData.clear();
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Opens the Weex add-customer tip page with the server response wrapped as {"info": response}
     * as its initial JSON. It then posts the notifyRefreshCustomerList message to Weex.
     */
    @Override
    public void onAddUserInfoSuccess(JsonObject jsonObject) {
        WeexService weexService = ServiceManager.getInstance().getWeexService();
        WXPageParams pageParams = new WXPageParams();
        pageParams.bundleUrl = RouterHub.WEEX_ADD_CUSTOMER_TIP;
        JsonObject info = new JsonObject();
        info.add("info", jsonObject);
        pageParams.jsonInitData = info.toString();
        weexService.openWeexPage(mContext, pageParams);
        weexService.postMessageToWeex("notifyRefreshCustomerList");
    }

    @Override
    public void alertErrorCheckStatus(int status, String orgName, @Nullable ClientClueInfo clientClueInfo) {
        //锁定的提示弹窗
        new AlertDialog.Builder(mContext)
                .setTitle("锁定提示")
                .setMessage("该客户已被锁定\n无法添加")
                .setPositiveButton(R.string.public_okn, null)
                .show();
    }

    /**
     * 点击title
     */
    private class LetterClickListener implements JTRecyclerAdapter.ItemClickListener<String> {

        /**
         * Scans the contacts from the top for the first whose formatted name equals the tapped
         * letter and scrolls there; if nothing matches, nothing scrolls. Example: with a
         * LinearLayoutManager showing rows 10 to 20, index 15 scrolls smoothly while index 80
         * jumps straight there. Any other layout manager always jumps.
         */
        @Override
        public void onClick(JTRecyclerAdapter<String> adapter, int position, String item) {
            int size = contactAdapter.getData().size();
            for (int index = 0; index < size; index++) {
                ServerContact contact = contactAdapter.getData().get(index);
                if (!StringUtils.equal(contact.getFormattedName(), item)) {
                    continue;
                }
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
                    int firstVisibleItem = llm.findFirstVisibleItemPosition();
                    int lastVisibleItem = llm.findLastVisibleItemPosition();
                    if (index >= firstVisibleItem && index <= lastVisibleItem) {
                        rvContact.smoothScrollToPosition(index);
                    } else {
                        rvContact.scrollToPosition(index);
                    }
                    break;
                } else {
                    rvContact.scrollToPosition(index);
                    break;
                }
            }
        }
    }

    /**
     * Pull-to-refresh checks the permission again before reloading, because it can be revoked
     * while the screen is open.
     */
    private class RefreshLoadMoreListener implements OnRefreshListener {

        @Override
        public void onRefresh(RefreshLayout layout) {
            DefaultObserver<Boolean> permissionObservable = generateContactPermissionObservable().subscribeWith(new DefaultObserver<Boolean>() {

                @Override
                public void onNext(Boolean isGranted) {
                    if (isGranted) {
                        mPresenter.loadPhoneContacts(null);
                    } else {
                        // On denial no load will call onContactsLoaded, so the refresh must be
                        // finished here or the spinner stays visible.
                        srlRefresh.finishRefreshAndLoad();
                        ArmsUtils.makeText(mContext, "请开启手机通讯录读取权限后重新尝试");
                    }
                }
            });
            // The subscription joins the shared disposable, so onDestroy also cancels a refresh
            // that is still waiting for the permission result.
            disposable.add(permissionObservable);
        }
    }
}
