// Stand-in for the Tencent Cloud COS SDK (com.tencent.cos / com.tencent.qcloud): only the members this project calls.
package com.tencent.cos.xml.common;

/** Codes of CosXmlClientException. */
public enum ClientErrorCode {
    /** Missing or unreadable source file, bad bucket or path. */
    INVALID_ARGUMENT(10000),
    /** No endpoint configured, or the request failed on the network. */
    POOR_NETWORK(10001),
    /** The transfer was aborted. */
    USER_CANCELLED(10002);

    private final int code;

    ClientErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
