package com.elberix.module_connector;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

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
import static org.junit.Assert.assertTrue;

/** Jobs 19 and 20: the company structure picker with its search, employee detail, and the product list with its search. */
@RunWith(AppTestRunner.class)
public class StructureProductTest {

    static Activity main() {
        AppHost.prepare();
        return AppHost.login();
    }

    /** Visible texts after a frame has passed, so that lists filled by a reply are laid out. */
    static List<String> texts(Activity activity) {
        android.view.View decor = activity.getWindow().getDecorView();
        decor.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        return AppHost.visibleTexts(activity);
    }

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
        AppHost.settle();
        assertTrue(texts(search).toString(), texts(search).contains("华东销售组"));
    }

    /** Job 19: a colleague tapped in the company's structure opens the employee detail page with the colleague's data. */
    @Test
    public void employeeDetailShowsTheColleague() {
        Activity main = main();
        ServiceManager.getInstance().getConnectorService().openStructureList(main);
        Activity structure = AppHost.settle();
        texts(structure);
        AppHost.click(structure, "销售部");
        texts(structure);
        AppHost.click(structure, "华东销售组");
        texts(structure);
        Activity detail = AppHost.click(structure, "王丽");
        assertTrue(String.valueOf(detail), detail instanceof EmployeeDetailActivity);
        List<String> texts = texts(detail);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("王丽", "销售代表", "13800000002", "45%")));
    }

    /** Job 34: the two colleagues of a department picked in the company's structure show in my colleagues on return. */
    @Test
    public void pickedColleaguesShowInMyColleaguesOnReturn() {
        Activity colleagues = AppHost.start(new Intent(main(), MyColleagueActivity.class));
        AppHost.click(colleagues, "编辑");
        Activity pick = AppHost.click(colleagues, "添加同事");
        texts(pick);
        AppHost.click(pick, "市场部");
        assertEquals(colleagues, AppHost.click(pick, "确定"));
        List<String> texts = texts(colleagues);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("孙悦", "钱进")));
    }

    @Test
    public void departmentChoiceListsDepartmentsOnly() {
        Activity main = main();
        ServiceManager.getInstance().getConnectorService().openDepartment(main, null, null);
        Activity choose = AppHost.settle();
        assertTrue(String.valueOf(choose), choose instanceof DepartmentChooseActivity);
        List<String> texts = texts(choose);
        assertTrue(texts.toString(), texts.contains("销售部"));
    }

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
        list.findViewById(R.id.public_toolbar_right_icon).performClick();
        ((EditText) list.findViewById(R.id.et_input_goods)).setText("雷达");
        AppHost.settle();
        texts = texts(list);
        assertTrue(texts.toString(), texts.contains("客户雷达（企业版）") && !texts.contains("智能销售助手（年度版）"));
    }
}
