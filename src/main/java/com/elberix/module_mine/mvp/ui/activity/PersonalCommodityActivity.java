/*
 * Shows the user's personal products in a paged, pull-to-refresh list under a two-tab drop-down
 * menu whose right tab filters by shelf status. The filter index is kept in sortRule, which the
 * presenter reads through sortRule() whenever a menu choice, a refresh or a load-more asks it to
 * reload. Results come back through onDataLoaded, updateTotal and the load-more callbacks. Row
 * actions open the detail web page or the edit screen, request a shelf change, or open a
 * share/delete dialog. Edits return through onActivityResult and shelf events arrive on the
 * "updatePersonalGoods" bus tag; both patch the adapter in place and then refresh the empty state
 * and count through updateChange.
 */
package com.elberix.module_mine.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.billy.android.loading.Gloading;
import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonsdk.utils.SPUtils;
import com.elberix.commonsdk.utils.StringUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.qrcode.bean.ShareProductEntity;
import com.elberix.commonservice.userinfo.bean.PersonalCommodity;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.coustom.DropDownMenu;
import com.elberix.jtcommonui.dialog.ActionDialog;
import com.elberix.jtcommonui.loadingstatus.LoadingType;
import com.elberix.jtcommonui.webview.WebParams;
import com.elberix.jtcommonui.widgets.JTRefreshLayout;
import com.elberix.module_mine.di.component.DaggerPersonalCommodityComponent;
import com.elberix.module_mine.mvp.contract.PersonalCommodityContract;
import com.elberix.module_mine.mvp.presenter.PersonalCommodityPresenter;
import com.elberix.module_mine.mvp.ui.adapter.DropDownMenuAdapter;
import com.elberix.module_mine.mvp.ui.adapter.PersonalCommodityAdapter;
import com.elberix.radar.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * 个人商品
 */
@Route(path = "/mine/PersonalCommodityActivity", name = "个人商品")
public class PersonalCommodityActivity extends JTBaseActivity<PersonalCommodityPresenter> implements
        PersonalCommodityContract.View, PersonalCommodityAdapter.ItemClickListener, OnRefreshLoadMoreListener {

    /**
     * Request code for the add/edit screen; onActivityResult only acts on results that carry this
     * code.
     */
    public static final int COMMODITY_UPDATE = 5;
    /**
     * Entries of the left menu; the left click handler indexes it by the clicked position, so it
     * must hold as many entries as that menu shows.
     */
    private static final String MALL_PRODUCT[] = {"个人商品"};

    /**
     * Right-menu labels (all, on shelf, off shelf); their positions 0 to 2 become sortRule through
     * getSortRules.
     */
    private static final String MALL_CONDITIONS[] = {"全部", "已上架", "已下架"};

    @BindView(R.layout.mine_dialog_personal_commodity)
    DropDownMenu dropDownMenu;

    JTRefreshLayout mRefreshLayout;

    private Button mBtnAdd;
    /**
     * 左边菜单
     */
    private DropDownMenuAdapter mLeftAdapter;

    /***
     * 右边菜单
     */
    private DropDownMenuAdapter mRightAdapter;

    /**
     * Popup content for the two tabs in tab order, left list first and right list second;
     * setCustom2TabMenu pairs them with tabTitles by that order.
     */
    private List<View> mPopupViews = new ArrayList<>();

    /**
     * Labels the right menu currently shows; the right click handler reads the label at the
     * clicked position from it, so it must match what mRightAdapter holds.
     */
    private List<String> mCurrentConditions;

    @Inject
    PersonalCommodityAdapter mAdapter;

    /**
     * Starting titles of the two tabs, one per popup in mPopupViews.
     */
    private static final String[] MALL_PRODUCT_TABS = {"个人商品", "全部"};
    /**
     * Maps right-menu positions 0 to 2 to labels; only its keys are used, through indexOfKey in
     * getSortRules.
     */
    private SparseArray<String> sortRules;
    /**
     * Current shelf filter read by the presenter: 0 keeps every product, and any other value keeps
     * only products whose productShelves equals it (see sameType).
     */
    private int sortRule;
    RecyclerView mRvGoods;

    /**
     * Builds the Dagger component with this activity as the view and injects mPresenter and
     * mAdapter; both fields are null until this runs.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonalCommodityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_personal_commodity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);

        setTitle("个人商品");
        // The list, refresh layout and add button live in a separately inflated layout that is
        // handed to the drop-down menu as its content view, so they are looked up on that view and
        // not on the activity.
        View view = getLayoutInflater().inflate(R.layout.mine_personal_commodity_list, null);
        mRvGoods = view.findViewById(R.id.rv_goods);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        mBtnAdd = view.findViewById(R.id.btn_add);
        // The loading, empty and success states are drawn over the refresh layout; onDataLoaded
        // and updateChange switch between them.
        loadingHolder = Gloading.getDefault().wrap(mRefreshLayout).withData(LoadingType.IM_GOODS_LIST);
        initDropDownMenu(view);

        // Change animations are turned off so that setData on a row in updateItem redraws it in
        // place instead of cross-fading.
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) mRvGoods.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        ArmsUtils.configRecyclerView(mRvGoods, layoutManager);
        mAdapter.setItemClickListener(this);
        mRvGoods.setAdapter(mAdapter);
        mBtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null id opens the form in add mode, with no product extra.
                AddOrEditPersonalCommodity(null);
            }
        });
        // Must come after initDropDownMenu, which creates both mRightAdapter and sortRules.
        sortRule = getSortRules(mRightAdapter.getCheckItemPosition());
        // The listener is set before autoRefresh so the automatic refresh reaches onRefresh and
        // starts the presenter's first load.
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRefreshLayout.autoRefresh();

        checkFirstGuide();
    }

    /**
     * Opens the guide only on the first visit: the preference flag stays false until it is set
     * right after the page opens, and from then on the method returns at once.
     */
    private void checkFirstGuide() {
        if (SPUtils.getInstance().getBoolean("personal_commodity_guide", false)) return;
        ServiceManager.getInstance().getWeexService().openWeexPage(mContext, RouterHub.WEEX_PAGE_PERSONAL_COMMODITY_GUIDE);
        SPUtils.getInstance().put("personal_commodity_guide", true);
    }


    /**
     * Builds both menu lists and their click handlers, then hands the tab titles, popup views and
     * content view to the drop-down menu.
     */
    private void initDropDownMenu(View view) {

        sortRules = new SparseArray<>();
        sortRules.put(0, "全部");
        sortRules.put(1, "已上架");
        sortRules.put(2, "已下架");
        //init left pop view
        ListView mLeftPopView = new ListView(this);
        List<String> leftList = Arrays.asList(MALL_PRODUCT);
        List<String> tabTitles = Arrays.asList(MALL_PRODUCT_TABS);
        //init right pop view
        ListView mRightPopView = new ListView(this);
        mCurrentConditions = Arrays.asList(MALL_CONDITIONS);
        mRightAdapter = new DropDownMenuAdapter(this, mCurrentConditions);
        mRightPopView.setDividerHeight(0);
        mRightPopView.setAdapter(mRightAdapter);
        //init left adapter
        mLeftAdapter = new DropDownMenuAdapter(this, leftList);
        mLeftPopView.setDividerHeight(0);
        mLeftPopView.setAdapter(mLeftAdapter);
        //init popupViews
        mPopupViews.add(mLeftPopView);
        mPopupViews.add(mRightPopView);
        // Choosing a filter shows its label on the tab, marks it checked and closes the menu; for
        // example, tapping the off-shelf entry (position 2) sets sortRule to 2 before the
        // presenter refreshes.
        mRightPopView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                dropDownMenu.setTabText(mCurrentConditions.get(position));
                mRightAdapter.setCheckItem(position);
                dropDownMenu.closeMenu();
                // sortRule must be updated before mPresenter.onRefresh, because the presenter
                // reads it through sortRule().
                sortRule = getSortRules(mRightAdapter.getCheckItemPosition());
                mPresenter.onRefresh();
            }
        });
        // Choosing a product type resets the filter to its first entry, rewrites both tab labels
        // and asks the presenter to refresh.
        mLeftPopView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Position 0 restores the full filter list in the right menu before its selection
                // is reset.
                if (position == 0) {
                    mCurrentConditions = Arrays.asList(MALL_CONDITIONS);
                    mRightAdapter.replaceData(mCurrentConditions);
                }
                dropDownMenu.setTabText(MALL_PRODUCT[position]);
                mLeftAdapter.setCheckItem(position);
                mRightAdapter.setCheckItem(0);
                dropDownMenu.closeMenu();
                dropDownMenu.setTabText(mLeftAdapter.getCheckItemData(), mRightAdapter.getCheckItemData());
                sortRule = getSortRules(mRightAdapter.getCheckItemPosition());
                mPresenter.onRefresh();
            }
        });
        //init dropdownview
        dropDownMenu.setCustom2TabMenu(tabTitles, mPopupViews, view);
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
     * indexOfKey returns the key's index in the sorted map, so with keys 0, 1 and 2 the index
     * equals the position (2 gives 2); a position that is not a key gives a negative value.
     */
    private int getSortRules(int position) {
        return sortRules.indexOfKey(position);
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
    public int sortRule() {
        return sortRule;
    }

    /**
     * Shows the count beside the left tab label; for example, "12" gives "(共12件)", while null,
     * empty or "0" passes null so that no count is shown.
     */
    @Override
    public void updateTotal(String total) {
        String totalStr = null;
        if (StringUtils.isNotEmpty(total) && !StringUtils.equal("0", total)) {
            totalStr = "(共" + total + "件)";
        }
        dropDownMenu.setLeftTabText(mLeftAdapter.getCheckItemData(), totalStr);
    }

    @Override
    public void finishLoadMore(boolean isFinish) {
        mRefreshLayout.finishRefreshAndLoad(isFinish);
    }

    @Override
    public void updateLoadMoreEnable(boolean isCanLoadMore) {
        mRefreshLayout.setEnableLoadMore(isCanLoadMore);
    }

    /**
     * A refresh replaces the whole list and picks the empty or success state; a load-more only
     * appends rows and leaves the current state as it is.
     */
    @Override
    public void onDataLoaded(boolean isRefresh, List<PersonalCommodity> commodities) {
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

    /**
     * Keeps the changed row only if it still passes the current filter and otherwise drops it; for
     * example, with sortRule 2 a product that goes on shelf (productShelves 1) is removed. The
     * empty state and count are then recomputed.
     */
    @Override
    public void updateItem(int position, PersonalCommodity commodity) {
        if (sameType(commodity)) {
            mAdapter.setData(position, commodity);
        } else {
            mAdapter.remove(position);
        }
        updateChange();
    }

    @Override
    public void deleteCommodity(int position) {
        // The count shown afterwards is taken from the rows left in the adapter.
        mAdapter.remove(position);
        updateTotal(String.valueOf(mAdapter.getItemCount()));
    }

    @Override
    public void shelfSuccess() {
        showToast("已上架成功");
    }

    @Override
    public void onMore(int position, PersonalCommodity commodity) {
        // A productShelves of 1 counts as on shelf, which adds the share action to the dialog.
        showMoreAction(position, commodity.productShelves == 1, commodity);
    }

    @Override
    public void onEditCommodity(int position, PersonalCommodity commodity) {
        AddOrEditPersonalCommodity(commodity.productId);
    }

    @Override
    public void onShelfCommodity(int position, PersonalCommodity commodity) {
        mPresenter.personalCommodityShelf(position, commodity);
    }

    @Override
    public void onDetail(int position, PersonalCommodity commodity) {
        WebParams params = new WebParams();
        // The detail page gets the product id as a query parameter on the web route.
        params.path = RouterHub.WEB_COMMODITY_DETAIL + "?productId=" + commodity.productId;
        ServiceManager.getInstance().getWebViewService().openWebViewPage(this, params);
    }

    /**
     * True when the filter is 0 (all) or equals the product's productShelves; decides whether an
     * updated or returned product belongs in the current list.
     */
    private boolean sameType(PersonalCommodity commodity) {
        return sortRule() == 0 || sortRule() == commodity.productShelves;
    }

    /**
     * Re-evaluates the empty or success state after rows are changed locally, then shows the new
     * row count.
     */
    private void updateChange() {
        if (ArrayUtils.isEmpty(mAdapter.getData())) {
            loadingHolder.showEmpty();
        } else {
            loadingHolder.showLoadSuccess();
        }
        updateTotal(String.valueOf(mAdapter.getItemCount()));
    }

    /**
     * Share is offered only for on-shelf products and delete always; the captured position and
     * product are used when an action is tapped.
     */
    private void showMoreAction(int position, boolean isShelf, PersonalCommodity commodity) {
        ActionDialog actionDialog = new ActionDialog(this);
        actionDialog.setTitle("更多");
        if (isShelf) {
            actionDialog.addAction("立即分享", ContextCompat.getColor(this, R.color.public_colorPrimary), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareProductEntity entity = new ShareProductEntity();
                    entity.productId = commodity.productId;
                    entity.type = 1;
                    ServiceManager.getInstance()
                            .getConnectorService()
                            .openShareProduct(PersonalCommodityActivity.this, entity);
                }
            });
        }
        actionDialog.addAction("删除", ContextCompat.getColor(this, R.color.public_colorPrimary), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteGoods(position, commodity);
            }
        });
        actionDialog.show();
    }

    /**
     * The delete request goes to the presenter only after the user confirms; cancelling does
     * nothing.
     */
    private void deleteGoods(int position, PersonalCommodity commodity) {
        new AlertDialog.Builder(this).setMessage("确定删除该商品吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.personalCommodityDelete(position, commodity.productId);
                    }
                })
                .show();
    }

    /**
     * An empty or null id opens the add form; otherwise the id is put in "extra_data" so the form
     * edits that product. The result comes back in onActivityResult under COMMODITY_UPDATE.
     */
    private void AddOrEditPersonalCommodity(String productId) {
        Intent intent = new Intent(this, AddPersonalCommodityActivity.class);
        if (!TextUtils.isEmpty(productId)) {
            intent.putExtra("extra_data", productId);
        }
        startActivityForResult(intent, COMMODITY_UPDATE);
    }

    /**
     * Each row whose productId matches the event's productId is marked on shelf (productShelves 1)
     * and passed through updateItem, which drops it when the off-shelf filter is active. The JSON
     * must carry a productId string.
     */
    @Subscriber(tag = "updatePersonalGoods")
    public void onUpdatePersonalGoods(JsonObject result) {
        String productId = result.get("productId").getAsString();
        List<PersonalCommodity> commodities = mAdapter.getData();
        for (int i = 0; i < commodities.size(); i++) {
            PersonalCommodity commodity = commodities.get(i);
            if (StringUtils.equal(commodity.productId, productId)) {
                commodity.productShelves = 1;
                updateItem(i, commodity);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @android.support.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add/edit screen that carries a product under
        // "key_personal_commodity" changes the list.
        if (requestCode == COMMODITY_UPDATE && resultCode == RESULT_OK) {
            PersonalCommodity commodity = (PersonalCommodity) data.getSerializableExtra("key_personal_commodity");
            if (commodity != null) {
                handleResult(commodity);
            }
        }
    }

    /**
     * Removes any row with the same productId, then puts the returned product at the top if it
     * passes the current filter. The shelf toast shows only for a new product (no row removed)
     * that comes back on shelf; an edit of an existing product shows nothing. updateChange then
     * fixes the empty state and count.
     */
    private void handleResult(PersonalCommodity commodity) {
        boolean isUpdate = false, isShelf = false;
        List<PersonalCommodity> mCommodities = mAdapter.getData();
        for (int i = 0; i < mCommodities.size(); i++) {
            if (StringUtils.equal(mCommodities.get(i).productId, commodity.productId)) {
                mAdapter.remove(i);
                isUpdate = true;
            }
        }
        if (sameType(commodity)) {
            mAdapter.addData(0, commodity);
            mAdapter.notifyDataSetChanged();
        }
        if (commodity.productShelves == 1) {
            isShelf = true;
        }
        if (!isUpdate && isShelf) {
            shelfSuccess();
        }
        updateChange();
    }


    @Override
    public void onBackPressed() {
        // While the drop-down is open, back only closes it; otherwise the activity handles back as
        // usual.
        if (dropDownMenu.isShowing()) {
            dropDownMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
    }
}
