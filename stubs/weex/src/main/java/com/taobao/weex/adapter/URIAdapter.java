// Stand-in for the Weex engine (com.taobao.weex): only the members this project calls. No JS engine runs.
package com.taobao.weex.adapter;

import android.net.Uri;
import android.support.annotation.NonNull;

import com.taobao.weex.WXSDKInstance;

/** Rewrites the URIs a page uses, e.g. relative to its bundle URL. */
public interface URIAdapter {

    @NonNull
    Uri rewrite(WXSDKInstance instance, String type, Uri uri);

    @NonNull
    Uri rewrite(String bundleURL, String type, Uri uri);
}
