/*
 * Opens the file display screen through the router, passing the caller's BriefcaseFileParams under
 * the DATA key; init does nothing.
 */
package com.elberix.module_connector.component.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.commonservice.connector.entity.BriefcaseFileParams;
import com.elberix.commonservice.connector.service.BriefcaseService;

@Route(path = "/connector/service/briefcase")
public class BriefcaseServiceImpl implements BriefcaseService {

    @Override
    public void init(Context context) {

    }

    @Override
    public void openFileDisplay(Context context, BriefcaseFileParams params) {
        // Fire-and-forget navigation: nothing is returned and nothing is kept afterwards.
        ARouter.getInstance().build("/connector/FileDisplayActivity")
                .withObject("DATA", params)
                .navigation(context);
    }
}
