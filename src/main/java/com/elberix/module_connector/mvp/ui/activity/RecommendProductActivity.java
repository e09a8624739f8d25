/*
 * Lets the user pick products or mall goods to recommend, in a mode chosen by the card's
 * mallSwitch. initData injects the routed params and builds a two-column drop-down: the left
 * column picks a type and the right column a sort. Both picked labels become integer codes that
 * the presenter reads back through productType() and sortRule(). A search mode swaps the filter
 * list for a keyword field and a second list bound to the same adapter, and isSearch sends paging
 * callbacks to the matching refresh layout. Item taps toggle selections in the presenter, and
 * setResultOk returns a given list.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.billy.android.loading.Gloading;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.connector.entity.RecmdProductParams;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.commonservice.userinfo.bean.Commodity;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.coustom.DropDownMenu;
import com.elberix.jtcommonui.loadingstatus.LoadingType;
import com.elberix.jtcommonui.qmui.util.QMUIKeyboardHelper;
import com.elberix.jtcommonui.widgets.JTRefreshLayout;
import com.elberix.jtcommonui.widgets.SimpleTextWatcher;
import com.elberix.module_connector.R;
import com.elberix.module_connector.R2;
import com.elberix.module_connector.di.component.DaggerRecommendProductComponent;
import com.elberix.module_connector.mvp.contract.RecommendProductContract;
import com.elberix.module_connector.mvp.presenter.RecommendProductPresenter;
import com.elberix.module_mine.mvp.ui.adapter.DropDownMenuAdapter;
import com.elberix.module_connector.mvp.ui.adapter.ProductAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Callers open this screen through ARouter with this path and pass the params as the string extra
 * "DATA".
 */
@Route(path = "/connector/RecommendProductActivity", name = "推荐商品列表")
public class RecommendProductActivity extends JTBaseActivity<RecommendProductPresenter> implements RecommendProductContract.View, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Left-column labels in product mode; entry i maps to product type i + 1 in initDropDownMenu.
     */
    private static final String[] PRODUCTS = new String[]{"全部产品", "个人产品", "公司产品"};
    private static final String[] PRODUCT_CONDITIONS = new String[]{"按更新时间"};
    private static final String[] MALL_CONDITIONS = new String[]{"按更新时间"};
    /**
     * Sort list shown for the second goods filter and the only condition list with more than one
     * entry; its entries 1 to 3 map to sort codes 2 to 4.
     */
    private static final String[] PAY_CONDITIONS = new String[]{"按更新时间", "按销量", "按销售佣金", "按售价"};
    private static final String[] SHOW_CONDITIONS = new String[]{"按更新时间"};
    private static final String[] VIRTUAL_CONDITIONS = new String[]{"按更新时间"};
    private static final String[] PERSONAL_CONDITIONS = new String[]{"按更新时间"};
    /**
     * Starting labels for the two tabs: the first matches the first left-column label and the
     * second matches the first sort label.
     */
    private static final String[] PRODUCT_TABS = new String[]{"全部产品", "按更新时间"};
    private static final String[] MALL_PRODUCT_TABS = new String[]{"全部商品", "按更新时间"};

    @BindView(R2.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    /**
     * These two fields have no binding annotation because they live in a separately inflated view
     * and are assigned in initData.
     */
    RecyclerView mRvGoods;
    JTRefreshLayout mRefreshLayout;
    private TextView mTvCancel;
    private TextView mTvConfirm;
    /**
     * Set by ARouter.getInstance().inject(this) in initData, not when the activity is built.
     */
    @Autowired(name = "DATA")
    RecmdProductParams params;

    private DropDownMenuAdapter mLeftAdapter;
    private DropDownMenuAdapter mRightAdapter;
    /**
     * Maps a left-column label to the type code the presenter reads; getProductType turns a
     * missing label into 0.
     */
    private Map<String, Integer> productTypes;
    /**
     * Keyed by label text, and every condition list starts with the same label, so the first entry
     * of any list maps to 1.
     */
    private Map<String, Integer> sortRules;
    /**
     * Goods-mode left labels, with four or five entries depending on isPersonalCommodity.
     */
    private List<String> mCommodityFilters;
    private boolean isProduct;
    private boolean isPersonalCommodity;
    /**
     * These cached codes are recomputed on every menu pick and on each search-mode switch.
     */
    private int productType;
    private int sortRule;

    @Inject
    ProductAdapter mAdapter;
    @BindView(R2.id.rv_goods)
    RecyclerView mSearchRvGoods;
    @BindView(R2.id.et_input_goods)
    EditText mEtInputGoods;
    @BindView(R2.id.tv_cancel_search)
    TextView mTvCancelSearch;
    @BindView(R2.id.mSearchRefreshLayout)
    JTRefreshLayout mSearchRefreshLayout;

    @BindView(R2.id.toolbar_goods)
    Toolbar mToolbarGoods;

    /**
     * Chooses which refresh layout gets paging callbacks and whether getKeyWord returns the typed
     * text.
     */
    private boolean isSearch = false;
    /**
     * The right-column labels now on screen; the right list's click handler indexes into this
     * list, so it is replaced together with mRightAdapter's data.
     */
    private List<String> mCurrentConditions;
    private List<View> mPopupViews = new ArrayList<>();
    /**
     * The card's mallSwitch value: 0 selects product mode and any other value selects goods mode.
     */
    private int type;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRecommendProductComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.connector_activity_recommend_product;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before initParams below, which receives the injected params.
        ARouter.getInstance().inject(this);
        CardInfo cardInfo = ServiceManager.getInstance().getUserService().getCardInfo();
        isPersonalCommodity = ServiceManager.getInstance().getUserService().isPersonalCommodity();
        // The card info is dereferenced directly, so a non-null card info is required here.
        type = cardInfo.mallSwitch;
        isProduct = type == 0;
        setTitle(isProduct ? "选择推荐产品" : "选择推荐商品");
        setToolbarRightIcon(R.drawable.public_ic_search_white, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceManager.getInstance().getEventReporter().reportEvent("AddGoods002");
                changeSearchState(true);
            }
        });
        mPresenter.initParams(params);
        mEtInputGoods.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text triggers a refresh, so clearing the field leaves the last
                // results on screen.
                if (s.toString().length() > 0) {
                    mPresenter.onRefresh();
                }
            }
        });
        // This view becomes the drop-down menu's content area in setCustom2TabMenu, so the list,
        // refresh layout and buttons are looked up in it rather than in the activity layout.
        View view = getLayoutInflater().inflate(R.layout.connector_recommend_product_list, null);
        mRvGoods = view.findViewById(R.id.rv_product);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        mTvCancel = view.findViewById(R.id.tv_cancel);
        mTvConfirm = view.findViewById(R.id.tv_confirm);
        // The loading and empty states wrap only the non-search refresh layout; onDataLoaded
        // switches between them on each refresh.
        this.loadingHolder = Gloading.getDefault().wrap(mRefreshLayout)
                .withData(LoadingType.IM_GOODS_LIST);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.setResultOk();
            }
        });

        initDropDownMenu(view);
        // Turning off change animations stops notifyItemChanged in refreshItem from cross-fading a
        // row when its selection toggles.
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) mRvGoods.getItemAnimator();
        if(itemAnimator != null){
            itemAnimator.setSupportsChangeAnimations(false);
        }

        mAdapter.setOnItemClickListener(this);
        // Must follow initDropDownMenu, because changeSearchState reads both menu adapters. It
        // also binds mAdapter to the non-search list and attaches the refresh listener before
        // autoRefresh runs.
        changeSearchState(false);
        mRefreshLayout.autoRefresh();
    }

    private void initDropDownMenu(View view) {
        // Built first, because the goods-mode branch below reads its entries by index.
        mCommodityFilters = getCommodityFilters();
        productTypes = new HashMap<>();
        if (isProduct) {
            productTypes.put(PRODUCTS[0], 1);
            productTypes.put(PRODUCTS[1], 2);
            productTypes.put(PRODUCTS[2], 3);
        } else {
            productTypes.put(mCommodityFilters.get(0), 1);
            productTypes.put(mCommodityFilters.get(1), 2);
            productTypes.put(mCommodityFilters.get(2), 3);
            productTypes.put(mCommodityFilters.get(3), 4);
            // Index 4 exists only under the same isPersonalCommodity check that
            // getCommodityFilters uses to add it, so this get stays in range; goods codes run 1 to
            // 4, then 6.
            if (isPersonalCommodity) {
                productTypes.put(mCommodityFilters.get(4), 6);
            }
        }

        sortRules = new HashMap<>();
        sortRules.put(PRODUCT_CONDITIONS[0], 1);
        sortRules.put(PAY_CONDITIONS[1], 2);
        sortRules.put(PAY_CONDITIONS[2], 3);
        sortRules.put(PAY_CONDITIONS[3], 4);

        // init menuItems
        List<String> titles;
        List<String> tabs;
        ListView leftView = new ListView(this);
        ListView rightView;
        // Both branches build the right list the same way and differ only in the labels they use.
        if (isProduct) {
            titles = Arrays.asList(PRODUCTS);
            tabs = Arrays.asList(PRODUCT_TABS);
            rightView = new ListView(this);
            mCurrentConditions = Arrays.asList(PRODUCT_CONDITIONS);
            mRightAdapter = new DropDownMenuAdapter(this, mCurrentConditions);
            rightView.setDividerHeight(0);
            rightView.setAdapter(mRightAdapter);
        }else {
            titles = mCommodityFilters;
            tabs = Arrays.asList(MALL_PRODUCT_TABS);
            rightView = new ListView(this);
            mCurrentConditions = Arrays.asList(MALL_CONDITIONS);
            mRightAdapter = new DropDownMenuAdapter(this, mCurrentConditions);
            rightView.setDividerHeight(0);
            rightView.setAdapter(mRightAdapter);
        }
        mLeftAdapter = new DropDownMenuAdapter(this, titles);
        leftView.setDividerHeight(0);
        leftView.setAdapter(mLeftAdapter);
        //init popupViews
        mPopupViews.add(leftView);
        mPopupViews.add(rightView);

        // Picking a sort keeps the left choice, recomputes both codes from the checked labels and
        // refreshes. Example: with the payment filter on the left and entry 2 picked here,
        // productType becomes 2 and sortRule becomes 3.
        rightView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dropDownMenu.setTabText(mCurrentConditions.get(position));
                mRightAdapter.setCheckItem(position);
                dropDownMenu.closeMenu();

                productType = getProductType(mLeftAdapter.getCheckItemData());
                sortRule = getSortRules(mRightAdapter.getCheckItemData());
                mPresenter.onRefresh();
            }
        });
        // In goods mode, picking a type also swaps the right column to that type's sort list. The
        // sort check is then reset to entry 0, so sortRule returns to 1 after every type change.
        leftView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (isProduct) {
                    dropDownMenu.setTabText(PRODUCTS[position]);
                } else {
                    switch (position) {
                        case 0:
                            mCurrentConditions = Arrays.asList(MALL_CONDITIONS);
                            mRightAdapter.replaceData(mCurrentConditions);
                            break;
                        case 1:
                            mCurrentConditions = Arrays.asList(PAY_CONDITIONS);
                            mRightAdapter.replaceData(mCurrentConditions);
                            break;
                        case 2:
                            mCurrentConditions = Arrays.asList(SHOW_CONDITIONS);
                            mRightAdapter.replaceData(mCurrentConditions);
                            break;
                        case 3:
                            mCurrentConditions = Arrays.asList(VIRTUAL_CONDITIONS);
                            mRightAdapter.replaceData(mCurrentConditions);
                            break;
                        // Reached only when the personal entry was added to the left list.
                        case 4:
                            // personal goods are the fifth filter entry
                            mCurrentConditions = Arrays.asList(PERSONAL_CONDITIONS);
                            mRightAdapter.replaceData(mCurrentConditions);
                            break;
                    }
                    dropDownMenu.setTabText(mCommodityFilters.get(position));
                }

                mLeftAdapter.setCheckItem(position);
                mRightAdapter.setCheckItem(0);
                dropDownMenu.closeMenu();
                // After the reset above, sets both tab labels from the checked items.
                dropDownMenu.setTabText(mLeftAdapter.getCheckItemData(),mRightAdapter.getCheckItemData());

                productType = getProductType(mLeftAdapter.getCheckItemData());
                sortRule = getSortRules(mRightAdapter.getCheckItemData());
                mPresenter.onRefresh();
            }
        });

        // Popup views were added left first, then right, matching the order of the two tab labels.
        dropDownMenu.setCustom2TabMenu(tabs, mPopupViews, view);
    }

    /**
     * The order here fixes the type codes: entries 0 to 3 map to 1 to 4, and the optional fifth
     * entry maps to 6.
     */
    private List<String> getCommodityFilters(){
        List<String> list = new ArrayList<>();
        list.add("全部商品");
        list.add("线上支付");
        list.add("线上展示");
        list.add("虚拟商品");
        if (isPersonalCommodity) {
            list.add("个人商品");
        }
        return list;
    }

    /**
     * Recomputes the filter codes before switching so later queries use the current picks. The
     * shared adapter is rebound to whichever list becomes visible, and that list's refresh layout
     * gets this activity as its listener.
     */
    private void changeSearchState(boolean isSearch) {
        productType = getProductType(mLeftAdapter.getCheckItemData());
        sortRule = getSortRules(mRightAdapter.getCheckItemData());
        this.isSearch = isSearch;
        mPresenter.unDispose();
        if (isSearch) {
            String tip = isProduct ? "输入产品名称" : "输入商品名称";
            mEtInputGoods.setHint(tip);
            // The watcher is attached when the field is cleared, but empty text does not refresh,
            // so entering search sends no query until the user types.
            mEtInputGoods.getText().clear();
            mEtInputGoods.setVisibility(View.VISIBLE);
            mTvCancelSearch.setVisibility(View.VISIBLE);
            mTvCancelSearch.setText("取消");

            dropDownMenu.setVisibility(View.GONE);
            mRvGoods.setVisibility(View.GONE);
            mToolbarGoods.setVisibility(View.GONE);
            QMUIKeyboardHelper.showKeyboard(mEtInputGoods, false);
            //配置recyclerView
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            ArmsUtils.configRecyclerView(mSearchRvGoods, layoutManager);
            mSearchRvGoods.setAdapter(mAdapter);
            // The search refresh layout stays hidden here; onDataLoaded shows it once data arrives
            // in search mode.
            mSearchRefreshLayout.setOnRefreshLoadMoreListener(this);
        } else {
            mEtInputGoods.setVisibility(View.GONE);
            mTvCancelSearch.setVisibility(View.GONE);
            mSearchRefreshLayout.setVisibility(View.GONE);

            dropDownMenu.setVisibility(View.VISIBLE);
            mRvGoods.setVisibility(View.VISIBLE);

            mToolbarGoods.setVisibility(View.VISIBLE);
            QMUIKeyboardHelper.hideKeyboard(mEtInputGoods);
            //配置recyclerView
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            ArmsUtils.configRecyclerView(mRvGoods, layoutManager);
            mRvGoods.setAdapter(mAdapter);
            mRefreshLayout.setOnRefreshLoadMoreListener(this);
        }
    }

    /**
     * A label missing from the map, including null, gives 0.
     */
    private int getProductType(String typeName) {
        Integer productType = productTypes.get(typeName);
        return productType == null ? 0 : productType;
    }

    private int getSortRules(String ruleName) {
        Integer sortRule = sortRules.get(ruleName);
        return sortRule == null ? 0 : sortRule;
    }

    /**
     * Cancelling search returns to the filter list and refreshes it without a keyword.
     */
    @OnClick(R2.id.tv_cancel_search)
    public void onViewClicked() {
        changeSearchState(false);
        mPresenter.onRefresh();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int needRecommend() {
        return 1;
    }

    @Override
    public int needShare() {
        return 1;
    }

    public String getKeyword() {

        // Concatenating with an empty string turns the Editable into a String.
        return mEtInputGoods.getText() + "";
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String getKeyWord() {
        // Outside search the keyword is null, so text left in the field does not affect the
        // filtered list.
        return isSearch ? getKeyword() : null;
    }

    @Override
    public int productType() {
        return productType;
    }

    @Override
    public int sortRule() {
        return sortRule;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.onLoadMore();
    }

    @Override
    public void updateTotal(String total) {
        String remark;
        // Example: "12" gives "(共12件)", while an empty total or "0" clears the remark.
        if (StringUtils.isNotEmpty(total) && !StringUtils.equal("0", total)) {
            remark = "(共" + total + "件)";
        } else {
            remark = null;
        }
        dropDownMenu.setLeftTabText(mLeftAdapter.getCheckItemData(), remark);
    }

    @Override
    public void finishLoadMore(boolean isSuccess) {
        // Paging callbacks go to whichever refresh layout is active, as chosen by isSearch.
        if(isSearch){
            mSearchRefreshLayout.finishRefreshAndLoad(isSuccess);
        }else {
            mRefreshLayout.finishRefreshAndLoad(isSuccess);
        }
    }

    @Override
    public void updateLoadMoreEnable(boolean enable) {
        if(isSearch){
            mSearchRefreshLayout.setEnableLoadMore(enable);
        }else {
            mRefreshLayout.setEnableLoadMore(enable);
        }
    }

    @Override
    public void onDataLoaded(boolean isRefresh, List<Commodity> data) {
        // Runs on every load and shows the search refresh layout only while searching.
        mSearchRefreshLayout.setVisibility(isSearch ? View.VISIBLE : View.GONE);
        //设置显示否空界面
        if (isRefresh) {
            // A refresh replaces the list and picks the empty or success state; a load-more
            // appends rows without changing that state.
            mAdapter.setNewData(data);
            if (ArrayUtils.isEmpty(data)) {
                loadingHolder.showEmpty();
            } else {
                loadingHolder.showLoadSuccess();
            }
        } else {
            mAdapter.addData(data);
        }
    }

    @Override
    public void showLimitMessage(int limit) {
        // With a limit of 5, the format fills %d with 5, followed by the product or goods word.
        toast(StringUtils.format("最多只能推荐%d个" + (isProduct ? "产品" : "商品"), limit));
    }

    @Override
    public ProductAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void refreshItem(int position) {
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void setResultOk(List<Commodity> list) {
        // The same list goes to the web view as JSON and comes back as the "DATA" extra. The
        // Serializable cast throws at runtime if the list's class does not implement it.
        JsonElement jsonElement = new Gson().toJsonTree(list);
        ServiceManager.getInstance().getWebViewService().postMessageToWeb("ArticleRecommendGoodsChanged", jsonElement);
        Intent intent = new Intent();
        intent.putExtra("DATA", (Serializable) list);
        setResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The presenter toggles the tapped item first, so the count read next already includes it;
        // for example, 3 selected shows "确定(3)".
        mPresenter.setRecommend(position);
        int selectedCount = mPresenter.getSelectedCount();
        if (selectedCount > 0) {
            mTvConfirm.setText(StringUtils.format("确定(%d)", selectedCount));
        } else {
            mTvConfirm.setText("确定");
        }

        // In search mode the cancel button is relabelled, but it still runs onViewClicked, which
        // leaves search and refreshes.
        if (isSearch) {
            mTvCancelSearch.setText("确定");
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drop-down, and only a later press leaves the screen.
        if (dropDownMenu.isShowing()) {
            dropDownMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
    }
}
