/*
 * Permission checks for a router Postcard or a LimitedFunc value, each returning a boolean, and
 * each with an overload taking an int requestCode; one more method opens a mini program.
 */
package com.elberix.commonservice.rolepermission;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 权限服务
 * <p>
 * 里面包含有各种权限校验功能
 *
 */
public interface RolePermissionService extends IProvider {

    /**
     * 权限校验
     */
    boolean checkPermission(Context context, Postcard postcard);

    boolean checkPermission(Context context, Postcard postcard, int requestCode);


    /**
     * 判断是否有权限
     */
    boolean checkPermission(Context context, LimitedFunc permission);

    boolean checkPermission(Context context, LimitedFunc permission, int requestCode);

    /**
     * 显示指定小程序
     */
    void openSpecifyMini();
}
