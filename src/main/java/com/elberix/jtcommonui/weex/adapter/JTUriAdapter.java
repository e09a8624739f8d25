/*
 * Resolves URIs used by a Weex page against the page's bundle URL. Absolute URIs pass through
 * unchanged. A relative URI is merged with the bundle's scheme, authority and path: a
 * scheme-relative URI takes the bundle's scheme, and a root-relative path replaces the bundle
 * path. Any other path is appended to the bundle's directory. Image URIs relative to a bundle in
 * the app's assets get a leading-slash authority and a "weex" path.
 */
package com.elberix.jtcommonui.weex.adapter;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.elberix.commonsdk.utils.StringUtils;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.adapter.URIAdapter;

import java.util.List;

public class JTUriAdapter implements URIAdapter {

    @NonNull
    @Override
    public Uri rewrite(WXSDKInstance wxsdkInstance, String type, Uri uri) {
        return rewrite(wxsdkInstance.getBundleUrl(), type, uri);
    }

    @NonNull
    @Override
    public Uri rewrite(String url, String type, Uri uri) {
        // With no bundle URL there is nothing to resolve against, so the URI is returned as given.
        if (TextUtils.isEmpty(url)) {
            return uri;
        }
        Uri base = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();
        if (uri.isRelative()) {
            // if the URI is only query
            if (uri.getEncodedPath().length() == 0) {
                // reuse the base
                if ("image".equals(type)
                        && TextUtils.isEmpty(uri.toString())) {
                    return uri;
                }
                return base;
            }
            return buildRelativeURI(builder, base, uri, type).build();
        } else {
            return uri;
        }
    }

    private Uri.Builder buildRelativeURI(Uri.Builder builder, Uri base, Uri uri, String type) {
        if (uri.getAuthority() != null) {
            // A URI such as //cdn.example/a.png keeps its own authority and path and only gains
            // the base scheme.
            return builder.scheme(base.getScheme());
        }
        boolean isIgnoreSchemeMatch = "image".equals(type);
        boolean isSchemeMatch = false;
        // images relative to a bundle in the assets folder
        if (isIgnoreSchemeMatch && StringUtils.equal(base.getScheme(), "file")
                && (StringUtils.equal(base.getEncodedAuthority(), "android_asset")
                || StringUtils.equal(base.getEncodedAuthority(), "assets"))) {
            isSchemeMatch = true;
        }
        builder.encodedAuthority(isSchemeMatch ? "/" + base.getEncodedAuthority() : base.getEncodedAuthority())
                .scheme(base.getScheme())
                .path(isSchemeMatch ? "weex" : null);
        List<String> segments;
        int size;
        int i;
        // absolute path
        if (uri.getPath().startsWith("/")) {
            builder.appendEncodedPath(uri.getEncodedPath().substring(1));
        } else {
            segments = base.getPathSegments();
            // With a base path of /pages/home.js, the segments are [pages, home.js], and the last
            // is dropped as a file name, so a.png resolves to /pages/a.png. A base ending in "/"
            // keeps all of its segments.
            int last = base.getPath().endsWith("/") ? 0 : 1;
            size = segments.size() - last;
            for (i = 0; i < size; ++i) {
                builder.appendEncodedPath(segments.get(i));
            }
            builder.appendEncodedPath(uri.getEncodedPath());
        }
        return builder;
    }
}
