/*
 * Wraps a list of user ids; the empty constructor leaves userIds null.
 */
package com.elberix.im.module_im.mvp.model;

import java.util.List;

public class UserIdsReq {
    public List<String> userIds;

    public UserIdsReq() {
    }

    public UserIdsReq(List<String> userIds) {
        this.userIds = userIds;
    }
}
