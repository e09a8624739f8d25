package com.elberix.jtcommonui.base;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.billy.android.loading.Gloading;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.jtcommonui.R;
import com.elberix.jtcommonui.dialog.LoadingDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * activity 基类
 * <p>
 * The framework's ActivityLifecycle calls {@link #setupActivityComponent} (which injects
 * mPresenter) from within super.onCreate. Then the layout from {@link #initView} is set, its views
 * are bound with ButterKnife, the public toolbar (if the layout has one) gets the title and a back
 * button, and {@link #initData} runs.
 */
public abstract class JTBaseActivity<P extends IPresenter> extends AppCompatActivity implements IActivity, ActivityLifecycleable {

    /**
     * Holds the simple name of the runtime subclass, not of this base class.
     */
    protected final String TAG = this.getClass().getSimpleName();

    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();
    private Cache<String, Object> mCache;
    private Unbinder mUnbinder;
    private boolean contentViewSet;

    @Inject
    @Nullable
    protected P mPresenter;
    /**
     * This activity, set before super.onCreate so it is there when the component is set up.
     */
    protected JTBaseActivity mContext;

    protected Gloading.Holder loadingHolder;
    protected LoadingDialog loadingDialog;
    private LoadingDialog progressDialog;

    @NonNull
    @Override
    public synchronized Cache<String, Object> provideCache() {
        if (mCache == null) {
            mCache = ArmsUtils.obtainAppComponentFromContext(this).cacheFactory().build(CacheType.ACTIVITY_CACHE);
        }
        return mCache;
    }

    @NonNull
    @Override
    public final Subject<ActivityEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mContext = this;
        super.onCreate(savedInstanceState);
        int layoutResID = initView(savedInstanceState);
        // 0 means the subclass sets its content view itself.
        if (layoutResID != 0) {
            setContentView(layoutResID);
            contentViewSet = true;
            mUnbinder = ButterKnife.bind(this);
            initToolbar();
        }
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (isImmersionBarEnabled()) {
            ImmersionBar.with(this).destroy();
        }
        dismiss(loadingDialog);
        dismiss(progressDialog);
        // The presenter is released and then nulled, so later null checks skip it.
        if (mPresenter != null) mPresenter.onDestroy();//释放资源
        this.mPresenter = null;
    }

    /**
     * 是否使用沉浸式状态栏，为 true 时在 initData 之前调用 {@link #initImmersionBar()}
     */
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    /**
     * 初始化沉浸式状态栏
     */
    protected void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    /**
     * The toolbar title shows the activity's title (its manifest label until setTitle is called),
     * and the back arrow acts as the back key.
     */
    private void initToolbar() {
        TextView titleView = findViewById(R.id.public_toolbar_title);
        if (titleView != null) {
            CharSequence title = getTitle();
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
        View backView = findViewById(R.id.public_toolbar_back);
        if (backView != null) {
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    /**
     * Also shows the title in the public toolbar.
     */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (!contentViewSet) {
            return;
        }
        TextView titleView = findViewById(R.id.public_toolbar_title);
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 设置标题右侧文字
     *
     * @param rightStr        文字内容，为空时隐藏
     * @param onClickListener click listener for view
     */
    protected void setToolbarRightText(String rightStr, View.OnClickListener onClickListener) {
        TextView textView = findViewById(R.id.public_toolbar_right_text);
        if (textView != null) {
            if (!TextUtils.isEmpty(rightStr)) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(rightStr);
            } else {
                textView.setVisibility(View.GONE);
            }
            if (onClickListener != null) {
                textView.setOnClickListener(onClickListener);
            }
        }
    }

    /**
     * 设置标题右侧图标
     *
     * @param resId           图片资源文件ID，为 0 时隐藏
     * @param onClickListener click listener for view
     */
    protected void setToolbarRightIcon(@DrawableRes int resId, View.OnClickListener onClickListener) {
        ImageView imageView = findViewById(R.id.public_toolbar_right_icon);
        if (imageView != null) {
            if (resId != 0) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(resId);
            } else {
                imageView.setVisibility(View.GONE);
            }
            if (onClickListener != null) {
                imageView.setOnClickListener(onClickListener);
            }
        }
    }

    /**
     * The application context is used so the toast does not hold on to this activity.
     */
    public void toast(String text) {
        ArmsUtils.makeText(getApplicationContext(), text);
    }

    public void showToast(String content) {
        toast(content);
    }

    public void showLoading() {
        showLoading(null);
    }

    /**
     * Shows a non-cancelable loading dialog. The dialog is built once, so the message of the first
     * call is the one shown.
     */
    public void showLoading(String msg) {
        if (TextUtils.isEmpty(msg)) {
            msg = "加载中...";
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this)
                    .setCancelable(false)
                    .text(msg)
                    .build();
        }
        if (!isFinishing() && !loadingDialog.isShowing()) loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null && !isFinishing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Shows a non-cancelable progress dialog; calling it again while shown updates the message.
     */
    public void showProgress(String msg) {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog.Builder(this)
                    .setCancelable(false)
                    .text(msg)
                    .build();
        } else {
            progressDialog.setText(msg);
        }
        if (!isFinishing() && !progressDialog.isShowing()) progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog != null && !isFinishing()) {
            progressDialog.dismiss();
        }
    }

    private static void dismiss(LoadingDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
