/*
 * Shows one of three lists of appraisals (all, displayed, other), picked by an int stored in the
 * fragment arguments, in a pull-to-refresh RecyclerView. The injected presenter loads pages and
 * calls back through the view contract to fill the loading holder, toggle load-more and end the
 * refresh animation. Taps and long presses on rows go to presenter actions by list type. When data
 * changes, the presenter can ask the host AppraiseManageActivity to refresh its displayed or full
 * list. It can also post an EventBus event so that other lists reload.
 */
package com.elberix.module_mine.mvp.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.billy.android.loading.Gloading;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonservice.ServiceManager;
import com.elberix.jtcommonui.base.JTBaseFragment;
import com.elberix.jtcommonui.decoration.JTItemDecoration;
import com.elberix.jtcommonui.loadingstatus.LoadingType;
import com.elberix.jtcommonui.widgets.JTRefreshLayout;
import com.elberix.module_mine.R;
import com.elberix.module_mine.R2;
import com.elberix.module_mine.di.component.DaggerAppraiseListComponent;
import com.elberix.module_mine.mvp.contract.AppraiseListContract;
import com.elberix.module_mine.mvp.presenter.AppraiseListPresenter;
import com.elberix.module_mine.mvp.ui.activity.AppraiseManageActivity;
import com.elberix.module_mine.mvp.ui.adapter.AppraiseAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * Acts as the view for the presenter and also takes refresh, load-more, row child-click and row
 * long-click callbacks. Each of these is routed back to the presenter.
 */
public class AppraiseListFragment extends JTBaseFragment<AppraiseListPresenter> implements AppraiseListContract.View,
        OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemLongClickListener {

    /**
     * Bundle key under which newInstance stores the list type and initData reads it back.
     */
    private static final String KEY_LIST_TYPE = "key_list_type";
    public static final int TYPE_ALL = 0;
    public static final int TYPE_DISPLAY = 1;
    public static final int TYPE_OTHER = 2;
    @BindView(R2.id.list)
    RecyclerView appraiseList;
    @BindView(R2.id.refreshLayout)
    JTRefreshLayout refreshLayout;
    @Inject
    AppraiseAdapter mAdapter;
    @Inject
    LinearLayoutManager mLayoutManager;

    /**
     * The list type from the arguments. It stays 0 (TYPE_ALL) when no arguments are set, and every
     * type-dependent branch below reads it.
     */
    private int type;

    public AppraiseListFragment() {
    }

    /**
     * Limits newInstance arguments to the three TYPE_ constants at compile time only. The
     * annotation is not kept at runtime, so initData does no range check.
     */
    @IntDef({TYPE_ALL, TYPE_DISPLAY, TYPE_OTHER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {

    }

    /**
     * Use this rather than the constructor, so the type lives in the arguments and is read again
     * after the fragment is recreated.
     */
    public static AppraiseListFragment newInstance(@Type int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_LIST_TYPE, type);
        AppraiseListFragment view = new AppraiseListFragment();
        view.setArguments(bundle);
        return view;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the module component with this fragment as the contract view, then injects the
        // presenter, adapter and layout manager. This has to run before initData touches mAdapter
        // or mPresenter.
        DaggerAppraiseListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is attached later by the wrapper, so it is inflated without a parent.
        View view = inflater.inflate(R.layout.mine_fragment_appraise_list, container, false);
        loadingHolder = Gloading.getDefault().wrap(view).withRetry(new Runnable() {
            @Override
            public void run() {
                mPresenter.onSendCardClicked();
            }
        });
        // The loading wrapper is returned instead of the raw layout. This lets showEmpty and
        // showLoadSuccess swap states over the list.
        return loadingHolder.getWrapper();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Falls back to TYPE_ALL when the key is absent.
            type = bundle.getInt(KEY_LIST_TYPE, TYPE_ALL);
        }
        // The display toggle appears on the all and displayed lists and is hidden only for
        // TYPE_OTHER.
        mAdapter.setShowDisplay(type != TYPE_OTHER);
        // Stick-top controls appear only on the displayed list. For example, TYPE_ALL gives
        // display on and stick-top off.
        mAdapter.setShowStickTop(type == TYPE_DISPLAY);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemLongClickListener(this);

        ArmsUtils.configRecyclerView(appraiseList, mLayoutManager);
        JTItemDecoration itemDecoration = new JTItemDecoration(mContext, 0);
        // Indents the row divider 12dp from the left, converted to pixels for the device density.
        itemDecoration.setPaddingLeft(ArmsUtils.dip2px(mContext, 12));
        appraiseList.addItemDecoration(itemDecoration);
        appraiseList.setAdapter(mAdapter);
        // The listener must be set before autoRefresh, otherwise the first automatic refresh would
        // not reach onRefresh.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Starts the first load through the refresh animation, which calls onRefresh and then
        // mPresenter.onRefresh.
        refreshLayout.autoRefresh();
    }

    /**
     * Lets a host reload this list through the presenter without showing the pull-down animation.
     */
    public void refresh() {
        mPresenter.onRefresh();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        toast(message);
    }

    @Override
    public void killMyself() {
        // Finishes the host activity, not just this fragment.
        mActivity.finish();
    }

    @Override
    public void updateDisplayTitle(int displayCount) {
        // Ignored unless the host is AppraiseManageActivity and this is the displayed list. This
        // keeps the title count from being written by the other two lists.
        if (mActivity instanceof AppraiseManageActivity && type == TYPE_DISPLAY) {
            ((AppraiseManageActivity) mActivity).updateDisplayTitle(displayCount);
        }
    }

    @Override
    public void showEmptyView() {
        // TYPE_ALL uses the APPRAISE_MANAGER empty state. TYPE_DISPLAY and TYPE_OTHER both use
        // APPRAISE_MANAGER_SHOWN.
        boolean allType = type == TYPE_ALL;
        loadingHolder.withData(allType ? LoadingType.APPRAISE_MANAGER : LoadingType.APPRAISE_MANAGER_SHOWN)
                .showEmpty();
        // An empty list has nothing more to page, so load-more stays off until
        // updateLoadMoreEnable turns it back on.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void showSuccess() {
        loadingHolder.showLoadSuccess();
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void notifyDisplayRefresh() {
        // Both notify methods reach sibling lists through the host activity and do nothing when
        // the host is some other activity.
        if (mActivity instanceof AppraiseManageActivity) {
            ((AppraiseManageActivity) mActivity).refreshDisplay();
        }
    }

    @Override
    public void notifyAllListRefresh() {
        if (mActivity instanceof AppraiseManageActivity) {
            ((AppraiseManageActivity) mActivity).refreshAllList();
        }
    }

    @Override
    public void notifyOtherListRefresh() {
        // Posts an empty object under a fixed tag. Subscribers registered for that tag react to
        // it, and the payload itself carries nothing.
        EventBus.getDefault().post(new Object(), "mine/AppraiseList/refresh");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The same display control does opposite things by list. On the displayed list it removes
        // the item from display, and on the others it adds the item.
        if (view.getId() == R.id.display_state) {
            if (type == TYPE_DISPLAY) {
                mPresenter.onRemoveDisplayClick(position);
            } else {
                mPresenter.onDisplayClick(position);
            }
        } else if (view.getId() == R.id.stick_top_state) {
            // Reports a fixed analytics event before the presenter handles the stick-top tap.
            ServiceManager.getInstance().getEventReporter().reportEvent("Evaluate003");
            mPresenter.onStickTopClick(position);
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Returning false leaves the long press unconsumed, so the displayed list offers no
        // delete.
        if (type == TYPE_DISPLAY) {
            return false;
        } else {
            return showClearDialog(position);
        }
    }

    /**
     * Asks for confirmation and deletes through the presenter only on the positive button. It
     * always returns true, so the long press counts as handled even if the user cancels.
     */
    private boolean showClearDialog(int pos) {
        new AlertDialog.Builder(mContext)
                .setMessage("确定删除该条评论吗?")
                .setPositiveButton(getString(R.string.public_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Passes the adapter position captured when the long press happened. If
                        // the list changes while the dialog is open, that position may no longer
                        // be the same row.
                        mPresenter.onClearClick(pos);
                    }
                })
                .setNegativeButton(getString(R.string.public_cancel), null)
                .show();
        return true;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pulling down and the public refresh method both end up in the same presenter call.
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.onLoadMore(true);
    }

    @Override
    public void finishLoadMore(boolean success) {
        // Ends both the refresh and the load-more animation, whichever one is running, with the
        // same success flag.
        refreshLayout.finishRefreshAndLoad(success);
    }

    @Override
    public void updateLoadMoreEnable(boolean enable) {
        // Called by the presenter after each page so paging stops once no more data is reported.
        refreshLayout.setEnableLoadMore(enable);
    }
}
