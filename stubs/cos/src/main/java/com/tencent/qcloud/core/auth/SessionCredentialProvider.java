// Stand-in for the Tencent Cloud COS SDK (com.tencent.cos / com.tencent.qcloud): only the members this project calls.
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.http.HttpRequest;

/** Provider that would fetch credentials with the given request; the local storage never asks it. */
public class SessionCredentialProvider implements QCloudCredentialProvider {
    private final HttpRequest<String> request;

    public SessionCredentialProvider(HttpRequest<String> request) {
        this.request = request;
    }
}
