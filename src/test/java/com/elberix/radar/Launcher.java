package com.elberix.radar;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.radar.mvp.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * README's start command: runs the real app under Robolectric as its host (the App from the manifest, the
 * launcher activity, the main looper) as a fresh install, the user allowing each permission prompt, prints the
 * activity that shows and the text of its visible views, and saves a PNG of its window to target/screen.png.
 * With -Droute=/group/Path it then opens that route. Named so that the test run leaves it out.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        AppHost.freshInstall();
        System.out.println("backend stand-in: " + AppHost.server().baseUrl());
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        Activity shown = AppHost.start(intent);
        String route = System.getProperty("route", "");
        if (route.startsWith("/")) {
            ARouter.getInstance().build(route).navigation(shown);
            shown = AppHost.settle();
        }
        System.out.println("showing: " + (shown == null ? "nothing" : shown.getClass().getName()));
        if (shown != null) {
            for (String text : AppHost.visibleTexts(shown)) {
                System.out.println("  | " + text);
            }
            File png = new File("target/screen.png");
            AppHost.screenshot(shown, png);
            System.out.println("window saved to " + png.getAbsolutePath());
        }
    }
}
