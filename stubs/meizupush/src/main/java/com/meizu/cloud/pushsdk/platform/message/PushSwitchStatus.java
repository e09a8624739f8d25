// Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk): only the members this project calls.
package com.meizu.cloud.pushsdk.platform.message;

/** Status reported by the Meizu push service; carries nothing here. */
public class PushSwitchStatus {
}
