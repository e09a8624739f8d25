// Stand-in for the Tencent Cloud COS SDK (com.tencent.cos / com.tencent.qcloud): only the members this project calls.
package com.tencent.cos.xml.exception;

/** The storage server answered with an HTTP error. */
public class CosXmlServiceException extends Exception {
    private final int statusCode;

    public CosXmlServiceException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
