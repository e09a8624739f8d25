/*
 * Robolectric tests run the customer tools end to end. Each test prepares the app host and logs
 * in. It then opens a screen by router path or through the radar service and lets the app settle.
 * Finally it checks the texts on screen and the requests the fake server received. The phone book
 * test registers a content provider under the contacts authority, and layout forces a list to bind
 * its rows before the texts are read.
 */
package com.elberix.radar.module_radar;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elberix.commonservice.ServiceManager;
import com.elberix.commonservice.connector.entity.HandoverParams;
import com.elberix.jtcommonui.base.JTBaseActivity;
import com.elberix.jtcommonui.widgets.LabelEditText;
import com.elberix.radar.AppHost;
import com.elberix.radar.AppTestRunner;
import com.elberix.radar.module_radar.mvp.ui.activity.CaptureBSCardActivity;
import com.elberix.radar.module_radar.mvp.ui.activity.WorkHandoverActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 16-18: import customers from the phone book, capture a paper card, work handover and locked customers. */
@RunWith(AppTestRunner.class)
public class CustomerToolsTest {

    /** The device's phone book: name and number rows, as the contacts provider answers a phone query. */
    public static class PhoneBook extends AppHost.EmptyProvider {
        /**
         * Each row holds a name, a number and a third value. The import test expects the saved
         * request to carry the number as digits only, without the dashes shown here.
         */
        static final String[][] ROWS = {{"何新朋", "138-1234-5678", "H"}, {"周杰", "+86 137 0000 0108", "Z"}};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // The selection argument is read as a LIKE pattern with its percent signs removed, so
            // "%周%" becomes "周" and only 周杰 is returned. With no args the pattern is "", which
            // every name contains.
            String like = args == null ? "" : args[0].replace("%", "");
            for (String[] row : ROWS) {
                if (!row[0].contains(like)) continue;
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // Any requested column other than display_name and data1 gets the row's third
                    // value, "H" or "Z".
                    values[i] = "display_name".equals(projection[i]) ? row[0] : "data1".equals(projection[i]) ? row[1] : row[2];
                }
                cursor.addRow(values);
            }
            return cursor;
        }
    }

    /**
     * Zero measure specs read as UNSPECIFIED. Laying the list out in a 1080 by 1920 box makes it
     * bind every row that fits, including rows below the window.
     */
    static void layout(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    /** Job 16: the phone book is listed with each number's state; importing one sends it to the server; search finds by name. */
    @Test
    public void phoneContactsAreImported() {
        AppHost.prepare();
        // The provider is registered before login, so the contacts screen's query reaches it.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        Activity main = AppHost.login();
        ARouter.getInstance().build("/radar/PhoneContactActivity").navigation(main);
        Activity book = AppHost.settle();
        layout(book, R.id.rv_contact);
        List<String> texts = AppHost.visibleTexts(book);
        // 何新朋 offers the add action, while 周杰 is shown as locked by a colleague.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("何新朋", "添加为客户", "周杰", "已被同事锁定")));
        AppHost.click(book, "添加为客户");
        String saved = "";
        // The last matching request is kept. If none arrives, saved stays "" and the assertion
        // fails, printing the empty string.
        for (String r : AppHost.server().received()) if (r.startsWith("POST /crm-service/customer/save/userInfo")) saved = r;
        assertTrue(saved, saved.contains("何新朋") && saved.contains("13812345678"));
        assertTrue(AppHost.visibleTexts(book).toString(), AppHost.visibleTexts(book).contains("已添加"));

        ARouter.getInstance().build("/radar/SearchPhoneContactActivity").navigation(book);
        Activity search = AppHost.settle();
        ((EditText) search.findViewById(R.id.et_search)).setText("周");
        AppHost.settle();
        layout(search, R.id.rv_contact);
        texts = AppHost.visibleTexts(search);
        assertTrue(texts.toString(), texts.contains("周杰") && !texts.contains("何新朋"));
    }

    /** Job 18: the handover list shows the customers handed over from the colleague; the lock rules are explained; 发名片 offers the card. */
    @Test
    public void handedOverCustomersAreListed() {
        AppHost.prepare();
        Activity main = AppHost.login();
        HandoverParams params = new HandoverParams();
        params.handoverCardId = "k1003";
        params.handoverName = "赵强";
        params.handoverDepartment = "销售部";
        params.handoverCount = "2";
        ServiceManager.getInstance().getRadarService().openWorkHandoverList(main, params);
        Activity list = AppHost.settle();
        assertEquals(WorkHandoverActivity.class, list.getClass());
        layout(list, R.id.rv_list);
        List<String> texts = AppHost.visibleTexts(list);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("陈静", "杨磊")));
        // 张伟 is not among the handed-over customers, although the main feed shows him.
        assertFalse(texts.contains("张伟"));

        ServiceManager.getInstance().getRadarService().showLockCustomerDetailAlert((JTBaseActivity) list);
        AppHost.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(AppHost.viewWithText(dialog.getWindow().getDecorView(), "锁定客户后，其他同事无法再添加或跟进该客户，锁定期为30天。") != null);

        View row = AppHost.viewWithText(list.getWindow().getDecorView(), "陈静");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // Tapping 发名片 leaves the list on top and opens a dialog instead of a new activity; the
        // next line checks that dialog.
        assertEquals(list, RadarFeedTest.tap(row, "发名片"));
        assertTrue(AppHost.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去微信发送名片") != null);
    }

    /** Job 17: a photographed card the OCR service cannot read leaves the form to fill by hand; saving sends the customer. */
    @Test
    public void unreadableCardIsFilledByHand() throws Exception {
        AppHost.prepare();
        Activity main = AppHost.login();
        java.io.File photo = new java.io.File(main.getCacheDir(), "card.jpg");
        // A blank 40 by 20 JPEG gives the card screen a photo with nothing to read.
        android.graphics.Bitmap.createBitmap(40, 20, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, new java.io.FileOutputStream(photo));
        ServiceManager.getInstance().getRadarService().openCardCaptor(main, photo.getAbsolutePath());
        Activity card = AppHost.settle();
        assertEquals(CaptureBSCardActivity.class, card.getClass());
        // The crop request is sent exactly once, and the name field below must still be empty
        // afterwards.
        assertEquals(1, CustomerTest.count("POST /BCRService/BCR_Crop"));
        EditText name = ((LabelEditText) card.findViewById(R.id.remarkName)).getEditTextView();
        assertEquals("", name.getText().toString());
        name.setText("钱名片");
        ((EditText) card.findViewById(R.id.et_let_phone)).setText("13622223333");
        AppHost.settle();
        // After done, the save request must carry the typed name and phone, and the card screen
        // must be finishing.
        CustomerTest.done(card);
        String saved = "";
        for (String r : AppHost.server().received()) if (r.startsWith("POST /crm-service/customer/save/userInfo")) saved = r;
        assertTrue(saved, saved.contains("钱名片") && saved.contains("13622223333"));
        assertTrue(card.isFinishing());
    }
}
