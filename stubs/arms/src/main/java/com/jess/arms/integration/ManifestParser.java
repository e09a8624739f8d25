// Stand-in for MVPArms (com.jess.arms): only the members this project calls.
package com.jess.arms.integration;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads the ConfigModule classes from the application meta-data of the manifest.
 */
public final class ManifestParser {
    private static final String MODULE_VALUE = "ConfigModule";

    private final Context context;

    public ManifestParser(Context context) {
        this.context = context;
    }

    /**
     * @return one instance of each declared module, in ascending priority
     */
    public List<ConfigModule> parse() {
        List<ConfigModule> modules = new ArrayList<>();
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                List<String> keys = new ArrayList<>(appInfo.metaData.keySet());
                // Key names are sorted here, and the modules are sorted again by priority below
                // with a stable sort, so modules of equal priority stay in name order. MVPArms
                // keeps the meta-data Bundle's own key order and sorts nothing.
                Collections.sort(keys);
                for (String key : keys) {
                    if (MODULE_VALUE.equals(String.valueOf(appInfo.metaData.get(key)))) {
                        modules.add(parseModule(key));
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Unable to find metadata to parse ConfigModule", e);
        }
        Collections.sort(modules, (a, b) -> Integer.compare(a.priority(), b.priority()));
        return modules;
    }

    private static ConfigModule parseModule(String className) {
        try {
            Object module = Class.forName(className).newInstance();
            if (!(module instanceof ConfigModule)) {
                throw new RuntimeException("Expected instanceof ConfigModule, but found: " + module);
            }
            return (ConfigModule) module;
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException("Unable to instantiate ConfigModule implementation for " + className, e);
        }
    }
}
