package com.elberix.radar.module_radar.mvp.model.entity.req;

/**
 * <p>
 * Description: 获取客户标签<br/>
 *
 */
public class CustomerTagReq  {

    /**
     * 标签类型
     */
    public int labelType;

    /**
     * 标签名称
     */
    public String labelName;
}
