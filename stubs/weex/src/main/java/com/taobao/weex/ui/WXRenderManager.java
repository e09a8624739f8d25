// Stand-in for the Weex engine (com.taobao.weex): only the members this project calls. No JS engine runs.
package com.taobao.weex.ui;

import com.taobao.weex.ui.component.WXComponent;

import java.util.HashMap;
import java.util.Map;

/** Finds the live components of each instance by their ref. */
public class WXRenderManager {
    private final Map<String, Map<String, WXComponent>> mComponents = new HashMap<>();

    public synchronized WXComponent getWXComponent(String instanceId, String ref) {
        Map<String, WXComponent> components = mComponents.get(instanceId);
        return components == null ? null : components.get(ref);
    }

    /** Called by each component with a ref when it is created. */
    public synchronized void registerComponent(String instanceId, String ref, WXComponent component) {
        Map<String, WXComponent> components = mComponents.get(instanceId);
        if (components == null) {
            components = new HashMap<>();
            mComponents.put(instanceId, components);
        }
        components.put(ref, component);
    }

    /** Called by each component with a ref when it is destroyed. */
    public synchronized void unregisterComponent(String instanceId, String ref, WXComponent component) {
        Map<String, WXComponent> components = mComponents.get(instanceId);
        if (components != null && components.get(ref) == component) {
            components.remove(ref);
        }
    }
}
