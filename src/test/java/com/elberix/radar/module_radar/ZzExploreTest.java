package com.elberix.radar.module_radar;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.commonservice.ServiceManager;
import com.elberix.radar.AppHost;
import com.elberix.radar.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class ZzExploreTest {
    static void dump(String what, Activity a) {
        System.out.println("=== " + what + ": " + (a == null ? null : a.getClass().getName()));
        if (a != null) System.out.println(AppHost.visibleTexts(a));
        if (a instanceof FragmentActivity) for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments())
            System.out.println("  frag " + f.getClass().getName() + " visible=" + f.isVisible());
    }

    @Test
    public void explore() {
        AppHost.prepare();
        Activity main = AppHost.login();
        dump("main", main);
        ARouter.getInstance().build("/radar/clientSearcher").navigation(main);
        Activity s = AppHost.settle();
        dump("searcher", s);
        ((android.widget.EditText) s.findViewById(com.elberix.radar.R.id.et_search)).setText("张");
        dump("searcher zhang", AppHost.settle());
        ((android.widget.EditText) s.findViewById(com.elberix.radar.R.id.et_search)).setText("zzz");
        dump("searcher zzz", AppHost.settle());
        s.finish();
        ServiceManager.getInstance().getRadarService().openClientInfo(main, "u101");
        dump("client info", AppHost.settle());
        ServiceManager.getInstance().getRadarService().openCustomerManuallyCreator(main);
        dump("add manually", AppHost.settle());
        ServiceManager.getInstance().getRadarService().openClientClueFollowUp(main, "u101", "张伟", "");
        dump("follow up", AppHost.settle());
        ServiceManager.getInstance().getRadarService().openClueInfo(main, "u201");
        dump("clue info", AppHost.settle());
        for (String r : AppHost.server().received()) System.out.println("REQ " + r.substring(0, Math.min(200, r.length())));
    }
}
