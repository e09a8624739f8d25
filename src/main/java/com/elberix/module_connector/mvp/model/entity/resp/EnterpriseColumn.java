/*
 * Enterprise column returned by the column list call, usable as a picker item through
 * IPickerViewData.
 */
package com.elberix.module_connector.mvp.model.entity.resp;

import com.contrarywind.interfaces.IPickerViewData;
import com.elberix.commonsdk.utils.StringUtils;

/**
 * desc: 企业栏目
 */

public class EnterpriseColumn implements IPickerViewData {

    public String companyId;
    public String gmtCreate;
    public String gmtModified;
    public String id;
    public int isTop;
    public String name;
    public int sort;

    /**
     * Supplies the picker label from name, passed through StringUtils.defaultString.
     */
    @Override
    public String getPickerViewText() {
        return StringUtils.defaultString(name);
    }
}
