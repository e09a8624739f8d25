package com.elberix.module_mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.commonsdk.utils.SPUtils;
import com.elberix.module_mine.mvp.ui.activity.AddPersonalCommodityActivity;
import com.elberix.module_mine.mvp.ui.activity.PersonalCommodityActivity;
import com.elberix.module_mine.mvp.ui.activity.RecommendGoodsActivity;
import com.elberix.radar.AppHost;
import com.elberix.radar.AppTestRunner;
import com.elberix.radar.R;
import com.luck.picture.lib.PictureSelector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class CommodityTest {

    /**
     * Job 33: the personal commodities page lists the server's products; adding one without a name is refused; a
     * small cover picture, which needs no compression, is cropped, uploaded and shown.
     */
    @Test
    public void listShownAndNamelessAddRefused() throws Exception {
        AppHost.prepare();
        Activity main = AppHost.login();
        SPUtils.getInstance().put("personal_commodity_guide", true); // guide already seen
        ARouter.getInstance().build("/mine/PersonalCommodityActivity").navigation(main);
        Activity list = AppHost.settle();
        assertTrue(String.valueOf(list), list instanceof PersonalCommodityActivity);
        RecyclerView goods = list.findViewById(R.id.rv_goods);
        goods.measure(0, 0);
        goods.layout(0, 0, 1080, 1920);
        assertTrue(AppHost.visibleTexts(list).toString(), AppHost.visibleTexts(list).contains("一对一销售咨询"));

        list.findViewById(R.id.btn_add).performClick();
        Activity add = AppHost.settle();
        assertTrue(String.valueOf(add), add instanceof AddPersonalCommodityActivity);
        add.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());

        File dir = new File(add.getCacheDir(), "media");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "cover.png"))) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PictureSelector.setMediaDirectory(dir);
        AppHost.viewWithText(add.findViewById(R.id.rv_cover), "+").performClick();
        AppHost.settle();
        View pick = AppHost.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从手机相册选择");
        (pick.hasOnClickListeners() ? pick : (View) pick.getParent()).performClick();
        assertEquals(add, AppHost.settle());
        assertTrue(AppHost.server().received().stream().anyMatch(r -> r.startsWith("PUT /cos/")));
        assertTrue(AppHost.visibleTexts(add).toString(), AppHost.visibleTexts(add).contains("×"));
    }

    /** Job 33: the recommend-goods page lists the server's goods under its filter menu. */
    @Test
    public void recommendGoodsListed() {
        AppHost.prepare();
        Activity goods = AppHost.start(new Intent(AppHost.login(), RecommendGoodsActivity.class));
        assertTrue(AppHost.visibleTexts(goods).toString(), AppHost.visibleTexts(goods).containsAll(Arrays.asList("按更新时间", "一对一销售咨询", "设为推荐")));
    }

    /** Job 33: a personal product set as recommended shows on the card; cancelled again, as it was. */
    @Test
    public void personalProductRecommendedShowsOnCard() {
        AppHost.prepare();
        Activity main = AppHost.login();
        Activity goods = AppHost.start(new Intent(main, RecommendGoodsActivity.class));
        AppHost.click(goods, "设为推荐"); // 一对一销售咨询, the card's shelved product
        assertTrue(AppHost.visibleTexts(goods).contains("取消推荐"));
        Activity edit = CardTest.cardEdit(main);
        assertTrue(AppHost.visibleTexts(edit).toString(), AppHost.visibleTexts(edit).contains("一对一销售咨询"));
        edit.finish();
        AppHost.settle();
        AppHost.click(goods, "取消推荐");
        assertTrue(AppHost.visibleTexts(goods).contains("设为推荐"));
    }
}
