/*
 * Supplies lifecycle credentials to the Tencent Cloud SDK by extending its basic lifecycle
 * credential provider and overriding how new credentials are fetched.
 */
package com.elberix.business.component.service.qcould;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

public class MyCredentialProvider extends BasicLifecycleCredentialProvider {
    @Override
    protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
        return null;
    }
}
