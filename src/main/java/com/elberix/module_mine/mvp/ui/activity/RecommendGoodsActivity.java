/*
 * Shows a paged list of the user's products or goods, where each item can be marked as recommended
 * and given a voice or text recommendation. initData reads the card info's mallSwitch to choose
 * product mode (0) or goods mode. It then builds a two-tab drop-down: the left list picks a
 * category and the right list picks a sort rule, and the chosen labels are turned into integer
 * codes through productTypes and sortRules. The screen switches between a filtered list and a
 * search list that share one adapter. isSearch decides which refresh layout gets load callbacks
 * and whether getKeyWord returns the typed text. Item actions open voice or text pages through
 * ServiceManager and pass the results to the presenter, while View methods such as onDataLoaded
 * and updateItem write results back into the shared adapter.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.billy.android.loading.Gloading;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.ActionCallback;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.callback.ResultCallback;
import com.elberix.commonservice.media.bean.VoiceEntity;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.commonservice.userinfo.bean.Commodity;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.coustom.DropDownMenu;
import com.elberix.jtcommonui.loadingstatus.LoadingType;
import com.elberix.jtcommonui.qmui.util.QMUIKeyboardHelper;
import com.elberix.jtcommonui.widgets.JTRefreshLayout;
import com.elberix.jtcommonui.widgets.SimpleTextWatcher;
import com.elberix.module_mine.di.component.DaggerRecommendGoodsComponent;
import com.elberix.module_mine.mvp.contract.RecommendGoodsContract;
import com.elberix.module_mine.mvp.model.entity.AddRecommendReq;
import com.elberix.module_mine.mvp.model.entity.RemoveRecommendReq;
import com.elberix.module_mine.mvp.presenter.RecommendGoodsPresenter;
import com.elberix.module_mine.mvp.ui.adapter.DropDownMenuAdapter;
import com.elberix.module_mine.mvp.ui.adapter.RecommendGoodsAdapter;
import com.elberix.radar.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * <p>Description  : 推荐商品管理页面。<p>
 *
 */
@Route(name = "推荐商品", path = "/mine/RecommendGoodsActivity")
public class RecommendGoodsActivity extends JTBaseActivity<RecommendGoodsPresenter> implements
        RecommendGoodsContract.View, OnRefreshLoadMoreListener, RecommendGoodsAdapter.ItemClickListener {

    /**
     * Left-list labels in product mode. The left click handler indexes this array by the clicked
     * position, and each label is also a key in productTypes (全部产品 → 1, 个人产品 → 2, 公司产品 → 3).
     */
    private static final String[] PRODUCTS = new String[]{"全部产品", "个人产品", "公司产品"};
    private static final String[] PRODUCT_CONDITIONS = new String[]{"按更新时间"};
    private static final String[] MALL_CONDITIONS = new String[]{"按更新时间"};
    /**
     * The only right-list set with more than one sort option. It is shown when the goods category
     * at position 1 (线上支付) is picked, and its labels map through sortRules to 1, 2, 3 and 4 in
     * this order.
     */
    private static final String[] PAY_CONDITIONS = new String[]{"按更新时间", "按销量", "按销售佣金", "按售价"};
    private static final String[] SHOW_CONDITIONS = new String[]{"按更新时间"};
    private static final String[] VIRTUAL_CONDITIONS = new String[]{"按更新时间"};
    private static final String[] PERSONAL_CONDITIONS = new String[]{"按更新时间"};
    /**
     * Initial titles for the two drop-down tabs, left then right, passed to setCustom2TabMenu.
     * MALL_PRODUCT_TABS plays the same role in goods mode.
     */
    private static final String[] PRODUCT_TABS = new String[]{"全部产品", "按更新时间"};
    private static final String[] MALL_PRODUCT_TABS = new String[]{"全部商品", "按更新时间"};
    @BindView(R.layout.mine_dialog_personal_commodity)
    DropDownMenu dropDownMenu;
    @Inject
    RecommendGoodsAdapter mAdapter;
    /**
     * Not bound by annotation. Both are looked up in the inflated mine_layout_recommend_goods view
     * in initData, and that view becomes the drop-down's content.
     */
    JTRefreshLayout mRefreshLayout;
    RecyclerView mRvGoods;
    @BindView(R.layout.mine_item_card_evaluate)
    EditText mEtInputGoods;
    @BindView(2131493654)
    TextView mTvCancelSearch;
    @BindView(2131493630)
    Toolbar mToolbarGoods;
    @BindView(2131493574)
    JTRefreshLayout mSearchRefreshLayout;
    @BindView(2131493518)
    RecyclerView mSearchRvGoods;
    /**
     * True while the search list is the active one. Set only by changeSearchState, and read to
     * route refresh, load-more and keyword calls.
     */
    private boolean isSearch = false;
    private boolean isProduct, isPersonalCommodity;
    private List<View> mPopupViews = new ArrayList<>();
    private List<String> mCommodityFilters, mCurrentConditions;
    private DropDownMenuAdapter mLeftAdapter, mRightAdapter;
    /**
     * Label-to-code maps built in initDropDownMenu. Lookups through getProductType and
     * getSortRules fall back to 0 for any label that is not a key.
     */
    private Map<String, Integer> productTypes, sortRules;
    private int type;//0 为产品模式，否则为商品模式
    /**
     * Cached codes, recomputed from the checked items of both adapters on every menu click and
     * every search-mode change. They are returned through productType() and sortRule().
     */
    private int productType, sortRule;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills the @Inject fields, including mAdapter, which initData uses right away.
        DaggerRecommendGoodsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.elberix.module_mine.R.layout.mine_activity_recommend_goods;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // mallSwitch is kept as type and returned by getType. Only the value 0 selects product
        // mode, and it also decides the title and search hint.
        CardInfo cardInfo = ServiceManager.getInstance().getUserService().getCardInfo();
        isPersonalCommodity = ServiceManager.getInstance().getUserService().isPersonalCommodity();
        type = cardInfo.mallSwitch;
        isProduct = type == 0;
        setTitle(isProduct ? "产品推荐管理" : "商品推荐管理");
        setToolbarRightIcon(com.elberix.module_mine.R.drawable.public_ic_search_white, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceManager.getInstance().getEventReporter().reportEvent("GoodsRecom006");
                changeSearchState(true);
            }
        });
        // Refreshes on every edit that leaves non-empty text. Clearing the field, as
        // changeSearchState(true) does, therefore starts no request.
        mEtInputGoods.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    mPresenter.onRefresh();
                }
            }
        });
        View inflate = getLayoutInflater().inflate(com.elberix.module_mine.R.layout.mine_layout_recommend_goods, null);
        mRvGoods = inflate.findViewById(com.elberix.module_mine.R.id.rv_recommend_goods);
        mRefreshLayout = inflate.findViewById(com.elberix.module_mine.R.id.srl_recommend_goods);
        // The loading holder wraps the main refresh layout, so the empty and success states set in
        // onDataLoaded apply to that layout.
        loadingHolder = Gloading.getDefault().wrap(mRefreshLayout).withData(LoadingType.IM_GOODS_LIST);
        // Must run before changeSearchState(false) below, because that method reads mLeftAdapter
        // and mRightAdapter, which are created here.
        initDropDownMenu(inflate);
        mAdapter.setItemClickListener(this);
        changeSearchState(false);
        // The refresh listener was registered on mRefreshLayout by the changeSearchState(false)
        // call just above. The auto refresh then reaches onRefresh and loads the first page.
        mRefreshLayout.autoRefresh();
    }

    /**
     * Builds both popup lists and the code maps, then wires the click handlers. Left clicks change
     * the category and reset the sort, and right clicks change only the sort. Both handlers end by
     * recomputing productType and sortRule and refreshing.
     */
    private void initDropDownMenu(View dropMenuView) {
        mCommodityFilters = getCommodityFilters();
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
            // The personal goods category gets code 6 only when isPersonalCommodity is set. This
            // matches getCommodityFilters, which adds it as the fifth entry, at position 4.
            if (isPersonalCommodity) {
                productTypes.put("个人商品", 6);
            }
        }
        sortRules = new HashMap<>();
        sortRules.put("按更新时间", 1);
        sortRules.put("按销量", 2);
        sortRules.put("按销售佣金", 3);
        sortRules.put("按售价", 4);
        List<String> conditions;
        List<String> tabs;
        ListView leftView = new ListView(this);
        ListView rightView;
        // Both branches build the right list the same way. Only the left labels and tab titles
        // differ, and both start with the single sort option 按更新时间.
        if (isProduct) {
            conditions = Arrays.asList(PRODUCTS);
            tabs = Arrays.asList(PRODUCT_TABS);
            rightView = new ListView(this);
            mCurrentConditions = Arrays.asList(PRODUCT_CONDITIONS);
            mRightAdapter = new DropDownMenuAdapter(this, mCurrentConditions);
            rightView.setDividerHeight(0);
            rightView.setAdapter(mRightAdapter);
        } else {
            conditions = mCommodityFilters;
            tabs = Arrays.asList(MALL_PRODUCT_TABS);
            rightView = new ListView(this);
            mCurrentConditions = Arrays.asList(MALL_CONDITIONS);
            mRightAdapter = new DropDownMenuAdapter(this, mCurrentConditions);
            rightView.setDividerHeight(0);
            rightView.setAdapter(mRightAdapter);
        }
        mLeftAdapter = new DropDownMenuAdapter(this, conditions);
        leftView.setDividerHeight(0);
        leftView.setAdapter(mLeftAdapter);
        mPopupViews.add(leftView);
        mPopupViews.add(rightView);
        // A right-list click checks the new sort, closes the menu and re-reads both checked
        // labels. Example in goods mode: left 线上支付 with right position 2 (按销售佣金) gives productType
        // 2 and sortRule 3.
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

        // A left-list click picks a category. In goods mode it also swaps the right list to the
        // sort options allowed for that category before checking the items.
        leftView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (isProduct) {
                    dropDownMenu.setTabText(PRODUCTS[position]);
                } else {
                    // Positions follow the order of getCommodityFilters (0 全部商品 … 4 个人商品). A
                    // position with no case leaves the previous right-list options in place.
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
                            // 个人商品
                            mCurrentConditions = Arrays.asList(PERSONAL_CONDITIONS);
                            mRightAdapter.replaceData(mCurrentConditions);
                            break;
                    }
                    dropDownMenu.setTabText(mCommodityFilters.get(position));
                }
                mLeftAdapter.setCheckItem(position);
                // The right list always falls back to its first entry (按更新时间, code 1) whenever the
                // category changes. Without this, a checked index from a longer list such as
                // PAY_CONDITIONS could point past a one-item list.
                mRightAdapter.setCheckItem(0);
                dropDownMenu.closeMenu();
                // Sets both tab titles together, overriding the single-tab texts set just above,
                // so the two titles always match the checked items.
                dropDownMenu.setTabText(mLeftAdapter.getCheckItemData(), mRightAdapter.getCheckItemData());
                productType = getProductType(mLeftAdapter.getCheckItemData());
                sortRule = getSortRules(mRightAdapter.getCheckItemData());
                mPresenter.onRefresh();
            }
        });
        dropDownMenu.setCustom2TabMenu(tabs, mPopupViews, dropMenuView);
    }

    /**
     * The order here must stay in step with the position cases in the left click handler and with
     * the goods keys in productTypes.
     */
    private List<String> getCommodityFilters() {
        List<String> filters = new ArrayList<>();
        filters.add("全部商品");
        filters.add("线上支付");
        filters.add("线上展示");
        filters.add("虚拟商品");
        if (isPersonalCommodity) {
            filters.add("个人商品");
        }
        return filters;
    }

    /**
     * Switches between the filtered list and the search list. It first recomputes the filter codes
     * from the checked items, then shows one set of views, hides the other, and re-attaches the
     * shared adapter to the list that is now shown.
     */
    private void changeSearchState(boolean isSearch) {
        productType = getProductType(mLeftAdapter.getCheckItemData());
        sortRule = getSortRules(mRightAdapter.getCheckItemData());
        this.isSearch = isSearch;
        mPresenter.unDispose();
        if (isSearch) {
            String hint = isProduct ? "输入产品名称" : "输入商品名称";
            mEtInputGoods.setHint(hint);
            mEtInputGoods.getText().clear();
            mEtInputGoods.setVisibility(View.VISIBLE);
            mTvCancelSearch.setVisibility(View.VISIBLE);
            dropDownMenu.setVisibility(View.GONE);
            mRvGoods.setVisibility(View.GONE);
            mToolbarGoods.setVisibility(View.GONE);
            QMUIKeyboardHelper.showKeyboard(mEtInputGoods, false);
            // A fresh layout manager is created on each switch because the same adapter moves
            // between the two RecyclerViews. Registering this activity as the listener means
            // refresh and load-more gestures on the search layout reach onRefresh and onLoadMore.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            ArmsUtils.configRecyclerView(mSearchRvGoods, layoutManager);
            mSearchRvGoods.setAdapter(mAdapter);
            mSearchRefreshLayout.setOnRefreshLoadMoreListener(this);
        } else {
            mEtInputGoods.setVisibility(View.GONE);
            mTvCancelSearch.setVisibility(View.GONE);
            // The search refresh layout is hidden here and shown again only by onDataLoaded, once
            // data arrives while isSearch is true.
            mSearchRefreshLayout.setVisibility(View.GONE);
            dropDownMenu.setVisibility(View.VISIBLE);
            mRvGoods.setVisibility(View.VISIBLE);
            mToolbarGoods.setVisibility(View.VISIBLE);
            QMUIKeyboardHelper.hideKeyboard(mEtInputGoods);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            ArmsUtils.configRecyclerView(mRvGoods, layoutManager);
            mRvGoods.setAdapter(mAdapter);
            mRefreshLayout.setOnRefreshLoadMoreListener(this);
        }
    }

    /**
     * Maps a drop-down label to its category code, for example 全部产品 → 1. A label that is not a
     * key, including null, gives 0.
     */
    private int getProductType(String data) {
        Integer type = productTypes.get(data);
        return type == null ? 0 : type;
    }

    /**
     * Same lookup for sort labels, for example 按售价 → 4. A label that is not a key gives 0.
     */
    private int getSortRules(String data) {
        Integer rule = sortRules.get(data);
        return rule == null ? 0 : rule;
    }

    /**
     * The cancel-search action. It leaves search mode and refreshes, because the shared adapter
     * still holds the search results.
     */
    @OnClick(2131493654)
    public void onViewClicked() {
        ServiceManager.getInstance().getEventReporter().reportEvent("GoodsRecom007");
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
     * Raw input text, whether or not search mode is on.
     */
    public String getKeyword() {
        return mEtInputGoods.getText().toString();
    }

    /**
     * Returns null outside search mode, even if the input field still holds text, so filtered-list
     * requests are not narrowed by an old keyword.
     */
    @Override
    public String getKeyWord() {
        return isSearch ? getKeyword() : null;
    }

    @Override
    public int getType() {
        return type;
    }

    /**
     * Fixed values returned through the contract. This screen never changes them.
     */
    @Override
    public int needShare() {
        return 1;
    }

    @Override
    public int needRecommend() {
        return 2;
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
    protected void onResume() {
        super.onResume();
        // Keeps the adapter's pause flag in step with the activity lifecycle, cleared on resume
        // and set on pause.
        mAdapter.setPause(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAdapter.setPause(true);
    }

    /**
     * Both refresh layouts register this activity, so pull-to-refresh from either list arrives
     * here.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        mPresenter.onLoadMore();
    }

    @Override
    public void updateTotal(String total) {
        String totalStr = null;
        // A non-empty total other than "0" becomes a count suffix: "12" gives "(共12件)". Empty or
        // "0" passes null, so the left tab shows only its label.
        if (StringUtils.isNotEmpty(total) && !StringUtils.equal("0", total)) {
            totalStr = "(共" + total + "件)";
        }
        dropDownMenu.setLeftTabText(mLeftAdapter.getCheckItemData(), totalStr);
    }

    @Override
    public void finishLoadMore(boolean hasMore) {
        // Stops the refresh and load-more spinners only on the layout that matches the current
        // mode.
        if (isSearch) {
            mSearchRefreshLayout.finishRefreshAndLoad(hasMore);
        } else {
            mRefreshLayout.finishRefreshAndLoad(hasMore);
        }
    }

    @Override
    public void updateLoadMoreEnable(boolean enableLoadMore) {
        if (isSearch) {
            mSearchRefreshLayout.setEnableLoadMore(enableLoadMore);
        } else {
            mRefreshLayout.setEnableLoadMore(enableLoadMore);
        }
    }

    @Override
    public void onDataLoaded(boolean isRefresh, List<Commodity> commodities) {
        // This is where the search layout first becomes visible after entering search mode.
        mSearchRefreshLayout.setVisibility(isSearch ? View.VISIBLE : View.GONE);
        // A refresh replaces all items and switches the loading holder to empty or success. A
        // load-more page is appended and leaves the holder state unchanged.
        if (isRefresh) {
            mAdapter.setNewData(commodities);
            if (ArrayUtils.isEmpty(commodities)) {
                loadingHolder.showEmpty();
            } else {
                loadingHolder.showLoadSuccess();
            }
        } else {
            mAdapter.addData(commodities);
        }
    }

    @Override
    public void updateItem(int position, Commodity commodity) {
        mAdapter.setData(position, commodity);
    }

    @Override
    public void showToast(String string) {
        toast(string);
    }

    @Override
    public void onEditVoiceClick(final int position, final Commodity commodity, boolean isAdd) {
        // Opens the voice page for one item. A recorded voice is sent as an add request that keeps
        // the item's current text. When isAdd is true, a delete action is also passed, which opens
        // the voice delete dialog.
        ServiceManager.getInstance().getEventReporter().reportEventId("GoodsRecom002", String.valueOf(commodity.productId));
        ServiceManager.getInstance().getMediaService().openVoicePage(isAdd, true,
                RecommendGoodsActivity.this,
                new Callback<VoiceEntity>() {
                    @Override
                    public void onSuccess(VoiceEntity data) {
                        // Voice fields come from the recording, and the existing recommendText is
                        // copied so it survives the update.
                        AddRecommendReq recommendReq = new AddRecommendReq();
                        recommendReq.recordUrl = data.voiceUrl;
                        recommendReq.recordTime = String.valueOf(data.voiceTime);
                        recommendReq.productId = commodity.productId;
                        recommendReq.recommendText = commodity.recommendText;
                        mPresenter.addRecommendType(position, recommendReq, commodity);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                    }
                },
                isAdd ? new ActionCallback() {
                    @Override
                    public void onAction() {
                        showVoiceDeleteDialog(position, commodity);
                    }
                } : null);
    }

    @Override
    public void onEditTextClick(final int position, final Commodity commodity, boolean isAdd) {
        ServiceManager.getInstance().getEventReporter().reportEventId("GoodsRecom003", String.valueOf(commodity.productId));
        ServiceManager.getInstance().getMediaService().openTextPage(
                isAdd,
                RecommendGoodsActivity.this,
                TextRecommendActivity.class,
                commodity.recommendText,
                new ResultCallback<String>() {
                    @Override
                    public void onResult(String result) {
                        ServiceManager.getInstance().getEventReporter().reportEventId("GoodsRecom004", String.valueOf(commodity.productId));
                        AddRecommendReq recommendReq = new AddRecommendReq();
                        // Copies the existing voice into the request so only the text changes. The
                        // voice URL is read from recommendReason, the same field the voice delete
                        // dialog clears.
                        recommendReq.recordUrl = commodity.recommendReason;
                        recommendReq.recordTime = commodity.recordTime;
                        recommendReq.productId = commodity.productId;
                        recommendReq.recommendText = result;
                        mPresenter.addRecommendType(position, recommendReq, commodity);
                    }
                },
                isAdd ? new ActionCallback() {
                    @Override
                    public void onAction() {
                        showTextDeleteDialog(position, commodity);
                    }
                } : null
        );
    }

    @Override
    public void onRecommendClick(final int position, final Commodity commodity, boolean isRecommended) {
        // Toggles the item's recommended state: a recommended item is cancelled, and any other
        // item is added. Each branch reports its own event.
        if (isRecommended) {
            mPresenter.cancelRecommendGoods(position, commodity);
            ServiceManager.getInstance().getEventReporter().reportEventId("GoodsRecom005", String.valueOf(commodity.productId));
        } else {
            mPresenter.addRecommendGoods(position, commodity);
            ServiceManager.getInstance().getEventReporter().reportEvent("GoodsRecom001");
        }
    }

    /**
     * Confirms deletion of an item's voice recommendation. The dialog cannot be dismissed by
     * tapping outside, so only the two buttons close it.
     */
    public void showVoiceDeleteDialog(final int position, final Commodity commodity) {
        new AlertDialog.Builder(this)
                .setTitle("确定删除此语音介绍？")
                .setMessage("语音介绍删除后将无法恢复，确认删除吗？")
                .setCancelable(false)
                .setNegativeButton(com.elberix.module_mine.R.string.mine_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(getString(com.elberix.module_mine.R.string.mine_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Request type 1 is used for voice here and type 2 for text in the other
                        // dialog. The local voice fields are cleared before the presenter call, so
                        // the same commodity object is passed with them already removed.
                        RemoveRecommendReq recommendReq = new RemoveRecommendReq();
                        recommendReq.productId = commodity.productId;
                        recommendReq.type = 1;
                        commodity.recommendReason = null;
                        commodity.recordTime = null;
                        mPresenter.removeRecommendType(position, recommendReq, commodity);
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    /**
     * Confirms deletion of an item's text recommendation, following the same steps as the voice
     * dialog but clearing recommendText instead.
     */
    public void showTextDeleteDialog(final int position, final Commodity commodity) {
        new AlertDialog.Builder(this)
                .setTitle("确定删除此文字推荐？")
                .setMessage("文字推荐删除后将无法恢复，确认删除吗？")
                .setCancelable(false)
                .setNegativeButton(com.elberix.module_mine.R.string.mine_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(getString(com.elberix.module_mine.R.string.mine_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        RemoveRecommendReq recommendReq = new RemoveRecommendReq();
                        recommendReq.productId = commodity.productId;
                        recommendReq.type = 2;
                        commodity.recommendText = null;
                        mPresenter.removeRecommendType(position, recommendReq, commodity);
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drop-down first. Only when no menu is showing does it leave the
        // screen.
        if (dropDownMenu.isShowing()) {
            dropDownMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
    }
}
