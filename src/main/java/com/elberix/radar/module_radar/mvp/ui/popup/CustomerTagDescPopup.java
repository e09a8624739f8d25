/*
 * Bottom popup that shows a customer tag's name and description, fetched by an injected presenter.
 * show() only stores the tag and anchor and asks the presenter to load. The popup appears only
 * when onDataLoaded() delivers the text, and onLoadDataFailed() does nothing, so on that path
 * nothing is shown. The presenter reads userId and the tag's label id and name back through the
 * View getters. A PublishSubject supplies fragment lifecycle events: CREATE and CREATE_VIEW on
 * construction, DESTROY_VIEW and DESTROY on dismiss, so RxLifecycle-bound work can end when the
 * popup closes.
 */
package com.elberix.radar.module_radar.mvp.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.utils.ArmsUtils;
import com.elberix.commonservice.radar.entity.CustomerTag;
import com.elberix.radar.R;
import com.elberix.radar.module_radar.di.component.DaggerCustomerTagDescComponent;
import com.elberix.radar.module_radar.mvp.contract.CustomerTagDescContract;
import com.elberix.radar.module_radar.mvp.presenter.CustomerTagDescPresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

public class CustomerTagDescPopup extends PopupWindow implements CustomerTagDescContract.View, FragmentLifecycleable {
    @Inject
    CustomerTagDescPresenter presenter;
    @BindView(R.layout.mine_layout_recommend_goods)
    ImageView vIvClose;
    @BindView(R.layout.radar_item_customer_tag_label)
    FrameLayout vTagContainer;
    @BindView(R.layout.radar_item_customer_tag_desc)
    TextView vTag;
    @BindView(R.layout.radar_item_customer_tag_manager_header)
    TextView vTagDesc;

    private View contentView;
    private Context context;
    private String userId;
    private CustomerTag tag;
    private View anchor;
    private Subject<FragmentEvent> subject = PublishSubject.create();

    public CustomerTagDescPopup(Context context, String userId) {
        super(context);
        this.context = context;
        this.userId = userId;

        // Injection must come first because show() uses presenter; the component receives this
        // popup as its View.
        DaggerCustomerTagDescComponent
                .builder()
                .appComponent(ArmsUtils.obtainAppComponentFromContext(context))
                .view(this)
                .build()
                .inject(this);

        // Inflated with a null parent because the popup sets its own width and height below;
        // ButterKnife.bind must follow inflation so the annotated fields can find their views.
        contentView = LayoutInflater.from(context).inflate(com.elberix.radar.module_radar.R.layout.radar_layout_popup_customer_tag_desc, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // The transparent background leaves only the inflated layout visible, and being focusable
        // lets the popup receive key events.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);

        // Emitted once per instance, so subscriptions bound to this subject stay active until
        // dismiss() emits the destroy events.
        provideLifecycleSubject().onNext(FragmentEvent.CREATE);
        provideLifecycleSubject().onNext(FragmentEvent.CREATE_VIEW);
    }

    /**
     * Returns this for chaining. When presenter is null nothing is loaded, so the popup never
     * opens.
     */
    public CustomerTagDescPopup show(View anchor, CustomerTag tag) {
        this.tag = tag;

        if (presenter != null) {
            presenter.loadData();
        }

        this.anchor = anchor;
        return this;
    }

    @OnClick({2131493177})
    public void onClick(View v) {
        // Only the close button's id dismisses; clicks from any other id are ignored.
        int id = v.getId();
        if (id == com.elberix.radar.module_radar.R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    public void showAtLocation(View anchor, int gravity, int x, int y) {
        super.showAtLocation(anchor, gravity, x, y);
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // Emitted after the window is closed, which ends work bound to DESTROY_VIEW or DESTROY.
        provideLifecycleSubject().onNext(FragmentEvent.DESTROY_VIEW);
        provideLifecycleSubject().onNext(FragmentEvent.DESTROY);
    }

    /**
     * 提供给Rxlifecycle注册Fragment生命周期
     */
    @NonNull
    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        return subject;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public String getLabelId() {
        // Null until show() has supplied a tag; the same holds for getLabelName().
        return tag != null ? tag.labelId : null;
    }

    @Override
    public String getLabelName() {
        return tag != null ? tag.labelName : null;
    }

    @Override
    public void onDataLoaded(String desc) {


        // The null checks cover views that were never bound. The tag label comes from the stored
        // tag, not from the loaded data.
        if (vTagDesc != null) {
            vTagDesc.setText(desc);
        }

        if (vTag != null && tag != null) {
            vTag.setText(tag.labelName);
        }

        // The isShowing() check stops a repeated load from calling showAtLocation twice. The popup
        // is placed at the bottom of the anchor's window with no offset.
        if (anchor != null && !isShowing()) {
            showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 显示提示信息
     */
    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
    }

    /**
     * Left empty: only onDataLoaded opens the popup, so a failed load leaves it hidden.
     */
    @Override
    public void onLoadDataFailed() {
    }
}
