/*
 * Serializable lock state of a customer: an isOpen flag, the lock status and a card name.
 */
package com.elberix.commonservice.radar.entity;

import android.support.annotation.IntDef;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CustomerLockedStatus implements Serializable {
    /**
     * isOpen : 0
     * lockCustomerStatus : 1
     * cardName : null
     */
    public int isOpen;
    /**
     * Meant to hold one of the LockedStatus values: 0 for unlocked, 1 for locked by self and 2 for
     * locked by another user.
     */
    public int lockCustomerStatus;
    public String cardName;

    /**
     * Source retention means the IntDef only guides lint checks and is not kept at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({LockedStatus.UNLOCK, LockedStatus.LOCKED_BY_SELF,
            LockedStatus.LOCKED_BY_OTHER})
    public @interface LockedStatus {
        int UNLOCK = 0;             //未锁定
        int LOCKED_BY_SELF = 1;     //本人已锁定
        int LOCKED_BY_OTHER = 2;    //被他人锁定
    }

}
