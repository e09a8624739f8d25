/*
 * Form page request extending JTReq with a nextId paging cursor.
 */
package com.elberix.im.module_im.mvp.model.entity;

import com.elberix.commonservice.http.entity.JTReq;

/**
 * 获取表单参数
 */
public class FormReq extends JTReq {

    public String nextId;

}
