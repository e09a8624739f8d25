/*
 * Receives the ShareResult of a share operation through its one method.
 */
package com.elberix.commonservice.callback;

import com.elberix.commonservice.wechat.bean.ShareResult;

public interface ShareCallback {
    void onResult(ShareResult shareResult);
}
