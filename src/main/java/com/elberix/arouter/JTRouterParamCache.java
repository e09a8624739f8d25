/*
 * Shared, mutable map from string keys to string values for router jump parameters.
 */
package com.elberix.arouter;

import java.util.HashMap;
import java.util.Map;

/**
 * 用于缓存路由跳转参数
 */
public class JTRouterParamCache {
    public static Map<String, String> PARAM_CACHE = new HashMap<>();
}
