// Stand-in for the Weex engine (com.taobao.weex): only the members this project calls. No JS engine runs.
package com.taobao.weex;

import android.app.Application;
import android.text.TextUtils;

import com.taobao.weex.common.WXException;
import com.taobao.weex.common.WXModule;
import com.taobao.weex.ui.IFComponentHolder;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the registries of native modules and components. Modules are run through
 * {@link com.taobao.weex.bridge.WXModuleManager#callModuleMethod}.
 */
public class WXSDKEngine {
    private static final Map<String, Class<? extends WXModule>> sModules = new LinkedHashMap<>();
    private static final Map<String, IFComponentHolder> sComponents = new LinkedHashMap<>();
    private static volatile boolean sInitialized;

    public static void initialize(Application application, InitConfig config) {
        WXEnvironment.sApplication = application;
        WXSDKManager.getInstance().setInitConfig(config);
        sInitialized = true;
    }

    public static boolean isInitialized() {
        return sInitialized;
    }

    public static boolean registerModule(String moduleName, Class<? extends WXModule> moduleClass) throws WXException {
        if (TextUtils.isEmpty(moduleName) || moduleClass == null) {
            return false;
        }
        synchronized (sModules) {
            sModules.put(moduleName, moduleClass);
        }
        return true;
    }

    /** Registers the component under each tag name. */
    public static boolean registerComponent(IFComponentHolder holder, boolean appendTree, String... names) throws WXException {
        if (holder == null || names == null) {
            return false;
        }
        synchronized (sComponents) {
            for (String name : names) {
                if (!TextUtils.isEmpty(name)) {
                    sComponents.put(name, holder);
                }
            }
        }
        return true;
    }

    /** The module class registered under the name, or null. */
    public static Class<? extends WXModule> getModuleClass(String moduleName) {
        synchronized (sModules) {
            return sModules.get(moduleName);
        }
    }

    /** The component holder registered under the tag name, or null. */
    public static IFComponentHolder getComponentHolder(String type) {
        synchronized (sComponents) {
            return sComponents.get(type);
        }
    }
}
