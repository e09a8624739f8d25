/*
 * Request body wrapping one content string passed to the constructor.
 */
package com.elberix.module_mine.mvp.model.entity.req;

public class WelcomeReq {
    public WelcomeReq(String content) {
        this.content = content;
    }

    public String content;
}
