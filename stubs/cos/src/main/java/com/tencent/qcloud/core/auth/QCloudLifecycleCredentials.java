// Stand-in for the Tencent Cloud COS SDK (com.tencent.cos / com.tencent.qcloud): only the members this project calls.
package com.tencent.qcloud.core.auth;

/** Temporary credentials; carry nothing here. */
public class QCloudLifecycleCredentials {
}
