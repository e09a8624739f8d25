/*
 * Serializable customer tag holding company, card, label and group ids, an image, a label name and
 * timestamps, all as strings, plus a type.
 */
package com.elberix.commonservice.radar.entity;

import android.support.annotation.IntDef;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** 标签 */
public class CustomerTag implements Serializable {
    /**
     * The LabelType annotation lets lint flag assigned ints other than 0 to 3.
     */
    @LabelType public int type;
    public String companyId;    //公司ID
    public String cardId;
    public String gmtCreate;
    public String labelId;      //标签ID
    public String groupId;      //分组ID
    public String img;          //标签图片
    public String labelName;
    public String gmtModified;

    /**
     * The annotation has source retention, but the int constants remain usable at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({LabelType.TYPE_ENTERPRISE, LabelType.TYPE_CUSTOMER,
            LabelType.TYPE_SYSTEM, LabelType.TYPE_AUTOMATIC})
    public @interface LabelType {
        int TYPE_ENTERPRISE = 0;
        int TYPE_CUSTOMER = 1;
        int TYPE_SYSTEM = 2;
        int TYPE_AUTOMATIC = 3;
    }
}
