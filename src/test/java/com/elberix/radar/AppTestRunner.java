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
     * Each test creates a new App in the same sandbox, but Bugly's TinkerManager keeps the first one's
     * ApplicationLike in statics (a device has one App per process); forget it so the new App installs its own.
     */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Class<?> tinker = sandbox.bootstrappedClass(Class.forName("com.tencent.bugly.beta.tinker.TinkerManager"));
        Field installed = tinker.getDeclaredField("isInstalled");
        installed.setAccessible(true);
        installed.set(null, false);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.elberix.server")
                .build();
    }
}
