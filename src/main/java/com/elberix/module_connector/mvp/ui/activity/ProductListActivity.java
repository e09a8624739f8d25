/*
 * Shows a paged, filterable list of products or mall goods, either for sharing or, in push mode,
 * for picking one item to return to the caller; params.type 0 selects products. initData fills
 * params through ARouter, then builds a two-tab drop-down menu. The left list chooses a product
 * type and the right list a sort rule, and both labels are turned into numeric codes kept in
 * productType and sortRule. The View getters expose these codes, the type and the keyword to the
 * presenter, which answers through onDataLoaded, updateTotal and the refresh callbacks. Search
 * mode moves the one shared adapter into a second RecyclerView and refresh layout, and isSearch
 * decides which layout those callbacks reach.
 */
package com.elberix.module_connector.mvp.ui.activity;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.billy.android.loading.Gloading;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.connector.entity.TuiContentParams;
import com.elberix.commonservice.qrcode.bean.ShareProductEntity;
import com.elberix.commonservice.userinfo.bean.Commodity;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.coustom.DropDownMenu;
import com.elberix.jtcommonui.loadingstatus.LoadingType;
import com.elberix.jtcommonui.qmui.util.QMUIKeyboardHelper;
import com.elberix.jtcommonui.widgets.JTRefreshLayout;
import com.elberix.jtcommonui.widgets.SimpleTextWatcher;
import com.elberix.module_connector.R;
import com.elberix.module_connector.R2;
import com.elberix.module_connector.di.component.DaggerProductListComponent;
import com.elberix.module_connector.mvp.contract.ProductListContract;
import com.elberix.module_connector.mvp.model.entity.ProductPageParams;
import com.elberix.module_connector.mvp.presenter.ProductListPresenter;
import com.elberix.module_mine.mvp.ui.adapter.DropDownMenuAdapter;
import com.elberix.module_connector.mvp.ui.adapter.ProductListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 推-产品列表、商品列表
 */
@Route(path = "/connector/ProductListActivity", name = "推-产品列表、商品列表")
public class ProductListActivity extends JTBaseActivity<ProductListPresenter> implements
        ProductListContract.View, OnRefreshLoadMoreListener, ProductListAdapter.ItemClickListener {
    /**
     * Left-menu labels for product mode. The left-list handler indexes this array by position, and
     * productTypes maps the same strings to codes 1 to 3, so order and spelling must match.
     */
    private static final String[] PRODUCTS = {"全部产品", "个人产品", "公司产品"};
    /**
     * Right-menu sort labels for each left-menu choice. Each of these lists holds only the
     * update-time entry, which sortRules maps to 1.
     */
    private static final String[] PRODUCT_CONDITIONS = {"按更新时间"};
    private static final String[] MALL_CONDITIONS = {"按更新时间",};
    /**
     * The only condition list with more than one entry. The left handler shows it when the second
     * commodity filter is picked, and every label here has a sortRules code.
     */
    private static final String[] PAY_CONDITIONS = {"按更新时间", "按销量", "按销售佣金", "按售价"};
    private static final String[] SHOW_CONDITIONS = {"按更新时间"};
    private static final String[] VIRTUAL_CONDITIONS = {"按更新时间"};
    private static final String[] PERSONAL_CONDITIONS = {"按更新时间"};
    /**
     * Initial titles for the left and right tabs, passed to setCustom2TabMenu. The next line is
     * the commodity-mode counterpart.
     */
    private static final String[] PRODUCT_TABS = {"全部产品", "按更新时间"};
    private static final String[] MALL_PRODUCT_TABS = {"全部商品", "按更新时间"};
    @BindView(R2.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @Inject
    ProductListAdapter mAdapter;
    /**
     * Not bound by ButterKnife, because it sits inside the separately inflated popup layout.
     * initData looks it up, so it stays null until then.
     */
    RecyclerView mRvGoods;
    /**
     * Search-mode list. changeSearchState attaches the same mAdapter here, so both modes share one
     * data set.
     */
    @BindView(R2.id.rv_search_goods)
    RecyclerView mSearchRvGoods;
    @BindView(R2.id.im_et_input_goods)
    EditText mEtInputGoods;
    @BindView(R2.id.toolbar_goods)
    Toolbar mToolbarGoods;
    @BindView(R2.id.tv_cancel_search)
    TextView mTvCancelSearch;
    @BindView(R2.id.refreshLayout2)
    JTRefreshLayout mSearchRefreshLayout;
    /**
     * Like mRvGoods, this comes from the popup layout. loadingHolder wraps this layout only, not
     * the search one.
     */
    JTRefreshLayout mRefreshLayout;
    private FrameLayout mFramePush;
    private Button mBtnPush;
    private DropDownMenuAdapter mLeftAdapter;
    private DropDownMenuAdapter mRightAdapter;
    // 当前搜索条件
    private List<String> mCurrentConditions;
    /**
     * Decides which refresh layout receives finishLoadMore and updateLoadMoreEnable, and whether
     * getKeyWord returns the typed text or null.
     */
    private boolean isSearch = false;
    /**
     * Filled with the left list and then the right list, the order setCustom2TabMenu pairs with
     * tabTexts.
     */
    private List<View> mPopupViews = new ArrayList<>();
    /**
     * 是否是推新品选择商品模式
     */
    private boolean isPushMode;
    /**
     * Commodity left-menu labels: four entries, or five when isPersonalCommodity is true. Their
     * positions line up with the switch in the left-list handler.
     */
    private List<String> mCommodityFilters;
    private boolean isPersonalCommodity;
    /**
     * The item currently chosen in push mode. The push button returns it in the result Intent and
     * also sends it through notifyWeex.
     */
    private Commodity mCommodity;
    /**
     * Codes taken from productTypes and sortRules; both fall back to 0 when a label has no
     * mapping.
     */
    private int productType;
    private int sortRule;
    /**
     * Copied from params.type; 0 means product mode (isProduct).
     */
    private int type;
    private boolean isProduct;
    /**
     * Label-to-code maps built in initDropDownMenu. They must exist before changeSearchState or
     * any click handler calls getProductType or getSortRules.
     */
    private Map<String, Integer> productTypes;
    private Map<String, Integer> sortRules;

    /**
     * Assigned only by ARouter.inject in initData. initData and onPushCustomer read its fields
     * directly.
     */
    @Autowired(name = "DATA")
    ProductPageParams params;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the View and injects the @Inject
        // fields, including mAdapter, which initData uses.
        DaggerProductListComponent //如找不到该类,请编译一遍源码
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.connector_activity_product_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come first, because every later step reads params, and only this call assigns it.
        ARouter.getInstance().inject(this);
        // Decides whether the commodity filters gain a fifth entry, which maps to code 6.
        isPersonalCommodity = ServiceManager.getInstance().getUserService().isPersonalCommodity();
        isPushMode = params.isPushMode;
        type = params.type;
        isProduct = type == 0;
        // Four possible titles: push mode picks the list title, otherwise the share title, and
        // isProduct picks between product and commodity wording.
        setTitle(this.isPushMode ? (isProduct ? "产品列表" : "商品列表") : (isProduct ? "产品分享" : "商品分享"));
        setToolbarRightIcon(R.drawable.public_ic_search_white, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeSearchState(true);
            }
        });
        // Any non-empty edit starts a full refresh, so each keystroke issues a new query. Clearing
        // the box triggers nothing.
        mEtInputGoods.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    mPresenter.onRefresh();
                }
            }
        });

        // The list, its refresh layout and the push bar live in this separately inflated view,
        // which setCustom2TabMenu receives. That is why they are found by id instead of bound.
        View popupView = getLayoutInflater().inflate(R.layout.connector_product_list, null);
        mRvGoods = popupView.findViewById(R.id.rv_product);
        mRefreshLayout = popupView.findViewById(R.id.refreshLayout);
        mFramePush = popupView.findViewById(R.id.frame_push);
        mBtnPush = popupView.findViewById(R.id.btn_push);
        // Wraps the normal refresh layout so that onDataLoaded can switch it between empty and
        // loaded states.
        loadingHolder = Gloading.getDefault().wrap(mRefreshLayout).withData(LoadingType.IM_GOODS_LIST);
        // Must run before changeSearchState, which reads the menu adapters and code maps built
        // here.
        initDropDownMenu(popupView);
        // The cast assumes a DefaultItemAnimator, and a null animator is skipped. Turning off
        // change animations stops rows from cross-fading when they are updated, for example by the
        // check toggle in onPushCheck.
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) mRvGoods.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
        mAdapter.setProductItemClickListener(this);
        mAdapter.setPushMode(isPushMode);
        mAdapter.setFromType(params.fromType);

        // In push mode the button starts disabled. Only checkOver(true) enables it, and that
        // happens only when updateSelect gets a checked item.
        if (isPushMode) {
            mFramePush.setVisibility(View.VISIBLE);
            mBtnPush.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // mCommodity is non-null here, since the button can only be enabled after a
                    // checked item is stored. notifyWeex relies on this when it reads marketPrice.
                    intent.putExtra("connector_key_product_info", mCommodity);
                    setResult(RESULT_OK, intent);
                    notifyWeex(mCommodity);
                    finish();
                }
            });
            mBtnPush.setText(getBtnText());
            mBtnPush.setEnabled(false);
        } else {
            mFramePush.setVisibility(View.GONE);
        }
        // Binds the adapter to the normal list before the first load. autoRefresh then fires
        // onRefresh, which asks the presenter for the first page.
        changeSearchState(false);
        mRefreshLayout.autoRefresh();
    }

    /**
     * The message carries contentId, contentType (4 for products, 3 for commodities) and the item
     * serialized as contentSnapshot. Only the JSON copy's marketPrice is reformatted; the
     * Commodity object is left unchanged, unlike in onPushColleague.
     */
    private void notifyWeex(Commodity commodity) {
        Gson gson = new Gson();
        JsonObject json = new JsonObject();
        JsonObject jsonElement = gson.toJsonTree(commodity).getAsJsonObject();
        jsonElement.addProperty("marketPrice", StringUtils.formatPrice(commodity.marketPrice));
        json.addProperty("contentId", commodity.productId);
        json.addProperty("contentType", isProduct ? 4 : 3);
        json.add("contentSnapshot", jsonElement);
        ServiceManager.getInstance().getWeexService().postMessageToWeex("publishTui", json);
    }

    private void initDropDownMenu(View popupView) {
        mCommodityFilters = getCommodityFilters();
        // Codes are keyed by label text. For example, picking the fifth commodity filter with
        // isPersonalCommodity true yields 6, and a label missing here yields 0.
        productTypes = new HashMap<>();
        if (isProduct) {
            productTypes.put("全部产品", 1);
            productTypes.put("个人产品", 2);
            productTypes.put("公司产品", 3);
        } else {
            productTypes.put("全部商品", 1);
            productTypes.put("线上支付", 2);
            productTypes.put("线上展示", 3);
            productTypes.put("虚拟商品", 4);
            if (isPersonalCommodity) {
                productTypes.put("个人商品", 6);
            }
        }
        // Sort codes shared by both modes. Only PAY_CONDITIONS offers labels other than the first,
        // so every other filter sorts with code 1.
        sortRules = new HashMap<>();
        sortRules.put("按更新时间", 1);
        sortRules.put("按销量", 2);
        sortRules.put("按销售佣金", 3);
        sortRules.put("按售价", 4);

        ListView leftList = new ListView(this);
        List<String> leftDataList;
        List<String> tabTexts;
        // Product mode uses a fixed three-entry left list and a one-entry right list.
        if (isProduct) {
            leftDataList = Arrays.asList(PRODUCTS);
            tabTexts = Arrays.asList(PRODUCT_TABS);

            ListView rightList = new ListView(this);
            mCurrentConditions = Arrays.asList(PRODUCT_CONDITIONS);
            mRightAdapter = new DropDownMenuAdapter(this, mCurrentConditions);
            rightList.setDividerHeight(0);
            rightList.setAdapter(mRightAdapter);
            mLeftAdapter = new DropDownMenuAdapter(this, leftDataList);
            leftList.setDividerHeight(0);
            leftList.setAdapter(mLeftAdapter);
            mPopupViews.add(leftList);
            mPopupViews.add(rightList);
            // A right-list pick updates the tab text and check mark, recomputes both codes from
            // the checked labels, clears any push selection and reloads.
            rightList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    dropDownMenu.setTabText(mCurrentConditions.get(position));
                    mRightAdapter.setCheckItem(position);
                    dropDownMenu.closeMenu();
                    productType = getProductType(mLeftAdapter.getCheckItemData());
                    sortRule = getSortRules(mRightAdapter.getCheckItemData());
                    updateSelect(null);
                    mPresenter.onRefresh();
                }
            });
        } else {
            // Commodity mode takes the left list from getCommodityFilters, and the right list
            // starts with the first filter's conditions.
            leftDataList = mCommodityFilters;
            tabTexts = Arrays.asList(MALL_PRODUCT_TABS);
            ListView rightList = new ListView(this);
            mCurrentConditions = Arrays.asList(MALL_CONDITIONS);
            mRightAdapter = new DropDownMenuAdapter(this, mCurrentConditions);

            rightList.setDividerHeight(0);
            rightList.setAdapter(mRightAdapter);
            mLeftAdapter = new DropDownMenuAdapter(this, leftDataList);
            leftList.setDividerHeight(0);
            leftList.setAdapter(mLeftAdapter);
            mPopupViews.add(leftList);
            mPopupViews.add(rightList);
            // Handled the same way as in product mode. The left handler below swaps this list's
            // contents.
            rightList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    dropDownMenu.setTabText(mCurrentConditions.get(position));
                    mRightAdapter.setCheckItem(position);
                    dropDownMenu.closeMenu();
                    productType = getProductType(mLeftAdapter.getCheckItemData());
                    sortRule = getSortRules(mRightAdapter.getCheckItemData());
                    updateSelect(null);
                    mPresenter.onRefresh();
                }
            });
        }

        // A left-list pick swaps the right list's conditions in commodity mode and always resets
        // the right check to position 0. Every condition list starts with the update-time label,
        // so changing the filter resets sorting to code 1.
        leftList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (isProduct) {
                    dropDownMenu.setTabText(PRODUCTS[position]);
                } else {
                    // Positions follow getCommodityFilters order. Position 4 exists only when
                    // isPersonalCommodity is true.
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
                        case 4:
                            mCurrentConditions = Arrays.asList(PERSONAL_CONDITIONS);
                            mRightAdapter.replaceData(mCurrentConditions);
                            break;
                    }
                    dropDownMenu.setTabText(mCommodityFilters.get(position));
                }
                mLeftAdapter.setCheckItem(position);
                mRightAdapter.setCheckItem(0);
                dropDownMenu.closeMenu();
                // Sets both tab titles from the entries now checked in each list, after the check
                // marks have moved.
                dropDownMenu.setTabText(mLeftAdapter.getCheckItemData(), mRightAdapter.getCheckItemData());
                // The codes are read from the checked labels, not from position. For example, the
                // second commodity filter gives productType 2 and, after the reset, sortRule 1.
                productType = getProductType(mLeftAdapter.getCheckItemData());
                sortRule = getSortRules(mRightAdapter.getCheckItemData());
                updateSelect(null);
                mPresenter.onRefresh();
            }
        });

        // mPopupViews order must match tabTexts: the left list belongs under the first tab and the
        // right list under the second.
        dropDownMenu.setCustom2TabMenu(tabTexts, mPopupViews, popupView);
    }

    /**
     * Each label must equal a productTypes key, or getProductType returns 0 for it.
     */
    private List<String> getCommodityFilters() {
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
     * Switches between the browse and search layouts and attaches the shared adapter to the
     * visible list. It loads nothing itself: initData follows it with autoRefresh, onViewClicked
     * refreshes directly, and search loads when the user types.
     */
    private void changeSearchState(boolean isSearchState) {
        productType = getProductType(mLeftAdapter.getCheckItemData());
        sortRule = getSortRules(mRightAdapter.getCheckItemData());
        isSearch = isSearchState;
        mPresenter.unDispose();

        if (isSearchState) {
            String hint = isProduct ? "输入产品名称" : "输入商品名称";
            mEtInputGoods.setHint(hint);
            // Clearing the text fires afterTextChanged with an empty string, which does not
            // reload, so the previous rows stay until the user types.
            mEtInputGoods.getText().clear();
            mEtInputGoods.setVisibility(View.VISIBLE);
            mTvCancelSearch.setVisibility(View.VISIBLE);

            dropDownMenu.setVisibility(View.GONE);
            mRvGoods.setVisibility(View.GONE);
            mToolbarGoods.setVisibility(View.GONE);


            QMUIKeyboardHelper.showKeyboard(mEtInputGoods, false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            ArmsUtils.configRecyclerView(mSearchRvGoods, linearLayoutManager);
            // The adapter moves here with its current rows, which remain until the next refresh
            // replaces them.
            mSearchRvGoods.setAdapter(mAdapter);
            mSearchRefreshLayout.setOnRefreshLoadMoreListener(this);
        } else {
            mEtInputGoods.setVisibility(View.GONE);
            mTvCancelSearch.setVisibility(View.GONE);
            // This branch hides the search refresh layout, but the other branch never shows it.
            // onDataLoaded makes it visible once results arrive in search mode.
            mSearchRefreshLayout.setVisibility(View.GONE);

            dropDownMenu.setVisibility(View.VISIBLE);
            mRvGoods.setVisibility(View.VISIBLE);
            mToolbarGoods.setVisibility(View.VISIBLE);

            QMUIKeyboardHelper.hideKeyboard(mEtInputGoods);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            ArmsUtils.configRecyclerView(mRvGoods, linearLayoutManager);
            mRvGoods.setAdapter(mAdapter);
            mRefreshLayout.setOnRefreshLoadMoreListener(this);
        }
    }

    /**
     * Leaving search reloads at once. getKeyWord now returns null, so unfiltered results replace
     * the search results.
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

    /**
     * A null or unmapped label yields 0 instead of failing when the Integer is unboxed.
     * getSortRules follows the same rule.
     */
    private int getProductType(String name) {
        Integer status = productTypes.get(name);
        return status == null ? 0 : status;
    }

    private int getSortRules(String name) {
        Integer status = sortRules.get(name);
        return status == null ? 0 : status;
    }

    /**
     * Stores the choice and enables the push button only for a checked item, then passes the
     * choice to the presenter. Passing null clears the selection, which every filter change does.
     */
    private void updateSelect(Commodity item) {
        mCommodity = item;
        if (mCommodity != null) {
            checkOver(mCommodity.isChecked);
        } else {
            checkOver(false);
        }
        mPresenter.setSelect(item);
    }

    public String getKeyword() {
        return mEtInputGoods.getText().toString();
    }

    @Override
    public int getType() {
        return type;
    }

    /**
     * Only search mode sends the keyword. In browse mode null means no text filter, even if the
     * box still holds text.
     */
    @Override
    public String getKeyWord() {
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
     * Both refresh layouts use this listener, so pulling either one refreshes through the
     * presenter.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.onLoadMore();
    }

    /**
     * A count suffix appears only for a non-empty value other than "0". For example, "12" builds a
     * suffix containing 12 after the checked left label, while "0" passes null.
     */
    @Override
    public void updateTotal(String productCount) {
        String count = StringUtils.isNotEmpty(productCount) && !StringUtils.equal("0", productCount) ?
                "(共" + productCount + "件)" : null;
        dropDownMenu.setLeftTabText(mLeftAdapter.getCheckItemData(), count);
    }

    /**
     * Ends both the refresh and load-more indicators on the layout of the current mode.
     */
    @Override
    public void finishLoadMore(boolean success) {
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

    /**
     * A refresh replaces the rows and shows either the empty or the loaded state; any other load
     * appends a page. Search mode reveals its layout here.
     */
    @Override
    public void onDataLoaded(boolean isRefresh, List<Commodity> data) {
        mSearchRefreshLayout.setVisibility(isSearch ? View.VISIBLE : View.GONE);
        if (isRefresh) {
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
    public int needRecommend() {
        return 1;
    }

    @Override
    public int needShare() {
        return 2;
    }

    /**
     * Reads the row from the adapter rather than using the item argument, then toggles its check
     * and updates only that row with the new state as payload. Unchecking disables the push button
     * through updateSelect.
     */
    @Override
    public void onPushCheck(int position, Commodity item) {
        mCommodity = mAdapter.getItem(position);
        mCommodity.isChecked = !mCommodity.isChecked;
        mAdapter.notifyItemChanged(position, mCommodity.isChecked);
        mAdapter.setCurrent(position);
        updateSelect(mCommodity);
    }

    @Override
    public void onPushColleague(int position, Commodity item) {
        // The formatted price is written onto the passed Commodity itself before it is serialized,
        // so the object keeps the formatted value.
        item.marketPrice = StringUtils.formatPrice(item.marketPrice);
        TuiContentParams tuiInfo = new TuiContentParams();
        tuiInfo.contentId = item.productId;
        tuiInfo.contentSnapshot = new Gson().toJson(item);
        // Uses the same content type codes as notifyWeex: 4 for products, 3 for commodities.
        tuiInfo.contentType = isProduct ? 4 : 3;
        ServiceManager.getInstance().getConnectorService().openPublishTui(this, tuiInfo);
    }

    @Override
    public void onPushCustomer(int position, Commodity item) {
        ShareProductEntity shareProductEntity = new ShareProductEntity();
        shareProductEntity.productId = item.productId;
        // The share target uses params.type, the same value that chose product or commodity mode.
        shareProductEntity.type = params.type;
        ServiceManager.getInstance().getConnectorService().openShareProduct(this, shareProductEntity);
    }

    private String getBtnText() {
        return isProduct ? "请选择一件产品" : "请选择一件商品";
    }

    /**
     * The button's text, selected state and enabled state all follow one flag, so they never
     * disagree.
     */
    private void checkOver(boolean canOver) {
        String text = canOver ? "选好了，马上推它" : getBtnText();
        mBtnPush.setText(text);
        mBtnPush.setSelected(canOver);
        mBtnPush.setEnabled(canOver);
    }

    @Override
    public void onBackPressed() {
        // 判断条件选择菜单是否打开, 如果打开就关闭菜单
        if (dropDownMenu.isShowing()) {
            dropDownMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
    }
}
