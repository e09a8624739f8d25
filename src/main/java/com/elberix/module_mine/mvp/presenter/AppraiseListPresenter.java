/*
 * Presenter for a paged list of comments (appraisals). It loads pages into the injected
 * AppraiseAdapter, and shows, hides, pins or deletes single comments through the contract model.
 * The cursor nextId is shared by onRefresh and onLoadMore: a refresh resets it to "1" and each
 * page response replaces it. Every successful single-comment edit ends in updateComments. That
 * method pushes the first three adapter rows to the card, and its callback is what hides the
 * loading view the edit showed.
 */
package com.elberix.module_mine.mvp.presenter;

import android.app.Application;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.elberix.commonsdk.utils.ArrayUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.http.JTErrorHandleSubscriber;
import com.elberix.commonservice.http.entity.JTResp;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.commonservice.userinfo.bean.Comment;
import com.elberix.module_mine.mvp.contract.AppraiseListContract;
import com.elberix.module_mine.mvp.model.entity.req.CommentDisplayReq;
import com.elberix.module_mine.mvp.model.entity.req.CommentQueryReq;
import com.elberix.module_mine.mvp.model.entity.req.CommentStickReq;
import com.elberix.module_mine.mvp.ui.adapter.AppraiseAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class AppraiseListPresenter extends BasePresenter<AppraiseListContract.Model, AppraiseListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * The adapter's list is the state every method reads and changes: pages land in it, edits
     * change it by position, and updateComments reads its first rows.
     */
    @Inject
    AppraiseAdapter mAdapter;

    /**
     * Page cursor sent as pageNum. It is "1" after a refresh, then whatever the last response's
     * exts.pageNum held. When it becomes null, load-more is switched off in the view.
     */
    private String nextId = null;

    @Inject
    public AppraiseListPresenter(AppraiseListContract.Model model, AppraiseListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Only the four helper fields are cleared here; the adapter and the cursor stay set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**刷新数据*/
    public void onRefresh() {
        // Resets the cursor before loading, so the request asks for page "1". Passing false makes
        // the result replace the adapter data instead of being appended.
        nextId = "1";
        onLoadMore(false);
        // This is called right after the request is subscribed, without waiting for its result.
        ServiceManager.getInstance().getMainService().clearAppraiseCount();
    }

    /**
     * 评价数据
     * @param loadMore 是否加载更多
     */
    public void onLoadMore(final boolean loadMore) {

        CommentQueryReq req = new CommentQueryReq();
        // Maps the view type to the isShow filter. Types 0 and 2 both send 2, and any other type
        // is sent as is; for example, type 1 sends isShow 1.
        switch (mRootView.getType()) {
            case 0:
            case 2:
                req.isShow = 2;
                break;
            default:
                req.isShow = mRootView.getType();
                break;
        }
        req.pageNum = nextId;

        addDispose(mModel.queryCommentList(req)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeWith(new JTErrorHandleSubscriber<JTResp<List<Comment>>>(mErrorHandler) {

                    @Override
                    public void onNext(JTResp<List<Comment>> listJTResp) {
                        // The cursor is updated before the rows are applied, so the next load-more
                        // call asks for the page this response names.
                        nextId = listJTResp.getExts().pageNum;
                        List<Comment> infos = listJTResp.getData();
                        // A null page becomes an empty list, so the adapter calls and the size
                        // checks below never see null.
                        if (infos == null) {
                            infos = new ArrayList<>();
                        }

                        if (loadMore) {
                            mAdapter.addData(infos);
                        } else {
                            mAdapter.setNewData(infos);
                        }
                        // The check uses the adapter's total item count, not the page size. An
                        // empty later page therefore still shows the list when earlier pages had
                        // rows.
                        if (mAdapter.getItemCount() > 0) {
                            mRootView.showSuccess();
                        } else {
                            mRootView.showEmptyView();
                        }
                        mRootView.finishLoadMore(true);
                        // The response decides whether more pages exist: a null pageNum disables
                        // load-more.
                        mRootView.updateLoadMoreEnable(nextId != null);
                        mRootView.updateDisplayTitle(mAdapter.getData().size());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The load is marked finished as failed, and nextId keeps its old value,
                        // so a retry asks for the same page.
                        mRootView.finishLoadMore(false);
                    }
                }));
    }

    /**发送名片点击*/
    public void onSendCardClicked() {
        ServiceManager.getInstance().getCardService().openSendCardPage();
    }

    /**从名片移除显示*/
    public void onRemoveDisplayClick(final int position) {
        Comment item = mAdapter.getItem(position);
        // Any showInCard value other than 1 counts as hidden (0).
        int display = item.showInCard == 1 ? 1 : 0;
        CommentDisplayReq req = new CommentDisplayReq();
        req.commentId = item.id;
        // XOR with 1 flips the flag: 1 becomes 0 (hide) and 0 becomes 1 (show).
        req.isShow = display ^ 1;
        // On success this loading view is hidden only by the callback in updateComments. On
        // failure it is hidden in onError.
        mRootView.showLoading();
        mModel.displayComment(req).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<String>>(mErrorHandler) {

                    @Override
                    public void onNext(JTResp<String> jtResp) {
                        // The row is dropped from this list by the position captured at click
                        // time. The count, the empty state and the card are then refreshed from
                        // what remains.
                        mAdapter.remove(position);
                        mRootView.updateDisplayTitle(mAdapter.getData().size());
                        mRootView.notifyOtherListRefresh();
                        mRootView.notifyAllListRefresh();
                        if (ArrayUtils.isEmpty(mAdapter.getData())) {
                            mRootView.showEmptyView();
                        } else {
                            mRootView.showSuccess();
                        }
                        updateComments(mAdapter.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.showMessage(t.getMessage());
                    }
                });

    }

    /**
     * Flips whether the comment at position is shown on the card and keeps the row in place. The
     * request is built the same way as in onRemoveDisplayClick.
     */
    public void onDisplayClick(final int position) {
        final Comment entity = mAdapter.getItem(position);
        int display = entity.showInCard == 1 ? 1 : 0;
        CommentDisplayReq req = new CommentDisplayReq();
        req.commentId = entity.id;
        req.isShow = display ^ 1;
        mRootView.showLoading();
        // Keeps the state from before the flip. A value of 0 means the comment was hidden and is
        // now being shown, which is the only case that gets the toast.
        final int finalDisplay = display;
        mModel.displayComment(req).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<String>>(mErrorHandler) {

                    @Override
                    public void onNext(JTResp<String> jtResp) {
                        if (finalDisplay == 0)
                            mRootView.showMessage("评价已显示在名片小程序首页");
                        // After success the local row takes the value that was sent, so it matches
                        // the server without reloading the list.
                        entity.showInCard = req.isShow;
                        mAdapter.notifyItemChanged(position);
                        mRootView.notifyDisplayRefresh();
                        mRootView.notifyOtherListRefresh();
                        updateComments(mAdapter.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    /**
     * Pins the comment at position: the request sends the current display flag unchanged with
     * isStick set to 1.
     */
    public void onStickTopClick(final int position) {
        Comment item = mAdapter.getItem(position);
        CommentStickReq req = new CommentStickReq();
        int display = item.showInCard == 1 ? 1 : 0;
        req.commentId = item.id;
        req.isShow = display;
        req.isStick = 1;
        mRootView.showLoading();
        mModel.stickComment(req).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<String>>(mErrorHandler) {

                    @Override
                    public void onNext(JTResp<String> jtResp) {
                        List<Comment> data = mAdapter.getData();
                        // The pinned row is moved to the front of the same list the adapter holds,
                        // so later reads and updateComments see the new order.
                        Comment remove = data.remove(position);
                        data.add(0, remove);
                        mAdapter.notifyItemMoved(position, 0);
                        // Moving one row shifts every row above it. For position 2, rows 0 to 2
                        // are redrawn, which is position + 1 = 3 items.
                        mAdapter.notifyItemRangeChanged(0, position + 1);
                        mRootView.notifyDisplayRefresh();
                        mRootView.notifyOtherListRefresh();
                        updateComments(mAdapter.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    public void onClearClick(final int position) {
        // Deletes the comment at position on the server, then removes the same row locally and
        // refreshes the count and the empty state.
        Comment comment = mAdapter.getData().get(position);
        mRootView.showLoading();
        mModel.deleteComment(comment.id)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JTResp<String>>(mErrorHandler) {

                    @Override
                    public void onNext(JTResp<String> jtResp) {
                        mAdapter.remove(position);
                        mRootView.showMessage("清除成功");
                        mRootView.updateDisplayTitle(mAdapter.getData().size());
                        if (ArrayUtils.isEmpty(mAdapter.getData())) {
                            mRootView.showEmptyView();
                        } else {
                            mRootView.showSuccess();
                        }
                        updateComments(mAdapter.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    /**同步前三条评价到名片*/
    private void updateComments(List<Comment> data) {
        // Only the first three rows are sent. For example, five rows become rows 0 to 2. subList
        // is a view of the adapter list, but it is serialized at once on the next lines.
        if (data.size() > 3) {
            data = data.subList(0, 3);
        }
        JsonObject jsonObject = new JsonObject();
        // serializeNulls keeps null fields in the JSON, so each comment object is sent with all of
        // its fields.
        JsonElement jsonElement = new GsonBuilder().serializeNulls().create().toJsonTree(data);
        jsonObject.add("comments", jsonElement);

        // Both outcomes hide the loading view that the calling edit showed; only an error also
        // shows the message.
        ServiceManager.getInstance().getUserService().updateCardInfo(jsonObject, new Callback<CardInfo>() {
            @Override
            public void onSuccess(CardInfo card) {
                mRootView.hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                mRootView.hideLoading();
                mRootView.showMessage(message);
            }
        });
    }
}
