/*
 * Hosts the tui fragment supplied by the web view service in a single container, and adds nothing
 * of its own beyond the title. The presenter is wired through Dagger with this activity as its
 * view. Messages show as snackbars, intents go through ArmsUtils, and killMyself finishes the
 * screen.
 */
package com.elberix.module_connector.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.elberix.commonservice.ServiceManager;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.module_connector.R;
import com.elberix.module_connector.di.component.DaggerTuiTaskComponent;
import com.elberix.module_connector.mvp.contract.TuiTaskContract;
import com.elberix.module_connector.mvp.presenter.TuiTaskPresenter;

/**
 * 推任务: shows the tui task page (the web view service's tui fragment) on its own screen.
 */
@Route(path = "/connector/TuiTaskActivity", name = "推任务")
public class TuiTaskActivity extends JTBaseActivity<TuiTaskPresenter> implements TuiTaskContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTuiTaskComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.connector_activity_tui_task;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("推任务");
        // A restored activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            // replace empties fl_container before adding the new fragment. commitAllowingStateLoss
            // does not throw if the state has already been saved; in that case the transaction can
            // be lost.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_container, ServiceManager.getInstance().getWebViewService().newTuiFragment())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws a NullPointerException before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
