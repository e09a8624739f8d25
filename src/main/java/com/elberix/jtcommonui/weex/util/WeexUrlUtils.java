/*
 * Two helpers that turn a URL or path into a loadable form. A string with a parsed scheme comes
 * back as the parsed Uri string. A schemeless string gets a local asset prefix unless it already
 * reads as http, and the prefix is joined with no separator.
 */
package com.elberix.jtcommonui.weex.util;

import android.net.Uri;
import android.text.TextUtils;

public class WeexUrlUtils {
	private static final String LOCAL_HTTP_PREFIX = "file://assets";
	private static final String LOCAL_IMAGE_PREFIX = "file:///android_asset";
	private static final String HTTP = "http";
	private static final String HTTPS = "https";

	public static String handleWeexHttpUrl(String url) {
		if (TextUtils.isEmpty(url)) return url;
		Uri uri = Uri.parse(url);
		if (!TextUtils.isEmpty(uri.getScheme())) {
			return uri.toString();
		}
		if (TextUtils.equals(uri.getScheme(), HTTP)) return url;
		String httpValue = "";
		httpValue += url;
		if (! httpValue.startsWith("http")){
			httpValue = LOCAL_HTTP_PREFIX + httpValue;
		}
		return httpValue;
	}

	public static String handleWeexImageUrl(String url) {
		if (TextUtils.isEmpty(url)) return url;
		Uri uri = Uri.parse(url);
		// Web URLs are returned exactly as given; any other scheme falls to the next check and
		// comes back re-serialised through Uri.
		if (TextUtils.equals(uri.getScheme(), HTTP) || TextUtils.equals(uri.getScheme(), HTTPS)) return url;
		if (!TextUtils.isEmpty(uri.getScheme())) {
			return uri.toString();
		}

		String imageValue = "";
		imageValue += url;
		Uri uri2 = Uri.parse(imageValue);
		if (TextUtils.equals(uri2.getScheme(), HTTP) || TextUtils.equals(uri2.getScheme(), HTTPS)) return imageValue;



		imageValue = LOCAL_IMAGE_PREFIX + imageValue;
		return imageValue;
	}
}
