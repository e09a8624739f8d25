/*
 * A bottom sheet for sharing an article, with two share choices and cancel, all handled in
 * onClick. A share choice checks the ShareModel supplied through the Builder. It then launches the
 * share with the chosen type through the wechat service and sends a share-event report; the
 * results of both calls are ignored. The context given to the Builder is also kept as an Activity
 * for launching the share.
 */
package com.elberix.module_connector.mvp.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;

import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.callback.Callback;
import com.elberix.commonservice.callback.ShareCallback;
import com.elberix.commonservice.wechat.bean.ShareEventReq;
import com.elberix.commonservice.wechat.bean.ShareModel;
import com.elberix.commonservice.wechat.bean.ShareResult;
import com.elberix.module_connector.R;

public class ShareArticleDialog extends BottomSheetDialog implements View.OnClickListener  {

    private Activity mActivity;

    private ShareModel mShareModel;

    public ShareArticleDialog(@NonNull Builder builder) {
        super(builder.mContext);
        setContentView(R.layout.connector_dialog_share_article);
        findViewById(R.id.tv_wechat).setOnClickListener(this);
        findViewById(R.id.tv_timeline).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        setCanceledOnTouchOutside(true);
        // The cast holds because a Builder can only be made by the static method, which takes an
        // Activity.
        mActivity = (Activity) builder.mContext;
        mShareModel = builder.mShareModel;

    }

    /**
     * The only way to get a Builder, since its constructor is private; the context is therefore
     * always an Activity.
     */
    public static Builder Builder(Activity context) {
        return new Builder(context);
    }

    @Override
    public void onClick(View motion) {
        // Cancel reports an event before closing. Each of the three branches dismisses the dialog.
        if (motion.getId() == R.id.tv_cancel) {
            ServiceManager.getInstance().getEventReporter().reportEvent("ArticleShareCancel");
            dismiss();
        } else if (motion.getId() == R.id.tv_wechat) {
            // 1: share to a WeChat chat
            onClickWechat(1);
            dismiss();
        } else if (motion.getId() == R.id.tv_timeline) {
            // 2: share to the WeChat timeline
            onClickWechat(2);
            dismiss();
        }
    }

    protected void onClickWechat(int type) {
        // With no ShareModel, a toast is shown and nothing is shared or reported; the caller still
        // dismisses.
        if (mShareModel == null ) {
            ArmsUtils.makeText(getContext(), "参数错误");
            return;
        }
        wechatShare(type);

        report();

    }

    private void report() {
        // The report copies contentId, image, title and shareId from the model and is sent right
        // after launch, whatever the share's outcome.
        ShareEventReq req = new ShareEventReq(mShareModel.contentId, 1);
        req.image = mShareModel.image;
        req.title = mShareModel.title;
        req.shareId = mShareModel.shareId;
        ServiceManager.getInstance().getWechatService().shareEvent(req, new Callback<String>() {
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onSuccess(String result) {

            }
        });
    }


    protected void wechatShare(int shareType) {
        // Writes into the shared model, so the last chosen type stays on it after this call.
        mShareModel.shareType = shareType;
        ServiceManager.getInstance().getWechatService().launchWX(mActivity, mShareModel, new ShareCallback() {
            @Override
            public void onResult(ShareResult result) {

            }
        });
    }


    public final static class  Builder {
        private Context mContext;

        private ShareModel mShareModel;


        private Builder(Context context) {
            mContext = context;
        }

        public Builder setShareModel(ShareModel shareModel) {
            mShareModel = shareModel;
            return this;
        }


        public ShareArticleDialog build() {
            return new ShareArticleDialog(this);
        }
    }
}
