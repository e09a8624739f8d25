/*
 * Full-screen notice showing the title and content of a ServiceState passed under the DATA extra;
 * initData relies on ARouter having injected params in setupActivityComponent. Back must be
 * pressed twice within two seconds to leave the screen.
 */
package com.elberix.radar.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.elberix.commonservice.main.ServiceState;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.radar.R;

@Route(path = "/app/ServerStopActivity", name = "APP 停服页面")
public class ServerStopActivity extends JTBaseActivity {
    private long mClickTime = 0;
    private static final long EXIT_DELAY = 2000;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.content)
    TextView content;

    @Autowired(name = "DATA")
    ServiceState params;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_server_stop;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarAlpha(0.2f)
                .init();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra or a failed injection leaves params null; an empty ServiceState avoids a
        // null dereference below.
        if (params == null) {
            params = new ServiceState();
        }

        title.setText(params.title);
        content.setText(params.content);
    }

    @Override
    public void onBackPressed() {
        // mClickTime starts at 0, so the first press always shows the toast; if that press lands
        // at 10000 ms, a second press at 11500 ms is within 2000 ms and exits.
        if (System.currentTimeMillis() - mClickTime > EXIT_DELAY) {
            mClickTime = System.currentTimeMillis();
            toast("再按一次退出");
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
