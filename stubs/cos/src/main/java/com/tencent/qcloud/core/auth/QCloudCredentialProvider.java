// Stand-in for the Tencent Cloud COS SDK (com.tencent.cos / com.tencent.qcloud): only the members this project calls.
package com.tencent.qcloud.core.auth;

/** Source of the credentials of a CosXmlService. The local storage needs none, so none is asked. */
public interface QCloudCredentialProvider {
}
