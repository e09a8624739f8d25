/*
 * Shows one client's orders as a list that can be refreshed and paged. setupFragmentComponent
 * builds the Dagger component, which injects the delegate adapter and presenter, and then ARouter
 * fills info and type from the arguments. initData wires the RecyclerView and starts an automatic
 * refresh, whose listener asks the presenter to load. Results arrive through onDataLoaded, which
 * turns each order into a header, a goods and a footer sub-adapter on the shared delegate adapter.
 * A click on any of these opens the same local web page showing that order's sale detail.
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.billy.android.loading.Gloading;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.radar.entity.ClientClueInfo;
import com.elberix.jtcommonui.adapter.JTDelegateAdapter;
import com.elberix.jtcommonui.adapter.JTRecyclerAdapter;
import com.elberix.jtcommonui.base.JTBaseFragment;
import com.elberix.jtcommonui.loadingstatus.LoadingType;
import com.elberix.jtcommonui.widgets.JTRefreshLayout;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.R2;
import com.elberix.radar.module_radar.di.component.ClientOrderComponent;
import com.elberix.radar.module_radar.di.component.DaggerClientOrderComponent;
import com.elberix.radar.module_radar.mvp.contract.ClientOrderContract;
import com.elberix.radar.module_radar.mvp.model.entity.OrderEntity;
import com.elberix.radar.module_radar.mvp.model.entity.OrderGoodsEntity;
import com.elberix.radar.module_radar.mvp.presenter.ClientOrderPresenter;
import com.elberix.radar.module_radar.mvp.ui.adapter.order.ClientOrderFooter;
import com.elberix.radar.module_radar.mvp.ui.adapter.order.ClientOrderGoods;
import com.elberix.radar.module_radar.mvp.ui.adapter.order.ClientOrderHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ClientOrderFragment extends JTBaseFragment<ClientOrderPresenter> implements
        ClientOrderContract.View {
    @BindView(R2.id.rv_list)
    RecyclerView rvList;
    @BindView(R2.id.rl_refresh)
    JTRefreshLayout rlRefresh;
    @Inject
    JTDelegateAdapter delegateAdapter;
    /**
     * Both listeners are created in initData and attached in onDataLoaded, so initData must run
     * before any data arrives.
     */
    private OrderInnerClickListener orderInnerClickListener;
    private OrderClickListener orderClickListener;

    //路由传值数据
    @Autowired(name = "DATA")
    ClientClueInfo info;
    @Autowired(name = "KEY_TYPE")
    int type;
    /**
     * Kept after injection because onDataLoaded asks it for a new header, goods and footer adapter
     * for each order.
     */
    ClientOrderComponent orderComponent;

    /**
     * Uses the same "DATA" and "KEY_TYPE" keys that the ARouter injection reads back into info and
     * type.
     */
    public static ClientOrderFragment newInstance(int type, ClientClueInfo info) {
        ClientOrderFragment fragment = new ClientOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", info);
        bundle.putInt("KEY_TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The component must be built before onDataLoaded can use it. ARouter injection runs
        // afterwards and needs the arguments bundle set, as newInstance does.
        orderComponent = DaggerClientOrderComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build();
        orderComponent.inject(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_client_order, container, false);
        // The Gloading wrapper is returned in place of the raw layout, so the empty and success
        // states in onDataLoaded can swap over the list.
        loadingHolder = Gloading.getDefault().wrap(view).withData(LoadingType.ClientOrder);
        return loadingHolder.getWrapper();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        orderClickListener = new OrderClickListener();
        orderInnerClickListener = new OrderInnerClickListener();

        // The RecyclerView uses the delegate adapter's own layout manager, so it arranges the
        // sub-adapters added later.
        rvList.setLayoutManager(delegateAdapter.getLayoutManager());
        rvList.setAdapter(delegateAdapter);
        rlRefresh.setOnRefreshLoadMoreListener(new RefreshLoadMoreListener());

        // Triggers onRefresh, and through it loadData(true), so the first page loads without any
        // user gesture.
        rlRefresh.autoRefresh();
    }

    @Override
    public String userId() {
        // Returns null when no client info was passed in the arguments.
        return info != null ? info.userId : null;
    }

    /**
     * A refresh clears every sub-adapter and shows the empty view when orders is empty; a
     * load-more keeps the existing ones and appends. For example, a refresh with 2 orders leaves 6
     * adapters: header, goods and footer for each order.
     */
    @Override
    public void onDataLoaded(boolean isRefresh, boolean isMore, List<OrderEntity> orders) {
        if (isRefresh) {//刷新
            delegateAdapter.clear();
            if (ArrayUtils.isEmpty(orders)) {
                loadingHolder.showEmpty();
            } else {
                loadingHolder.showLoadSuccess();
            }
        }
        List<DelegateAdapter.Adapter> mAdapters = new ArrayList<>();
        // Each order adds three adapters in a fixed order (header, goods, footer), so the list
        // shows each order's goods between its header and footer.
        for (int index = 0, size = orders.size(); index < size; index++) {
            OrderEntity orderEntity = orders.get(index);

            ClientOrderHeader orderHeader = orderComponent.orderHeader();
            orderHeader.setOnItemClickListener(orderClickListener);
            orderHeader.add(orderEntity);
            mAdapters.add(orderHeader);


            ClientOrderGoods orderGoods = orderComponent.orderGoods();
            List<OrderGoodsEntity> goods = new ArrayList<>();
            for (int goodsIndex = 0, goodsSize = ArrayUtils.size(orderEntity.orderData); goodsIndex < goodsSize; goodsIndex++) {
                OrderGoodsEntity goodsEntity = orderEntity.orderData.get(goodsIndex);
                // Copies the parent order's id onto each goods item, so OrderInnerClickListener
                // can build the detail link from the goods item alone.
                goodsEntity.orderId = orderEntity.orderId;
                goods.add(goodsEntity);
            }
            orderGoods.setOnItemClickListener(orderInnerClickListener);
            orderGoods.addAll(goods);
            mAdapters.add(orderGoods);

            ClientOrderFooter orderFooter = orderComponent.orderFooter();
            orderFooter.setOnItemClickListener(orderClickListener);
            orderFooter.add(orderEntity);
            mAdapters.add(orderFooter);
        }
        // Appends the adapters built from this batch of orders, then redraws the whole list.
        delegateAdapter.addAdapters(mAdapters);
        delegateAdapter.notifyDataSetChanged();

        // Load-more stays enabled only while the presenter reports more pages.
        // finishRefreshAndLoad then ends whichever indicator, refresh or load-more, is running.
        rlRefresh.setEnableLoadMore(isMore);
        rlRefresh.finishRefreshAndLoad(true);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Left empty; the loading, empty and success states go through loadingHolder instead.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void killMyself() {
    }

    /**
     * Maps the two gestures onto one presenter call: a pull to refresh passes true and a load-more
     * passes false. That flag comes back as isRefresh in onDataLoaded.
     */
    private class RefreshLoadMoreListener implements OnRefreshLoadMoreListener {
        /**
         * 加载更多时触发,在此方法总调用加载数据逻辑
         */
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            mPresenter.loadData(false);
        }

        /**
         * 刷新时触发,在此方法总调用刷新数据逻辑
         */
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            mPresenter.loadData(true);
        }
    }

    private class OrderClickListener implements JTRecyclerAdapter.ItemClickListener<OrderEntity> {
        @Override
        public void onClick(JTRecyclerAdapter<OrderEntity> adapter, int position, OrderEntity orderEntity) {
            String url = StringUtils.format("%s/%s?%s=%s", "file:///android_asset/dist/index.html#", "saleOrderDetail", "id", orderEntity.orderId);
            ServiceManager.getInstance().getWebViewService().openWebViewPage(mActivity, url);
        }
    }

    /**
     * Builds the same detail link as OrderClickListener, using the orderId copied onto the goods
     * item in onDataLoaded.
     */
    private class OrderInnerClickListener implements JTRecyclerAdapter.ItemClickListener<OrderGoodsEntity> {
        @Override
        public void onClick(JTRecyclerAdapter<OrderGoodsEntity> adapter, int position, OrderGoodsEntity orderEntity) {
            String url = StringUtils.format("%s/%s?%s=%s", "file:///android_asset/dist/index.html#", "saleOrderDetail", "id", orderEntity.orderId);
            ServiceManager.getInstance().getWebViewService().openWebViewPage(mActivity, url);
        }
    }

}
