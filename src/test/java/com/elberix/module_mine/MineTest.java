package com.elberix.module_mine;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Switch;

import com.elberix.commonservice.ServiceManager;
import com.elberix.module_mine.mvp.ui.activity.CardEditActivity;
import com.elberix.module_mine.mvp.ui.activity.MessageSettingActivity;
import com.elberix.module_mine.mvp.ui.activity.MyDescribeActivity;
import com.elberix.radar.AppHost;
import com.elberix.radar.AppTestRunner;
import com.elberix.radar.R;

import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class MineTest {

    static Activity mineTab() {
        AppHost.prepare();
        Activity main = AppHost.login();
        ViewGroup row = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(0);
        row.getChildAt(4).performClick();
        AppHost.settle();
        return main;
    }

    /** Job 29: the mine tab shows the server's card, and its edit entry opens the card editor. */
    @Test
    public void mineTabShowsCardAndOpensEditor() {
        Activity main = mineTab();
        assertTrue(AppHost.visibleTexts(main).toString(), AppHost.visibleTexts(main).contains("陈晓明"));
        main.findViewById(R.id.tv_make_card).performClick();
        Activity edit = AppHost.settle();
        assertTrue(String.valueOf(edit), edit instanceof CardEditActivity);
        assertTrue(AppHost.visibleTexts(edit).contains("专注企业数字化销售解决方案，十年行业经验。"));
    }

    /** Job 30: a new self-description is saved to the server and shows in the card editor. */
    @Test
    public void describeSavedShowsInCard() {
        mineTab();
        ServiceManager.getInstance().getCardService().openMyDescribePage();
        Activity describe = AppHost.settle();
        assertTrue(String.valueOf(describe), describe instanceof MyDescribeActivity);
        ((EditText) describe.findViewById(R.id.et_desc_template)).setText("十五年企业服务经验");
        describe.findViewById(R.id.public_toolbar_right_text).performClick();
        AppHost.settle();
        assertTrue(describe.isFinishing());
        assertTrue(AppHost.server().received().toString().contains("十五年企业服务经验"));
        ServiceManager.getInstance().getCardService().openCardEditPage();
        Activity edit = AppHost.settle();
        assertTrue(AppHost.visibleTexts(edit).contains("十五年企业服务经验"));
    }

    /** Job 36: do-not-disturb shows its time row, and the remind choice stays one of two. */
    @Test
    public void messageSettingSwitches() {
        mineTab();
        ServiceManager.getInstance().getMineService().openSettingPage();
        Activity setting = AppHost.settle();
        setting.findViewById(R.id.tv_setting_message).performClick();
        Activity message = AppHost.settle();
        assertTrue(String.valueOf(message), message instanceof MessageSettingActivity);
        ((Switch) message.findViewById(R.id.sw_disturb)).setChecked(true);
        assertEquals(0, message.findViewById(R.id.constraint_un_disturb_time).getVisibility());
        message.findViewById(R.id.constraint_smart_remind).performClick();
        assertTrue(((CheckBox) message.findViewById(R.id.cb_smart_remind)).isChecked());
        assertFalse(((CheckBox) message.findViewById(R.id.cb_time_remind)).isChecked());
    }
}
