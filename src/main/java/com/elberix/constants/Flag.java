package com.elberix.constants;

/**
 * 服务端通用的三态标记：是 / 否 / 未知。
 * <p>
 * 例如 ClientClueInfo.type（Yes 为客户，Unknown 为线索），gender（Yes 为男，No 为女，Unknown 为未知），
 * canChat、isAuthorized、isSelected 等字段。
 */
public enum Flag {
    Unknown(0),
    Yes(1),
    No(2);

    private final int value;

    Flag(int value) {
        this.value = value;
    }

    /**
     * The int the server sends for this flag.
     */
    public int value() {
        return value;
    }
}
