/*
 * UI tests for the connector module's company structure picker, employee detail, department
 * chooser and product list, run under AppTestRunner with AppHost. Each test logs in through
 * main(), opens a page through the connector service or an intent, and takes the new top activity
 * from AppHost.settle(). It then reads the visible texts with texts(), which lays the window out
 * at a fixed 1080x1920 size so that RecyclerView rows filled by a server reply exist before they
 * are read. row() and ticked() build on texts() to find a list row and read whether its tick image
 * is filled.
 */
package com.elberix.module_connector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elberix.commonservice.ServiceManager;
import com.elberix.module_connector.mvp.ui.activity.CompanyStructureActivity;
import com.elberix.module_connector.mvp.ui.activity.DepartmentChooseActivity;
import com.elberix.module_connector.mvp.ui.activity.EmployeeDetailActivity;
import com.elberix.module_connector.mvp.ui.activity.ProductListActivity;
import com.elberix.module_connector.mvp.ui.activity.StructureSearchActivity;
import com.elberix.module_mine.mvp.ui.activity.MyColleagueActivity;
import com.elberix.radar.AppHost;
import com.elberix.radar.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 19 and 20: the company structure picker with its search, employee detail, and the product list with its search. */
@RunWith(AppTestRunner.class)
public class StructureProductTest {

    /**
     * prepare() runs before login(), and the activity that login() returns is the context each
     * test opens its first page from.
     */
    static Activity main() {
        AppHost.prepare();
        return AppHost.login();
    }

    /** Visible texts after a frame has passed, so that lists filled by a reply are laid out. */
    static List<String> texts(Activity activity) {
        // Measuring and laying out the whole window by hand stands in for a frame; a RecyclerView
        // binds rows only during layout, so without this pass rows from a late reply would not be
        // in visibleTexts.
        android.view.View decor = activity.getWindow().getDecorView();
        decor.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        return AppHost.visibleTexts(activity);
    }

    /** The list row that holds the text, after a layout pass. */
    static View row(Activity activity, String text) {
        texts(activity);
        // The search starts from the laid-out decor view, and the walk climbs until the parent is
        // a RecyclerView, so the text must sit inside a list row.
        View row = AppHost.viewWithText(activity.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    /** Whether the row's tick view shows its filled (ticked) art. */
    static boolean ticked(View row, int tickId) {
        // getCurrent() picks the drawable for the view's present state; a GradientDrawable built
        // without a solid colour returns null from getColor(), so a non-null colour counts as the
        // ticked art.
        return ((GradientDrawable) ((ImageView) row.findViewById(tickId)).getDrawable().getCurrent()).getColor() != null;
    }

    /**
     * Opening the structure picker with null arguments must list the three top-level departments,
     * and typing a part of a group name into its search page must find that group.
     */
    @Test
    public void structureShowsDepartmentsAndSearchFindsColleague() {
        Activity main = main();
        ServiceManager.getInstance().getConnectorService().openStructure(main, null, null);
        Activity structure = AppHost.settle();
        assertTrue(String.valueOf(structure), structure instanceof CompanyStructureActivity);
        List<String> texts = texts(structure);
        assertTrue(texts.toString(), texts.contains("总经办") && texts.contains("销售部") && texts.contains("市场部"));
        structure.findViewById(R.id.search_bar).performClick();
        Activity search = AppHost.settle();
        assertTrue(String.valueOf(search), search instanceof StructureSearchActivity);
        ((EditText) search.findViewById(R.id.search_input)).setText("销售");
        // setText fires the search; settle lets its reply arrive before the list is read.
        AppHost.settle();
        // Each texts() call lays the page out again, so the message and the check both see the
        // filtered rows.
        assertTrue(texts(search).toString(), texts(search).contains("华东销售组"));
    }

    /** Job 19: a colleague tapped in the company's structure opens the employee detail page with the colleague's data. */
    @Test
    public void employeeDetailShowsTheColleague() {
        Activity main = main();
        // openStructureList opens the browsing form of the structure, where tapping a person opens
        // their detail rather than selecting them.
        ServiceManager.getInstance().getConnectorService().openStructureList(main);
        Activity structure = AppHost.settle();
        // Each texts() before a click lays out the level the last tap opened, so that
        // AppHost.click can find the next row by its text.
        texts(structure);
        AppHost.click(structure, "销售部");
        texts(structure);
        AppHost.click(structure, "华东销售组");
        texts(structure);
        Activity detail = AppHost.click(structure, "王丽");
        assertTrue(String.valueOf(detail), detail instanceof EmployeeDetailActivity);
        List<String> texts = texts(detail);
        // The detail page must show the name, job title, phone number, percentage and the
        // card-code label together.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("王丽", "销售代表", "13800000002", "45%", "名片码")));
        // 名片码 is drawn in another colour than the bar behind it; back arrow and phone icon have art
        assertTrue(((ColorDrawable) detail.findViewById(R.id.app_bar_layout).getBackground()).getColor()
                != ((TextView) detail.findViewById(R.id.card_code)).getCurrentTextColor());
        assertTrue(((ImageView) detail.findViewById(R.id.iv_back)).getDrawable() != null
                && ((ImageView) detail.findViewById(R.id.tel_icon)).getDrawable() != null);
    }

    /** Job 19: chosen colleagues show ticked, and a second tap unticks one. */
    @Test
    public void chosenColleaguesShowTicked() {
        Activity main = main();
        ServiceManager.getInstance().getConnectorService().openStructure(main, null, null);
        Activity structure = AppHost.settle();
        for (String department : Arrays.asList("销售部", "华东销售组")) {
            // Inside the picker a tap on a department row's next_level control opens the level
            // below, while a tap on a person's row selects that person.
            row(structure, department).findViewById(R.id.next_level).performClick();
            AppHost.settle();
        }
        AppHost.click(structure, "王丽");
        AppHost.click(structure, "赵强");
        // The footer counts the selected people, so two taps on two different people give 2.
        assertTrue(texts(structure).contains("已选择:2人"));
        assertTrue(ticked(row(structure, "王丽"), R.id.checkbox) && ticked(row(structure, "赵强"), R.id.checkbox));
        // A second tap on an already selected person removes them from the selection.
        AppHost.click(structure, "王丽");
        assertFalse(ticked(row(structure, "王丽"), R.id.checkbox));
    }

    /** Job 34: the two colleagues of a department picked in the company's structure show in my colleagues on return. */
    @Test
    public void pickedColleaguesShowInMyColleaguesOnReturn() {
        // The colleagues page belongs to the mine module but picks its colleagues through this
        // module's structure page.
        Activity colleagues = AppHost.start(new Intent(main(), MyColleagueActivity.class));
        AppHost.click(colleagues, "编辑");
        Activity pick = AppHost.click(colleagues, "添加同事");
        texts(pick);
        // Tapping a department here picks all of its people at once, which the two names checked
        // below rely on.
        AppHost.click(pick, "市场部");
        // Confirming must return to the same colleagues instance, not open a new one, for its list
        // to show the picked people.
        assertEquals(colleagues, AppHost.click(pick, "确定"));
        List<String> texts = texts(colleagues);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("孙悦", "钱进")));
    }

    /**
     * The department chooser shows departments that tick and untick on tap; its tick view is
     * iv_checkStatus, not the picker's checkbox.
     */
    @Test
    public void departmentChoiceListsDepartmentsOnly() {
        Activity main = main();
        ServiceManager.getInstance().getConnectorService().openDepartment(main, null, null);
        Activity choose = AppHost.settle();
        assertTrue(String.valueOf(choose), choose instanceof DepartmentChooseActivity);
        List<String> texts = texts(choose);
        assertTrue(texts.toString(), texts.contains("销售部"));
        AppHost.click(choose, "销售部");
        assertTrue(ticked(row(choose, "销售部"), R.id.iv_checkStatus));
        AppHost.click(choose, "销售部");
        assertFalse(ticked(row(choose, "销售部"), R.id.iv_checkStatus));
    }

    /**
     * chooseProduct with true opens the product list; its rows, prices and commissions come from
     * the server reply.
     */
    @Test
    public void productListShowsAndSearchesProducts() {
        Activity main = main();
        ServiceManager.getInstance().getConnectorService().chooseProduct(true, main, null);
        Activity list = AppHost.settle();
        assertTrue(String.valueOf(list), list instanceof ProductListActivity);
        List<String> texts = texts(list);
        assertTrue(texts.toString(), texts.contains("智能销售助手（年度版）") && texts.contains("客户雷达（企业版）"));
        // prices and commissions come in fen: 199900 shows as ￥1999.00, 19990 as ￥199.90
        assertTrue(texts.toString(), texts.contains("￥1999.00") && texts.contains("直销佣金￥199.90"));
        // The right toolbar icon opens the search field that the next line types into.
        list.findViewById(R.id.public_toolbar_right_icon).performClick();
        ((EditText) list.findViewById(R.id.et_input_goods)).setText("雷达");
        // settle lets the filtered reply replace the list, after which only the matching product
        // must remain.
        AppHost.settle();
        texts = texts(list);
        assertTrue(texts.toString(), texts.contains("客户雷达（企业版）") && !texts.contains("智能销售助手（年度版）"));
    }
}
