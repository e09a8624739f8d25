/*
 * Carries application-management parameters: ids as one string, and isOpenPersonal as an int where
 * only 1 reads as true.
 */
package com.elberix.module_connector.mvp.model.entity;

/**
 * desc：应用管理参数
 */
public class AppManageParams {
    public String ids;
    public int isOpenPersonal;

    @Override
    public String toString() {
        return "AppManageParams{" +
                "ids='" + ids + '\'' +
                '}';
    }

    public boolean isOpenPersonal() {
        return isOpenPersonal == 1;
    }
}
