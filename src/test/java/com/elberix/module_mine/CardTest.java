/*
 * UI tests for the card pages of the mine module: editing card info and style, sorting modules,
 * the card's picture album, and making a card in three steps. Pages are reached through ARouter
 * paths with route() or through intents with AppHost.start, and saving is done by tapping the
 * toolbar's right text. Each test then checks both the page that settle() leaves on top and the
 * requests recorded by AppHost.server(). cardEdit() is shared with CommodityTest; with the guide
 * flag set it closes the guide page that the route lands on first. Picture tests write real PNG
 * files into cache folders and point PictureSelector at them, so picking needs no real gallery.
 */
package com.elberix.module_mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.commonsdk.utils.SPUtils;
import com.elberix.commonservice.userinfo.bean.ModuleInfo;
import com.elberix.jtcommonui.weex.WeexPageActivity;
import com.elberix.module_mine.mvp.model.entity.CardStyleType;
import com.elberix.module_mine.mvp.ui.activity.CardDragSortActivity;
import com.elberix.module_mine.mvp.ui.activity.CardEditActivity;
import com.elberix.module_mine.mvp.ui.activity.CardInfoActivity;
import com.elberix.module_mine.mvp.ui.activity.CardStyleActivity;
import com.elberix.module_mine.mvp.ui.activity.MakeCardSecondActivity;
import com.elberix.module_mine.mvp.ui.activity.MakeCardThirdActivity;
import com.elberix.module_mine.mvp.ui.activity.MakeSuccessActivity;
import com.elberix.module_mine.mvp.ui.activity.MyPictureActivity;
import com.elberix.module_mine.mvp.ui.adapter.CardDragSortAdapter;
import com.elberix.module_mine.mvp.ui.adapter.CardStyleAdapter;
import com.elberix.radar.AppHost;
import com.elberix.radar.AppTestRunner;
import com.elberix.radar.R;
import com.luck.picture.lib.PictureSelector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class CardTest {

    /** Scrolls the style list to the named style, as the user does, and taps it. */
    static void pickStyle(Activity style, String name) {
        // pickStyle needs the adapter's data to find the position, because rows that have not been
        // scrolled into view are not bound and cannot be found by their text.
        RecyclerView list = style.findViewById(R.id.rv_card_style);
        List<CardStyleType> types = ((CardStyleAdapter) list.getAdapter()).getData();
        // If two styles shared the name, the later one would decide the scroll, and if none
        // matches the list is not scrolled at all.
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).name.equals(name)) list.scrollToPosition(i);
        }
        // The scroll is carried out on the next layout, so settle has to run before the row can be
        // clicked by its text.
        AppHost.settle();
        AppHost.click(style, name);
    }

    static Activity route(Activity from, String path) {
        // navigation(from) starts the routed page from the given activity; settle then returns
        // whatever activity ends up on top, which can be a guide page that was opened first.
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
        // With this flag set to true, the route lands on the WeexPageActivity guide first, as the
        // next assertion checks.
        SPUtils.getInstance("first_key").put("APP_GUIDE_WECHAT_SETTING", true);
        Activity guide = route(AppHost.login(), "/mine/CardEditActivity");
        assertTrue(String.valueOf(guide), guide instanceof WeexPageActivity);
        // Finishing the guide uncovers the edit page it was opened over, and settle returns that
        // page.
        guide.finish();
        Activity edit = AppHost.settle();
        assertTrue(String.valueOf(edit), edit instanceof CardEditActivity);
        Activity info = AppHost.click(edit, "编辑");
        assertTrue(String.valueOf(info), info instanceof CardInfoActivity);
        ((EditText) info.findViewById(R.id.et_card_style_position)).setText("区域经理");
        info.findViewById(R.id.public_toolbar_right_text).performClick();
        // Saving must close the info page and bring back the same edit instance, which has to show
        // the new position without being opened again.
        assertTrue(AppHost.settle() == edit);
        assertTrue(AppHost.visibleTexts(edit).toString(), AppHost.visibleTexts(edit).contains("区域经理"));
    }

    /** The card edit page, opened by route over the official-account guide, which the user closes. */
    static Activity cardEdit(Activity from) {
        // If the guide does not open, route already returns the edit page, and the settle at the
        // end returns it unchanged.
        SPUtils.getInstance("first_key").put("APP_GUIDE_WECHAT_SETTING", true);
        Activity guide = route(from, "/mine/CardEditActivity");
        if (guide instanceof WeexPageActivity) {
            guide.finish();
        }
        return AppHost.settle();
    }

    /** Job 30: a picture added to the card's album is uploaded and saved; the card edit page, opened again, loads it from the server. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void albumPictureShowsAgainAfterReopening() throws Exception {
        AppHost.prepare();
        Activity main = AppHost.login();
        // Native graphics mode makes the Bitmap really encode, so the picker reads a valid 40x30
        // PNG from this folder.
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "shop.png"))) {
            Bitmap shot = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            shot.eraseColor(0xff3366cc);
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker lists the files in this folder instead of a device gallery.
        PictureSelector.setMediaDirectory(dir);
        Activity album = AppHost.start(new Intent(main, MyPictureActivity.class));
        RecyclerView grid = album.findViewById(R.id.rv_my_picture);
        // The third grid cell holds the add button here, which the test takes to be the first free
        // place after the album's existing pictures.
        AppHost.viewWithText(grid.findViewHolderForAdapterPosition(2).itemView, "+").performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView(); // laid out tall enough for both actions
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        sheet.layout(0, 0, 1080, 1920);
        View pick = AppHost.viewWithText(sheet, "从手机相册选择");
        while (!pick.hasOnClickListeners()) pick = (View) pick.getParent();
        pick.performClick();
        AppHost.settle();
        // Saving uploads the picked picture and sends the card update, after which the album page
        // must be finishing.
        album.findViewById(R.id.public_toolbar_right_text).performClick();
        AppHost.settle();
        assertTrue(album.isFinishing());
        String saved = "";
        // Only the last card update request counts, so an earlier update cannot meet the URL check
        // below.
        for (String r : AppHost.server().received()) if (r.contains("/personal/card/update/V2")) saved = r;
        assertTrue(saved, saved.contains("https://resource.cloud-upload.example/"));
        // The uploaded picture's URL runs from the upload host to the last quote of the request,
        // and only its path is kept to match the download request checked at the end.
        String path = new URL(saved.substring(saved.indexOf("https://resource.cloud-upload.example/"), saved.lastIndexOf('"'))).getPath();

        Activity edit = cardEdit(main);
        assertTrue(String.valueOf(edit), edit instanceof CardEditActivity);
        RecyclerView pictures = edit.findViewById(R.id.rv_my_picture); // laid out here at a fixed size
        pictures.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pictures.layout(0, 0, 1080, 1920);
        // Position 2 is the picture just added, reloaded from the card the server returns.
        ImageView third = pictures.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_card_picture);
        // settle lets the image load finish before the drawable is checked.
        AppHost.settle();
        assertTrue(third.getDrawable() != null);
        // A GET for the uploaded path shows that the picture was fetched from the server rather
        // than from the local file.
        assertTrue(AppHost.server().received().stream().anyMatch(r -> r.startsWith("GET " + path)));
    }

    /** Job 29: a style that needs a card image is refused without one; a plain style is saved and the page closes. */
    @Test
    public void cardStyleSaved() {
        AppHost.prepare();
        Activity info = AppHost.start(new Intent(AppHost.login(), CardInfoActivity.class));
        // Tapping the card info header opens the style page.
        info.findViewById(R.id.constraint_card_info).performClick();
        Activity style = AppHost.settle();
        assertTrue(String.valueOf(style), style instanceof CardStyleActivity);
        // This style needs a card image that the test account does not have, so saving must leave
        // the page open.
        pickStyle(style, "自定义");
        style.findViewById(R.id.public_toolbar_right_text).performClick();
        AppHost.settle();
        assertFalse(style.isFinishing());

        pickStyle(style, "极简版");
        style.findViewById(R.id.public_toolbar_right_text).performClick();
        // A plain style saves and closes the style page, returning to the same info instance; the
        // request must carry templateType 7.
        assertTrue(AppHost.settle() == info);
        assertTrue(AppHost.server().received().toString().contains("\"templateType\":7"));
    }

    /** Job 29: an address typed on the card info page is kept when the user comes back from the style page. */
    @Test
    public void cardInfoKeepsTypedAddressAfterStylePage() {
        AppHost.prepare();
        Activity info = AppHost.start(new Intent(AppHost.login(), CardInfoActivity.class));
        EditText address = info.findViewById(R.id.et_card_style_address);
        address.setText("上海市浦东新区世纪大道100号");
        info.findViewById(R.id.constraint_card_info).performClick();
        Activity style = AppHost.settle();
        assertTrue(String.valueOf(style), style instanceof CardStyleActivity);
        // Leaving the style page without saving must not reset the info page's fields.
        style.finish();
        assertTrue(AppHost.settle() == info);
        // The same EditText object is read again, so the typed address must have survived the
        // return.
        assertEquals("上海市浦东新区世纪大道100号", address.getText().toString());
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
        // Both searches start from the last moduleInfos in the recorded requests, so only the
        // latest save decides which module comes first.
        assertTrue(sent, sent.indexOf("推荐商品", sent.lastIndexOf("moduleInfos")) < sent.indexOf("个人简介", sent.lastIndexOf("moduleInfos")));
    }

    /** Job 29's rule: a module dragged two rows down takes that place, and the two it passed move up one row each. */
    @Test
    public void moduleDraggedTwoRowsShiftsTheOnesBetween() {
        AppHost.prepare();
        Activity sort = AppHost.start(new Intent(AppHost.login(), CardDragSortActivity.class));
        CardDragSortAdapter adapter = (CardDragSortAdapter) ((RecyclerView) sort.findViewById(R.id.rv_card_drag_sort)).getAdapter();
        // The copy keeps the order from before the move for the comparison.
        List<ModuleInfo> before = new ArrayList<>(adapter.getData());
        // Moving row 1 to row 3 turns rows A,B,C,D into A,C,D,B, so rows 1 to 3 become the old
        // rows 2, 3 and 1.
        adapter.onItemMove(1, 3);
        assertEquals(Arrays.asList(before.get(2), before.get(3), before.get(1)), adapter.getData().subList(1, 4));
    }

    /** Job 31: three steps make the card (an empty position refused), the server holds it, success shows. */
    @Test
    public void makeCardInThreeSteps() {
        AppHost.prepare();
        // The first step only has to be confirmed to open the second.
        Activity first = route(AppHost.login(), "/mine/MakeCardFirstActivity");
        first.findViewById(R.id.public_toolbar_right_text).performClick();
        Activity second = AppHost.settle();
        assertTrue(String.valueOf(second), second instanceof MakeCardSecondActivity);
        EditText position = second.findViewById(R.id.et_position);
        // Clearing the position first shows that an empty one is refused with a toast and no move
        // to the third step.
        position.setText("");
        second.findViewById(R.id.public_toolbar_right_text).performClick();
        assertEquals("请输入职位", ShadowToast.getTextOfLatestToast());

        position.setText("渠道总监");
        second.findViewById(R.id.public_toolbar_right_text).performClick();
        Activity third = AppHost.settle();
        assertTrue(String.valueOf(third), third instanceof MakeCardThirdActivity);
        // Confirming the third step sends the card, which must reach the server with the position
        // typed in step two.
        third.findViewById(R.id.public_toolbar_right_text).performClick();
        Activity success = AppHost.settle();
        assertTrue(String.valueOf(success), success instanceof MakeSuccessActivity);
        assertTrue(AppHost.server().received().toString().contains("\"cardPosition\":\"渠道总监\""));
    }
}
