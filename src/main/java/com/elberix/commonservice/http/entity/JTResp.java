package com.elberix.commonservice.http.entity;

import java.io.Serializable;

/**
 * 服务端统一返回的数据结构：{"code":0,"msg":"","data":{...},"exts":{"nextId":"","pageNum":"","total":""}}
 * <p>
 * code 为 {@link JTCode#SUCCESS_0} 或 {@link JTCode#SUCCESS_200} 时表示成功，见 {@link ServerResponseCompose}。
 *
 * @param <T> data 的类型
 */
public class JTResp<T> implements Serializable {

    private int code;
    private String msg;
    private T data;
    /**
     * Paging info of list responses; null for other responses.
     */
    private Exts exts;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public Exts getExts() {
        return exts;
    }

    /**
     * 分页信息
     */
    public static class Exts implements Serializable {
        /**
         * Cursor of the next page; null or empty on the last page.
         */
        public String nextId;
        /**
         * Number of the next page, for lists paged by page number.
         */
        public String pageNum;
        /**
         * Total count of the list, as text.
         */
        public String total;
    }
}
