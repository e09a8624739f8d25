/*
 * Opens the publish screen for dynamics through the router. It always marks the request as coming
 * from native code and uses the context saved by init, so init must be called first.
 */
package com.elberix.module_connector.component.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.commonservice.connector.service.DynamicService;
import com.elberix.module_connector.mvp.model.entity.DynamicParams;

/**
 * 动态 服务组件实现类
 */

@Route(path = "/connector/service/dynamic")
public class DynamicServiceImpl implements DynamicService {
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void openPublishDynamic() {
        DynamicParams params = new DynamicParams();
        // The fixed origin value from_native travels to the screen inside the DATA object.
        params.from = "from_native";
        ARouter.getInstance().build("/connector/PublishDynamicActivity")
                .withObject("DATA", params)
                .navigation(context);
    }
}
