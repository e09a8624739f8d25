/*
 * Shows a pickable list of products (type 0) or goods (any other type) and hands the picked item
 * back to the caller as an activity result. initData injects the route extras, builds a two-tab
 * drop-down menu and starts the first refresh. In the menu, the left list picks a category and the
 * right list picks a sort order. Each pick maps the checked labels to numeric productType and
 * sortRule codes through productTypes and sortRules, then asks the presenter to refresh. The
 * presenter reads those codes and getKeyWord back through the View interface and returns pages
 * through onDataLoaded, updateTotal and finishLoadMore. A search mode swaps the toolbar and menu
 * for an input field and a second refresh layout that share the same adapter, and isSearch decides
 * which layout gets the refresh callbacks.
 */
package com.elberix.im.module_im.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.view.View;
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.KeyboardUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.dao.JTImUserInfo;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.im.entity.GoodsEntity;
import com.elberix.commonservice.userinfo.bean.Commodity;
import com.elberix.im.module_im.di.component.DaggerGoodsComponent;
import com.elberix.im.module_im.mvp.contract.GoodsContract;
import com.elberix.im.module_im.mvp.presenter.GoodsPresenter;
import com.elberix.im.module_im.mvp.ui.adapter.DropDownMenuAdapter;
import com.elberix.im.module_im.mvp.ui.adapter.GoodsListAdapter;
import com.elberix.im.module_im.mvp.ui.dialog.SendMessageDialog;
import com.elberix.im.module_im.mvp.ui.holder.GoodsMsgHolder;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.coustom.DropDownMenu;
import com.elberix.jtcommonui.loadingstatus.LoadingType;
import com.elberix.jtcommonui.qmui.util.QMUIKeyboardHelper;
import com.elberix.jtcommonui.widgets.JTRefreshLayout;
import com.elberix.jtcommonui.widgets.SimpleTextWatcher;
import com.elberix.radar.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@Route(path = "/im/GoodsActivity", name = "IM-商品列表")
public class GoodsActivity extends JTBaseActivity<GoodsPresenter> implements GoodsContract.View,
        OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Left-list labels in product mode; the left click handler indexes this array by position, so
     * its order must match the list shown and its entries must match the productTypes keys.
     */
    private static final String[] PRODUCTS = {"全部产品", "个人产品", "公司产品"};
    private static final String[] PRODUCT_CONDITIONS = {"按更新时间"};
    private static final String[] MALL_CONDITIONS = {"按更新时间"};
    /**
     * The only sort list with more than one option, shown when the goods-mode left list is at
     * position 1 ("线上支付").
     */
    private static final String[] PAY_CONDITIONS = {"按更新时间", "按销量", "按销售佣金", "按售价"};
    private static final String[] SHOW_CONDITIONS = {"按更新时间"};
    private static final String[] VIRTUAL_CONDITIONS = {"按更新时间"};
    private static final String[] PERSONAL_CONDITIONS = {"按更新时间"};
    /**
     * Initial tab titles given to setCustom2TabMenu; the second entry matches the first right-list
     * label, which is checked by default.
     */
    private static final String[] PRODUCT_TABS = {"全部产品", "按更新时间"};
    private static final String[] MALL_PRODUCT_TABS = {"全部商品", "按更新时间"};
    /**
     * These two are found in the goods_list view inflated in initData, which is handed to the
     * drop-down menu as its content, rather than bound by annotation.
     */
    RecyclerView mRvGoods;
    JTRefreshLayout mRefreshLayout;
    /**
     * One adapter instance serves both recycler views and is re-attached to whichever one the
     * current search state shows.
     */
    @Inject
    GoodsListAdapter mAdapter;
    /**
     * Chooses which refresh layout gets finish and load-more calls, and whether getKeyWord returns
     * the input text.
     */
    private boolean isSearch = false;
    @BindView(R.layout.message_history_activity)
    DropDownMenu dropDownMenu;
    private DropDownMenuAdapter mLeftAdapter;
    private DropDownMenuAdapter mRightAdapter;
    private List<View> mPopupViews = new ArrayList<>();
    @BindView(R.layout.mine_activity_personal_commodity)
    EditText mEtInputGoods;
    @BindView(2131493766)
    TextView mTvCancelSearch;
    @BindView(2131493577)
    RecyclerView mSearchRvGoods;
    @BindView(2131493639)
    JTRefreshLayout mSearchRefreshLayout;
    @BindView(2131493742)
    Toolbar mToolbarGoods;

    /**
     * Label-to-code map for the left list, built in initDropDownMenu with different keys in
     * product and goods mode.
     */
    private Map<String, Integer> productTypes;
    private Map<String, Integer> sortRules;
    /**
     * Sort labels currently held by mRightAdapter; right-list clicks index this by position, so it
     * is always replaced together with the adapter data.
     */
    private List<String> mCurrentConditions;
    /**
     * Codes the presenter reads through productType() and sortRule(); a label missing from its map
     * gives 0.
     */
    private int productType;
    private int sortRule;
    /**
     * True only when type is 0.
     */
    private boolean isProduct;
    private boolean isPersonalCommodity;
    private List<String> mCommodityFilters;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGoodsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.elberix.im.module_im.R.layout.im_activity_goods;
    }

    @Autowired(name = "im_key_user_info")
    JTImUserInfo imUserInfo;
    @Autowired(name = "DATA")
    int type;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run first, because isProduct, the title and the drop-down contents all depend on
        // type.
        ARouter.getInstance().inject(this);
        // Read before initDropDownMenu, because it decides whether the "个人商品" category and its
        // code 6 exist.
        isPersonalCommodity = ServiceManager.getInstance().getUserService().isPersonalCommodity();
        isProduct = type == 0;
        setTitle(isProduct ? "选择产品" : "选择商品");
        setToolbarRightIcon(com.elberix.im.module_im.R.drawable.public_ic_search_white, v -> changeSearchState(true));
        mEtInputGoods.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every non-empty edit starts a new query, so each keystroke refreshes; clearing
                // the field to empty starts none.
                if (s.toString().length() > 0) {
                    mPresenter.onRefresh();
                }
            }
        });
        View view = getLayoutInflater().inflate(com.elberix.im.module_im.R.layout.goods_list, null);
        mRvGoods = view.findViewById(com.elberix.im.module_im.R.id.rv_recommend_goods);
        mRefreshLayout = view.findViewById(com.elberix.im.module_im.R.id.srl_recommend_goods);
        // Only the normal list is wrapped, so showEmpty and showLoadSuccess in onDataLoaded act on
        // it and not on the search list.
        loadingHolder = Gloading.getDefault().wrap(mRefreshLayout).withData(isProduct ? LoadingType.IM_PRODUCT_LIST : LoadingType.IM_GOODS_LIST);
        // Must come before changeSearchState(false), which reads mLeftAdapter and mRightAdapter
        // and would fail on them being null.
        initDropDownMenu(view);
        mAdapter.setOnItemClickListener(this);
        changeSearchState(false);
        // Fires the refresh listener that changeSearchState(false) just registered on
        // mRefreshLayout, loading the first page.
        mRefreshLayout.autoRefresh();
    }

    /**
     * Builds both label maps and both popup lists, wires the click handlers and installs the menu
     * with view as its content; mCurrentConditions and the two adapters set here are later read by
     * changeSearchState and updateTotal.
     */
    private void initDropDownMenu(View view) {
        mCommodityFilters = getCommodityFilters();
        productTypes = new HashMap<>();
        // Product mode maps to codes 1 to 3; goods mode maps to 1 to 4, plus 6 for "个人商品" only
        // when personal commodities are enabled, which keeps it in step with getCommodityFilters.
        if (isProduct) {
            productTypes.put("全部产品", 1);
            productTypes.put("个人产品", 2);
            productTypes.put("公司产品", 3);
        } else {
            productTypes.put("全部商品", 1);
            productTypes.put("线上支付", 2);
            productTypes.put("线上展示", 3);
            productTypes.put("虚拟商品", 4);
            if (isPersonalCommodity) productTypes.put("个人商品", 6);
        }

        // Shared by both modes; only labels in the current right list are ever looked up.
        sortRules = new HashMap<>();
        sortRules.put("按更新时间", 1);
        sortRules.put("按销量", 2);
        sortRules.put("按销售佣金", 3);
        sortRules.put("按售价", 4);
        ListView leftListView = new ListView(this);
        List<String> leftProductList;
        List<String> selectTabList;
        ListView rightListView;
        // Both branches build the right list the same way and differ only in the left data and the
        // first set of conditions.
        if (isProduct) {//产品列表
            leftProductList = Arrays.asList(PRODUCTS);
            selectTabList = Arrays.asList(PRODUCT_TABS);
            rightListView = new ListView(this);
            mCurrentConditions = Arrays.asList(PRODUCT_CONDITIONS);
            mRightAdapter = new DropDownMenuAdapter(this, mCurrentConditions);
            rightListView.setDividerHeight(0);
            rightListView.setAdapter(mRightAdapter);
        } else {//商品列表
            leftProductList = mCommodityFilters;
            selectTabList = Arrays.asList(MALL_PRODUCT_TABS);
            rightListView = new ListView(this);
            mCurrentConditions = Arrays.asList(MALL_CONDITIONS);
            mRightAdapter = new DropDownMenuAdapter(this, mCurrentConditions);
            rightListView.setDividerHeight(0);
            rightListView.setAdapter(mRightAdapter);
        }
        mLeftAdapter = new DropDownMenuAdapter(this, leftProductList);
        leftListView.setDividerHeight(0);
        leftListView.setAdapter(mLeftAdapter);
        //init popupViews
        mPopupViews.add(leftListView);
        mPopupViews.add(rightListView);
        //add listener
        rightListView.setOnItemClickListener((parent, itemView, position, id) -> {
            dropDownMenu.setTabText(mCurrentConditions.get(position));
            mRightAdapter.setCheckItem(position);
            dropDownMenu.closeMenu();
            productType = getProductType(mLeftAdapter.getCheckItemData());
            sortRule = getSortRules(mRightAdapter.getCheckItemData());
            mPresenter.onRefresh();
        });
        // In goods mode a left pick also swaps the right list to that category's sort options; the
        // switch cases follow the order of mCommodityFilters.
        leftListView.setOnItemClickListener((parent, itemView, position, id) -> {
            if (isProduct) {
                dropDownMenu.setTabText(PRODUCTS[position]);
            } else {
                // When personal commodities are disabled the left list has four entries, so case 4
                // cannot be reached.
                switch (position) {
                    case 0://全部商品
                        mCurrentConditions = Arrays.asList(MALL_CONDITIONS);
                        mRightAdapter.replaceData(mCurrentConditions);
                        break;
                    case 1://线上支付
                        mCurrentConditions = Arrays.asList(PAY_CONDITIONS);
                        mRightAdapter.replaceData(mCurrentConditions);
                        break;
                    case 2://线上展示
                        mCurrentConditions = Arrays.asList(SHOW_CONDITIONS);
                        mRightAdapter.replaceData(mCurrentConditions);
                        break;
                    case 3://虚拟商品
                        mCurrentConditions = Arrays.asList(VIRTUAL_CONDITIONS);
                        mRightAdapter.replaceData(mCurrentConditions);
                        break;
                    case 4://个人商品
                        mCurrentConditions = Arrays.asList(PERSONAL_CONDITIONS);
                        mRightAdapter.replaceData(mCurrentConditions);
                        break;
                }
                dropDownMenu.setTabText(mCommodityFilters.get(position));
            }
            mLeftAdapter.setCheckItem(position);
            // The right selection resets to the first entry because the new list may be shorter.
            // After "按售价" (index 3) under "线上支付", switching to "全部商品" leaves only one entry.
            mRightAdapter.setCheckItem(0);
            dropDownMenu.closeMenu();
            // Overwrites both tab titles, replacing the single-tab text set above.
            dropDownMenu.setTabText(mLeftAdapter.getCheckItemData(), mRightAdapter.getCheckItemData());
            // For example, left "线上展示" gives productType 3 and, with the reset sort, sortRule 1.
            productType = getProductType(mLeftAdapter.getCheckItemData());
            sortRule = getSortRules(mRightAdapter.getCheckItemData());
            mPresenter.onRefresh();
        });
        // The order of mPopupViews, left then right, matches the order of the two tab titles.
        dropDownMenu.setCustom2TabMenu(selectTabList, mPopupViews, view);
    }


    /**
     * The order here fixes the left-list positions that the goods-mode switch relies on; each
     * label must also be a productTypes key.
     */
    private List<String> getCommodityFilters() {
        List<String> mFilterList = new ArrayList<>();
        mFilterList.add("全部商品");
        mFilterList.add("线上支付");
        mFilterList.add("线上展示");
        mFilterList.add("虚拟商品");
        if (isPersonalCommodity) mFilterList.add("个人商品");
        return mFilterList;
    }

    /**
     * @param isSearch 是否是搜索状态
     */
    private void changeSearchState(boolean isSearch) {
        productType = getProductType(mLeftAdapter.getCheckItemData());
        sortRule = getSortRules(mRightAdapter.getCheckItemData());
        this.isSearch = isSearch;
        //解绑搜索的现实
        mPresenter.unDispose();
        if (isSearch) {
            String searchHint = isProduct ? "输入产品名称" : "输入商品名称";
            mEtInputGoods.setHint(searchHint);
            // Clearing fires afterTextChanged with empty text, which is skipped, so entering
            // search loads nothing until the user types.
            mEtInputGoods.getText().clear();
            mEtInputGoods.setVisibility(View.VISIBLE);
            mTvCancelSearch.setVisibility(View.VISIBLE);
            dropDownMenu.setVisibility(View.GONE);
            mRvGoods.setVisibility(View.GONE);
            mToolbarGoods.setVisibility(View.GONE);
            QMUIKeyboardHelper.showKeyboard(mEtInputGoods, false);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            ArmsUtils.configRecyclerView(mSearchRvGoods, layoutManager);
            mSearchRvGoods.setAdapter(mAdapter);
            mSearchRefreshLayout.setOnRefreshLoadMoreListener(this);
        } else {
            mEtInputGoods.setVisibility(View.GONE);
            mTvCancelSearch.setVisibility(View.GONE);
            // Hidden on leaving search, because onDataLoaded only shows it while isSearch is true.
            mSearchRefreshLayout.setVisibility(View.GONE);
            dropDownMenu.setVisibility(View.VISIBLE);
            mRvGoods.setVisibility(View.VISIBLE);
            mToolbarGoods.setVisibility(View.VISIBLE);
            QMUIKeyboardHelper.hideKeyboard(mEtInputGoods);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            ArmsUtils.configRecyclerView(mRvGoods, layoutManager);
            mRvGoods.setAdapter(mAdapter);
            mRefreshLayout.setOnRefreshLoadMoreListener(this);
        }
    }

    //获取指定的数据
    private int getProductType(String productName) {
        Integer type = productTypes.get(productName);
        return type == null ? 0 : type;
    }

    //获取指定的数据
    private int getSortRules(String productName) {
        Integer type = sortRules.get(productName);
        return type == null ? 0 : type;
    }

    /**
     * Cancel-search returns to list mode and refreshes, and getKeyWord now returns null.
     */
    @OnClick(2131493766)
    public void onViewClicked() {
        changeSearchState(false);
        mPresenter.onRefresh();
    }

    @OnClick(2131493524)
    public void onBackViewClicked() {
        onBackPressed();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Returns the raw field text even outside search; the presenter-facing getKeyWord below
     * applies the isSearch check.
     */
    public String getKeyword() {
        return mEtInputGoods.getText().toString();
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String getKeyWord() {
        // Null outside search, so menu refreshes ignore any text left in the hidden field, which
        // is not cleared when leaving search.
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

    /**
     * Every request asks for recommendations and sharing with a fixed 1.
     */
    @Override
    public int needRecommend() {
        return 1;
    }

    @Override
    public int needShare() {
        return 1;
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
        String suffix = null;
        // For example, total "12" gives the suffix "(共12件)"; empty or "0" leaves it null, so only
        // the category label shows.
        if (StringUtils.isNotEmpty(total) && !StringUtils.equal("0", total)) {
            suffix = "(共" + total + "件)";
        }
        dropDownMenu.setLeftTabText(mLeftAdapter.getCheckItemData(), suffix);
    }

    @Override
    public void finishLoadMore(boolean success) {
        // Ends both refresh and load-more on the layout that matches the current mode.
        if (isSearch) {
            mSearchRefreshLayout.finishRefreshAndLoad(success);
        } else {
            mRefreshLayout.finishRefreshAndLoad(success);
        }
    }

    @Override
    public void updateLoadMoreEnable(boolean enable) {
        if (isSearch) {
            mSearchRefreshLayout.setEnableLoadMore(enable);
        } else {
            mRefreshLayout.setEnableLoadMore(enable);
        }
    }

    @Override
    public void onDataLoaded(boolean isFirstLoad, List<Commodity> data) {
        // Setting this on each delivery means the search list stays hidden after entering search
        // until the first result arrives.
        mSearchRefreshLayout.setVisibility(isSearch ? View.VISIBLE : View.GONE);
        // A first page replaces the data and sets the empty or success state; later pages are
        // appended without touching that state.
        if (isFirstLoad) {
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
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        mPresenter.onItemClick(adapter, view, position);
    }

    @Override
    public void showConfirmDialog(final GoodsEntity goods) {
        GoodsMsgHolder goodsMsgHolder = new GoodsMsgHolder(this, type);
        goodsMsgHolder.bindData(goods);
        SendMessageDialog dialog = new SendMessageDialog(this);
        // The word "商品" is used only when type is 1; any other type, 0 included, gives "产品".
        dialog.setMsgTitle(String.format("发送%s给：", type == 1 ? "商品" : "产品"));
        // Avatar and name come from the user passed in the "im_key_user_info" extra.
        dialog.setAvatar(imUserInfo.headImgUrl);
        dialog.setNickName(imUserInfo.getName());
        dialog.setMsgHolder(goodsMsgHolder);
        dialog.setClickListener(new SendMessageDialog.ButtonClickListener() {
            @Override
            public void onConfirm(String contentText) {
                // Hides the soft keyboard before the activity finishes.
                KeyboardUtils.hideSoftInputUsingToggle(GoodsActivity.this);
                Intent intent = new Intent();
                // The caller reads the typed text and the goods from these two extras on
                // RESULT_OK.
                intent.putExtra("im_key_message", contentText);
                intent.putExtra("im_key_goods_info", goods);
                setResult(RESULT_OK, intent);
                finish();
            }

            // Cancelling does nothing here, leaving the activity open on the list.
            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drop-down menu, and only leaves the activity when none is
        // showing.
        if (dropDownMenu.isShowing()) {
            dropDownMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
    }
}
