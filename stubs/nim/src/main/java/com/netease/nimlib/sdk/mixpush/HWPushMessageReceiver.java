// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk): only the members this project calls.
package com.netease.nimlib.sdk.mixpush;

import com.huawei.hms.support.api.push.PushReceiver;

/** Huawei push receiver of the IM SDK; adds nothing to the plain PushReceiver stand-in. */
public class HWPushMessageReceiver extends PushReceiver {
}
