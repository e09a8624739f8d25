/*
 * Shows a customer's tags as a multi-type list: a description row first, then add, label and tag
 * rows, each drawn by its own binder on one bindable adapter. Dagger injects the binders, adapter,
 * layout manager and description item, then ARouter fills info. initData wires the binders and
 * starts the first refresh, whose rows come back through refreshUI. An event bus message tagged
 * notifyRefreshCustomerTagsList triggers a reload.
 */
package com.elberix.radar.module_radar.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.jtcommonui.adapter.JTBindableBaseAdapter;
import com.elberix.jtcommonui.base.JTBaseFragment;
import com.elberix.jtcommonui.widgets.JTRefreshLayout;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.R2;
import com.elberix.radar.module_radar.di.component.DaggerCustomerTagComponent;
import com.elberix.radar.module_radar.mvp.contract.CustomerTagContract;
import com.elberix.radar.module_radar.mvp.presenter.CustomerTagPresenter;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.CustomerTagAddBinder;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.CustomerTagBinder;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.CustomerTagDesc;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.CustomerTagDescBinder;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.CustomerTagLabelBinder;
import com.elberix.radar.module_radar.mvp.ui.adapter.customertag.manager.CustomerTagModel;
import com.elberix.radar.module_radar.mvp.ui.popup.CustomerTagDescPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/radar/crm/CUSTOMER_TAG", name = "客户标签")
public class CustomerTagFragment extends JTBaseFragment<CustomerTagPresenter> implements CustomerTagContract.View {
    @Inject
    CustomerTagAddBinder addBinder;
    @Inject
    CustomerTagDescBinder descBinder;
    @Inject
    CustomerTagLabelBinder labelBinder;
    @Inject
    CustomerTagBinder tagBinder;

    @BindView(R2.id.refreshLayout)
    JTRefreshLayout refreshLayout;
    @BindView(R2.id.v_list)
    RecyclerView vList;

    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    JTBindableBaseAdapter<JTBindableBaseAdapter.ItemModel> adapter;
    @Inject
    Gson gson;
    @Inject
    CustomerTagDesc descItem;

    /**
     * required = true only makes the ARouter injector log an error when the argument is missing;
     * the fragment still runs with info null.
     */
    @Autowired(name = "DATA", required = true)
    ClientClueInfo info;

    /**
     * Stores only "userId", not "DATA", so info stays null for fragments made here; getUserId
     * falls back to this argument in that case.
     */
    public static CustomerTagFragment newInstance(@NonNull String userId) {
        CustomerTagFragment customerTagFragment = new CustomerTagFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        customerTagFragment.setArguments(bundle);
        return customerTagFragment;
    }

    public CustomerTagFragment() {
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCustomerTagComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_customer_tag, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        vList.setLayoutManager(layoutManager);
        addBinder.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ServiceManager.getInstance().getRadarService().openCustomerTagManager(mActivity, info);
            }
        });
        adapter.registerViewBinder(addBinder);
        adapter.registerViewBinder(descBinder);
        adapter.registerViewBinder(labelBinder);
        tagBinder.setOnItemClickListener(new JTBindableBaseAdapter.OnItemClickListener<CustomerTagModel>() {
            // One popup per listener, created on the first tap and reused, so later taps only show
            // it again with the tapped tag's data.
            CustomerTagDescPopup popup;

            @Override
            public void onClick(BaseViewHolder holder, CustomerTagModel item) {
                if (popup == null) {
                    // getUserId is used instead of info.userId so the popup gets an id whichever
                    // way the fragment was created.
                    popup = new CustomerTagDescPopup(mActivity, getUserId());
                }
                popup.show(vList, item.getData());
            }
        });
        adapter.registerViewBinder(tagBinder);
        vList.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.loadData();
            }
        });
        // autoRefresh fires onRefresh, so the first load goes through the presenter like a manual
        // pull.
        refreshLayout.autoRefresh();
    }

    @Override
    public String getUserId() {
        // info wins when present; the "userId" argument is read only when info is null. For
        // example, newInstance("42") leaves info null and returns "42". With info null and no
        // arguments, info.userId throws.
        if (info == null && getArguments() != null) {
            return getArguments().getString("userId");
        }
        return info.userId;
    }

    @Override
    public void refreshUI(List<JTBindableBaseAdapter.ItemModel> data) {
        // The description item goes in at index 0 so it is always the first row. The incoming list
        // is modified in place, and a null list skips the insert and is passed to setNewData as
        // is.
        if (data != null) {
            data.add(0, descItem);
        }
        adapter.setNewData(data);
        refreshLayout.finishRefreshAndLoad();
    }

    @Override
    public List<JTBindableBaseAdapter.ItemModel> getCustomerTagUIModels() {
        List<JTBindableBaseAdapter.ItemModel> data = null;
        if (adapter != null) {
            data = adapter.getData();
        }
        return data;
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
    public void killMyself() {
        mActivity.finish();
    }

    /**
     * The event's payload is ignored: any post with this tag, delivered on the main thread, simply
     * reloads through autoRefresh.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "notifyRefreshCustomerTagsList")
    public void onCustomerInfoUpdated(JsonElement event) {
        refreshLayout.autoRefresh();
    }
}
