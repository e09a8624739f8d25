package com.elberix.im.module_im;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import com.elberix.commonservice.ServiceManager;
import com.elberix.radar.AppHost;
import com.elberix.radar.AppTestRunner;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.LocalImStore;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class ChatTest {

    /** Job 26: a customer's message shows in the conversation list and in the chat that the list opens. */
    @Test
    public void incomingMessageShowsInConversationsAndChat() {
        AppHost.prepare();
        FragmentActivity main = (FragmentActivity) AppHost.login();
        assertTrue(ServiceManager.getInstance().getIMService().isLogined());

        LocalImStore.get().injectIncomingMessage("u101", "请问年度版多少钱？");
        AppHost.settle();
        List<String> rows = rows(main);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("张伟 (1)") && rows.get(0).endsWith("请问年度版多少钱？"));

        ServiceManager.getInstance().getIMService().openSession(main, "u101");
        Activity chat = AppHost.settle();
        assertTrue(chat instanceof P2PMessageActivity);
        assertTrue(AppHost.visibleTexts(chat).contains("请问年度版多少钱？"));
        assertEquals("张伟", rows(main).get(0).split("\n")[0]);
    }

    static List<String> rows(FragmentActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecentContactsFragment) {
                ListView list = (ListView) f.getView();
                List<String> rows = new ArrayList<>();
                for (int i = 0; i < list.getAdapter().getCount(); i++) rows.add(String.valueOf(list.getAdapter().getItem(i)));
                return rows;
            }
        }
        throw new AssertionError("no conversation list");
    }
}
