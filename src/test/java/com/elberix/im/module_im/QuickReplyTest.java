/*
 * Tests for the quick-reply (常用语) screens. Each test calls AppHost.prepare and then AppHost.login
 * before anything else, then reaches a screen either by an ARouter path or by opening a chat
 * through the IM service. AppHost.click and AppHost.settle return whichever activity is on top
 * once pending work has run, so comparing that result with an earlier activity shows whether a
 * screen closed. Results are read from visible texts, the latest toast and the log of requests the
 * test server received.
 */
package com.elberix.im.module_im;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.commonservice.ServiceManager;
import com.elberix.im.module_im.mvp.ui.activity.UsefulExpressionActivity;
import com.elberix.im.module_im.mvp.ui.activity.UsefulExpressionDetailActivity;
import com.elberix.im.module_im.mvp.ui.activity.UsefulExpressionEditorActivity;
import com.elberix.im.module_im.mvp.ui.activity.UsefulExpressionManagerActivity;
import com.elberix.radar.AppHost;
import com.elberix.radar.AppTestRunner;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class QuickReplyTest {

    /** Job 28: an empty quick reply is refused; a new one is added, then edited, and the list shows it. */
    @Test
    public void addEmptyRefusedThenAddAndEdit() {
        AppHost.prepare();
        AppHost.login();
        // navigation() is called with no context here, so the new screen is picked up afterwards
        // as the activity AppHost.settle returns.
        ARouter.getInstance().build("/im/UsefulExpressionManagerActivity").navigation();
        Activity manager = AppHost.settle();
        assertTrue(manager instanceof UsefulExpressionManagerActivity);
        assertTrue(AppHost.visibleTexts(manager).contains("开场白"));
        // The later steps work in the 我的常用语 tab, where the add button lives and where a newly
        // saved reply is listed.
        AppHost.click(manager, "我的常用语");
        Activity editor = AppHost.click(manager, "+ 新增话术");
        assertTrue(editor instanceof UsefulExpressionEditorActivity);

        // The toolbar's right-hand text is the save action; at this point et_input is still empty.
        editor.findViewById(R.id.public_toolbar_right_text).performClick();
        AppHost.settle();
        assertEquals("请输入话术内容", ShadowToast.getTextOfLatestToast());
        // A refused save is checked on both sides: the user sees the toast, and no quickreply/add
        // request reaches the server.
        assertFalse(AppHost.server().received().toString().contains("quickreply/add"));

        ((EditText) editor.findViewById(R.id.et_input)).setText("欢迎再来");
        editor.findViewById(R.id.public_toolbar_right_text).performClick();
        // A successful save finishes the editor, so the activity on top is the same manager object
        // again, not a new one.
        assertEquals(manager, AppHost.settle());
        assertTrue(AppHost.visibleTexts(manager).contains("欢迎再来"));

        Activity detail = AppHost.click(manager, "欢迎再来");
        assertTrue(detail instanceof UsefulExpressionDetailActivity);
        // 编辑 on the detail screen opens the same editor class; the next assertion checks that the
        // saved text was carried into et_input.
        editor = AppHost.click(detail, "编辑");
        assertEquals("欢迎再来", ((EditText) editor.findViewById(R.id.et_input)).getText().toString());
        ((EditText) editor.findViewById(R.id.et_input)).setText("欢迎常来");
        editor.findViewById(R.id.public_toolbar_right_text).performClick();
        assertEquals(manager, AppHost.settle());
        assertTrue(AppHost.visibleTexts(manager).contains("欢迎常来"));
        // The old text must be gone from the list, so the edit replaced the entry instead of
        // adding a second one.
        assertFalse(AppHost.visibleTexts(manager).contains("欢迎再来"));
    }

    /** Job 28: a keyword added while editing a quick reply is not dropped silently: back asks first. */
    @Test
    public void backAfterAddingKeywordAsksFirst() {
        AppHost.prepare();
        AppHost.login();
        ARouter.getInstance().build("/im/UsefulExpressionManagerActivity").navigation();
        Activity manager = AppHost.settle();
        AppHost.click(manager, "我的常用语");
        // This reply is one of the seeded entries in 我的常用语, so there is no need to create one
        // first.
        Activity detail = AppHost.click(manager, "稍后我把资料发给您，请注意查收。");
        Activity editor = AppHost.click(detail, "编辑");
        assertTrue(editor instanceof UsefulExpressionEditorActivity);
        // fl_add opens the keyword input, and tv_confirm adds what was typed there.
        editor.findViewById(R.id.fl_add).performClick();
        AppHost.settle();
        ((EditText) editor.findViewById(R.id.et_keyword_input)).setText("回访");
        editor.findViewById(R.id.tv_confirm).performClick();
        AppHost.settle();
        // After the add, the keyword counter must read 2/5.
        assertTrue(AppHost.visibleTexts(editor).contains("2/5"));
        // onBackPressed is called directly. The test expects the editor to stay open and show the
        // unsaved-changes dialog, not to finish.
        editor.onBackPressed();
        AppHost.settle();
        assertFalse(editor.isFinishing());
        assertTrue(AppHost.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "你编辑的话术还未保存，确定放弃编辑吗？") != null);
    }

    /** Job 28: in the chat the salesman opens the quick replies, switches category and picks one; the chat sends it. */
    @Test
    public void pickQuickReplyByCategory() {
        AppHost.prepare();
        Activity main = AppHost.login();
        // Opening a session for u102 starts the chat screen that the picker is launched from.
        ServiceManager.getInstance().getIMService().openSession(main, "u102");
        Activity chat = AppHost.settle();
        Activity picker = AppHost.click(chat, "常用语");
        assertTrue(picker instanceof UsefulExpressionActivity);
        List<String> texts = AppHost.visibleTexts(picker);
        // The first category shown must list the seeded reply, which is how the next step can tell
        // that the category really changed.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("最近使用", "开场白", "产品介绍", "稍后我把资料发给您，请注意查收。")));

        AppHost.click(picker, "产品介绍");
        assertFalse(AppHost.visibleTexts(picker).contains("稍后我把资料发给您，请注意查收。"));
        // Picking a reply closes the picker, so click returns the chat. The server log must then
        // mention q4, and the chat must show the picked text.
        assertEquals(chat, AppHost.click(picker, "客户雷达支持团队协作与客户锁定。"));
        assertTrue(AppHost.server().received().toString().contains("q4"));
        assertTrue(AppHost.visibleTexts(chat).contains("客户雷达支持团队协作与客户锁定。"));
    }
}
