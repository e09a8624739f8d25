/*
 * Tests the article editor's draft handling by playing the web page's side of the JS bridge.
 * openEditor opens the editor through the connector service and returns its web view. pageAnswers
 * plays the page replying to the app's last bridge call. Leaving an editor that has content asks
 * whether to save a draft, and saving must make the draft readable through the page's
 * queryArticleDraft call later. An empty answer must close the editor with no dialog.
 */
package com.elberix.module_connector;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.connector.entity.WriteArticleParams;
import com.elberix.module_connector.mvp.ui.activity.WriteArticleActivity;
import com.elberix.radar.AppHost;
import com.elberix.radar.AppTestRunner;
import com.github.lzyzsd.jsbridge.WVJBWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 24: an article left unfinished is saved as a draft (ObjectBox) and the editor page reads it back. */
@RunWith(AppTestRunner.class)
public class ArticleDraftTest {

    static WVJBWebView openEditor(Activity from) {
        ServiceManager.getInstance().getConnectorService().openWriteArticle(from, new WriteArticleParams());
        Activity write = AppHost.settle();
        assertTrue(String.valueOf(write), write instanceof WriteArticleActivity);
        return write.findViewById(R.id.public_web_view);
    }

    /** The page's part: answers the last call the app made to it. */
    static void pageAnswers(WVJBWebView web, String data) {
        String js = shadowOf(web).getLastEvaluatedJavascript();
        // (?s) lets the dots span line breaks, and the greedy leading .* makes the capture the
        // last callbackId in the script. For example, ...\"callbackId\":\"cb_3\"... gives cb_3.
        // With no match, replaceAll leaves the whole script unchanged.
        String id = js.replaceAll("(?s).*\"callbackId\":\"([^\"]+)\".*", "$1");
        // responseId must equal that callbackId, because the bridge uses it to route the data to
        // the callback that is waiting for it.
        web.handleMessage("{\"responseId\":\"" + id + "\",\"responseData\":" + data + "}");
        AppHost.settle();
    }

    @Test
    public void draftSavedOnLeavingAndListedOnReopen() {
        AppHost.prepare();
        Activity main = AppHost.login();
        WVJBWebView web = openEditor(main);
        Activity write = AppHost.top();
        // Back does not finish the editor at once: the app first asks the page for its content,
        // and that question is answered by pageAnswers below.
        write.onBackPressed();
        pageAnswers(web, "{\"draftId\":\"\",\"title\":\"春季新品推荐\",\"content\":\"<p>正文</p>\",\"saveTime\":\"2024-05-01 10:00:00\"}");
        Dialog dialog = ShadowDialog.getLatestDialog();
        View decor = dialog.getWindow().getDecorView();
        // The dialog window is measured and laid out before viewWithText searches it for the save
        // button.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, 1080, decor.getMeasuredHeight());
        View save = AppHost.viewWithText(decor, "保存草稿");
        (save.hasOnClickListeners() ? save : (View) save.getParent()).performClick();
        AppHost.settle();
        assertTrue(write.isFinishing());

        WVJBWebView again = openEditor(main);
        // Here the test plays the page calling the app's queryArticleDraft handler with callbackId
        // p1. The app's reply must carry both p1 and the saved title.
        again.handleMessage("{\"handlerName\":\"queryArticleDraft\",\"data\":{\"page\":1},\"callbackId\":\"p1\"}");
        AppHost.settle();
        String answer = shadowOf(again).getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("p1") && answer.contains("春季新品推荐"));
    }

    @Test
    public void emptyEditorClosesWithoutAsking() {
        AppHost.prepare();
        WVJBWebView web = openEditor(AppHost.login());
        Activity write = AppHost.top();
        write.onBackPressed();
        pageAnswers(web, "null"); // nothing to save
        assertTrue(write.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog == null || !dialog.isShowing());
    }
}
