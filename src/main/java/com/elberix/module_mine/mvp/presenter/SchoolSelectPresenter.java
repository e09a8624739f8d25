/*
 * Searches university names page by page and fills the page's list. onRefresh starts again from
 * page 1, or clears the list when the name is empty. onLoadMore asks for the next page, or starts
 * again when told it is not loading more. search keeps at most one request running: it disposes
 * the previous one held in mSearch before starting another. Results go into the adapter found on
 * the page's RecyclerView, and the load-more state follows whether the answer carries a next
 * cursor.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonservice.http.JTErrorHandleSubscriber;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.module_mine.R;
import com.elberix.module_mine.mvp.contract.SchoolSelectContract;
import com.elberix.module_mine.mvp.ui.adapter.SchoolSelectAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 学校选择页逻辑层: searches universities by name, page by page, into the page's list.
 */
@ActivityScope
public class SchoolSelectPresenter extends BasePresenter<SchoolSelectContract.Model, SchoolSelectContract.View> {
    /**
     * Sent as the page size with every request, in text form.
     */
    private static final int PAGE_SIZE = 20;

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * The last page that actually arrived; it moves forward only in onNext. For example, after
     * pages 1 and 2 have loaded it is 2, and the next load more asks for "3".
     */
    private int mPageNum = 1;
    /**
     * The search in flight; a newer search replaces it, so results of older texts never land.
     */
    private Disposable mSearch;

    @Inject
    public SchoolSelectPresenter(SchoolSelectContract.Model model, SchoolSelectContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.mImageLoader = null;
        this.mAppManager = null;
    }

    /**
     * An empty name clears the list without asking the server.
     */
    public void onRefresh(String name) {
        // Reset before any answer arrives, so even a failed refresh makes the next load more ask
        // for page 2.
        mPageNum = 1;
        if (TextUtils.isEmpty(name)) {
            // Cancelling keeps a slower answer for earlier text from filling the list after it has
            // been cleared.
            cancelSearch();
            SchoolSelectAdapter adapter = getAdapter();
            if (adapter != null) {
                adapter.setNewData(new ArrayList<String>());
            }
            // Load more is finished with "no more data" and turned off until a non-empty search
            // runs.
            mRootView.finishLoadMore(true);
            mRootView.updateLoadMoreEnable(false);
            return;
        }
        search(name, true);
    }

    public void onLoadMore(String name, boolean isLoadMore) {
        // With no name, the load-more indicator is finished and the list is left unchanged.
        if (TextUtils.isEmpty(name)) {
            mRootView.finishLoadMore(true);
            return;
        }
        // isLoadMore false turns the call into a refresh; for example, onLoadMore("abc", false)
        // fetches page 1 and replaces the list.
        search(name, !isLoadMore);
    }

    private void search(String name, final boolean isRefresh) {
        // A refresh and a load more also cancel each other, so only the newest request can change
        // the list or mPageNum.
        cancelSearch();
        // For example, with mPageNum 3, a load more asks for page 4 and a refresh asks for page 1.
        final int pageNum = isRefresh ? 1 : mPageNum + 1;
        mSearch = mModel.universityNameSearch(name, String.valueOf(pageNum), String.valueOf(PAGE_SIZE))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeWith(new JTErrorHandleSubscriber<JTResp<List<String>>>(mErrorHandler) {
                    @Override
                    public void onNext(JTResp<List<String>> resp) {
                        // The page number is committed only here, so a failed request leaves it
                        // unchanged.
                        mPageNum = pageNum;
                        List<String> data = resp.getData() == null ? new ArrayList<String>() : resp.getData();
                        SchoolSelectAdapter adapter = getAdapter();
                        // If no adapter is found, the rows are dropped but the page number and
                        // load-more state are still updated.
                        if (adapter != null) {
                            if (isRefresh) {
                                adapter.setNewData(data);
                            } else {
                                adapter.addData(data);
                            }
                        }
                        // Whether more pages exist depends only on the server's nextId, not on how
                        // many rows came back. For example, 20 rows with no nextId still ends
                        // paging.
                        boolean hasMore = resp.getExts() != null && resp.getExts().nextId != null;
                        mRootView.finishLoadMore(!hasMore);
                        mRootView.updateLoadMoreEnable(hasMore);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The page number stays the same, so the next load more asks for the same
                        // page again.
                        mRootView.finishLoadMore(false);
                    }
                });
        // Besides being held in mSearch, the request is added to the presenter's disposables.
        addDispose(mSearch);
    }

    private void cancelSearch() {
        // mSearch is null before the first search, and disposing a request that has already
        // finished is skipped.
        if (mSearch != null && !mSearch.isDisposed()) {
            mSearch.dispose();
        }
    }

    /**
     * The list adapter is the one the page's component gave to the page; it is taken from the
     * page's list view.
     */
    private SchoolSelectAdapter getAdapter() {
        Context context = mRootView.getContext();
        // Returns null when the view's context is not an Activity, so callers must handle a
        // missing adapter.
        if (!(context instanceof Activity)) {
            return null;
        }
        RecyclerView recyclerView = ((Activity) context).findViewById(R.id.rv_school_select);
        // Also returns null when the list view is missing or holds a different adapter type.
        if (recyclerView == null || !(recyclerView.getAdapter() instanceof SchoolSelectAdapter)) {
            return null;
        }
        return (SchoolSelectAdapter) recyclerView.getAdapter();
    }
}
