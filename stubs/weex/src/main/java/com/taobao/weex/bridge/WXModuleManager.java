// Stand-in for the Weex engine (com.taobao.weex): only the members this project calls. No JS engine runs.
package com.taobao.weex.bridge;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.util.TypeUtils;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXException;
import com.taobao.weex.common.WXModule;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs module methods the way a page's call would: one module object per instance and module
 * name, bound to the instance.
 */
public class WXModuleManager {
    private static final Map<String, Map<String, WXModule>> sInstanceModules = new HashMap<>();

    /**
     * Calls the {@code @JSMethod} method {@code methodName} (or alias) of the module registered
     * under {@code moduleName}, for {@code instance}. Each argument is passed as is when it fits the
     * parameter, else converted as page JSON would be (a JSON text or a map becomes the parameter's
     * type); missing trailing arguments are null. {@link JSCallback} arguments are passed as is.
     *
     * @return what the method returns (the synchronous answer)
     * @throws WXException when the module or method is not registered
     */
    public static Object callModuleMethod(WXSDKInstance instance, String moduleName, String methodName,
                                          Object... args) throws WXException {
        WXModule module = findModule(instance, moduleName);
        Method method = findMethod(module.getClass(), methodName);
        if (method == null) {
            throw new WXException("module " + moduleName + " has no method " + methodName);
        }
        Type[] types = method.getGenericParameterTypes();
        Class<?>[] classes = method.getParameterTypes();
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Object arg = args != null && i < args.length ? args[i] : null;
            values[i] = convert(arg, classes[i], types[i]);
        }
        try {
            return method.invoke(module, values);
        } catch (IllegalAccessException e) {
            throw new WXException(e.toString());
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    /** The module object of this instance for the name, made and bound on first use. */
    public static WXModule findModule(WXSDKInstance instance, String moduleName) throws WXException {
        Class<? extends WXModule> moduleClass = WXSDKEngine.getModuleClass(moduleName);
        if (moduleClass == null) {
            throw new WXException("module " + moduleName + " is not registered");
        }
        synchronized (sInstanceModules) {
            Map<String, WXModule> modules = sInstanceModules.get(instance.getInstanceId());
            if (modules == null) {
                modules = new LinkedHashMap<>();
                sInstanceModules.put(instance.getInstanceId(), modules);
            }
            WXModule module = modules.get(moduleName);
            if (module == null) {
                try {
                    module = moduleClass.newInstance();
                } catch (Exception e) {
                    throw new WXException("cannot create module " + moduleName + ": " + e);
                }
                module.mWXSDKInstance = instance;
                modules.put(moduleName, module);
            }
            return module;
        }
    }

    private static Method findMethod(Class<?> moduleClass, String name) {
        for (Method method : moduleClass.getMethods()) {
            JSMethod annotation = method.getAnnotation(JSMethod.class);
            if (annotation == null) {
                continue;
            }
            String alias = JSMethod.NOT_SET.equals(annotation.alias()) ? method.getName() : annotation.alias();
            if (alias.equals(name)) {
                return method;
            }
        }
        return null;
    }

    private static Object convert(Object arg, Class<?> clazz, Type type) {
        if (arg == null) {
            if (!clazz.isPrimitive()) {
                return null;
            }
            return TypeUtils.cast(clazz == boolean.class ? (Object) false : (Object) 0, clazz, ParserConfig.getGlobalInstance());
        }
        if (clazz.isInstance(arg)) {
            return arg;
        }
        if (arg instanceof String && !clazz.isPrimitive() && !Number.class.isAssignableFrom(clazz)
                && clazz != Boolean.class && clazz != Character.class) {
            return JSON.parseObject((String) arg, type);
        }
        return TypeUtils.cast(arg, type, ParserConfig.getGlobalInstance());
    }

    private static List<WXModule> modulesOf(String instanceId) {
        synchronized (sInstanceModules) {
            Map<String, WXModule> modules = sInstanceModules.get(instanceId);
            return modules == null ? new ArrayList<WXModule>() : new ArrayList<>(modules.values());
        }
    }

    public static void onActivityResume(String instanceId) {
        for (WXModule module : modulesOf(instanceId)) {
            module.onActivityResume();
        }
    }

    public static void onActivityPause(String instanceId) {
        for (WXModule module : modulesOf(instanceId)) {
            module.onActivityPause();
        }
    }

    public static void onActivityResult(String instanceId, int requestCode, int resultCode, Intent data) {
        for (WXModule module : modulesOf(instanceId)) {
            module.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** Tells the instance's modules it ends, and forgets them. */
    public static void onActivityDestroy(String instanceId) {
        for (WXModule module : modulesOf(instanceId)) {
            module.onActivityDestroy();
        }
        synchronized (sInstanceModules) {
            sInstanceModules.remove(instanceId);
        }
    }
}
