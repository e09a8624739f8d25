/*
 * Robolectric tests that drive the mine tab and the pages opened from it. Each test logs in
 * through AppHost, sets fields and taps views by id, and confirms the dialogs that open. It then
 * checks three things: the request lines the local server received, the latest toast, and what a
 * page shows once it is opened again. Any step that may start an activity or send a request is
 * followed by AppHost.settle, so the next lookup sees the page or dialog that step produced. The
 * server's received list keeps growing through a test, so checks either search its whole string or
 * count only the entries after a saved size.
 */
package com.elberix.module_mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.elberix.commonservice.ServiceManager;
import com.elberix.jtcommonui.widgets.WheelView;
import com.elberix.module_mine.mvp.ui.activity.AddEducationExperienceActivity;
import com.elberix.module_mine.mvp.ui.activity.CardInfoActivity;
import com.elberix.module_mine.mvp.ui.activity.EducationExperienceActivity;
import com.elberix.module_mine.mvp.ui.activity.MessageSettingActivity;
import com.elberix.module_mine.mvp.ui.activity.MyDescribeActivity;
import com.elberix.module_mine.mvp.ui.activity.MyHometownActivity;
import com.elberix.module_mine.mvp.ui.activity.MyLabelActivity;
import com.elberix.module_mine.mvp.ui.activity.SettingActivity;
import com.elberix.radar.AppHost;
import com.elberix.radar.AppTestRunner;
import com.elberix.radar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class MineTest {

    /**
     * prepare resets the started activities and grants the permissions before the login, so no
     * prompt interrupts it.
     */
    static Activity mineTab() {
        AppHost.prepare();
        Activity main = AppHost.login();
        // The bar's first child holds the tab items, and index 4, the fifth item, is the one these
        // tests treat as the mine tab.
        ViewGroup row = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(0);
        row.getChildAt(4).performClick();
        // Settling lets the tab's requests finish, so its card texts are in place. The method
        // returns the main activity, not whatever is on top.
        AppHost.settle();
        return main;
    }

    /**
     * AppHost.start settles after the launch and returns the top activity, which is a different
     * one if the page starts another page or finishes at once.
     */
    static Activity open(Activity from, Class<? extends Activity> page) {
        return AppHost.start(new Intent(from, page));
    }

    /** Job 29: the mine tab shows the card the server holds, its rows and 设置, which opens the settings. */
    @Test
    public void mineTabShowsServerCard() {
        Activity main = mineTab();
        List<String> shown = AppHost.visibleTexts(main);
        // The name must be the whole text of a view, while "85" is searched in the joined string,
        // so it may sit inside a longer text.
        assertTrue(shown.toString(), shown.contains("陈晓明") && shown.toString().contains("85"));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("名片编辑", "预览名片", "我的动态", "设置")));
        // click climbs from the text view to the first ancestor with a click listener, so the
        // row's own listener is the one that runs.
        assertTrue(String.valueOf(AppHost.top()), AppHost.click(main, "设置") instanceof SettingActivity);
    }

    /**
     * Job 30: an education is added with a degree from the 学历 wheel; an empty greeting is saved as the
     * greeting its field suggests, for an education and for the hometown.
     */
    @Test
    public void educationWithDegreeAndEmptyGreetingsSaved() {
        Activity main = mineTab();
        Activity add = open(main, AddEducationExperienceActivity.class);
        ((TextView) add.findViewById(R.id.tv_school)).setText("复旦大学"); // as the school picker returns it
        // Settling before getLatestDialog makes sure the degree dialog, and not an older one, is
        // fetched.
        add.findViewById(R.id.constraint_experience).performClick();
        AppHost.settle();
        Dialog degrees = ShadowDialog.getLatestDialog();
        ((WheelView) degrees.findViewById(R.id.wheel_experience)).setSelectedItemValue("硕士");
        // Confirming copies the wheel's chosen value to the page, and that value becomes the
        // educationBackground field in the request.
        degrees.findViewById(R.id.tv_confirm).performClick();
        ((EditText) add.findViewById(R.id.et_profession)).setText("企业管理");
        add.findViewById(R.id.constraint_school_time).performClick();
        AppHost.settle();
        // The period dialog is confirmed with its preset values; no wheel is moved.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The greeting field is left as it is, so the saved request must carry the greeting the
        // field suggests.
        add.findViewById(R.id.public_toolbar_right_text).performClick();
        AppHost.settle();
        String sent = AppHost.server().received().toString();
        // The degree is pinned by its JSON key and value. The greeting is matched anywhere in the
        // received lines.
        assertTrue(sent, sent.contains("\"educationBackground\":\"硕士\"") && sent.contains("你好校友，很高兴认识你"));

        Activity hometown = open(main, MyHometownActivity.class);
        ((EditText) hometown.findViewById(R.id.et_hometown_greetings)).setText("");
        hometown.findViewById(R.id.public_toolbar_right_text).performClick();
        AppHost.settle();
        assertTrue(AppHost.server().received().toString().contains("你好老乡，很高兴认识你"));
    }

    /**
     * Job 30: an edited education shows once with its change and its period, saved without picking the period
     * again; a new one and a seeded one are deleted for good.
     */
    @Test
    public void educationEditedOnceAndDeleted() {
        Activity main = mineTab();
        // This size is saved so that the delete count below counts only requests made after the
        // tab opened.
        int before = AppHost.server().received().size();
        Activity list = open(main, EducationExperienceActivity.class);
        // The add page is started over the list. When it finishes, AppHost brings the list back to
        // the front, and the edited row is read from that list.
        Activity add = open(list, AddEducationExperienceActivity.class);
        ((TextView) add.findViewById(R.id.tv_school)).setText("清华大学");
        add.findViewById(R.id.constraint_experience).performClick();
        AppHost.settle();
        Dialog degrees = ShadowDialog.getLatestDialog();
        ((WheelView) degrees.findViewById(R.id.wheel_experience)).setSelectedItemValue("本科");
        degrees.findViewById(R.id.tv_confirm).performClick();
        // The same period step as in the test above, through the shared helper.
        saveEducation(add, "计算机");
        // No period is picked on the edit page, so the save depends on the period the page loads
        // for the row.
        Activity edit = AppHost.click(list, "清华大学"); // its period comes back: saved without picking it again
        ((EditText) edit.findViewById(R.id.et_profession)).setText("软件工程");
        edit.findViewById(R.id.public_toolbar_right_text).performClick();
        AppHost.settle();
        List<String> shown = AppHost.visibleTexts(list);
        // Exactly one row with this school shows that saving the edit did not add a second entry.
        assertEquals(shown.toString(), 1, Collections.frequency(shown, "清华大学"));
        // The pattern is four digits, "年-", a run without spaces, then the new major and the
        // degree. For example, "2016年-2020年 软件工程 本科" would match.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.matches("\\d{4}年-\\S+ 软件工程 本科")));
        assertTrue(shown.toString(), shown.contains("2008年-2012年 市场营销 本科")); // the seeded one's period
        for (String school : Arrays.asList("清华大学", "浙江大学")) {
            // The inner click opens the row's edit page, and the outer click taps its delete text
            // there.
            AppHost.click(AppHost.click(list, school), "删除教育经历");
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            AppHost.settle();
        }
        // skip(before) leaves out the requests from the login and the tab. Exactly two lines must
        // name an educationsId that starts with "edu".
        assertEquals(2, AppHost.server().received().stream().skip(before).filter(r -> r.contains("delete?educationsId=edu")).count());
        // The old list is finished and a new one is opened, so the check reads what a fresh page
        // loads and not rows the old page still holds.
        list.finish();
        shown = AppHost.visibleTexts(open(main, EducationExperienceActivity.class));
        assertFalse(shown.toString(), shown.contains("清华大学") || shown.contains("浙江大学"));
    }

    /**
     * The page must be an add or edit education page with these ids. The school and the degree
     * stay as the caller set them.
     */
    static void saveEducation(Activity page, String major) {
        ((EditText) page.findViewById(R.id.et_profession)).setText(major);
        page.findViewById(R.id.constraint_school_time).performClick();
        AppHost.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        page.findViewById(R.id.public_toolbar_right_text).performClick();
        AppHost.settle();
    }

    /** Job 30: a new position is saved and shows when the card info page opens again; an empty one is refused. */
    @Test
    public void cardInfoPositionSavedAndEmptyRefused() {
        Activity main = mineTab();
        Activity info = open(main, CardInfoActivity.class);
        EditText position = info.findViewById(R.id.et_card_style_position);
        position.setText("");
        // There is no settle here: the refusal toast has to show at once, and the page must stay
        // open.
        info.findViewById(R.id.public_toolbar_right_text).performClick();
        assertEquals("请输入职位", ShadowToast.getTextOfLatestToast());
        assertFalse(info.isFinishing());

        position.setText("销售总监");
        info.findViewById(R.id.public_toolbar_right_text).performClick();
        AppHost.settle();
        // A valid save finishes the page, and AppHost's settle does not count a finishing page as
        // the top.
        assertTrue(info.isFinishing());
        assertTrue(AppHost.server().received().toString().contains("\"cardPosition\":\"销售总监\""));
        // The page is opened again from main, so the field's text has to come from the saved
        // value.
        Activity again = open(main, CardInfoActivity.class);
        assertEquals("销售总监", ((EditText) again.findViewById(R.id.et_card_style_position)).getText().toString());
    }

    /** Job 30: a new self-description is saved and shows when the page opens again; an empty label is refused. */
    @Test
    public void describeSavedAndEmptyLabelRefused() {
        Activity main = mineTab();
        // The page is opened through the card service, not an intent. Settling launches it and
        // returns it as the top.
        ServiceManager.getInstance().getCardService().openMyDescribePage();
        Activity describe = AppHost.settle();
        assertTrue(String.valueOf(describe), describe instanceof MyDescribeActivity);
        ((EditText) describe.findViewById(R.id.et_desc_template)).setText("十五年企业服务经验");
        describe.findViewById(R.id.public_toolbar_right_text).performClick();
        AppHost.settle();
        assertTrue(describe.isFinishing());
        assertTrue(AppHost.server().received().toString().contains("十五年企业服务经验"));
        // The page is opened again the same way; the field must show the saved text.
        ServiceManager.getInstance().getCardService().openMyDescribePage();
        Activity again = AppHost.settle();
        assertEquals("十五年企业服务经验", ((EditText) again.findViewById(R.id.et_desc_template)).getText().toString());

        Activity label = open(main, MyLabelActivity.class);
        // Tapping this row shows the custom-label dialog; its input is left empty.
        label.findViewById(R.id.constraint_custom_label).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with empty input must show the toast at once, with no settle in between.
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入标签", ShadowToast.getTextOfLatestToast());
    }

    /** Job 36: do-not-disturb shows its time row, whose wheels give back its range; the remind choice stays one of two. */
    @Test
    public void messageSettingSwitches() {
        // Only the logged-in state matters here; the returned activity is not used.
        mineTab();
        ServiceManager.getInstance().getMineService().openSettingPage();
        Activity setting = AppHost.settle();
        setting.findViewById(R.id.tv_setting_message).performClick();
        Activity message = AppHost.settle();
        assertTrue(String.valueOf(message), message instanceof MessageSettingActivity);
        ((Switch) message.findViewById(R.id.sw_disturb)).setChecked(true);
        assertEquals(0, message.findViewById(R.id.constraint_un_disturb_time).getVisibility());
        message.findViewById(R.id.constraint_un_disturb_time).performClick();
        // The time dialog is confirmed with its wheels untouched, so the row shows the default
        // range.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("22:00~08:00", ((TextView) message.findViewById(R.id.tv_disturb_time)).getText().toString());
        AppHost.settle();
        // Tapping the smart-remind row checks its box and unchecks the time-remind box, so exactly
        // one of the two is checked.
        message.findViewById(R.id.constraint_smart_remind).performClick();
        assertTrue(((CheckBox) message.findViewById(R.id.cb_smart_remind)).isChecked());
        assertFalse(((CheckBox) message.findViewById(R.id.cb_time_remind)).isChecked());
    }
}
