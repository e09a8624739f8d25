/*
 * Swaps a path found as an exact key in JTRouterMap.PATH_MAP for its mapped route, and leaves any
 * other path unchanged, for both plain strings and URIs.
 */
package com.elberix.arouter;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.PathReplaceService;

import java.util.Map;

/**
 * path替换工具类
 */
@Route(path = JTServicePath.PATH_PATH_MAPPER, name = "replace url path with local mapping")
public class JTPathReplaceService implements PathReplaceService {
    @Override
    public String forString(String path) {
        Map<String, String> map = JTRouterMap.PATH_MAP;
        return map.containsKey(path)?map.get(path):path;
    }

    @Override
    public Uri forUri(Uri uri) {
        // Only the path is swapped; buildUpon keeps the URI's scheme, host and query as they were.
        String path = forString(uri.getPath());
        return uri.buildUpon().path(path).build();
    }

    @Override
    public void init(Context context) {

    }
}
