package com.elberix.module_mine.component.service;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.commonsdk.core.RouterHub;
import com.elberix.commonservice.mine.service.MineService;
import com.elberix.module_mine.mvp.ui.fragment.MineFragment;

/**
 * 我的 服务组件实现类: the "mine" tab of the main screen and the settings page.
 */
@Route(path = "/mine/service/mine", name = "我的相关服务")
public class MineServiceImpl implements MineService {
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public Fragment newMinePage() {
        return new MineFragment();
    }

    /**
     * Uses the context stored by init, so init must run first.
     */
    @Override
    public void openSettingPage() {
        ARouter.getInstance().build(RouterHub.MINE_CARD_SETTING).navigation(context);
    }
}
