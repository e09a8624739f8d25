package com.elberix.module_connector;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.radar.AppHost;
import com.elberix.radar.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Temporary exploration (t_conn); deleted before report. */
@RunWith(AppTestRunner.class)
public class ZzConnExploreTest {
    @Test
    public void explore() {
        AppHost.prepare();
        try {
            System.out.println("XX main " + AppHost.login());
        } catch (Throwable t) {
            System.out.println("XX login failed " + t);
        }
        String[] routes = System.getProperty("route", "CompanyStructureActivity").split(",");
        for (String r : routes) {
            try {
                ARouter.getInstance().build("/connector/" + r).navigation(AppHost.top());
                Activity a = AppHost.settle();
                System.out.println("XX " + r + " -> " + a + " " + AppHost.visibleTexts(a));
            } catch (Throwable t) {
                System.out.println("XX " + r + " FAILED " + t);
                t.printStackTrace(System.out);
            }
        }
    }
}
