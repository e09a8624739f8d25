package com.elberix.module_mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.commonsdk.utils.SPUtils;
import com.elberix.jtcommonui.weex.WeexPageActivity;
import com.elberix.module_mine.mvp.model.entity.CardStyleType;
import com.elberix.module_mine.mvp.ui.activity.CardDragSortActivity;
import com.elberix.module_mine.mvp.ui.activity.CardEditActivity;
import com.elberix.module_mine.mvp.ui.activity.CardInfoActivity;
import com.elberix.module_mine.mvp.ui.activity.CardStyleActivity;
import com.elberix.module_mine.mvp.ui.activity.MakeCardSecondActivity;
import com.elberix.module_mine.mvp.ui.activity.MakeCardThirdActivity;
import com.elberix.module_mine.mvp.ui.activity.MakeSuccessActivity;
import com.elberix.module_mine.mvp.ui.adapter.CardDragSortAdapter;
import com.elberix.module_mine.mvp.ui.adapter.CardStyleAdapter;
import com.elberix.radar.AppHost;
import com.elberix.radar.AppTestRunner;
import com.elberix.radar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class CardTest {

    /** Scrolls the style list to the named style, as the user does, and taps it. */
    static void pickStyle(Activity style, String name) {
        RecyclerView list = style.findViewById(R.id.rv_card_style);
        List<CardStyleType> types = ((CardStyleAdapter) list.getAdapter()).getData();
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).name.equals(name)) list.scrollToPosition(i);
        }
        AppHost.settle();
        AppHost.click(style, name);
    }

    static Activity route(Activity from, String path) {
        ARouter.getInstance().build(path).navigation(from);
        return AppHost.settle();
    }

    /**
     * Job 29: the card edit page opens (the first time over the official-account guide, which the user closes),
     * its card info editor saves a new position and the page shows it.
     */
    @Test
    public void cardEditSavesPosition() {
        AppHost.prepare();
        SPUtils.getInstance("first_key").put("APP_GUIDE_WECHAT_SETTING", true);
        Activity guide = route(AppHost.login(), "/mine/CardEditActivity");
        assertTrue(String.valueOf(guide), guide instanceof WeexPageActivity);
        guide.finish();
        Activity edit = AppHost.settle();
        assertTrue(String.valueOf(edit), edit instanceof CardEditActivity);
        Activity info = AppHost.click(edit, "编辑");
        assertTrue(String.valueOf(info), info instanceof CardInfoActivity);
        ((EditText) info.findViewById(R.id.et_card_style_position)).setText("区域经理");
        info.findViewById(R.id.public_toolbar_right_text).performClick();
        assertTrue(AppHost.settle() == edit);
        assertTrue(AppHost.visibleTexts(edit).toString(), AppHost.visibleTexts(edit).contains("区域经理"));
    }

    /** Job 29: a style that needs a card image is refused without one; a plain style is saved and the page closes. */
    @Test
    public void cardStyleSaved() {
        AppHost.prepare();
        Activity info = AppHost.start(new Intent(AppHost.login(), CardInfoActivity.class));
        info.findViewById(R.id.constraint_card_info).performClick();
        Activity style = AppHost.settle();
        assertTrue(String.valueOf(style), style instanceof CardStyleActivity);
        pickStyle(style, "自定义");
        style.findViewById(R.id.public_toolbar_right_text).performClick();
        AppHost.settle();
        assertFalse(style.isFinishing());

        pickStyle(style, "极简版");
        style.findViewById(R.id.public_toolbar_right_text).performClick();
        assertTrue(AppHost.settle() == info);
        assertTrue(AppHost.server().received().toString().contains("\"templateType\":7"));
    }

    /** Job 29: a module moved in the sort list is saved in its new order. */
    @Test
    public void cardModulesReordered() {
        AppHost.prepare();
        Activity sort = AppHost.start(new Intent(AppHost.login(), CardDragSortActivity.class));
        RecyclerView list = sort.findViewById(R.id.rv_card_drag_sort);
        ((CardDragSortAdapter) list.getAdapter()).onItemMove(1, 2);
        sort.findViewById(R.id.public_toolbar_right_text).performClick();
        AppHost.settle();
        assertTrue(sort.isFinishing());
        String sent = AppHost.server().received().toString();
        assertTrue(sent, sent.indexOf("推荐商品", sent.lastIndexOf("moduleInfos")) < sent.indexOf("个人简介", sent.lastIndexOf("moduleInfos")));
    }

    /** Job 31: three steps make the card (an empty position refused), the server holds it, success shows. */
    @Test
    public void makeCardInThreeSteps() {
        AppHost.prepare();
        Activity first = route(AppHost.login(), "/mine/MakeCardFirstActivity");
        first.findViewById(R.id.public_toolbar_right_text).performClick();
        Activity second = AppHost.settle();
        assertTrue(String.valueOf(second), second instanceof MakeCardSecondActivity);
        EditText position = second.findViewById(R.id.et_position);
        position.setText("");
        second.findViewById(R.id.public_toolbar_right_text).performClick();
        assertEquals("请输入职位", ShadowToast.getTextOfLatestToast());

        position.setText("渠道总监");
        second.findViewById(R.id.public_toolbar_right_text).performClick();
        Activity third = AppHost.settle();
        assertTrue(String.valueOf(third), third instanceof MakeCardThirdActivity);
        third.findViewById(R.id.public_toolbar_right_text).performClick();
        Activity success = AppHost.settle();
        assertTrue(String.valueOf(success), success instanceof MakeSuccessActivity);
        assertTrue(AppHost.server().received().toString().contains("\"cardPosition\":\"渠道总监\""));
    }
}
