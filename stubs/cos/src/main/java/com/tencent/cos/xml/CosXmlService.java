// Stand-in for the Tencent Cloud COS SDK (com.tencent.cos / com.tencent.qcloud): only the members this project calls.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

/** A storage client; UploadService does the transfers with it. */
public class CosXmlService {
    private final CosXmlServiceConfig config;

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.config = config;
    }
}
