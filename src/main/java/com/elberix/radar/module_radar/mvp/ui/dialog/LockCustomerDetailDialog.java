/*
 * Full-screen dialog that shows the customer-lock description as HTML and acts as the
 * LockCustomerContract view for an injected LockCustomerPresenter. The first show() asks the
 * presenter for the text instead of opening. onConfigLoaded then stores the text through setData
 * and calls show() again, which opens the dialog. A PublishSubject replays an Activity lifecycle:
 * CREATE on construction, START and RESUME on each show(), and STOP, PAUSE and DESTROY on dismiss.
 */
package com.elberix.radar.module_radar.mvp.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.jtcommonui.dialog.FullscreenDialog;
import com.elberix.radar.module_radar.R;
import com.elberix.radar.module_radar.R2;
import com.elberix.radar.module_radar.di.component.DaggerLockCustomerComponent;
import com.elberix.radar.module_radar.mvp.contract.LockCustomerContract;
import com.elberix.radar.module_radar.mvp.presenter.LockCustomerPresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

/**
 * 客户锁定详情对话框
 */
public class LockCustomerDetailDialog extends FullscreenDialog<String> implements LockCustomerContract.View, ActivityLifecycleable {

    @Inject
    LockCustomerPresenter presenter;

    @BindView(R2.id.tv_lock_doc)
    TextView tvLockDoc;
    @BindView(R2.id.tv_okn)
    TextView tvOkn;

    /**
     * HTML text from the presenter; null means it has not loaded yet, which makes show() request
     * it instead of opening.
     */
    private String config;
    private OnDismissListener dismissListener;
    private Subject<ActivityEvent> subject = PublishSubject.create();

    public LockCustomerDetailDialog(@NonNull Context context) {
        super(context);
        // Injection runs first so that presenter is set before anything below can use it.
        DaggerLockCustomerComponent.builder().appComponent(ArmsUtils.obtainAppComponentFromContext(context))
                .view(this).build().inject(this);
        setContentView(R.layout.radar_dialog_lock_customer_detail);
        // Must follow setContentView, because binding searches the window's decor view for
        // tv_lock_doc and tv_okn.
        ButterKnife.bind(this);
        provideLifecycleSubject().onNext(ActivityEvent.CREATE);
        super.setOnDismissListener(new OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                if (dismissListener != null) {
                    dismissListener.onDismiss(dialog);
                }
                // The caller's callback runs before these teardown events, and DESTROY comes last.
                provideLifecycleSubject().onNext(ActivityEvent.STOP);
                provideLifecycleSubject().onNext(ActivityEvent.PAUSE);
                provideLifecycleSubject().onNext(ActivityEvent.DESTROY);
            }
        });
        tvLockDoc.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvOkn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void refreshLockCustomerStatus(boolean status) {

    }

    @Override
    public void show() {
        provideLifecycleSubject().onNext(ActivityEvent.START);
        provideLifecycleSubject().onNext(ActivityEvent.RESUME);
        // Example: the first show() finds config null, so it only requests the config;
        // onConfigLoaded then calls show() again, and this time super.show() runs. The isShowing()
        // check stops the window from being shown again while it is already visible.
        if (config == null) {
            presenter.loadLockCustomerConfig(true);
        } else if (!isShowing()) {
            super.show();
        }
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public void setData(String data) {
        this.config = data;
        // Config is stored even when null, but text is rendered only for non-null data. A null
        // value therefore leaves the old text on screen while forcing a reload on the next show().
        if (tvLockDoc != null && data != null) {
            tvLockDoc.setText(Html.fromHtml(data));
        }
    }

    @NonNull
    @Override
    public Subject<ActivityEvent> provideLifecycleSubject() { return subject;
    }

    @Override
    public void onConfigLoaded(String data) {
        setData(data);
        // Opens only when the loaded data was non-null; with null the dialog stays hidden and no
        // message appears.
        if (config != null) {
            show();
        }
    }

    /**
     * Config stays null on failure, so the next show() asks the presenter again.
     */
    @Override
    public void onConfigLoadFailure(int code, String message) {
        showToast(message);
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
    }
}
