/*
 * Runtime error that carries a numeric code next to the message. ServerResponseCompose throws it
 * with the server's code, and -1 stands in when no code is given.
 */
package com.elberix.commonservice.http.exception;

public class JTException extends RuntimeException {
    private int code;

    public JTException(int code) {
        this(code, "unknown");
    }

    public JTException(String message) {
        this(-1, message);
    }

    public JTException(int code, String message) {
        super(message);
        this.code = code;
    }

    public JTException(int code, Throwable cause) {
        super(cause);
        this.code = code;
        // A wrapped JTException keeps its own code: new JTException(7, new JTException(401, "x"))
        // reports 401, not 7.
        if (cause instanceof JTException) {
            this.code = ((JTException) cause).getCode();
        }
    }

    public JTException(Throwable cause) {
        this(-1, cause);
    }

    public int getCode() {
        return code;
    }
}
