/*
 * Holds one accid; its setter returns this, so calls can chain.
 */
package com.elberix.im.module_im.mvp.model.entity;

public class IDReq {
    private String accid;

    public String getAccid() {
        return accid;
    }

    public IDReq setAccid(String accid) {
        this.accid = accid;
        return this;
    }
}
