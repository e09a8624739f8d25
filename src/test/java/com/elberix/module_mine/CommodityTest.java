/*
 * UI tests for the mine module's commodity pages: the personal commodity list with its first-visit
 * guide and add page, picking pictures and previewing them, and recommending goods so they show on
 * the card. PNG files are written into cache folders and handed to PictureSelector with
 * setMediaDirectory, so the album option of the pick dialog picks them without a real gallery.
 * Each test moves between pages by taps and AppHost.settle(), then checks the visible texts, the
 * activity on top, toasts and the requests AppHost.server() recorded. CardTest.cardEdit() is
 * reused to open the card edit page.
 */
package com.elberix.module_mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.commonsdk.utils.SPUtils;
import com.elberix.module_mine.mvp.ui.activity.AddPersonalCommodityActivity;
import com.elberix.module_mine.mvp.ui.activity.PersonalCommodityActivity;
import com.elberix.module_mine.mvp.ui.activity.RecommendGoodsActivity;
import com.elberix.radar.AppHost;
import com.elberix.radar.AppTestRunner;
import com.elberix.radar.R;
import com.luck.picture.lib.PictureSelector;

import cc.shinichi.library.ImagePreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class CommodityTest {

    /**
     * Job 33: the personal commodities page lists the server's products, back from the guide of a first visit, with no
     * refresh header over them; adding one without a name is refused; small pictures, which need no compression, are
     * cropped, uploaded and shown; the saved one shows in the list, again with no refresh header.
     */
    @Test
    public void listShownAndNamelessAddRefused() throws Exception {
        AppHost.prepare();
        Activity main = AppHost.login();
        SPUtils.getInstance().put("personal_commodity_guide", false); // a first visit: the guide opens over the list
        ARouter.getInstance().build("/mine/PersonalCommodityActivity").navigation(main);
        // settle returns the guide that opened over the list, and pressing back on it uncovers the
        // list.
        AppHost.settle().onBackPressed();
        Activity list = AppHost.settle();
        assertTrue(String.valueOf(list), list instanceof PersonalCommodityActivity);
        assertTrue(AppHost.visibleTexts(list).toString(), AppHost.visibleTexts(list).contains("一对一销售咨询"));
        // The refresh header's text must not be visible once the first load is done.
        assertFalse(AppHost.visibleTexts(list).contains("正在刷新..."));

        list.findViewById(R.id.btn_add).performClick();
        Activity add = AppHost.settle();
        assertTrue(String.valueOf(add), add instanceof AddPersonalCommodityActivity);
        // Saving with no name must show this toast and leave the add page open.
        add.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());

        File dir = new File(add.getCacheDir(), "media");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "cover.png"))) {
            // A 64x64 picture is small enough that the add page crops and uploads it without
            // compressing it first.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PictureSelector.setMediaDirectory(dir);
        // Both the cover grid and the detail grid go through the same flow: tap the add cell, wait
        // for the dialog, pick from the album, and return to the add page.
        for (int grid : new int[]{R.id.rv_cover, R.id.rv_detail}) {
            AppHost.viewWithText(add.findViewById(grid), "+").performClick();
            AppHost.settle();
            // The dialog option's text view may not carry the click listener itself, so its parent
            // is clicked in that case.
            View pick = AppHost.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从手机相册选择");
            (pick.hasOnClickListeners() ? pick : (View) pick.getParent()).performClick();
            assertEquals(add, AppHost.settle());
        }
        // Each picked picture is uploaded with a PUT before the page shows it.
        assertTrue(AppHost.server().received().stream().anyMatch(r -> r.startsWith("PUT /cos/")));
        // A picked picture shows the × mark for removing it, which proves it reached a grid.
        assertTrue(AppHost.visibleTexts(add).toString(), AppHost.visibleTexts(add).contains("×"));
        ((EditText) add.findViewById(R.id.et_commodity)).setText("刷新后的新品");
        ((EditText) add.findViewById(R.id.et_price)).setText("12");
        add.findViewById(R.id.tv_save).performClick();
        // Saving must close the add page and return to the same list instance, which reloads and
        // shows the new product.
        assertEquals(list, AppHost.settle());
        assertTrue(AppHost.visibleTexts(list).toString(), AppHost.visibleTexts(list).contains("刷新后的新品"));
        assertFalse(AppHost.visibleTexts(list).contains("正在刷新..."));
    }

    /** Job 39: two pictures picked for a commodity's details open in the preview at the tapped one; a tap closes it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedPicturesPreviewedFromTheTappedOne() throws Exception {
        AppHost.prepare();
        Activity add = AppHost.start(new Intent(AppHost.login(), AddPersonalCommodityActivity.class));
        File dir = new File(add.getCacheDir(), "two");
        dir.mkdirs();
        int[] colors = {0xffcc3333, 0xff3366cc}; // the newer one first
        for (int i = 0; i < 2; i++) {
            File file = new File(dir, i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap picture = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
                picture.eraseColor(colors[i]);
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // File 0 gets 1_600_000_000_000 and file 1 a time 1000 ms earlier, which fixes the
            // order in which the picker lists them.
            file.setLastModified(1_600_000_000_000L - i * 1000);
        }
        PictureSelector.setMediaDirectory(dir);
        AppHost.viewWithText(add.findViewById(R.id.rv_detail), "+").performClick();
        AppHost.settle();
        View pick = AppHost.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从手机相册选择");
        (pick.hasOnClickListeners() ? pick : (View) pick.getParent()).performClick();
        AppHost.settle();
        RecyclerView detail = add.findViewById(R.id.rv_detail);
        // Tapping the second detail picture must open the preview at that picture.
        detail.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.uil_upload).performClick();
        Activity preview = AppHost.settle();
        assertTrue(String.valueOf(preview), preview instanceof ImagePreviewActivity);
        // The preview's counter shows 2/2 for the second of two pictures.
        assertTrue(AppHost.visibleTexts(preview).toString(), AppHost.visibleTexts(preview).contains("2/2"));
        View window = preview.getWindow().getDecorView();
        // The window is drawn into a bitmap, and the middle pixel has to be the second picture's
        // colour; hex strings make a failing message readable.
        Bitmap seen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(seen));
        int x = window.getWidth() / 2, y = window.getHeight() / 2;
        assertEquals(Integer.toHexString(colors[1]), Integer.toHexString(seen.getPixel(x, y)));
        // A down and an up at the same point 50 ms apart make a tap, which must close the preview
        // and return to the add page.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(add, AppHost.settle());
    }

    /** Job 33: the recommend-goods page lists the server's goods under its filter menu. */
    @Test
    public void recommendGoodsListed() {
        AppHost.prepare();
        Activity goods = AppHost.start(new Intent(AppHost.login(), RecommendGoodsActivity.class));
        // The list must show the sort menu's label, a server product and its recommend button
        // together.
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
        // cardEdit opens the card edit page over the goods page, which stays below it.
        Activity edit = CardTest.cardEdit(main);
        assertTrue(AppHost.visibleTexts(edit).toString(), AppHost.visibleTexts(edit).contains("一对一销售咨询"));
        // Finishing the edit page brings the goods page back on top, so its button can be tapped
        // again.
        edit.finish();
        AppHost.settle();
        // Cancelling must turn the button back into the recommend label.
        AppHost.click(goods, "取消推荐");
        assertTrue(AppHost.visibleTexts(goods).contains("设为推荐"));
    }
}
