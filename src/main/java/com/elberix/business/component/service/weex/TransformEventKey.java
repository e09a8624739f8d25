/*
 * Keeps a public, mutable static list of three event keys, filled by the static initializer when
 * the class first loads.
 */
package com.elberix.business.component.service.weex;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc    : 不转换的列表
 * </pre>
 */
public class TransformEventKey {

    /**
     * 不做转换的事件key
     */
    public static List<String> KEYS = new ArrayList<>();

    static {
        KEYS.add("taskDetailNum");
        KEYS.add("PushHomeTaskCompleted");
        KEYS.add("notifyRefreshCustomerTagsList");
    }
}
