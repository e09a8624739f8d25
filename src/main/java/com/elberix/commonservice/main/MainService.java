/*
 * ARouter provider contract for opening the main screen, with or without an Intent of parameters.
 * It also exposes the main class, the splash Activity class and the launcher icon id. It keeps two
 * counters, each with set, get and clear methods, and shows a server-stop page for a given
 * ServiceState.
 */
package com.elberix.commonservice.main;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.elberix.jtcommonui.base.JTBaseActivity;

public interface MainService extends IProvider {
    void openMain(JTBaseActivity mContext);

    void openMain(JTBaseActivity mContext, Intent params);

    Class<?> getMainClass();
    /**
     * 获取启动图
     * @return 启动图id
     */
    int getLauncherIcon();

    void setCompanyApplyCount(int count);

    int getCompanyApplyCount();

    void clearCompanyApplyCount();

    void setAppraiseCount(int count);

    int getAppraiseCount();

    void clearAppraiseCount();

    /**
     * 获取启动页Activity
     * @return 启动页Activity
     */
    Class<? extends Activity> getSplash();

    void openServerStop(Activity context, ServiceState serviceState);

}
