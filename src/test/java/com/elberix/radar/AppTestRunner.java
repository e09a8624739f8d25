package com.elberix.radar;

import com.elberix.server.LocalServer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.robolectric.internal.bytecode.Sandbox;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric with the backend stand-in: the server is started once per JVM on a free port before any app
 * is created, and the app's one setting, the system property radar.server, points at it. The server's
 * classes stay outside the sandbox, so the tests and the runner share the one instance.
 */
public class AppTestRunner extends RobolectricTestRunner {
    private static LocalServer server;
    private Sandbox sandbox;

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        synchronized (AppTestRunner.class) {
            if (server == null) {
                server = LocalServer.start(0);
                LocalServer.running = server;
                System.setProperty("radar.server", server.baseUrl());
            }
        }
    }

    /**
     * Each test creates a new App in the same sandbox (a device has one per process), but Bugly's Tinker and
     * ARouter keep the first one in statics: its ApplicationLike, the context that context-less navigations
     * start from, the providers (services) made with it. Forget them so that the new App sets up its own.
     */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object[][] statics = {{"com.tencent.bugly.beta.tinker.TinkerManager", "isInstalled", false},
                {"com.tencent.tinker.lib.tinker.Tinker", "sInstalled", false}, {"com.tencent.tinker.lib.tinker.Tinker", "sInstance", null},
                {"com.alibaba.android.arouter.launcher.ARouter", "hasInit", false},
                {"com.alibaba.android.arouter.launcher._ARouter", "hasInit", false},
                // ButterKnife re-enables clicks from a main-looper post, which the previous test's looper dropped.
                {"butterknife.internal.DebouncingOnClickListener", "enabled", true}};
        for (Object[] s : statics) {
            Field f = sandbox.bootstrappedClass(Class.forName((String) s[0])).getDeclaredField((String) s[1]);
            f.setAccessible(true);
            f.set(null, s[2]);
        }
        Method clear = sandbox.bootstrappedClass(Class.forName("com.alibaba.android.arouter.core.Warehouse")).getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        this.sandbox = sandbox;
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    /** At the end of a test its process ends: the activities it started are destroyed while their looper runs. */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            Method close = sandbox.bootstrappedClass(AppHost.class).getDeclaredMethod("closeAll");
            close.setAccessible(true);
            close.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.afterTest(method, bootstrappedMethod);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.elberix.server")
                // A native library loads into one class loader per JVM; sandboxes of other configurations share it.
                .doNotAcquirePackage("io.objectbox")
                .build();
    }
}
