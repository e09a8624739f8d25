package com.elberix.module_mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.elberix.business.component.service.wechat.WXShareUtil;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.userinfo.bean.CardInfo;
import com.elberix.module_mine.mvp.ui.activity.AboutActivity;
import com.elberix.module_mine.mvp.ui.activity.AddColleagueCardActivity;
import com.elberix.module_mine.mvp.ui.activity.AppraiseListActivity;
import com.elberix.module_mine.mvp.ui.activity.AppraiseManageActivity;
import com.elberix.module_mine.mvp.ui.activity.CardShareSettingActivity;
import com.elberix.module_mine.mvp.ui.activity.ColleagueSelectActivity;
import com.elberix.module_mine.mvp.ui.activity.DebugActivity;
import com.elberix.module_mine.mvp.ui.activity.DebugRemoteActivity;
import com.elberix.module_mine.mvp.ui.activity.MyColleagueActivity;
import com.elberix.module_mine.mvp.ui.activity.RecommendColleagueActivity;
import com.elberix.module_mine.mvp.ui.activity.SendCardActivity;
import com.elberix.module_mine.mvp.ui.activity.UploadTestActivity;
import com.elberix.module_mine.mvp.ui.activity.WechatSettingActivity;
import com.elberix.module_mine.mvp.ui.activity.WelcomeEditActivity;
import com.elberix.radar.AppHost;
import com.elberix.radar.AppTestRunner;
import com.elberix.radar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class CardShareTest {

    static Activity open(Class<? extends Activity> page) {
        AppHost.prepare();
        return AppHost.start(new Intent(AppHost.login(), page));
    }

    static void assertShows(Activity activity, String... texts) {
        List<String> shown = AppHost.visibleTexts(activity);
        for (String text : texts) assertTrue(text + " in " + shown, shown.contains(text));
    }

    static Activity save(Activity page, int field, String text) {
        ((EditText) page.findViewById(field)).setText(text);
        page.findViewById(R.id.public_toolbar_right_text).performClick();
        return AppHost.settle();
    }

    /**
     * Job 32: the send page shows the card's introduction; sharing to WeChat tells the server the card was sent and
     * clears the thumbnail an earlier share left (its media store entries too).
     */
    @Test
    public void sendCardShowsIntroductionAndRecordsShare() throws Exception {
        Activity send = open(SendCardActivity.class);
        assertShows(send, ServiceManager.getInstance().getUserService().getCardInfo().personalIntroduce);
        File earlier = new File(WXShareUtil.getTempFileDir(send), "earlier.png");
        assertTrue(earlier.createNewFile());
        send.findViewById(R.id.tv_wechat).performClick();
        AppHost.settle();
        assertTrue(AppHost.server().received().toString().contains("POST /oa-service/application/card/business/cards"));
        assertFalse(earlier.exists());
    }

    /** Job 32: an introduction whose last folded line is an empty line shows its first three lines, then the expand tip. */
    @Test
    public void sendCardFoldsIntroductionEndingInEmptyLine() {
        AppHost.prepare();
        Activity main = AppHost.login();
        CardInfo card = ServiceManager.getInstance().getUserService().getCardInfo();
        card.templateType = 1; // folds to three lines
        card.personalIntroduce = "第一行\n\n\n\n\n\n\n\n\n\n第十一行";
        ServiceManager.getInstance().getUserService().saveCardInfo(card);
        Activity send = AppHost.start(new Intent(main, SendCardActivity.class));
        String shown = ((TextView) send.findViewById(R.id.tv_introduce)).getText().toString();
        assertEquals("第一行\n\n…展开", shown);
    }

    /** Job 32: a new share text is saved and shows when the page opens again; an empty one is refused. */
    @Test
    public void shareTextSavedAndEmptyRefused() {
        Activity share = open(CardShareSettingActivity.class);
        save(share, R.id.et_card_share_guide, "");
        assertFalse(share.isFinishing());
        save(share, R.id.et_card_share_guide, "您好，这是我的新名片");
        assertTrue(share.isFinishing());
        assertTrue(AppHost.server().received().toString().contains("\"copywriting\":\"您好，这是我的新名片\""));
        Activity again = AppHost.start(new Intent(share, CardShareSettingActivity.class));
        assertEquals("您好，这是我的新名片", ((EditText) again.findViewById(R.id.et_card_share_guide)).getText().toString());
    }

    /** Job 32: the welcome text (its switch turned on) and the WeChat number are saved and show again. */
    @Test
    public void welcomeAndWechatSaved() {
        Activity welcome = open(WelcomeEditActivity.class);
        ((Switch) welcome.findViewById(R.id.sw_welcome)).setChecked(true);
        AppHost.settle(); // the edit panel shows once the server has the switch
        save(welcome, R.id.et_welcome_edit, "欢迎来到我的名片，随时联系我。");
        assertTrue(welcome.isFinishing());
        Activity again = AppHost.start(new Intent(welcome, WelcomeEditActivity.class));
        assertShows(again, "欢迎来到我的名片，随时联系我。");

        Activity wechat = AppHost.start(new Intent(welcome, WechatSettingActivity.class));
        save(wechat, R.id.et_card_display_wechat, "chen_xm_2024");
        assertTrue(wechat.isFinishing());
        assertShows(AppHost.start(new Intent(welcome, WechatSettingActivity.class)), "chen_xm_2024");
    }

    /** Job 32: a welcome text restored to the default, not saved yet, is not left without asking. */
    @Test
    public void welcomeRestoredAsksBeforeLeaving() {
        Activity welcome = open(WelcomeEditActivity.class);
        ((Switch) welcome.findViewById(R.id.sw_welcome)).setChecked(true);
        AppHost.settle(); // the edit panel shows once the server has the switch
        AppHost.click(welcome, "恢复默认");
        welcome.onBackPressed();
        AppHost.settle();
        assertFalse(welcome.isFinishing());
        assertTrue(AppHost.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "你编辑的欢迎语还未保存，确定放弃编辑吗？") != null);
    }

    /** Job 34: my colleagues are listed from the server; adding one leads through department to colleagues. */
    @Test
    public void colleaguesListedAndAddFlow() {
        Activity colleagues = open(MyColleagueActivity.class);
        assertShows(colleagues, "王丽", "赵强");
        Activity add = AppHost.start(new Intent(colleagues, AddColleagueCardActivity.class));
        Activity select = AppHost.click(add, "添加同事");
        assertTrue(String.valueOf(select), select instanceof ColleagueSelectActivity);
        Activity recommend = AppHost.click(select, "技术中心(0)");
        assertTrue(String.valueOf(recommend), recommend instanceof RecommendColleagueActivity);
    }

    /** Job 35: the appraisal pages list the server's appraisals; hiding one (shown again after) is sent to the server. */
    @Test
    public void appraisalsListedAndHidden() {
        Activity list = open(AppraiseListActivity.class);
        assertShows(list, "陈经理非常专业，响应很快！", "产品还需要再了解一下。");
        Activity manage = AppHost.click(list, "管理");
        assertTrue(String.valueOf(manage), manage instanceof AppraiseManageActivity);
        assertShows(manage, "全部评价", "陈经理非常专业，响应很快！");
        AppHost.click(manage, "取消显示");
        assertTrue(AppHost.server().received().toString().contains("comment/update {\"commentId\":\"cm1\",\"isShow\":0}"));
        AppHost.click(manage, "显示评价");
    }

    /** Job 36: about, debug and upload-test pages open with their content. */
    @Test
    public void aboutAndDebugPagesOpen() {
        assertShows(open(AboutActivity.class), "关于我们", "Radar 1.0.0_1");
        assertShows(open(DebugActivity.class), "调试");
        assertShows(open(DebugRemoteActivity.class), "远程调试", "保存");
        assertShows(open(UploadTestActivity.class), "腾讯云上传");
    }
}
